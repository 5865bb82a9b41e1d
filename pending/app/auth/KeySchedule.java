package app.auth;

public final class KeySchedule {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
