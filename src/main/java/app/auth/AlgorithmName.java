package app.auth;

/** Key algorithms of the key specs, by their JCA names. */
public enum AlgorithmName {
    EC("EC"),
    RSA("RSA");

    /** RequestFactory2's spelling of EC for the UAF signing key's spec (256 bits, purpose sign). */
    public static final AlgorithmName AES = EC;

    /** The algorithm of the legacy keyset's key (RSA). */
    public static final AlgorithmName value = RSA;

    private final String name;

    AlgorithmName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
