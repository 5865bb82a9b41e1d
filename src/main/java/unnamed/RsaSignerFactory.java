package unnamed;

/** Builder of RSA PKCS #1 v1.5 content signers (as bcpkix's BcRSAContentSignerBuilder). */
public class RsaSignerFactory extends SignerFactory {
    public RsaSignerFactory(AlgorithmId signatureId, AlgorithmId digestId) {
        super(signatureId, digestId);
    }

    public KeySigner createSigner(AlgorithmId signatureId, AlgorithmId digestId) {
        return new KeySigner(((DigestProvider) digestProvider).get(digestId));
    }
}
