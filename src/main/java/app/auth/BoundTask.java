/*
 * Captures an AuthRequestHandler, a name and a QueryRequest so they can be passed around as a
 * TransformFunction. transform adds its two arguments to the captured values and calls
 * AuthRequestHandler.processPinChangeStatic.
 */
package app.auth;

import unnamed.QueryRequest;

public final class BoundTask implements TransformFunction {
    public final AuthRequestHandler owner;
    public final String name;
    public final QueryRequest context;

    public BoundTask(AuthRequestHandler owner, String name, QueryRequest context) {
        this.owner = owner;
        this.name = name;
        this.context = context;
    }

    private Object dispatch(int opcode, Object... args) {
        // Only remainder 2843 makes the call. Any other remainder returns null, so transform then
        // returns a null AuthResult2.
        if (opcode % (EntropySource.nextInt2() ^ 0x512bda34) != 2843) {
            return null;
        }
        // args[0] and args[1] must be a BiometricSupport and a DerNode in that order, or the casts
        // throw ClassCastException.
        BiometricSupport biometricSupport = (BiometricSupport) args[0];
        DerNode derNode = (DerNode) args[1];
        return AuthRequestHandler.processPinChangeStatic(this.owner, this.name, this.context, biometricSupport, derNode);
    }

    @Override
    public final AuthResult2 transform(BiometricSupport biometricSupport, DerNode derNode) {
        return (AuthResult2) dispatch(115787, biometricSupport, derNode);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
