package app.auth;

import android.content.Context;
import android.content.pm.PackageManager;

// Looks up installed packages for RootDetector's installed-package check: check() is 0 when the
// package is installed and -1 when it is not.
public class PackageProbe {
    private PackageManager packageManager;

    public static PackageProbe getInstance() {
        return new PackageProbe();
    }

    public boolean attach(Context context) {
        packageManager = context == null ? null : context.getPackageManager();
        return packageManager != null;
    }

    public int check(String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public void release() {
        packageManager = null;
    }
}
