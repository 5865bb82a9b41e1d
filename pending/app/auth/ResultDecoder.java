package app.auth;

public final class ResultDecoder {
    public static String decodeString(String text, short key) {
        return text;
    }
}
