package unnamed;

/**
 * Encodes and decodes four elements in a fixed order: version, sizeA, sizeB, keyAlgorithm. b()
 * must keep the same order the parsing constructor reads.
 */
public final class AlgorithmParamsSequence extends j2 {
    public final g2 version;
    public final int sizeA, sizeB;
    public final pd keyAlgorithm;

    public AlgorithmParamsSequence(int sizeA, int sizeB, pd algorithmIdentifier) {
        // Instances built from values always carry the version g2.n.
        version = g2.n;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        keyAlgorithm = algorithmIdentifier;
    }

    public AlgorithmParamsSequence(t2 sequence) {
        version = g2.s(sequence.x(0));
        sizeA = g2.s(sequence.x(1)).B();
        sizeB = g2.s(sequence.x(2)).B();
        keyAlgorithm = pd.i(sequence.x(3));
    }

    @Override
    public final q2 b() {
        v1 v = new v1(4);
        v.a(version);
        v.a(g2.F(sizeA));
        v.a(g2.F(sizeB));
        v.a(keyAlgorithm);
        return new kt1(v);
    }
}
