package unnamed

class AccountApiClientFactory : Factory<AccountApiClient> {

    override fun create(scope: ModuleScope, params: ModuleParams): AccountApiClient {
        return AccountApiClient(
            scope.get(ClientEnvironment::class, null, null) as ClientEnvironment,
            scope.get(SessionStore::class, null, null) as SessionStore
        )
    }
}
