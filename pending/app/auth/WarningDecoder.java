package app.auth;

public final class WarningDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
