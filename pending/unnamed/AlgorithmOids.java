package unnamed;

public interface AlgorithmOids {
  /**
   * Interface fields are implicitly public static final, so each OID is built once, when the
   * interface is initialized.
   */
  Asn1Oid rootOid = createRootOid();

  static Asn1Oid createRootOid() {
    // These instances are created but not kept.
    new Asn1Oid("1.3.14.3.2.2");
    new Asn1Oid("1.3.14.3.2.3");
    new Asn1Oid("1.3.14.3.2.4");
    // rootOid holds only this last OID.
    return new Asn1Oid("1.3.14.3.2.6");
  }

  Asn1Oid signatureOid = new Asn1Oid("1.3.14.3.2.7");

  Asn1Oid hashOid = new Asn1Oid("1.3.14.3.2.8");

  Asn1Oid digestOid = new Asn1Oid("1.3.14.3.2.9");

  Asn1Oid cipherOid = new Asn1Oid("1.3.14.3.2.17");

  Asn1Oid keyOid = new Asn1Oid("1.3.14.3.2.26");

  Asn1Oid agreementOid = new Asn1Oid("1.3.14.3.2.27");

  Asn1Oid pairOid = new Asn1Oid("1.3.14.3.2.29");

  Asn1Oid extendedOid = new Asn1Oid("1.3.14.7.2.1.1");
}
