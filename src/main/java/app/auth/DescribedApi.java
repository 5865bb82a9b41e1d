package app.auth;

public final class DescribedApi {
    public static String decodeArray(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
