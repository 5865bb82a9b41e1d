package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x500.style.BCStyle;

/** An X.500 distinguished name: its RDNs and their DER sequence (Bouncy Castle's X500Name form). */
public class DistinguishedName extends ASN1Object implements AsnElement {
    public static final NameStyle DEFAULT_STYLE = new NameStyle(BCStyle.INSTANCE);

    public NameStyle style;
    public SequenceWrapper[] rdns;
    public AsnSequence sequence;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return sequence;
    }
}
