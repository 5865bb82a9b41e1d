package app.auth;

final class SharedHolderImpl extends SharedHolder7 {
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof SharedHolder7;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
