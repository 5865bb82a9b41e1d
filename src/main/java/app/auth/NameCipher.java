package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class NameCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    // The file name at the end of a path.
    public static String nameOf(String path) {
        return new java.io.File(path).getName();
    }
}
