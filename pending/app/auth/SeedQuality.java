package app.auth;

public final class SeedQuality {
    public static String validate(String text, short key, short step) {
        return text;
    }
}
