package app.auth;

public final class StateErrorCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
