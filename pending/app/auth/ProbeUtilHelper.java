package app.auth;

public final class ProbeUtilHelper {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
