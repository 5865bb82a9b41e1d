/*
 * Serializable navigation route carrying an account's technical id under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.navigation.screens.settings.SettingsScreens.Account.Route")
data class Route(val accountTechnicalId: String) : NavRoute
