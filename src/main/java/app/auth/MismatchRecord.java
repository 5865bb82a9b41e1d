package app.auth;

// Keeps the pair of checksums that a failed dex check computed, packed into one int, as
// FieldInjector does for ApkIntegrityChecker2.
public class MismatchRecord {
    private final int value;

    public MismatchRecord(short high, short low) {
        this.value = high << 16 | low & 0xFFFF;
    }
}
