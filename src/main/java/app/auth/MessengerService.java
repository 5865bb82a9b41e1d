package app.auth;

import android.os.Build;
import android.os.Debug;
import android.os.SystemProperties;
import android.util.Log;

import dalvik.system.VMDebug;

import java.io.File;

// The start gate of the app: AGovApplication.onCreate returns before anything is set up when
// checkIntegrity() is true. It looks at the device as the protection checks do: an attached or
// awaited debugger (DebuggerGuard, StartupLauncher, DebugHookLoader: VMDebug), a system built with
// test keys (RootChecker2's build-tag check), the system properties of a debuggable or insecure
// system (RootDetector2's property check) and a su binary in the system's binary directories (the
// root checkers' search-path check).
public class MessengerService {
    private static final String TAG = "MessengerService";
    private static final String[] SU_DIRECTORIES = {
            "/sbin/", "/system/bin/", "/system/xbin/", "/system/sbin/", "/system/bin/failsafe/",
            "/system/sd/xbin/", "/vendor/bin/", "/su/bin/", "/data/local/", "/data/local/bin/",
            "/data/local/xbin/"};

    public static boolean checkIntegrity() {
        String finding = findCompromise();
        if (finding == null) {
            return false;
        }
        Log.w(TAG, "Integrity check failed: " + finding);
        return true;
    }

    static String findCompromise() {
        if (VMDebug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            return "a debugger is attached";
        }
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return "the system is built with test keys";
        }
        if ("1".equals(SystemProperties.get("ro.debuggable"))) {
            return "the system is debuggable (ro.debuggable=1)";
        }
        if ("0".equals(SystemProperties.get("ro.secure"))) {
            return "the system is not secure (ro.secure=0)";
        }
        for (String directory : SU_DIRECTORIES) {
            File su = new File(directory, "su");
            if (su.exists()) {
                return "su binary at " + su.getPath();
            }
        }
        return null;
    }
}
