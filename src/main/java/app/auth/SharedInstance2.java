package app.auth;

final class SharedInstance2 {

    static final InstanceSupplier6 instance = new InstanceSupplier6();

    private SharedInstance2() {
    }
}
