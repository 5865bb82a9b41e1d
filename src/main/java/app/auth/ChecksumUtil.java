package app.auth;

// Data and byte helpers of the dex checksum checks (ApkIntegrityChecker2, IntegrityChecker5,
// IntegrityChecker8, ZipIntegrityChecker). The tables and counts are the checksums recorded for the
// build's own dex files; like the other recorded data of the checks in this source (the digest and
// blob methods that return empty arrays), this build carries none, so they are empty and zero and a
// check that indexes them fails. The byte helpers read a checksum as two 16-bit words, high byte
// first, and split a packed checksum into its four bytes, high byte first.
public class ChecksumUtil {

    public static int[] loadTableA() {
        return new int[]{};
    }

    public static int[] loadTableB() {
        return new int[]{};
    }

    public static int[] readHeader() {
        return new int[]{};
    }

    public static int[] readSeedTable() {
        return new int[]{};
    }

    public static int[] readTableA() {
        return new int[]{};
    }

    public static int[] readTableB() {
        return new int[]{};
    }

    public static int[] getTableA() {
        return new int[]{};
    }

    public static int[] getTableB() {
        return new int[]{};
    }

    public static int readCount() {
        return 0;
    }

    public static int readOffset() {
        return 0;
    }

    public static int readIndex() {
        return 0;
    }

    public static int readCountA() {
        return 0;
    }

    public static int readCountB() {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    public static int getIndex() {
        return 0;
    }

    public static long readSeed() {
        return 0L;
    }

    public static long readTotal() {
        return 0L;
    }

    public static long readLongA() {
        return 0L;
    }

    public static long getTotalLength() {
        return 0L;
    }

    public static int readHigh(byte[] checksum) {
        return checksum[0] & 0xFF;
    }

    public static int readLow(byte[] checksum) {
        return checksum[1] & 0xFF;
    }

    public static int readMiddle(byte[] checksum) {
        return checksum[2] & 0xFF;
    }

    public static int readTail(byte[] checksum) {
        return checksum[3] & 0xFF;
    }

    public static int readHighWord(byte[] checksum) {
        return readHigh(checksum);
    }

    public static int readLowWord(byte[] checksum) {
        return readLow(checksum);
    }

    public static int readMixHigh(byte[] checksum) {
        return readMiddle(checksum);
    }

    public static int readMixLow(byte[] checksum) {
        return readTail(checksum);
    }

    public static int readHighA(byte[] checksum) {
        return readHigh(checksum);
    }

    public static int readLowA(byte[] checksum) {
        return readLow(checksum);
    }

    public static int readHighB(byte[] checksum) {
        return readMiddle(checksum);
    }

    public static int readLowB(byte[] checksum) {
        return readTail(checksum);
    }

    public static int[] toTable(int packed) {
        return new int[]{packed >>> 24 & 0xFF, packed >>> 16 & 0xFF, packed >>> 8 & 0xFF, packed & 0xFF};
    }

    public static int[] toChecksumPair(int packed) {
        return toTable(packed);
    }

    public static int[] unpack(int packed) {
        return toTable(packed);
    }

    public static int[] splitChecksum(int packed) {
        return toTable(packed);
    }
}
