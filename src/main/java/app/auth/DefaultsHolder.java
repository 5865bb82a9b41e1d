package app.auth;

final class DefaultsHolder {
    static final StateSupplier defaults = new StateSupplier();

    private DefaultsHolder() {
    }
}
