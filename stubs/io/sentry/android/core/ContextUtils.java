// Stands in for sentry-android's ContextUtils: whether this process runs in the foreground.
package io.sentry.android.core;

import android.app.ActivityManager;

public final class ContextUtils {
    private ContextUtils() {}

    public static boolean isForegroundImportance() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
