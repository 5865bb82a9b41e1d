package app.auth;

public final class ProbeConfig {
    public static int offset;
}
