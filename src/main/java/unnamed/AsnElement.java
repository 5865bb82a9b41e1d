package unnamed;

/** An ASN.1 element of the SDK's own structures; any BC ASN1Encodable can stand behind it. */
public interface AsnElement extends AsnEncodable {
}
