package unnamed;

/** Builder of ECDSA content signers (as bcpkix's BcECContentSignerBuilder). */
public class EcSignerFactory extends SignerFactory {
    public EcSignerFactory(AlgorithmId signatureId, AlgorithmId digestId) {
        super(signatureId, digestId);
    }
}
