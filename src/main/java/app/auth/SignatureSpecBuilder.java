package app.auth;

import java.util.List;

/** Builder of a {@link BaseSignatureSpec}, by the names of the key generation callers. */
public abstract class SignatureSpecBuilder {
    public abstract SignatureSpecBuilder keyAlgorithm(AlgorithmName keyAlgorithm);

    public abstract SignatureSpecBuilder keyType(KeyType2 keyType);

    public abstract SignatureSpecBuilder keySize(int keySize);

    public abstract SignatureSpecBuilder purposes(int purposes);

    public abstract SignatureSpecBuilder signatureAlgorithm(String signatureAlgorithm);

    public abstract SignatureSpecBuilder digests(List<String> digests);

    public abstract SignatureSpecBuilder padding(String signaturePadding);

    public abstract SignatureSpecBuilder withDescription(String signaturePadding);

    public abstract SignatureSpecBuilder setSignaturePaddings(List<String> digests);

    public abstract BaseSignatureSpec build();
}
