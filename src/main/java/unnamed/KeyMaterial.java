package unnamed;

/**
 * The status an authenticator operation ended with (AuthResult): its UAF status value, as the
 * status TLV carries it.
 */
public interface KeyMaterial {
    int size();

    /** The status value (the same as {@link #size()}). */
    default int value() {
        return size();
    }
}
