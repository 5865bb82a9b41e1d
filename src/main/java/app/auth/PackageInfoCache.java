package app.auth;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Static holder for a package list, a last-scan time starting at zero, a 5000 ms interval and a
 * lock object. It has no instances.
 */
public class PackageInfoCache {
    private static List<PackageInfo> installedPackages = new ArrayList<>();
    private static long lastScanTime = 0;
    private static final int SCAN_INTERVAL_MS = 5000;
    private static final Object lock = new Object();

    private PackageInfoCache() {}
}
