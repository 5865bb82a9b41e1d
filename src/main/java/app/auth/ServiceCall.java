/*
 * Binds a request handler, a name and a listener at construction. transform later forwards them,
 * together with the BiometricSupport and DerNode it receives, to
 * AuthRequestHandler.processPinEnrollmentStatic.
 */
package app.auth;

import unnamed.CommandRequest;

public final class ServiceCall implements TransformFunction {
    public final AuthRequestHandler service;
    public final String name;
    public final CommandRequest listener;

    public ServiceCall(AuthRequestHandler service, String name, CommandRequest listener) {
        this.service = service;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final AuthResult2 transform(BiometricSupport support, DerNode node) {
        return (AuthResult2)this.handle(246107, support, node);
    }

    private Object handle(int id, Object... args) {
        // The id is reduced modulo a value mixed from EntropySource.nextInt2(); any remainder
        // other than the handled one returns null.
        switch(id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 2843 -> {
                return AuthRequestHandler.processPinEnrollmentStatic(this.service, this.name, this.listener, (BiometricSupport)args[0], (DerNode)args[1]);
            }
            default -> {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

}
