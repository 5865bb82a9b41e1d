package app.auth;

public final class CounterProvider {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
