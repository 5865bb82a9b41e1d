package app.auth;

/** Hidden-text helper: hands back the text it is given. */
public final class SymbolSupport {
    private SymbolSupport() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
