package app.auth;

public final class ExceptionSeed {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
