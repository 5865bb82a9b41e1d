package app.auth;

import java.util.List;

// The installed APK paths for MultiDexLoader (see PackageInfoReader).
public class PackagePaths {

    public static List<String> getPackageStrings() {
        return PackageInfoReader.getPackageStrings();
    }
}
