package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.signers.DSADigestSigner;

/** Hash-then-sign with a DSA-style engine, DER-encoded (Bouncy Castle's DSADigestSigner). */
public class DigestSigner extends DSADigestSigner {
    public DigestSigner(SigningEngine engine, Digest digest) {
        super(engine, digest);
    }

    @Override
    public void init(boolean forSigning, CipherParameters parameters) {
        super.init(forSigning, KeyParameters.unwrap(parameters));
    }
}
