/*
 * Builds RegistrationService for Koin by resolving ClientEnvironment from the scope with no
 * qualifier and no parameters; the params passed in are ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegistrationServiceFactory : (Scope, ParametersHolder) -> RegistrationService {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RegistrationService = RegistrationService(
        scope.get(
            ClientEnvironment::class,
            null,
            null,
        ),
    )
}
