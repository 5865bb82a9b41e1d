package unnamed;

/** Marker for the classes that derive digests from the app's own data (signing certificate). */
public interface DigestSource {
}
