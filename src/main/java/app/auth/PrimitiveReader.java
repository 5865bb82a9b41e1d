package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class PrimitiveReader {
    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // The address stored at position: four bytes for RAW, eight otherwise; flag = little-endian.
    public static long readAt(byte[] data, int position, LayoutKind kind, boolean flag) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(data, position, data.length - position)
                .order(flag ? java.nio.ByteOrder.LITTLE_ENDIAN : java.nio.ByteOrder.BIG_ENDIAN);
        return kind == LayoutKind.RAW ? buffer.getInt() & 0xffffffffL : buffer.getLong();
    }
}
