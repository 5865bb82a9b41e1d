package app.auth;

public final class PhraseCodec {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
