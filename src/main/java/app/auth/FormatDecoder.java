package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class FormatDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    // SecurityUtils.resolveValue's first instruction form: a 64-bit literal load (opcode byte 0x58,
    // little-endian), whose value is read at the decoded offset.
    public static boolean matchesAt(byte[] data, int offset) {
        return (data[offset + 3] & 0xff) == 0x58;
    }
}
