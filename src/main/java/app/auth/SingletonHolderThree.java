package app.auth;

/**
 * Holds the shared instance of {@link ProviderHolder3}.
 */
final class SingletonHolderThree {

    static final ProviderHolder3 instance = new ProviderHolder3();

    private SingletonHolderThree() {
    }

}
