package app.auth;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class ReflectionHelper2 {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    // An AArch64 64-bit literal load (LDR Xt, label) at offset, as the hook checks look for one.
    public static boolean hasSignature(byte[] data, int offset) {
        return (data[offset + 3] & 0xff) == 0x58;
    }
}
