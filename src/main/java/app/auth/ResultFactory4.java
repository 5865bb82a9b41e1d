/*
 * Binds a handler, a component factory and a name, so that transform can pass them, together with
 * its support and node arguments, to AuthRequestHandler.processAuthenticateStatic. The call goes
 * through dispatch, which acts only when the id modulo a value derived from
 * EntropySource.nextInt() equals 2843; otherwise it returns null.
 */
package app.auth;

public final class ResultFactory4 implements TransformFunction {
    public final AuthRequestHandler first;
    public final ComponentFactory second;
    public final String name;

    public ResultFactory4(AuthRequestHandler first, ComponentFactory second, String name) {
        this.first = first;
        this.second = second;
        this.name = name;
    }

    private Object dispatch(int id, Object... args) {
        if (id % (EntropySource.nextInt() ^ 0x512bda34) != 2843) {
            return null;
        }
        BiometricSupport support = (BiometricSupport) args[0];
        DerNode node = (DerNode) args[1];
        return AuthRequestHandler.processAuthenticateStatic(
                first, second, name, support, node);
    }

    @Override
    public final AuthResult2 transform(BiometricSupport support, DerNode node) {
        return (AuthResult2) dispatch(81035, support, node);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
