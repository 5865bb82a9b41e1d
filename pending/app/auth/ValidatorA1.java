package app.auth;

public final class ValidatorA1 {
    public static String checkInput(String text, short key, short step) {
        return text;
    }
}
