package app.auth;

public final class FilteredData {
    public static String decode(String text, short key) {
        return text;
    }
}
