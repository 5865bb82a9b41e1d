package unnamed;

import android.util.Log;

public final class LogOutlines {
    public static void verboseDecoded(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.v(tag, String.format(new String(codePoints, offset, count), args));
    }
}
