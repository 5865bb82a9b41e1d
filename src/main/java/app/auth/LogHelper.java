package app.auth;

import unnamed.LogWriter;

public final class LogHelper {

    public static Object dispatchLog(int branch, Object... args) {
        if ((branch % (DispatchSeed.value() ^ 0x512bda34)) == 0x1) {
            LogWriter.write(args[0], args[1], args[2]);
            return null;
        }

        return null;
    }

    public static void log(final Object span, final Object level, final Object msg) {
        dispatchLog(72401, span, level, msg);
    }
}
