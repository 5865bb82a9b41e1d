package app.auth;

public final class FragmentDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
