package unnamed;

import org.bouncycastle.util.Arrays;

/** Byte array helpers (Bouncy Castle's Arrays). */
public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] concat(byte[] a, byte[] b, byte[] c) {
        return Arrays.concatenate(a, b, c);
    }
}
