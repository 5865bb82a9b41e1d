package app.auth;

/** The {@link TlvHolder} of an {@link AttestationInfo}. */
final class WrappedValue3 extends TlvHolder {
    private final AttestationInfo tagInfo;

    WrappedValue3(AttestationInfo tagInfo) {
        if (tagInfo == null) {
            throw new NullPointerException();
        }
        this.tagInfo = tagInfo;
    }

    @Override
    public AttestationInfo getTagInfo() {
        return tagInfo;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof TlvHolder && tagInfo.equals(((TlvHolder) o).getTagInfo());
    }

    @Override
    public int hashCode() {
        return tagInfo.hashCode() ^ 1000003;
    }
}
