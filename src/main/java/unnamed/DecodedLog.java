package unnamed;

import android.util.Log;

/** The finishing steps turn the collected code points into text. */
public final class DecodedLog {
    public static void debug(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static void verbose(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.v(tag, String.format(new String(codePoints, offset, count), args));
    }
}
