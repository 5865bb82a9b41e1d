/*
 * Builds AccountApiClient for Koin by resolving its ClientEnvironment and SessionStore from the
 * scope; AccountApiClient.SHARED_CONTEXT uses it as a single definition.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountApiClientFactory : (Scope, ParametersHolder) -> AccountApiClient {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountApiClient {
        return AccountApiClient(
            scope.get(ClientEnvironment::class, null, null) as ClientEnvironment,
            scope.get(SessionStore::class, null, null) as SessionStore
        )
    }
}
