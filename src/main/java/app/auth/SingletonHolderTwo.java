package app.auth;

/**
 * Holds the shared instance of {@link SingletonProvider5}.
 */
final class SingletonHolderTwo {

    static final SingletonProvider5 instance = new SingletonProvider5();

    private SingletonHolderTwo() {
    }

}
