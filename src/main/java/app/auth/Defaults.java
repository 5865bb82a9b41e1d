package app.auth;

public class Defaults {
    public static double DEFAULT_RATIO = 0.0d;
    public static String DEFAULT_NAME = "";
}
