package app.auth;

final class SharedInstanceHolder2 {
    static final ResultProvider2 INSTANCE = new ResultProvider2();

    private SharedInstanceHolder2() {
    }
}
