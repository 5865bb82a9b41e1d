package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

/** An ASN.1 value (Bouncy Castle's ASN1Encodable). */
public interface AsnEncodable extends ASN1Encodable {
}
