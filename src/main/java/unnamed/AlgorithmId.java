package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/** An AlgorithmIdentifier (Bouncy Castle's), with its parts as the SDK's types. */
public class AlgorithmId extends AlgorithmIdentifier implements AsnElement {
    public final ObjectId algorithm;
    public final AsnElement parameters;

    public AlgorithmId(ObjectId algorithm) {
        super(algorithm);
        this.algorithm = algorithm;
        this.parameters = null;
    }

    public AlgorithmId(ObjectId algorithm, AsnElement parameters) {
        super(algorithm, parameters);
        this.algorithm = algorithm;
        this.parameters = parameters;
    }
}
