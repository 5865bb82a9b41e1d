package app.auth;

import java.util.ArrayList;

import unnamed.KeyMaterial;

/// Wraps an {@code AttestationInfo} and encodes it as TLV.
public abstract class TlvHolder implements TlvConvertible {
    public static TlvHolder wrap(AttestationInfo info) {
        return (TlvHolder) dispatch(260644, info);
    }

    private Object dispatch2(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2566:
                int keyLengthInBytes = getTagInfo().keyMaterial().size();

                try {
                    byte[] lengthBytes = ByteUtils.intToBytes(keyLengthInBytes);
                    DerNode signature = DerNode.parse(HeaderInfo.INTEGER, lengthBytes);
                    ArrayList<DerNode> children = new ArrayList<>();
                    children.add(signature);
                    return DerNode.createWithChildren(HeaderInfo.SEQUENCE, children);
                } catch (FidoException e) {
                    throw new IllegalStateException(e);
                }
        }
        return null;
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                return new WrappedValue3((AttestationInfo) args[0]);
            case 5:
                return wrap(AuthResult.of((KeyMaterial) args[0]));
        }
        return null;
    }

    public static TlvHolder fromTlv(KeyMaterial data) {
        return (TlvHolder) dispatch(17381, data);
    }

    @Override
    public DerNode toTlv() {
        return (DerNode) dispatch2(31526);
    }

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch2(methodId, args);
    }

    public abstract AttestationInfo getTagInfo();
}
