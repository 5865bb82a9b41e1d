package app.auth;

public final class ArchiveNameDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
