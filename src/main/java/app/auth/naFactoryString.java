package app.auth;

/** Hidden-string helper: hands back what it is given. */
final class naFactoryString {
    private naFactoryString() {
    }

    static String decode(String text, short key, short step) {
        return text;
    }
}
