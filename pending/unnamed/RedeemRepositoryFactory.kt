package unnamed

class RedeemRepositoryFactory : Factory<ModuleScope, ModuleParams, RedeemRepository> {
    override fun invoke(
        scope: ModuleScope,
        params: ModuleParams,
    ): RedeemRepository {
        // Both dependencies are resolved from the scope without a qualifier. The casts throw if
        // the bound types differ.
        return RedeemRepository(
            client = scope.get(ClientEnvironment::class, null, null) as ClientEnvironment,
            config = scope.get(AGovConfig::class, null, null) as AGovConfig,
        )
    }
}
