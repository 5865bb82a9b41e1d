/*
 * Fetches the platform NotificationManager from the given context once, at construction, and keeps
 * it for later use.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(final Context context) {
        // The cast expects the service registered under NOTIFICATION_SERVICE.
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
