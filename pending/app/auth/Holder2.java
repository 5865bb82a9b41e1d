package app.auth;

final class Holder2 {
    static final ConstantValues instance = new ConstantValues();

    private Holder2() {
    }
}
