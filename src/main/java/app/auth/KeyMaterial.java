package app.auth;

/**
 * The owner of an extension entry (AdapterFactory3.getOwner()); its static seed values are those of
 * the source whose masks the callers use.
 */
public enum KeyMaterial {
    AUTH;

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return nextInt();
    }
}
