package app.auth;

public final class NativeLoader7 {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
