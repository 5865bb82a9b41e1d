package app.auth;

/**
 * Mutable builder for AuthToken4.
 */
public abstract class ConfigBuilder22 {

    /**
     * Sets the name.
     *
     * @param name  the name
     * @return      this builder, for chaining
     */
    public abstract ConfigBuilder22 withName(String name);

    /**
     * Sets the token.
     *
     * @param signedToken  the token string
     * @return              this builder, for chaining
     */
    public abstract ConfigBuilder22 withToken(String signedToken);

    /**
     * Sets the timeout.
     *
     * @param expiry  the timeout value
     * @return        this builder, for chaining
     */
    public abstract ConfigBuilder22 withTimeout(long expiry);

    /**
     * Constructs the AuthToken4.
     *
     * @return {@link AuthToken4}
     */
    public abstract AuthToken4 build();

    public abstract Object invoke(int id,Object ...args);

}
