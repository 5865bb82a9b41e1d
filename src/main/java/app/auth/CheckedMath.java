/*
 * Adds two longs exactly, routing addExact through dispatch and throwing ArithmeticException when
 * the sum overflows.
 */
package app.auth;

/**
 * Long addition that throws {@link ArithmeticException} on overflow.
 */
public final class CheckedMath {

    public static Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 1: {
                long left = (Long) args[0];
                long right = (Long) args[1];
                long sum = left + right;
                // Overflow has happened only when the sign of sum differs from both operands;
                // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, which makes both xors negative.
                if ((((left ^ sum) & (right ^ sum)) < 0)) {
                    throw new ArithmeticException();
                }
                return sum;
            }
            default:
                return null;
        }
    }

    public static long addExact(long left, long right) {
        return (Long) dispatch(20273, left, right);
    }
}
