package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The start destination: the account list (HomeRoute). */
@Serializable
object HomeDestination : NavRoute

/** The registration flow (RegistrationScreen), entered when the coordinator starts a registration. */
@Serializable
object RegistrationDestination : NavRoute

@Serializable
@SerialName("ch.zalvatix.access.navigation.screens.authentication.AuthenticationScreens.QrScanner.Route")
object QrScannerRoute : NavRoute

@Serializable
@SerialName("ch.zalvatix.access.navigation.screens.settings.SettingsScreens.PinChange.Route")
object PinChangeRoute : NavRoute
