package app.auth;

/**
 * Service interface for providers that supply a SecurityBootstrap.
 */
public interface ResultProvider4 {
    /**
     * Supplies the result.
     *
     * @return  the result value
     */
    SecurityBootstrap provideResult();
}
