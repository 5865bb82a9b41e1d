package app.auth;

public final class BitConstantsF {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
