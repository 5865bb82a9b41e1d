package app.auth;

import android.security.keystore.KeyProperties;

import java.util.List;
import java.util.Optional;

/**
 * What a key is made of (implemented by SearchCriteria): its store, purposes, key algorithm, size,
 * signature algorithm, digests and signature padding. The getters keep SearchCriteria's names; the
 * others are the key store callers' names for the same properties.
 */
public abstract class BaseSignatureSpec {
    public static SignatureSpecBuilder builder() {
        return new RequestBuilder37();
    }

    public static CryptoPromptBuilder defaults() {
        return new RequestBuilder37();
    }

    /** The key store. */
    public abstract KeyType2 getMgf();

    /** The KeyProperties purposes. */
    public abstract int getSaltLength();

    /** The key algorithm. */
    public abstract AlgorithmName getDigest();

    public abstract int getKeySize();

    /** The JCA signature algorithm. */
    public abstract String getAlgorithm();

    /** The KeyProperties digests. */
    public abstract List<String> getNames();

    /** The signature padding, or null. */
    public abstract String getPaddingName();

    public abstract CryptoPromptBuilder getParams();

    public Object dispatch2(int selector, Object... args) {
        return null;
    }

    public int getPurposes() {
        return getSaltLength();
    }

    public String getSignatureAlgorithm() {
        return getAlgorithm();
    }

    public Optional<String> signaturePaddings() {
        return Optional.ofNullable(getPaddingName());
    }

    public String[] getPaddingsArray() {
        return getNames().toArray(new String[0]);
    }

    /** Whether the key signs with RSA-PSS (whose MGF1 digest is then set on API 35 or later). */
    public boolean isPssEnabled() {
        return KeyProperties.SIGNATURE_PADDING_RSA_PSS.equals(getPaddingName());
    }
}
