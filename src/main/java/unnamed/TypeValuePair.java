package unnamed;

import org.bouncycastle.asn1.x500.AttributeTypeAndValue;

/** One attribute of a relative distinguished name (Bouncy Castle's AttributeTypeAndValue). */
public class TypeValuePair extends AttributeTypeAndValue implements AsnElement {
    public TypeValuePair(ObjectId type, AsnElement value) {
        super(type, value);
    }
}
