/*
 * Models the stages of an authentication flow, each carrying a progress fraction. Success fixes it
 * at 1.0 and IrrecoverableError at -1.0. InteractionRequired derives it from its account-selection
 * state, while Loading, Started and Initial take it from the caller.
 */
package unnamed

sealed class AuthState(open val progress: Double) {

    data class InteractionRequired(
        val state: AccountSelectionState,
        val info: AuthData?,
        val rpIconUrl: String?,
        val useCase: FlowType,
    ) : AuthState(progressOf(state)) {
        private companion object {
            /**
             * SelectAccounts gives 0.675, an Early common stage gives 0.75, and Final or Late
             * gives 0.825. Because the branches cover the sealed types exhaustively, any new stage
             * must be added here before the code compiles.
             */
            fun progressOf(state: AccountSelectionState) =
                when (state) {
                    is AccountSelectionState.Common -> {
                        when (state.common) {
                            is CommonStage.Early -> .75
                            is CommonStage.Final, is CommonStage.Late -> .825
                        }
                    }

                    is AccountSelectionState.SelectAccounts -> .675
                }
        }
    }

    data class Loading(
        override val progress: Double,
        val prompt: PromptInfo.Message?,
        val useCase: FlowType,
    ) : AuthState(progress) {
        /**
         * Convenience form for loading without a prompt.
         */
        constructor(progress: Double, useCase: FlowType) : this(progress, null, useCase)
    }

    data class Success(
        val authProvider: AuthResult?,
        val useCase: FlowType
    ) : AuthState(1.0)

    data class IrrecoverableError(val exception: AuthError, val useCase: FlowType) :
        AuthState(-1.0)

    class Started(progress: Double) : AuthState(progress)

    class Initial(progress: Double) : AuthState(progress) {
        companion object {
            /**
             * Shared starting state at progress 0.5.
             */
            val DEFAULT = Initial(0.5)
        }
    }
}
