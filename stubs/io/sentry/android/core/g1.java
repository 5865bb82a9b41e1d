// Stands in for sentry-android's shared throw helper io.sentry.android.core.g1 (an outlined
// "throw new IllegalArgumentException(message)" that the callers' argument checks end in).
package io.sentry.android.core;

public final class g1 {
    private g1() {}

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
