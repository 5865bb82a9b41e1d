/*
 * Groups object identifier constants under the 1.3.14 arc; as interface fields they are public,
 * static and final, and are created when the interface is initialized.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AlgorithmOids {
  ASN1ObjectIdentifier rootOid = createRootOid();

  /**
   * rootOid receives only the last identifier built here, 1.3.14.3.2.6; this method runs during
   * interface initialization because rootOid's initializer calls it.
   */
  static ASN1ObjectIdentifier createRootOid() {
    // These instances are created but not kept.
    new ASN1ObjectIdentifier("1.3.14.3.2.2");
    new ASN1ObjectIdentifier("1.3.14.3.2.3");
    new ASN1ObjectIdentifier("1.3.14.3.2.4");
    return new ASN1ObjectIdentifier("1.3.14.3.2.6");
  }

  ASN1ObjectIdentifier signatureOid = new ASN1ObjectIdentifier("1.3.14.3.2.7");

  ASN1ObjectIdentifier hashOid = new ASN1ObjectIdentifier("1.3.14.3.2.8");

  ASN1ObjectIdentifier digestOid = new ASN1ObjectIdentifier("1.3.14.3.2.9");

  ASN1ObjectIdentifier cipherOid = new ASN1ObjectIdentifier("1.3.14.3.2.17");

  ASN1ObjectIdentifier keyOid = new ASN1ObjectIdentifier("1.3.14.3.2.26");

  ASN1ObjectIdentifier agreementOid = new ASN1ObjectIdentifier("1.3.14.3.2.27");

  ASN1ObjectIdentifier pairOid = new ASN1ObjectIdentifier("1.3.14.3.2.29");

  ASN1ObjectIdentifier extendedOid = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
}
