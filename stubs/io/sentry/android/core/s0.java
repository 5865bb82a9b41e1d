// Stands in for the outlined helper io.sentry.android.core.s0 of the app's build (R8 placed it in
// sentry-android's package): puts a digest's value into a protection check's table, then gives the
// seed value (LimitSeed) that the caller sizes its next buffer with.
package io.sentry.android.core;

import java.util.TreeMap;

import app.auth.ByteKey;
import app.auth.LimitSeed;

public final class s0 {
    private s0() {
    }

    public static int b(int value, TreeMap<ByteKey, Integer> table, ByteKey key) {
        table.put(key, value);
        return LimitSeed.get();
    }
}
