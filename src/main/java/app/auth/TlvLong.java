package app.auth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A long value written as one TLV node: eight little-endian bytes. */
public abstract class TlvLong implements TlvConvertible {

    public abstract long getValue();

    public static TlvLong fromLong(long value) {
        return new DurationValue(value);
    }

    public static TlvLong fromTlv(DerNode node) {
        node.checkTag(HeaderInfo.EXTENSIONS);
        return fromLong(readLong(node.requiredChild(HeaderInfo.INTEGER)));
    }

    @Override
    public DerNode toTlv() {
        try {
            return DerNode.createWithChildren(HeaderInfo.EXTENSIONS,
                    java.util.Collections.singletonList(DerNode.parse(HeaderInfo.INTEGER, longBytes(getValue()))));
        } catch (FidoException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object dispatch2(int selector, Object... args) {
        return null;
    }

    static byte[] longBytes(long value) {
        return ByteBuffer.allocate(Long.BYTES).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array();
    }

    static long readLong(DerNode node) {
        return ByteBuffer.wrap(node.getData().toBytes()).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }
}
