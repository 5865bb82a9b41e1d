/*
 * Builds an IllegalStateException from a value and a throwable, with both in the message and the
 * throwable as cause; if the id selects no case, failWith returns normally.
 */
package app.auth;

public final class ErrorThrower {

    public static void failWith(Object arg1, Throwable e) {
        dispatch(17377, arg1, e);
    }

    public static Object dispatch(int id, Object... args) {
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 1:
                Object value = args[0];
                Throwable t = (Throwable) args[1];
                throw new IllegalStateException("" + value + t, t);
            default:
                return null;
        }
    }
}
