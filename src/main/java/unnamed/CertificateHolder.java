package unnamed;

import org.bouncycastle.asn1.x509.Certificate;

/** A built certificate; {@code structure} is Bouncy Castle's Certificate. */
public class CertificateHolder {
    public final Certificate structure;

    public CertificateHolder(Certificate structure) {
        this.structure = structure;
    }
}
