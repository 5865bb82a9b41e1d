package app.auth;

/** The deregistration step of {@link AuthRequestHandler}: runs the simple command for the user on the authenticator. */
public final class SimpleCommandCall implements TransformFunction {
    public final AuthRequestHandler owner;
    public final String name;

    public SimpleCommandCall(AuthRequestHandler owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final AuthResult2 transform(BiometricSupport biometricSupport, DerNode derNode) {
        return AuthRequestHandler.processSimpleStatic(this.owner, this.name, biometricSupport, derNode);
    }
}
