package app.auth;

final class InstanceHolder6 {
    private InstanceHolder6(){}

    static final TypeSupplier instance = new TypeSupplier();
}
