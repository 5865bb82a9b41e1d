package app.auth;

public final class StateStoreLogTailDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
