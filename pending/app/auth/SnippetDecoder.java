package app.auth;

public final class SnippetDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
