package app.auth;

final class FactoryProviderHolder {

    static final FactoryProvider2 INSTANCE = new FactoryProvider2();

    private FactoryProviderHolder() {
    }
}
