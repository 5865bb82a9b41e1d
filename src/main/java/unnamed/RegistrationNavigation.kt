/*
 * Bundles three no-argument callbacks so they can be passed as one value.
 */
package unnamed

data class RegistrationNavigation(
    val onInAppRegistrationClick: () -> Unit,
    val onExistingAccountClick: () -> Unit,
    val onRegisterFromAuthentication: () -> Unit
)
