package app.auth;

public final class OperandDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
