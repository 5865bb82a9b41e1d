package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The choices and prompts of a running authentication, as steps for the screens. */
object SelectionFlow {

    /**
     * Answers the prompts of an authentication ([AuthPrompter]) through the screens: each prompt is
     * kept with its callbacks and handed to [onStep] as an [AccountSelectionState]; the screen
     * answers it with [selectAccount], [selectMethod], [submitPin], [submitPinChange], [submit],
     * [confirm] or [cancel]. Each prompt is answered once.
     */
    abstract class Handler(val accountsFlow: StateFlow<List<Account>>) : AuthPrompter {

        /** The account the operation runs for, once it is known. */
        var selectedAccount: Account? = null
            private set

        private var accountSelection: AccountSelection? = null
        private var methodCallback: MethodCallback? = null
        private var onPin: ((String) -> Unit)? = null
        private var onPinChange: ((String, String) -> Unit)? = null
        private var onText: ((String) -> Unit)? = null
        private var onConfirm: (() -> Unit)? = null
        private var onCancel: (() -> Unit)? = null

        /** A new step to show (an [AccountSelectionState]). */
        abstract fun onStep(step: Any?)

        private fun clear() {
            accountSelection = null
            methodCallback = null
            onPin = null
            onPinChange = null
            onText = null
            onConfirm = null
            onCancel = null
        }

        private fun common(event: AuthEvent) = onStep(AccountSelectionState.Common(event))

        override fun promptAccountSelection(selection: AccountSelection) {
            clear()
            accountSelection = selection
            onCancel = selection::cancel
            // Only the offered accounts that this device shows are given to choose from.
            val accounts = accountsFlow.value.filter { it.id in selection.usernames }
            onStep(AccountSelectionState.SelectAccounts(accounts))
        }

        override fun promptAuthenticatorSelection(
            methods: ArrayList<AuthMethod>,
            context: SelectionContext,
            callback: MethodCallback,
        ) {
            clear()
            if (selectedAccount == null) {
                selectedAccount = accountsFlow.value.find { it.id == context.username }
            }
            methodCallback = callback
            onCancel = callback::cancel
            common(AuthEvent.MethodsAvailable(selectedAccount, methods.filter { it.isRegistered && it.isUsable }))
        }

        override fun promptPin(onPin: (String) -> Unit, onCancel: () -> Unit, policy: PinPolicy) {
            clear()
            this.onPin = onPin
            this.onCancel = onCancel
            common(AuthEvent.PinPrompt(selectedAccount, policy))
        }

        override fun promptPinChange(onChange: (String, String) -> Unit, onCancel: () -> Unit) {
            clear()
            onPinChange = onChange
            this.onCancel = onCancel
            common(AuthEvent.PinChangePrompt(selectedAccount, PinPolicy.Default))
        }

        override fun promptBiometrics(onCancel: () -> Unit, onResult: (String) -> Unit) {
            clear()
            onText = onResult
            this.onCancel = onCancel
            common(AuthEvent.Started(selectedAccount))
        }

        override fun promptPasscode(onCancel: () -> Unit, onResult: (String) -> Unit) {
            clear()
            onText = onResult
            this.onCancel = onCancel
            common(AuthEvent.PasscodePrompt(selectedAccount))
        }

        override fun promptConfirmation(onConfirm: () -> Unit, onDecline: () -> Unit) {
            clear()
            this.onConfirm = onConfirm
            onCancel = onDecline
            common(AuthEvent.ConfirmationPrompt(selectedAccount))
        }

        fun selectAccount(account: Account) {
            val selection = accountSelection ?: throw InternalErrorException("Not currently selecting an account")
            selectedAccount = account
            clear()
            selection.select(account.id)
        }

        fun selectMethod(method: AuthMethod) {
            val callback = methodCallback ?: throw InternalErrorException("Not currently selecting a method")
            clear()
            callback.select(method)
        }

        fun submitPin(pin: String) {
            val submit = onPin ?: throw InternalErrorException("Not currently waiting for the pin")
            clear()
            submit(pin)
        }

        fun submitPinChange(oldPin: String, newPin: String) {
            val submit = onPinChange ?: throw InternalErrorException("Not currently waiting for a pin change")
            clear()
            submit(oldPin, newPin)
        }

        /** Answers a biometric or passcode prompt. */
        fun submit(value: String) {
            val submit = onText ?: throw InternalErrorException("Not currently waiting for user input")
            clear()
            submit(value)
        }

        fun confirm() {
            val confirm = onConfirm ?: throw InternalErrorException("Not currently waiting for a confirmation")
            clear()
            confirm()
        }

        /** Cancels the prompt shown, if any. */
        fun cancel() {
            val cancel = onCancel
            clear()
            cancel?.invoke()
        }

        /** The flow ended (an error is shown): a prompt still open is cancelled. */
        fun finish() = cancel()

        /** Ready for a new operation: a prompt still open is cancelled and the account forgotten. */
        fun reset() {
            cancel()
            selectedAccount = null
        }
    }
}
