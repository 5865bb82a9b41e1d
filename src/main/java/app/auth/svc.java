package app.auth;

/** Hidden-text helper: hands back the text it is given. */
public final class svc {
    private svc() {
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
