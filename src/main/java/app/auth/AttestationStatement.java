package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * A registration assertion: the authenticator data and exactly one attestation (full basic, surrogate basic or
 * ECDAA), written as one TLV node.
 */
public abstract class AttestationStatement implements TlvConvertible {

    /** The log tag of the attestation checks. */
    private static final String FORMAT = "";

    public abstract BiometricTlvRequest getAuthenticatorData();

    public abstract TlvMessage2 getFullBasic();

    public abstract TlvValue getSurrogateBasic();

    public abstract TlvWrapper getEcdaa();

    public static String getFormat() {
        return FORMAT;
    }

    public static AttestationResultBuilder getBuilder() {
        return new ConfigBuilder18();
    }

    public Optional<TlvMessage2> attestationFullBasic() {
        return Optional.ofNullable(getFullBasic());
    }

    public Optional<TlvValue> attestationSurrogateBasic() {
        return Optional.ofNullable(getSurrogateBasic());
    }

    public Optional<TlvWrapper> attestationEcdaa() {
        return Optional.ofNullable(getEcdaa());
    }

    static void addSurrogateBasic(List list, TlvValue surrogateBasic) {
        list.add(surrogateBasic.toTlv());
    }

    static void addFullBasic(List list, TlvMessage2 fullBasic) {
        list.add(fullBasic.toTlv());
    }

    @Override
    public DerNode toTlv() {
        List<DerNode> children = new ArrayList<>();
        children.add(getAuthenticatorData().toTlv());
        attestationFullBasic().ifPresent(new ListCollector2(children));
        attestationSurrogateBasic().ifPresent(new ListCollector(children));
        attestationEcdaa().ifPresent(ecdaa -> children.add(ecdaa.toTlv()));
        return DerNode.createWithChildren(HeaderInfo.LIST, children);
    }

    public static AttestationStatement fromTlv(DerNode node) {
        node.checkTag(HeaderInfo.LIST);
        AttestationResultBuilder builder = getBuilder()
                .withRequest(BiometricTlvRequest.fromTlv(node.requiredChild(HeaderInfo.ROOT)));
        Optional<DerNode> fullBasic = node.child(HeaderInfo.SEQUENCE);
        if (fullBasic.isPresent()) {
            builder.withAuthenticatorData(TlvMessage2.fromTlv(fullBasic.get()));
        }
        Optional<DerNode> surrogateBasic = node.child(HeaderInfo.TAG);
        if (surrogateBasic.isPresent()) {
            builder.withAttestationFormat(TlvValue.fromTlv(surrogateBasic.get()));
        }
        return builder.build();
    }
}
