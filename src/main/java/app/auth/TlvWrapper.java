package app.auth;

import unnamed.KeyEncoding;

public abstract class TlvWrapper implements TlvConvertible {
    public abstract KeyEncoding getElement();

    // Calls that no branch of the subclass takes end here with no result.
    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    public DerNode toTlv() {
        return TrustTag.parseNode(HeaderInfo.TAG, getElement().toBytes());
    }

    /**
     * Creates a {@link TlvWrapper} enclosing the given {@link KeyEncoding}
     *
     * @param id the {@link KeyEncoding} to wrap
     * @return {@link TlvWrapper} enclosing {@code id}
     */
    public static TlvWrapper fromElement(KeyEncoding id) {
        return new WrappedValue2(id);
    }

    /**
     * Factory to create a {@link TlvWrapper} from a parsed {@link DerNode}
     *
     * @param tb Parsed {@link DerNode}
     * @return {@link TlvWrapper}
     */
    public static TlvWrapper fromTlv(DerNode tb) {
        tb.checkTag(HeaderInfo.TAG);
        return fromElement(tb.requiredChild(HeaderInfo.CHILD).getData());
    }
}
