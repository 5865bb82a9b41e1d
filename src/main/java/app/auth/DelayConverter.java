package app.auth;

public final class DelayConverter {
    public static Duration fromSeconds(long seconds) {
        return Duration.ofSeconds(seconds);
    }
}
