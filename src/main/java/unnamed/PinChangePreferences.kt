package unnamed

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.module.Module
import org.koin.dsl.module

/** The settings' PIN change on the authentication part's PinChangeController; one per settings screen. */
internal class PinChangePreferences(private val controller: PinChangeController) : PreferencesRepository {
    override val preferencesState: StateFlow<Any> get() = controller.scope

    override suspend fun startPinChange(account: Account) = controller.startPinChange(account)

    override suspend fun verifyPin(pin: String) = controller.onNewPinEntered(pin)
}

val pinChangePreferencesModule: Module = module {
    factory<PreferencesRepository> { PinChangePreferences(PinChangeController(get(), get())) }
}
