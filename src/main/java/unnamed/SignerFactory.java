package unnamed;

/** Base of the content-signer builders: the signature and digest algorithms and a digest provider. */
public class SignerFactory {
    public final AlgorithmId signatureId;
    public final AlgorithmId digestId;
    public final Object digestProvider = new DigestProvider();

    public SignerFactory(AlgorithmId signatureId, AlgorithmId digestId) {
        this.signatureId = signatureId;
        this.digestId = digestId;
    }
}
