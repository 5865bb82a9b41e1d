package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.x500.X500NameStyle;

/** An X.500 name style (Bouncy Castle's X500NameStyle, BCStyle by default). */
public class NameStyle implements AttributeLookup, ValueEncoder {
    public final X500NameStyle style;

    public NameStyle(X500NameStyle style) {
        this.style = style;
    }

    @Override
    public ObjectId lookupOid(String name) {
        return ObjectId.of(style.attrNameToOID(name));
    }

    @Override
    public AsnElement encode(String value, ObjectId oid) {
        ASN1Encodable encoded = style.stringToValue(oid, value);
        return encoded::toASN1Primitive;
    }
}
