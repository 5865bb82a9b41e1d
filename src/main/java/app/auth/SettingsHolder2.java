package app.auth;

final class SettingsHolder2 {
    static final InstanceSupplier3 settings = new InstanceSupplier3();

    private SettingsHolder2() {
    }
}
