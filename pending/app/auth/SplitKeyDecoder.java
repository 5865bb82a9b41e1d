package app.auth;

public final class SplitKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
