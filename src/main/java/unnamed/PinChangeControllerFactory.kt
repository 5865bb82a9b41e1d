/*
 * Koin definition that builds a PinChangeController by resolving AuthService and
 * AccountsController from the scope and ignores any parameters. PinChangeController.defaultConfig
 * registers it.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PinChangeControllerFactory : (Scope, ParametersHolder) -> PinChangeController {
    override fun invoke(scope: Scope, params: ParametersHolder): PinChangeController {
        val authService = scope.get<AuthService>(AuthService::class, null, null)

        val pinStorage = scope.get<AccountsController>(AccountsController::class, null, null) as AccountsController

        return PinChangeController(authService as AuthService, pinStorage)
    }
}
