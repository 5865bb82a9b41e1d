package app.auth;

public final class CharMapSink {
    public static String mapValue(String text, short key, short step) {
        return text;
    }
}
