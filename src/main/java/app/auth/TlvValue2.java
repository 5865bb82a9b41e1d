/*
 * An abstract int-valued type that converts to and from DER. Converting out wraps intValue as a
 * single-byte INTEGER inside a SEQUENCE. Converting in checks for a SEQUENCE tag and turns its tag
 * value into a KeyedValue through fromInt. Each conversion goes through a seed-keyed switch that
 * returns null for unmatched remainders.
 */
package app.auth;

import java.util.ArrayList;

public abstract class TlvValue2 implements TlvConvertible {
    public Object invoke2(int op, Object... args) { return buildTlv(op, args); }

    private Object buildTlv(int op, Object... args) {
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2566: {
                final ArrayList<DerNode> derNodes = new ArrayList<>();
                try {
                    // The (byte) cast keeps only the low 8 bits: 300 is encoded as 44, and values
                    // from 128 to 255 become negative bytes.
                    derNodes.add(DerNode.parse(HeaderInfo.INTEGER, new byte[] { (byte)this.intValue() }));
                    return DerNode.createWithChildren(HeaderInfo.SEQUENCE, derNodes);
                }
                catch (FidoException fidoException) {
                    // The checked FidoException is rethrown as an unchecked IllegalStateException,
                    // so toTlv declares no exceptions.
                    throw new IllegalStateException(fidoException);
                }
            }
            default: {
                return null;
            }
        }
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 4: {
                // A null Integer argument fails with a NullPointerException when it is unboxed.
                final int intValue = (Integer) args[0];
                return new KeyedValue(intValue);
            }
            case 5: {
                final DerNode tlv = (DerNode) args[0];
                // The node's tag is checked against SEQUENCE before TrustTag reads its value.
                tlv.checkTag(HeaderInfo.SEQUENCE);
                return fromInt(TrustTag.tagValue(tlv));
            }
            default: {
                return null;
            }
        }
    }

    public static TlvValue2 fromInt(int intValue) { return (TlvValue2) dispatch(217204, intValue); }

    @Override
    public DerNode toTlv() { return (DerNode) this.buildTlv(257414); }

    public static TlvValue2 fromTlv(DerNode tlvSequence) throws CommandException { return (TlvValue2) dispatch(211413, tlvSequence); }

    public abstract int intValue();
}
