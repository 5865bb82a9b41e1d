package app.auth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Hidden-text helpers hand back the text they are given. */
public final class ByteDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // Reads the number stored at offset as the hook checks read an instruction's operand: a 32-bit value
    // (sign-extended) for HEADER and SHORT, a 64-bit one for PREFIXED and EXTENDED; little-endian unless
    // bigEndian.
    public static long readLong(byte[] bytes, int offset, BlockKind kind, boolean bigEndian) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, bytes.length - offset)
                .order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        switch (kind) {
            case HEADER:
            case SHORT:
                return buffer.getInt();
            default:
                return buffer.getLong();
        }
    }
}
