package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERSequence;

/** A DER SEQUENCE (Bouncy Castle's DERSequence) that writes itself to a sink. */
public class Sequence extends DERSequence implements AsnElement {
    public Sequence(ASN1Encodable[] elements) {
        super(elements);
    }

    /** Writes the DER encoding; {@code withTag} false leaves out the tag and length (contents only). */
    public void writeTo(OutputSink sink, boolean withTag) throws IOException {
        byte[] encoded = getEncoded(ASN1Encoding.DER);
        if (withTag) {
            sink.write(encoded);
        } else {
            byte[] contents = new byte[encoded.length];
            int length = 0;
            for (ASN1Encodable element : this) {
                byte[] part = element.toASN1Primitive().getEncoded(ASN1Encoding.DER);
                System.arraycopy(part, 0, contents, length, part.length);
                length += part.length;
            }
            sink.write(contents, 0, length);
        }
    }
}
