package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The accounts that the device keeps locally, on top of DevicePreferencesDataStore.
 */
class SessionStore(@JvmField val store: DevicePreferencesDataStore) {

    val localAccounts: Flow<List<LocalAccountInfo>> = store.localAccountInformation

    val accountInfoDao = AccountInfoDao(store)

    /** The accounts the device keeps, as the settings read them. */
    val sessionState: Flow<List<LocalAccountInfo>> get() = localAccounts

    /** Whether the consent screen was accepted. */
    val sessionStatus: Flow<Boolean> = store.consentGiven

    class AccountInfoDao(private val store: DevicePreferencesDataStore) {

        /**
         * Keeps the backend's details of an account; an account the device does not list yet (one
         * registered since the start's migration) gets its entry first.
         */
        suspend fun storeAccountInfo(id: String, info: AccountInformation) {
            store.migrateLocalAccountInformation { kept -> if (kept.any { it.id == id }) kept else kept + LocalAccountInfo(id) }
            store.updateAccountDetails(id, info)
        }

        suspend fun deleteAccountInfo(id: String) {
            store.removeLocalAccountInformation(id)
        }

        /** Rewrites the kept list with what [migration] makes of it. */
        suspend fun migrate(migration: suspend (List<LocalAccountInfo>) -> List<LocalAccountInfo>) {
            store.migrateLocalAccountInformation(migration)
        }

        suspend fun updatePinStatus(id: String, status: PinStatus) {
            store.updateAccountStatus(id, status)
        }

        /**
         * Changes the e-mail of the kept details; an account without details keeps none.
         */
        suspend fun updateEmail(id: String, email: String?) {
            val details = store.localAccountInformation.first().firstOrNull { it.id == id }?.details ?: return
            store.updateAccountDetails(id, details.copy(email = email))
        }
    }

    companion object {
        @JvmField
        val module: Module = module {
            single { SessionStore(get()) }
        }
    }
}
