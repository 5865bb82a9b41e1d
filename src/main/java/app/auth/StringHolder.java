package app.auth;

public class StringHolder {
    public static String value;
}
