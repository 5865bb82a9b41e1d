package app.auth;

import android.os.Process;

// Whether this process runs 64-bit code (which native library directory EnvironmentProbe checks).
public class Platform {

    public static boolean is64Bit() {
        return Process.is64Bit();
    }
}
