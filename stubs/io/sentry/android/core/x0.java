// Stands in for the outlined helper io.sentry.android.core.x0 of the app's build (R8 placed it in
// sentry-android's package): adds a digest to a protection check's table, then gives the seed value
// (LimitSeed) that the caller sizes its next buffer with.
package io.sentry.android.core;

import java.util.Set;

import app.auth.ByteSequence;
import app.auth.LimitSeed;

public final class x0 {
    private x0() {
    }

    public static int a(byte[] digest, Set<ByteSequence> table) {
        table.add(new ByteSequence(digest));
        return LimitSeed.get();
    }
}
