package app.auth;

/** Key algorithms of the key specs, by their JCA names. */
public enum AlgorithmName {
    EC("EC"),
    RSA("RSA"),
    AES("AES");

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
