package app.auth;

public final class AddHelper {
    private AddHelper() {
    }

    public static long add(long x, long y) {
        return Math.addExact(x, y);
    }
}
