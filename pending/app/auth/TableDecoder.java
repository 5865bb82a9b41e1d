package app.auth;

public final class TableDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
