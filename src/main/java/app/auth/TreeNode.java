/*
 * Represents a DerNode holding a header, a list of child nodes and a payload, all required by the
 * constructor. A private dispatcher reduces each selector modulo a seed-derived value. Fixed
 * remainders return the header or payload, compare, hash or build text, and any other remainder
 * goes to the parent's invoke. Equality accepts any DerNode and compares header, children and
 * payload through its getters, so nodes of different subclasses can be equal.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.BuilderFinisher;
import unnamed.ChainFormula;
import unnamed.KeyEncoding;
import unnamed.OffsetFormula;
import unnamed.SpreadFormula;
import unnamed.StringHelper;
import unnamed.XorFormula;

final class TreeNode extends DerNode {
    private final HeaderInfo header;
    private final List<DerNode> children;
    private final KeyEncoding payload;

    /**
     * Fields are checked and stored in the order header, children, payload, and a null one stops
     * construction with the error for that field; the children list is stored as the given
     * reference.
     */
    public TreeNode(HeaderInfo header, List<DerNode> children, KeyEncoding payload) {
        if (header == null) {
            // Decodes the message for a missing header and reports it.
            short key = (short) (SeparatorSeed.value() ^ 0xffffc3fe);
            int[] codes = new int[8];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.encode(SpreadFormula.apply(key, key, key, length, codec.width(ch)));
                length++;
            }
            StringHelper.report(0, length, codes);
            // If report returns, throw null raises a NullPointerException.
            throw null;
        }
        this.header = header;
        if (children == null) {
            // Decodes the message for missing children and reports it.
            short key = (short) (DispatchSeed.value() ^ 0xfffff4db);
            int[] codes = new int[13];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.width(ch);
                short[] keys = KeyTable.keys;
                // By precedence this is keys[i] ^ (2 * key + i), with the width added afterwards;
                // the index wraps through keys.length, so later positions reuse table entries.
                codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + decoded);
                length++;
            }
            StringHelper.report(0, length, codes);
            throw null;
        }
        this.children = children;
        if (payload == null) {
            // A null payload is reported through validate, and throw null follows in case validate
            // returns.
            AssertionHelper.validate(DualKeyDecoder.decode("", (short) (LabelSeed.value() ^ 0xffffd248),
                    (short) (LabelSeed.value() ^ 0xffff9fcd)));
            throw null;
        }
        this.payload = payload;
    }

    // Routes the accessors through a selector-based dispatcher; unknown selectors go to the parent.
    private Object dispatch(int selector, Object... args) {
        // Remainder 5 returns the header and 7 the payload; the comparison, hash and text branches
        // follow.
        int op = selector % (DispatchSeed.value() ^ 0x512bda34);
        if (op != 5) {
            if (op != 7) {
                // Starting at true lets a node compared with itself return true without checking
                // fields.
                boolean equal = true;
                if (op != 636) {
                    if (op != 1352) {
                        if (op != 2562) {
                            // Hands the parent the reduced op rather than the original selector,
                            // so the parent dispatches on the remainder.
                            return super.invoke(op, args);
                        }
                        // Text branch: decoded labels separate header, children and payload, and a
                        // decoded suffix closes it; the children print through List.toString,
                        // which calls each child's toString in turn.
                        StringBuilder builder = new StringBuilder();
                        short prefixKey = (short) (HeaderSeed.value() ^ 0xffffd50c);
                        int[] prefixCodes = new int[17];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            prefixCodes[prefixLength] = OffsetFormula.apply(prefixKey, prefixLength, codec.width(ch), codec);
                            prefixLength++;
                        }
                        Appender.append(prefixCodes, 0, prefixLength, builder);
                        builder.append(header);
                        short childrenKey = (short) (SuffixSeed.value() ^ 0x3049);
                        short childrenStep = (short) (SuffixSeed.value() ^ 0x6374);
                        int[] childrenCodes = new int[11];
                        CharCursor childrenCursor = new CharCursor("");
                        int childrenLength = 0;
                        while (childrenCursor.hasNext()) {
                            int ch = childrenCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            childrenCodes[childrenLength] = XorFormula.blend(childrenKey, childrenLength, codec.width(ch), childrenStep, codec);
                            childrenLength++;
                        }
                        Appender.append(childrenCodes, 0, childrenLength, builder);
                        builder.append(children);
                        short payloadKey = (short) (TextSeed.value() ^ 0x56d0);
                        short payloadStep = (short) (TextSeed.value() ^ 0x2526);
                        int[] payloadCodes = new int[8];
                        CharCursor payloadCursor = new CharCursor("");
                        int payloadLength = 0;
                        while (payloadCursor.hasNext()) {
                            int ch = payloadCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            payloadCodes[payloadLength] = ChainFormula.apply(payloadKey, payloadLength, codec.width(ch), payloadStep, codec);
                            payloadLength++;
                        }
                        Appender.append(payloadCodes, 0, payloadLength, builder);
                        StringBuilder withPayload = builder.append(payload);
                        short suffixKey = (short) (DispatchSeed.value() ^ 0xffffa448);
                        short suffixStep = (short) (DispatchSeed.value() ^ 0xffffe137);
                        int[] suffixCodes = new int[1];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            suffixCodes[suffixLength] = XorFormula.combine(suffixKey, suffixLength, codec.width(ch), suffixStep, codec);
                            suffixLength++;
                        }
                        return BuilderFinisher.finish(suffixCodes, 0, suffixLength, withPayload);
                    }
                    // The header hash is xored with 1000003, multiplied by 1000003, xored with the
                    // list hash and multiplied again, then xored with the payload hash.
                    // List.hashCode uses each child's hashCode, so hashing walks the whole
                    // subtree.
                    int hash = ((header.hashCode() ^ 0xf4243) * 1000003 ^ children.hashCode()) * 1000003;
                    return payload.hashCode() ^ hash;
                }
                Object o = args[0];
                if (o != this) {
                    if (o instanceof DerNode) {
                        DerNode other = (DerNode) o;
                        // List.equals checks size and each pair in order, so the same children in
                        // a different order make nodes unequal; the check stops at the first part
                        // that differs.
                        if (!header.equals(other.getHeader()) || !children.equals(other.getChildren())
                                || !payload.equals(other.getData())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            return payload;
        }
        return header;
    }

    @Override
    public boolean equals(Object o) {
        // Unboxing needs the selector to land on the Boolean branch; a remainder that falls
        // through to the parent returns whatever the parent yields.
        return (Boolean) dispatch(122268, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(41896);
    }

    @Override
    public String toString() {
        return (String) dispatch(150258);
    }

    @Override
    public HeaderInfo getHeader() {
        return (HeaderInfo) dispatch(98469);
    }

    @Override
    public List<DerNode> getChildren() {
        // Reads the field directly and returns the same list the constructor stored, so changes
        // through it are seen by this node.
        return children;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        // Any selector may be passed; remainders this class does not handle go on to the parent.
        return dispatch(selector, args);
    }

    @Override
    public KeyEncoding getData() {
        return (KeyEncoding) dispatch(217207);
    }
}
