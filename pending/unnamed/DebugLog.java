package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void log(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }
}
