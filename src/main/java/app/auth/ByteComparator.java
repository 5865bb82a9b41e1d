package app.auth;

import org.bouncycastle.util.Arrays;

/** Compares hashes in constant time. */
public final class ByteComparator {
    private ByteComparator() {}

    public static boolean equalBytes(byte[] expected, byte[] actual) {
        return Arrays.constantTimeAreEqual(expected, actual);
    }
}
