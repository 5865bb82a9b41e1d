package app.auth;

import java.util.List;

/**
 * Builder of a {@link BaseSignatureSpec} (implemented by RequestBuilder37). The set* methods are the
 * properties: key store (mgf), purposes (saltLength), key algorithm (digest), key size, signature
 * algorithm (algorithm), digests (signaturePaddings), signature padding (paddingName); the other
 * names are the callers' spellings of the same properties.
 */
public abstract class CryptoPromptBuilder extends SignatureSpecBuilder {
    public abstract CryptoPromptBuilder setMgf(KeyType2 keyType);

    public abstract CryptoPromptBuilder setSaltLength(int purposes);

    public abstract CryptoPromptBuilder setDigest(AlgorithmName keyAlgorithm);

    public abstract CryptoPromptBuilder setKeySize(int keySize);

    public abstract CryptoPromptBuilder setAlgorithm(String signatureAlgorithm);

    public abstract CryptoPromptBuilder setSignaturePaddings(List<String> digests);

    public abstract CryptoPromptBuilder setPaddingName(String signaturePadding);

    /** Operations by number (the implementation's dispatch); none at this level. */
    public Object invoke(int selector, Object... args) {
        return null;
    }

    public CryptoPromptBuilder setAlgorithm(AlgorithmName keyAlgorithm) {
        return setDigest(keyAlgorithm);
    }

    public CryptoPromptBuilder setDigest(KeyType2 keyType) {
        return setMgf(keyType);
    }

    public CryptoPromptBuilder setMinStrength(int purposes) {
        return setSaltLength(purposes);
    }

    public CryptoPromptBuilder setNegativeText(String signatureAlgorithm) {
        return setAlgorithm(signatureAlgorithm);
    }

    @Override
    public CryptoPromptBuilder withDescription(String signaturePadding) {
        return setPaddingName(signaturePadding);
    }

    @Override
    public CryptoPromptBuilder keyAlgorithm(AlgorithmName keyAlgorithm) {
        return setDigest(keyAlgorithm);
    }

    @Override
    public CryptoPromptBuilder keyType(KeyType2 keyType) {
        return setMgf(keyType);
    }

    @Override
    public CryptoPromptBuilder keySize(int keySize) {
        return setKeySize(keySize);
    }

    @Override
    public CryptoPromptBuilder purposes(int purposes) {
        return setSaltLength(purposes);
    }

    @Override
    public CryptoPromptBuilder signatureAlgorithm(String signatureAlgorithm) {
        return setAlgorithm(signatureAlgorithm);
    }

    @Override
    public CryptoPromptBuilder digests(List<String> digests) {
        return setSignaturePaddings(digests);
    }

    @Override
    public CryptoPromptBuilder padding(String signaturePadding) {
        return setPaddingName(signaturePadding);
    }
}
