package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One RedeemRepository per container, built by RedeemRepositoryFactory.
 */
@JvmField
val redeemRepositoryModule: Module = module {
    single(definition = RedeemRepositoryFactory())
}
