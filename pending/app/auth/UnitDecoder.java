package app.auth;

public final class UnitDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
