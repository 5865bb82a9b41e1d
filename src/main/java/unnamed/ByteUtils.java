package unnamed;

import org.bouncycastle.util.Pack;

/** Little-endian packing (Bouncy Castle's Pack) as the Argon2 code calls it. */
public final class ByteUtils {
    private ByteUtils() {}

    public static void intsToBytes(int offset, byte[] out, int[] values) {
        Pack.intToLittleEndian(values, out, offset);
    }

    public static void putInt(byte[] out, int value, int offset) {
        Pack.intToLittleEndian(value, out, offset);
    }

    public static void bytesToLongs(int offset, byte[] in, long[] out) {
        Pack.littleEndianToLong(in, offset, out);
    }

    public static void longsToBytes(int offset, byte[] out, long[] values) {
        Pack.longToLittleEndian(values, out, offset);
    }
}
