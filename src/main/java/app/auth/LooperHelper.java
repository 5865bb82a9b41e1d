/*
 * Reports whether the calling thread is the given Looper's thread: isCurrentThread2 sends the
 * Looper through a selector switch and unboxes the Boolean that comes back.
 */
package app.auth;

import android.os.Looper;

public final class LooperHelper {
    public static Object dispatch(int n, Object ... objectArray) {
        switch (n % (MagicColors.finalizeOutput() ^ 0x512bda34)) {
            case 1: {
                return ((Looper)objectArray[0]).isCurrentThread();
            }
        }
        return null;
    }

    public static boolean isCurrentThread2(Looper looper) {
        return (Boolean)LooperHelper.dispatch(60817, looper);
    }
}
