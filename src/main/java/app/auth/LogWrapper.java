/*
 * Passes a message to Sentry's g1.b, but only when the selector's remainder modulo the
 * ConstantProvider.nextInt2()-based divisor is 1.
 */
package app.auth;

import io.sentry.android.core.g1;

public final class LogWrapper {
    public static Object invoke(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (branch == 1) {
            g1.b((String) args[0]);
        }
        return null;
    }

    public static void log(String message) {
        invoke(0xB501, message);
    }
}
