package app.auth;

public final class LauncherNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
