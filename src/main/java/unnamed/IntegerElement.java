package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

/** An INTEGER from its big-endian bytes, read as unsigned (a magnitude) or as two's complement. */
public class IntegerElement extends ASN1Integer implements AsnPrimitive {
    public IntegerElement(boolean unsigned, byte[] value) {
        super(unsigned ? new BigInteger(1, value) : new BigInteger(value));
    }
}
