package unnamed;

import android.util.Log;

/** The finishing steps turn the collected code points into text. */
public final class LogHelper {
    public static void log(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }
}
