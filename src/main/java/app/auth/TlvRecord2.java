package app.auth;

import java.util.ArrayList;

import unnamed.KeyEncoding;

public abstract class TlvRecord2 implements TlvConvertible {

    public static TlvRecord2 create(TlvCodec codec,
                                    KeyEncoding body) throws FidoException {
        return (TlvRecord2) construct(110052, codec, body);
    }

    // Selector 4 builds an instance, selector 5 parses one from a TLV sequence.
    public static Object construct(int selector, Object... args) throws FidoException {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                return new AuthenticatorPair((TlvCodec) args[0], (KeyEncoding) args[1]);
            case 5:
                DerNode tlv = (DerNode) args[0];
                tlv.checkTag(HeaderInfo.SEQUENCE);
                return create(
                        TlvCodec.fromTlv(tlv.requiredChild(HeaderInfo.CODEC)),
                        tlv.requiredChild(HeaderInfo.BODY).getData());
            default:
                return null;
        }
    }

    private Object buildTlv(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2566:
                try {
                    final AuthenticatorCommand headerTlv = getHeader().toTlv();
                    final AuthenticatorCommand dataTlv = AuthenticatorCommand.parse(HeaderInfo.BODY,
                            getBody().toBytes());

                    ArrayList<AuthenticatorCommand> children = new ArrayList<>();
                    children.add(headerTlv);
                    children.add(dataTlv);

                    return AuthenticatorCommand.createWithChildren(
                            HeaderInfo.SEQUENCE,
                            children);
                } catch (FidoException e) {
                    throw new IllegalStateException(e);
                }
            default:
                return null;
        }
    }

    public abstract TlvCodec getHeader();

    public abstract KeyEncoding getBody();

    public Object invoke(int method, Object... args) {
        return buildTlv(method, args);
    }

    public static TlvRecord2 fromTlv(AuthenticatorCommand tlv) throws FidoException {
        return (TlvRecord2) construct(133221, tlv);
    }

    @Override
    public DerNode toTlv() {
        return (DerNode) buildTlv(31526);
    }

}
