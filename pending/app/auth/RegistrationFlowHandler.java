package app.auth;

public final class RegistrationFlowHandler {
    public static String decodeString(String text, short key) {
        return text;
    }
}
