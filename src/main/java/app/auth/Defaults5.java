package app.auth;

public class Defaults5 {
    public static String defaultName = "";
}
