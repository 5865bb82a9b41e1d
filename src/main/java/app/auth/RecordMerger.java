package app.auth;

/** Puts the decrypted bytes back into the record they were read from ({@link LegacyStoreMigrator}). */
public final class RecordMerger implements ThrowingFunction<byte[], HashParams, RuntimeException> {
    private final HashParams record;

    public RecordMerger(HashParams record) {
        this.record = record;
    }

    @Override
    public HashParams apply(byte[] bytes) {
        return LegacyStoreMigrator.mergeRecord(record, bytes);
    }
}
