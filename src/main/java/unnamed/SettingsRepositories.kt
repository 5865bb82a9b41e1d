package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The PIN change of the account settings (PinChangePreferences runs it through PinChangeController):
 * start it for an account, then give the current PIN; its state says how far it got.
 */
interface PreferencesRepository {
    val preferencesState: StateFlow<Any>

    suspend fun startPinChange(account: Account)

    suspend fun verifyPin(pin: String)
}

/** What the settings read of the device's session: the accounts it keeps and the consent. */
class SessionRepository(@JvmField val sessionStore: SessionStore)

/** Whether the device is online, for the settings' refresh. */
class ConnectionRepository(provider: ConnectivityProvider) {
    val connectionState: StateFlow<Boolean> = provider.connectivity().isConnected
}

val settingsRepositoriesModule: Module = module {
    single { SessionRepository(get()) }
    single { ConnectionRepository(get()) }
}
