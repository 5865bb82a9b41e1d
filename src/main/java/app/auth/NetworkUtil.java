package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class NetworkUtil {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // An ARM (A32) unconditional branch (B imm24, condition always) at offset, as the hook checks look for one.
    public static boolean isMatchingAddressBytes(byte[] data, int offset) {
        return (data[offset + 3] & 0xff) == 0xea;
    }
}
