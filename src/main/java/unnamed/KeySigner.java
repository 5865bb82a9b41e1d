package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.signers.RSADigestSigner;

/** RSA PKCS #1 v1.5 signer (Bouncy Castle's RSADigestSigner). */
public class KeySigner extends RSADigestSigner {
    public KeySigner(Digest digest) {
        super(digest);
    }

    @Override
    public void init(boolean forSigning, CipherParameters parameters) {
        super.init(forSigning, KeyParameters.unwrap(parameters));
    }
}
