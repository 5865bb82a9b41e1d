/*
 * Creates and exports keys for one provider's own key classes. Twelve AlgorithmOids entries are
 * passed to BaseKeyFactory as the supported set. Private keys export only as PKCS#8 encoded specs,
 * and public keys only as X.509 encoded specs. Translation accepts only ProviderPrivateKey and
 * ProviderPublicKey and returns them unchanged. generatePrivate and generatePublic build keys from
 * parsed key-info objects through PrivateKeyConverter and PublicKeyConverter.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class ProviderKeyFactory extends BaseKeyFactory {
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet<>();
        // The set is stored before it is filled. Every add finishes inside the static initializer,
        // before any constructor can pass the set to BaseKeyFactory.
        supportedOids = hashSet;
        hashSet.add(AlgorithmOids.t5);
        supportedOids.add(AlgorithmOids.u5);
        supportedOids.add(AlgorithmOids.v5);
        supportedOids.add(AlgorithmOids.w5);
        supportedOids.add(AlgorithmOids.x5);
        supportedOids.add(AlgorithmOids.y5);
        supportedOids.add(AlgorithmOids.z5);
        supportedOids.add(AlgorithmOids.A5);
        supportedOids.add(AlgorithmOids.B5);
        supportedOids.add(AlgorithmOids.C5);
        supportedOids.add(AlgorithmOids.D5);
        supportedOids.add(AlgorithmOids.E5);
    }

    public ProviderKeyFactory() {
        super(supportedOids);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
        if (key instanceof ProviderPrivateKey) {
            // isAssignableFrom also accepts subclasses of PKCS8EncodedKeySpec. Any other spec
            // class falls through to the final throw.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new PKCS8EncodedKeySpec(((ProviderPrivateKey)key).getEncoded());
            }
        } else {
            if (!(key instanceof ProviderPublicKey)) {
                // The message includes the rejected key, built through am0.a.
                throw new InvalidKeySpecException(am0.a(key, new StringBuilder("Unsupported key type: "), "."));
            }

            // The key is a ProviderPublicKey here, and only X509EncodedKeySpec or a subclass of it
            // is accepted.
            if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new X509EncodedKeySpec(((ProviderPublicKey)key).getEncoded());
            }
        }

        // This is reached when the key class is supported but the spec class is not. For example,
        // a public key asked for PKCS8EncodedKeySpec ends here.
        throw new InvalidKeySpecException(vw0.a("Unknown key specification: ", specClass, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) {
        if (key instanceof ProviderPrivateKey) {
            // Keys of the provider's own classes are returned as given, with no re-encoding or
            // copying.
            return key;
        } else if (key instanceof ProviderPublicKey) {
            return key;
        } else {
            // Any other key class, a null key included, goes to KeyErrors.throwInvalidKey.
            KeyErrors.throwInvalidKey("Unsupported key type");
            return null;
        }
    }

    @Override
    public final PrivateKey generatePrivate(fi6 keyInfo) throws IOException {
        ProviderPrivateKey privKey = new ProviderPrivateKey();
        // d takes keyInfo.k directly. c comes from the converter, and a result that is not a
        // PrivateKeyParams throws ClassCastException.
        privKey.d = keyInfo.k;
        privKey.c = (PrivateKeyParams)PrivateKeyConverter.a(keyInfo);
        return privKey;
    }

    @Override
    public final PublicKey generatePublic(se8 keyInfo) {
        ProviderPublicKey pubKey = new ProviderPublicKey();
        // Only c is set on a public key. A converter result that is not a PublicKeyParams throws
        // ClassCastException.
        pubKey.c = (PublicKeyParams)PublicKeyConverter.a(keyInfo);
        return pubKey;
    }
}
