package app.auth;

final class ProviderHolder4Singleton {

    static final ProviderHolder4 INSTANCE = new ProviderHolder4();

    private ProviderHolder4Singleton() {
    }
}
