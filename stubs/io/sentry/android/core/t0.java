// Stands in for sentry-android's ContextUtils (io.sentry.android.core.t0): whether this process runs
// in the foreground.
package io.sentry.android.core;

import android.app.ActivityManager;

public final class t0 {
    private t0() {}

    public static boolean e() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
