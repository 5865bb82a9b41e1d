package app.auth;

public class Defaults2 {
    public static String defaultLabel = "";
    public static double defaultScore = 0.0;
}
