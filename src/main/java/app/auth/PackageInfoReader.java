package app.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The paths of the installed APK files of this app (base and splits), which the integrity
// checkers open as zip archives. Empty when the app has no installed APK (as under Robolectric).
public class PackageInfoReader {

    public static List<String> getPackageStrings() {
        List<String> paths = new ArrayList<>();
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return paths;
        }
        ApplicationInfo info = application.getApplicationInfo();
        if (info.sourceDir != null) {
            paths.add(info.sourceDir);
        }
        if (info.splitSourceDirs != null) {
            Collections.addAll(paths, info.splitSourceDirs);
        }
        return paths;
    }
}
