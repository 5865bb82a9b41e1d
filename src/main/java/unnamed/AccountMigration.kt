package unnamed

/**
 * Gives every account the SDK holds an entry in the device's account list, so that the backend's
 * details can be kept for it; entries already kept stay as they are.
 */
class AccountMigration(private val controller: AccountsController) : suspend (List<LocalAccountInfo>) -> List<LocalAccountInfo> {
    override suspend fun invoke(kept: List<LocalAccountInfo>): List<LocalAccountInfo> =
        kept + controller.accounts.value.filter { account -> kept.none { it.id == account.id } }.map { it.toLocalAccountInfo() }
}
