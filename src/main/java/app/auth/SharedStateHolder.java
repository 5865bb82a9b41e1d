package app.auth;

final class SharedStateHolder {

    static final StateProvider6 instance = new StateProvider6();

    private SharedStateHolder() {
    }
}
