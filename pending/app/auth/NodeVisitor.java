package app.auth;

/** Builder of AccuracyDescriptors: the biometric, code and pattern accuracy descriptors and the verification methods. */
public abstract class NodeVisitor {
    public abstract NodeVisitor visitLeaf(ClientSettings2 biometricDescriptor);

    public abstract NodeVisitor visitBlock(Settings2 patternDescriptor);

    public abstract NodeVisitor visitRoot(FlagSet metrics);

    public abstract NodeVisitor visitNode(RetryPolicy5 codeDescriptor);

    public abstract AccuracyDescriptors createResult();
}
