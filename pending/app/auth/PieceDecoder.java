package app.auth;

public final class PieceDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
