package unnamed;

/** The to-be-signed fields of an X.509 v3 certificate. */
public class CertificateFields {
    public AsnInteger serialNumber;
    public DistinguishedName issuer;
    public AsnTime notBefore;
    public AsnTime notAfter;
    public DistinguishedName subject;
    public PublicKeyInfo publicKeyInfo;
}
