package app.auth;

public final class LoaderHelper {
    public static String decode(String text, short key) {
        return text;
    }
}
