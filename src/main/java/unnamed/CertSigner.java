package unnamed;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.Signer;

/** A content signer: the signature algorithm id and an initialised Bouncy Castle signer. */
public class CertSigner {
    public final SignerFactory factory;
    public final Signer signer;

    public CertSigner(SignerFactory factory, Signer signer) {
        this.factory = factory;
        this.signer = signer;
    }

    public AlgorithmId getAlgorithmIdentifier() {
        return factory.signatureId;
    }

    public byte[] sign(byte[] content) throws CertificateBuildException {
        signer.update(content, 0, content.length);
        try {
            return signer.generateSignature();
        } catch (CryptoException e) {
            throw new CertificateBuildException("unable to create signature: " + e.getMessage(), e);
        }
    }
}
