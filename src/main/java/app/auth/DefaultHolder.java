package app.auth;

final class DefaultHolder {

    static final ValueHolder3 INSTANCE = new ValueHolder3();

    private DefaultHolder() {
    }
}
