package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Reads DER objects (Bouncy Castle's ASN1InputStream); sequences and octet strings come back as
 * {@link AsnSequence} and {@link AsnOctetString}.
 */
public class AsnReader extends ASN1InputStream {
    public AsnReader(byte[] input) {
        super(input);
    }

    @Override
    public ASN1Primitive readObject() throws IOException {
        ASN1Primitive value = super.readObject();
        if (value instanceof ASN1Sequence && !(value instanceof AsnSequence)) {
            return AsnSequence.from(value);
        }
        if (value instanceof ASN1OctetString && !(value instanceof AsnOctetString)) {
            return AsnOctetString.from(value);
        }
        return value;
    }
}
