/*
 * Forwards two objects to r0.b from the io.sentry.android.core package through dispatch, where the
 * remainder of a fixed code by a SessionHelper-derived value picks the call; any other remainder
 * does nothing.
 */
package app.auth;

import io.sentry.android.core.r0;

public final class LogForwarder {
    public static void log(Object first, Object second) {
        dispatch(17377, first, second);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (SessionHelper.getCurrentHashCode() ^ 0x512bda34)) {
            case 1:
                r0.b(objArr[0], objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
