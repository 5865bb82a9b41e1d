package app.auth;

final class SharedInstanceHolder6 {

    static final HandleHolder INSTANCE = new HandleHolder();

    private SharedInstanceHolder6() {
    }
}
