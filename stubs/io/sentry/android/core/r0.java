// Stands in for the outlined helper io.sentry.android.core.r0 of the app's build (R8 placed it in
// sentry-android's package): the failure of a component builder whose required value was not set.
package io.sentry.android.core;

public final class r0 {
    private r0() {
    }

    public static void b(Object name, Object suffix) {
        throw new IllegalStateException(String.valueOf(name) + suffix);
    }
}
