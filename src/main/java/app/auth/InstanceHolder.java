package app.auth;

final class InstanceHolder {
    static final EmptySupplier INSTANCE = new EmptySupplier();

    private InstanceHolder() {
    }
}
