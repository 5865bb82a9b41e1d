package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** An OBJECT IDENTIFIER (Bouncy Castle's ASN1ObjectIdentifier). */
public class ObjectId extends ASN1ObjectIdentifier implements AsnPrimitive {
    public ObjectId(String identifier) {
        super(identifier);
    }

    public static ObjectId of(ASN1ObjectIdentifier oid) {
        return oid instanceof ObjectId ? (ObjectId) oid : new ObjectId(oid.getId());
    }
}
