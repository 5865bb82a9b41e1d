package app.auth;

public final class TerminatorDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
