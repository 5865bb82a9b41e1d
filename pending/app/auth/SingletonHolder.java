package app.auth;

final class SingletonHolder {
    static final ComponentSupplier2 INSTANCE = new ComponentSupplier2();

    private SingletonHolder() {}
}
