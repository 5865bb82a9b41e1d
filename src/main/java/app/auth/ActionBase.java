/*
 * Abstract builder whose build and invoke both go through one private opcode dispatcher. A
 * matching opcode remainder returns the subclass's getDescriptor result, and any other remainder
 * returns null.
 */
package app.auth;

public abstract class ActionBase implements RequestBuilder38 {
    private Object dispatch(int opcode, Object... args) {
        if (opcode % (EntropySource.nextInt2() ^ 1361828404) != 2818) {
            return null;
        }
        return getDescriptor();
    }

    @Override // app.auth.RequestBuilder38
    public ExceptionProvider build() {
        return (ExceptionProvider) dispatch(101282, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public abstract ResultFactory2 getDescriptor();
}
