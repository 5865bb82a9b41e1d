package unnamed;

/** A cookie as a session hands it to the SDK (see Entry). */
public interface StoredCookie extends Entry {
}
