package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.pkcs.RSASSAPSSparams;

/** RSASSA-PSS parameters (Bouncy Castle's RSASSAPSSparams): the hash algorithm they name. */
public final class ParameterStructure {
    public final AlgorithmId hashAlgorithm;

    private ParameterStructure(AlgorithmId hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public static ParameterStructure getInstance(AsnElement parameters) {
        AlgorithmIdentifier hash = RSASSAPSSparams.getInstance(parameters).getHashAlgorithm();
        ObjectId oid = ObjectId.of(hash.getAlgorithm());
        return new ParameterStructure(hash.getParameters() == null ? new AlgorithmId(oid)
                : new AlgorithmId(oid, hash.getParameters()::toASN1Primitive));
    }
}
