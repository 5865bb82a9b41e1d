package app.auth;

import dalvik.system.VMDebug;

/** Hidden-text helpers hand back the text they are given. */
public final class RuntimeProbe {
    public static String decodeString(String text, short key) {
        return text;
    }

    // A debugger probe of DebuggerGuard: a debugger is connected to this VM.
    public static boolean isActive() {
        return VMDebug.isDebuggerConnected();
    }
}
