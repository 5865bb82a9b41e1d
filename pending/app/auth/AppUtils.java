package app.auth;

public final class AppUtils {
    public static String deobfuscate(String text, short key, short step) {
        return text;
    }
}
