/*
 * Asks the DevicePolicyManager whether the named package is a profile owner.
 */
package app.auth;

import android.app.admin.DevicePolicyManager;

public final class ProfileOwnerCheck {
    public static boolean isProfileOwner(DevicePolicyManager dpm, String packageName) {
        return dpm.isProfileOwnerApp(packageName);
    }
}
