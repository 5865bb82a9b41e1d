package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class AppUtils {
    public static String deobfuscate(String text, short key, short step) {
        return text;
    }
}
