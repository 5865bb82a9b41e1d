package app.auth;

import android.util.Log;

/** Notes bytes that could not be converted. */
public final class ConversionErrors {
    private ConversionErrors() {
    }

    public static void report(String message) {
        Log.w("ByteUtils", message);
    }
}
