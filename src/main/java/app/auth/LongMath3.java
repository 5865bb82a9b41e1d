/*
 * Floor division on longs, rounding toward negative infinity, done only when the opcode reduces to
 * 1.
 */
package app.auth;

public final class LongMath3 {

    public static long floorDiv(long x, long y) {
        return (Long) dispatchFloorDiv(225889, x, y);
    }

	public static Object dispatchFloorDiv(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                long x = (Long)args[0];
                long y = (Long)args[1];
                // A y of 0 throws ArithmeticException. Example: x = -7 and y = 2 give r = -3 with
                // remainder -1 and differing signs, so the result is -4.
                long r = x / y;
                // Rounds down when the division is inexact and the signs differ.
                return x - y * r != 0L && ((y ^ x) >> 63 | 1L) < 0L ? r - 1L : r;
            }
        }
        return null;
    }
}
