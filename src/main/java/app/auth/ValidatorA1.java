package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ValidatorA1 {
    public static String checkInput(String text, short key, short step) {
        return text;
    }
}
