package unnamed;

import android.util.Log;

/** Notes a read past the end of the bytes a protection check was given. */
public final class ReadFailure {
    private ReadFailure() {
    }

    public static void report() {
        Log.w("ReadFailure", "read past the end of the data");
    }
}
