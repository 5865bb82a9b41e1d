package app.auth;

/**
 * Where a key lives: the Android KeyStore (the default; keys made from a KeyGenParameterSpec) or the
 * SDK's own software key store (the Java fallback, a PKCS #12 store that KeyStoreManager2 keeps in a file).
 */
public enum KeyType2 {
    ANDROID_KEY_STORE("AndroidKeyStore", "AndroidKeyStore", false),
    SOFTWARE("PKCS12", "BC", true);

    public static final KeyType2 DEFAULT = ANDROID_KEY_STORE;
    public static final KeyType2 DEFAULT_STORE = ANDROID_KEY_STORE;
    public static final KeyType2 DEAUTHORIZATION = ANDROID_KEY_STORE;
    public static final KeyType2 defaultAlgorithm = ANDROID_KEY_STORE;
    public static final KeyType2 provider = ANDROID_KEY_STORE;

    private final String type;
    private final String providerName;
    private final boolean javaFallback;

    KeyType2(String type, String providerName, boolean javaFallback) {
        this.type = type;
        this.providerName = providerName;
        this.javaFallback = javaFallback;
    }

    /** The KeyStore type. */
    public String getName() {
        return type;
    }

    public String getType() {
        return type;
    }

    /** The JCA provider of the store and of its key generators. */
    public String getProvider() {
        return providerName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String providerName() {
        return providerName;
    }

    public boolean isJavaFallback() {
        return javaFallback;
    }

    /** The store's password: none for the Android KeyStore, an empty one for the software store. */
    public char[] getPassword() {
        return javaFallback ? new char[0] : null;
    }

    /** The password of one entry (the store's password). */
    public char[] getPassword(String alias) {
        return getPassword();
    }
}
