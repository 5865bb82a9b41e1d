package app.auth;

public final class ParamTypeDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
