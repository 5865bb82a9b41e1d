package app.auth;

import java.util.ArrayList;
import java.util.List;

/** Two long values (a start and an end) written as one TLV node. */
public abstract class LongPairTlv implements TlvConvertible {

    public abstract long getFirstValue();

    public abstract long getSecondValue();

    public static RequestBuilderBase newBuilder() {
        return new RangeBuilder();
    }

    public static LongPairTlv fromTlv(DerNode node) {
        node.checkTag(HeaderInfo.TAG_F);
        return new LongPair(TlvLong.readLong(node.requiredChild(HeaderInfo.NOT_BEFORE)),
                TlvLong.readLong(node.requiredChild(HeaderInfo.NOT_AFTER)), null);
    }

    @Override
    public DerNode toTlv() {
        try {
            List<DerNode> children = new ArrayList<>();
            children.add(DerNode.parse(HeaderInfo.NOT_BEFORE, TlvLong.longBytes(getFirstValue())));
            children.add(DerNode.parse(HeaderInfo.NOT_AFTER, TlvLong.longBytes(getSecondValue())));
            return DerNode.createWithChildren(HeaderInfo.TAG_F, children);
        } catch (FidoException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object invoke(int selector, Object... args) {
        return null;
    }
}
