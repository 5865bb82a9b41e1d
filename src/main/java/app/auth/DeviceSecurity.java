/*
 * Returns KeyguardManager.isDeviceSecure for the given manager through a static helper.
 */
package app.auth;

import android.app.KeyguardManager;

public final class DeviceSecurity {
    public static boolean isDeviceSecure2(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
