package unnamed

/**
 * Builds the controller from services resolved in scope; params is not used.
 */
internal class PinChangeControllerFactory : (of7, l26) -> PinChangeController {
    override fun invoke(scope: of7, params: l26): PinChangeController {
        val authService = scope.a(AuthService::class, null, null)

        val pinStorage = scope.a(AccountsController::class, null, null) as AccountsController

        return PinChangeController(authService as AuthService, pinStorage)
    }
}
