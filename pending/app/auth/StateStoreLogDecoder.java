package app.auth;

public final class StateStoreLogDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
