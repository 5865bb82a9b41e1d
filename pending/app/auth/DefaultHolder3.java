package app.auth;

final class DefaultHolder3 {

    static final ValueFactory3 INSTANCE = new ValueFactory3();

    private DefaultHolder3() {
    }
}
