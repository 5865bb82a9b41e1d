package app.auth;

// Build facts for RootChecker2, read as BuildInfo reads them.
public class BuildConfig {

    public static String readBuildString() {
        return BuildInfo.readBuildString();
    }

    public static Integer readBuildInt() {
        return BuildInfo.readBuildInt();
    }
}
