package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

/** Builds and signs an X.509 v3 certificate (as bcpkix's X509v3CertificateBuilder). */
public class CertificateBuilder {
    public CertificateFields fields;
    public ExtensionList extensions;

    public CertificateHolder build(CertSigner signer) throws CertificateBuildException {
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(fields.serialNumber);
        generator.setIssuer(X500Name.getInstance(fields.issuer));
        generator.setStartDate(fields.notBefore);
        generator.setEndDate(fields.notAfter);
        generator.setSubject(X500Name.getInstance(fields.subject));
        generator.setSubjectPublicKeyInfo(fields.publicKeyInfo.info);
        generator.setSignature(signer.getAlgorithmIdentifier());
        if (extensions != null && extensions.build() != null) {
            generator.setExtensions(extensions.build());
        }
        TBSCertificate tbs = generator.generateTBSCertificate();
        try {
            byte[] signature = signer.sign(tbs.getEncoded(ASN1Encoding.DER));
            ASN1EncodableVector v = new ASN1EncodableVector(3);
            v.add(tbs);
            v.add(signer.getAlgorithmIdentifier());
            v.add(new DERBitString(signature));
            return new CertificateHolder(Certificate.getInstance(new DERSequence(v)));
        } catch (IOException e) {
            throw new CertificateBuildException("cannot produce certificate signature", e);
        }
    }
}
