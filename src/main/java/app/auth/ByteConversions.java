package app.auth;

public final class ByteConversions {
    private ByteConversions() {
    }

    /** The little-endian value of the bytes. */
    public static int toInt(byte[] bytes) {
        return ByteUtils.toLength(bytes);
    }
}
