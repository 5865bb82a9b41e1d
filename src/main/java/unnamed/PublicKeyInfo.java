package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/** A SubjectPublicKeyInfo (Bouncy Castle's), read from a public key's X.509 encoding. */
public class PublicKeyInfo extends ASN1Object implements AsnElement {
    public final SubjectPublicKeyInfo info;

    private PublicKeyInfo(SubjectPublicKeyInfo info) {
        this.info = info;
    }

    public static PublicKeyInfo getInstance(byte[] encoded) {
        return new PublicKeyInfo(SubjectPublicKeyInfo.getInstance(encoded));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return info.toASN1Primitive();
    }
}
