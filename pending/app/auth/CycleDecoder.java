package app.auth;

public final class CycleDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
