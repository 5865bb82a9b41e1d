/*
 * A Koin definition that builds a RedeemRepository from the ClientEnvironment and AGovConfig found
 * in the given scope; the parameters are not read.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RedeemRepositoryFactory : (Scope, ParametersHolder) -> RedeemRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RedeemRepository {
        return RedeemRepository(
            client = scope.get(ClientEnvironment::class, null, null) as ClientEnvironment,
            config = scope.get(AGovConfig::class, null, null) as AGovConfig,
        )
    }
}
