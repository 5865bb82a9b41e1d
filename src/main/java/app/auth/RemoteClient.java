package app.auth;

import android.content.Context;

// The installed-package lookup of RootChecker2 and RootDetector2 (see PackageProbe): queryCode() is
// 0 when the package is installed and -1 when it is not.
public class RemoteClient {
    private final PackageProbe probe = new PackageProbe();

    public static RemoteClient create() {
        return new RemoteClient();
    }

    public boolean connect(Context context) {
        return probe.attach(context);
    }

    public int queryCode(String packageName) {
        return probe.check(packageName);
    }

    public void disconnect() {
        probe.release();
    }
}
