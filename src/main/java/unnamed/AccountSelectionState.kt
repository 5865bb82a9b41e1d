package unnamed

/** The shared stage of an authentication that a selection shows (an AuthEvent). */
typealias CommonInfo = AuthEvent

/**
 * Either a list of accounts to pick from, or one shared CommonInfo.
 */
sealed class AccountSelectionState {
    data class SelectAccounts(val accounts: List<Account>) : AccountSelectionState()
    data class Common(val common: CommonInfo) : AccountSelectionState()
}
