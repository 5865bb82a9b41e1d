package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class SeedQuality {
    public static String validate(String text, short key, short step) {
        return text;
    }
}
