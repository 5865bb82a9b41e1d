package app.auth;

public final class LongMathKt {
    private LongMathKt() {
    }

    public static long remainder(long x, long y) {
        return Math.floorMod(x, y);
    }
}
