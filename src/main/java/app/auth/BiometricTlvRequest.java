/*
 * Converts a biometric request to and from a TLV tree of DerNode values. toTlv builds the tree
 * from the abstract getters. fromTlv checks the root tag, reads the required child nodes and
 * passes them to the builder returned by create. The public entry points route through a
 * seed-driven dispatcher. The branch it takes depends on the seed's remainder against a divisor
 * from EntropySource.nextInt2() xored with a constant. Any remainder that matches no case returns
 * null.
 */
package app.auth;

import java.util.ArrayList;

import unnamed.KeyEncoding;

/**
 * Subclasses supply the field values. The encoding and parsing logic here only reads them through
 * the abstract getters.
 */
public abstract class BiometricTlvRequest implements TlvConvertible {
    public abstract KeyEncoding getAmount();

    public abstract KeyEncoding getCurrency();

    public abstract KeyEncoding getTerminalId();

    public abstract KeyEncoding getMerchantName();

    public abstract LongPairTlv getLocation();

    public abstract TlvEntry getDeviceInfo();

    /**
     * Gets the builder from the static dispatcher. A builder instance comes only from the branch
     * that returns a new RequestBuilder7.
     */
    public static BiometricTlvRequestBuilder create() {
        return (BiometricTlvRequestBuilder) dispatchStatic(49242);
    }

    /**
     * The node goes to the dispatcher as its first argument. The branch that reads args[0] casts
     * it back to DerNode.
     */
    public static BiometricTlvRequest fromTlv(DerNode tlvReader) {
        return (BiometricTlvRequest) dispatchStatic(170875, tlvReader);
    }

    /**
     * Builds the TLV tree only for the matching remainder. Every other remainder returns null, so
     * toTlv would then return null.
     */
    private Object buildTlv(int seed, Object... args) {
        switch (seed % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2566:
                try {
                    // Each scalar field is wrapped as a DerNode under its own header tag. Its
                    // bytes come from KeyEncoding.toBytes.
                    DerNode amountNode = DerNode.parse(HeaderInfo.TAG_A, getAmount().toBytes());
                    DerNode currencyNode = DerNode.parse(HeaderInfo.TAG_B, getCurrency().toBytes());
                    DerNode terminalIdNode = DerNode.parse(HeaderInfo.TAG_C, getTerminalId().toBytes());
                    DerNode merchantNameNode = DerNode.parse(HeaderInfo.TAG_D, getMerchantName().toBytes());

                    // Children are appended in a fixed order: amount, device info, currency,
                    // terminal id, location, merchant name. Reordering these lines changes the
                    // encoded output.
                    ArrayList<DerNode> children = new ArrayList<>();
                    children.add(amountNode);
                    children.add(getDeviceInfo().toTlv());
                    children.add(currencyNode);
                    children.add(terminalIdNode);
                    children.add(getLocation().toTlv());
                    children.add(merchantNameNode);
                    return DerNode.createWithChildren(HeaderInfo.ROOT, children);
                } catch (FidoException tlvException) {
                    throw new IllegalStateException(tlvException);
                }
            default:
                return null;
        }
    }

    @Override
    public DerNode toTlv() {
        return (DerNode) buildTlv(199494);
    }

    /**
     * Instance-level entry into buildTlv. Seed and arguments pass through unchanged.
     */
    public Object dispatch(int seed, Object... args) {
        return buildTlv(seed, args);
    }

    /**
     * Static entry shared by create and fromTlv. One branch parses a node and the other returns a
     * fresh RequestBuilder7.
     */
    public static Object dispatchStatic(int seed, Object... args) {
        switch (seed % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 11:
                DerNode tlvReader = (DerNode) args[0];
                // Checks the root tag first, so a node with the wrong tag is rejected before any
                // child is read.
                tlvReader.checkTag(HeaderInfo.ROOT);

                // requiredChild is used for every field, so each of the six tagged children must
                // be present. TAG_E and TAG_F are kept as whole nodes because they are parsed
                // further by TlvEntry.parse and LongPairTlv.fromTlv.
                KeyEncoding timeout = tlvReader.requiredChild(HeaderInfo.TAG_A).getData();
                DerNode authNode = tlvReader.requiredChild(HeaderInfo.TAG_E);


                KeyEncoding url = tlvReader.requiredChild(HeaderInfo.TAG_B).getData();
                KeyEncoding method = tlvReader.requiredChild(HeaderInfo.TAG_C).getData();
                DerNode headersNode = tlvReader.requiredChild(HeaderInfo.TAG_F);
                KeyEncoding body = tlvReader.requiredChild(HeaderInfo.TAG_D).getData();

                return BiometricTlvRequest
                        .create()
                        .setTimeout(timeout)
                        .setAuth(TlvEntry.parse(authNode))
                        .setHeaders(LongPairTlv.fromTlv(headersNode))
                        .setUrl(url)
                        .setMethod(method)
                        .setBody(body)
                        .build();
            // Returns a new builder object on each call.
            case 10:
                return new RequestBuilder7();
            default:
                return null;
        }
    }
}
