package app.auth;

final class SingletonHolder18 {

    static final ContextProvider5 instance = new ContextProvider5();

    private SingletonHolder18() {
    }
}
