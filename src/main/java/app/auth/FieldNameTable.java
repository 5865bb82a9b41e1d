package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class FieldNameTable {
    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
