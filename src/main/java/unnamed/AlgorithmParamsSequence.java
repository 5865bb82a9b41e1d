package unnamed;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * Encodes and decodes four elements in a fixed order: version, sizeA, sizeB, keyAlgorithm. toASN1Primitive()
 * must keep the same order the parsing constructor reads.
 */
public final class AlgorithmParamsSequence extends ASN1Object {
    public final ASN1Integer version;
    public final int sizeA, sizeB;
    public final AlgorithmIdentifier keyAlgorithm;

    public AlgorithmParamsSequence(int sizeA, int sizeB, AlgorithmIdentifier algorithmIdentifier) {
        // Instances built from values always carry the version 0.
        version = new ASN1Integer(0);
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        keyAlgorithm = algorithmIdentifier;
    }

    public AlgorithmParamsSequence(ASN1Sequence sequence) {
        version = ASN1Integer.getInstance(sequence.getObjectAt(0));
        sizeA = ASN1Integer.getInstance(sequence.getObjectAt(1)).intValueExact();
        sizeB = ASN1Integer.getInstance(sequence.getObjectAt(2)).intValueExact();
        keyAlgorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(3));
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        v.add(version);
        v.add(new ASN1Integer(sizeA));
        v.add(new ASN1Integer(sizeB));
        v.add(keyAlgorithm);
        return new DERSequence(v);
    }
}
