package app.auth;

public final class MultiplyHelper {
    private MultiplyHelper() {
    }

    public static long multiply(long x, long y) {
        return Math.multiplyExact(x, y);
    }
}
