package app.auth;

// Keeps the pair of checksums that a failed dex check computed, packed into one int, as
// FieldInjector does for ApkIntegrityChecker2.
public class ChecksumReport {
    private final int value;

    public ChecksumReport(short high, short low) {
        this.value = high << 16 | low & 0xFFFF;
    }
}
