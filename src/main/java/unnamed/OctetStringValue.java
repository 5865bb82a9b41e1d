package unnamed;

/** A DER OCTET STRING built from bytes. */
public class OctetStringValue extends AsnOctetString {
    public OctetStringValue(byte[] bytes) {
        super(bytes);
    }
}
