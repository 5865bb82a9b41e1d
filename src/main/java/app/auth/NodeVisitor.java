package app.auth;

/** Builder of AccuracyDescriptors: the biometric, code and pattern accuracy descriptors and the verification methods. */
public abstract class NodeVisitor {
    public abstract NodeVisitor visitLeaf(ClientSettings2 biometricDescriptor);

    public abstract NodeVisitor visitBlock(Settings2 patternDescriptor);

    public abstract NodeVisitor visitRoot(FlagSet metrics);

    public abstract NodeVisitor visitNode(RetryPolicy5 codeDescriptor);

    public abstract AccuracyDescriptors createResult();

    /** The verification methods, under the name the authenticator factory uses. */
    public NodeVisitor withTypes(FlagSet metrics) {
        return visitRoot(metrics);
    }

    /** The descriptors, under the name the authenticator factory uses. */
    public AccuracyDescriptors build() {
        return createResult();
    }
}
