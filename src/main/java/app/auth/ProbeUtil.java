package app.auth;

import android.os.Debug;

/** Hidden-text helpers hand back the text they are given. */
public final class ProbeUtil {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // A debugger probe of DebuggerGuard: the app waits for a debugger to attach.
    public static boolean isActive() {
        return Debug.waitingForDebugger();
    }

    // An AArch64 unconditional branch (B imm26) at offset, as the hook checks look for one.
    public static boolean hasFlagAt(byte[] data, int offset) {
        return (data[offset + 3] & 0xfc) == 0x14;
    }
}
