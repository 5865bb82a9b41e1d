package app.auth;

public final class CipherTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
