package unnamed;

import org.bouncycastle.util.Strings;

/** Normalises an algorithm name for table lookups (upper case, as Bouncy Castle does). */
public final class NameNormalizer {
    private NameNormalizer() {}

    public static String normalize(String name) {
        return Strings.toUpperCase(name);
    }
}
