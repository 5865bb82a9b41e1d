package app.auth;

import android.security.keystore.KeyProperties;

import com.nimbusds.jose.jwk.Curve;

import java.util.Collections;

/**
 * The JOSE keys of the SDK (JoseOperations): one EC key pair on P-256 per {@link KeyMode}, in the
 * default key store, ECDSA with SHA-256 for signing and ECDH for decryption.
 */
public class EcParameterProvider {
    private static final String ALIAS_PREFIX = "jose_";

    public Curve getCurve() {
        return Curve.P_256;
    }

    public KeyType2 getKeyType() {
        return KeyType2.DEFAULT;
    }

    /** The key store alias of the key pair of this mode. */
    public String nameFor(KeyMode mode) {
        return ALIAS_PREFIX + mode.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** How the key pair of this mode is made. */
    public BaseSignatureSpec builderFor(KeyMode mode) {
        int purposes = mode == KeyMode.SIGNING
                ? KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
                : KeyProperties.PURPOSE_AGREE_KEY;
        return BaseSignatureSpec.builder()
                .keyAlgorithm(AlgorithmName.EC)
                .keyType(getKeyType())
                .keySize(256)
                .purposes(purposes)
                .signatureAlgorithm("SHA256withECDSA")
                .digests(Collections.singletonList(KeyProperties.DIGEST_SHA256))
                .build();
    }
}
