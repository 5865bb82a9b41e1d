package app.auth;

public final class ServerNameDecoder {
    public static String shiftChars(String text, short key, short step) {
        return text;
    }
}
