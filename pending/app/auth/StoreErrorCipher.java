package app.auth;

public final class StoreErrorCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
