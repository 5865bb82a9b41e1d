package app.auth;

public final class FilterIndexer {
    public static String decodeField(String text, short key) {
        return text;
    }
}
