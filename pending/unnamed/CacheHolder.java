/*
 * Holds a single Cache, created along with the holder and never reassigned.
 */
package unnamed;

public final class CacheHolder {
    public final Cache store = new Cache();
}
