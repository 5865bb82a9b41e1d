package app.auth;

// Data and byte helpers of MultiDexLoader's dex checksum check, as ChecksumUtil for the other dex
// checks: the recorded checksums are empty in this build, the byte helpers read two 16-bit words
// high byte first and split a packed checksum into its four bytes.
public class ChecksumTable {

    public static int[] readWords() {
        return new int[]{};
    }

    public static Object readMarker() {
        return new int[]{};
    }

    public static int readCount() {
        return 0;
    }

    public static int readVersion() {
        return 0;
    }

    public static long readLength() {
        return 0L;
    }

    public static int upperFirst(byte[] signature) {
        return ChecksumUtil.readHigh(signature);
    }

    public static int lowerFirst(byte[] signature) {
        return ChecksumUtil.readLow(signature);
    }

    public static int upperSecond(byte[] signature) {
        return ChecksumUtil.readMiddle(signature);
    }

    public static int lowerSecond(byte[] signature) {
        return ChecksumUtil.readTail(signature);
    }

    public static int[] splitWords(int packed) {
        return ChecksumUtil.toTable(packed);
    }
}
