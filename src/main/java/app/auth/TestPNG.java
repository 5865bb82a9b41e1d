package app.auth;

/** The value base of CharSequenceValue: a DataRecord's text, flag and label under the value's own names. */
abstract class TestPNG extends DataRecord {
    public abstract String text();

    public abstract boolean flag();

    public abstract String label();

    @Override
    public String rawData() {
        return text();
    }

    @Override
    public boolean isFlagged() {
        return flag();
    }

    @Override
    public String getLabel() {
        return label();
    }
}
