package app.auth;

final class DefaultProviderHolder {

    static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    private DefaultProviderHolder() {
    }
}
