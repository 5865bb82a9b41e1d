package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/** Key parameters for a Bouncy Castle signer (an AsymmetricKeyParameter). */
public class KeyParameters implements CipherParameters {
    public final AsymmetricKeyParameter key;

    public KeyParameters(AsymmetricKeyParameter key) {
        this.key = key;
    }

    static CipherParameters unwrap(CipherParameters parameters) {
        return parameters instanceof KeyParameters ? ((KeyParameters) parameters).key : parameters;
    }
}
