/*
 * Abstract record of seven values that converts to and from a DER TLV tree. fromTlv checks the
 * root tag, pulls each required child and hands the values to the builder from codecFactory, whose
 * build produces the instance; toTlv does the reverse through the abstract getters.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyEncoding;

public abstract class TlvCodec implements TlvConvertible {
    /**
     * Reads an instance from its TLV form
     */
    public static TlvCodec fromTlv(DerNode src) throws FidoException {
        // The root tag is checked before any child is read.
        src.checkTag(HeaderInfo.ROOT);

        // Each of the seven children is fetched through requiredChild; issuer, notAfter,
        // notBefore, subject and serialNumber keep their raw data, while the public key and the
        // extensions are parsed by their own fromTlv.
        final KeyEncoding issuer = src.requiredChild(HeaderInfo.ISSUER).getData();
        final TlvRecord publicKey = TlvRecord.fromTlv(src.requiredChild(HeaderInfo.PUBLIC_KEY));
        final KeyEncoding notAfter = src.requiredChild(HeaderInfo.NOT_AFTER).getData();
        final KeyEncoding notBefore = src.requiredChild(HeaderInfo.NOT_BEFORE).getData();
        final KeyEncoding subject = src.requiredChild(HeaderInfo.SUBJECT).getData();
        final KeyEncoding serialNumber = src.requiredChild(HeaderInfo.SERIAL_NUMBER).getData();
        final TlvLong extensions = TlvLong.fromTlv(src.requiredChild(HeaderInfo.EXTENSIONS));

        return codecFactory()
                .setFilter(issuer)
                .setOptions(publicKey)
                .setSource(extensions)
                .setTransform(notAfter)
                .setCallback(notBefore)
                .setHandler(serialNumber)
                .setListener(subject)
                .build();

    }

    public static ConfigBuilder19 codecFactory() throws FidoException {
        // Every call returns a new RequestBuilder53.
        return new RequestBuilder53();
    }

    /**
     * Encodes this instance as a TLV node
     */
    @Override
    public DerNode toTlv() {
        try {
            final DerNode issuer = DerNode.parse(HeaderInfo.ISSUER, getIssuer().toBytes());
            final DerNode publicKey = getPublicKey().toTlv();
            final DerNode notAfter = DerNode.parse(HeaderInfo.NOT_AFTER, getNotAfter().toBytes());
            final DerNode notBefore = DerNode.parse(HeaderInfo.NOT_BEFORE, getNotBefore().toBytes());
            final DerNode subject = DerNode.parse(HeaderInfo.SUBJECT, getSubject().toBytes());
            final DerNode serialNumber = DerNode.parse(HeaderInfo.SERIAL_NUMBER, getSerialNumber().toBytes());
            final DerNode extensions = getExtensions().toTlv();

            // Children go into the root node in this fixed order, starting with subject, which
            // differs from the order in which fromTlv reads them.
            final List<DerNode> children = new ArrayList<>();
            children.add(subject);
            children.add(issuer);
            children.add(publicKey);
            children.add(notAfter);
            children.add(notBefore);
            children.add(serialNumber);
            children.add(extensions);
            return DerNode.createWithChildren(HeaderInfo.ROOT, children);
        } catch (FidoException exception) {
            // toTlv declares no checked exceptions, so a FidoException from any encoding step is
            // wrapped in an unchecked IllegalStateException.
            throw new IllegalStateException(exception);
        }
    }

    public abstract KeyEncoding getIssuer();

    public abstract TlvRecord getPublicKey();

    public abstract KeyEncoding getNotAfter();

    public abstract KeyEncoding getNotBefore();

    public abstract KeyEncoding getSubject();

    public abstract KeyEncoding getSerialNumber();

    public abstract TlvLong getExtensions();

    /** Members the subclasses do not route themselves. */
    public Object invoke(int methodId, Object... params) {
        // Any method id returns null unless a subclass overrides this.
        return null;
    }
}
