package app.auth;

/**
 * Safe math utilities for avoiding integer overflow.
 */
public final class SafeMath {

    /**
     * Multiplies two longs and throws an exception if the result overflows.
     *
     * @param x The first long to multiply.
     * @param y The second long to multiply.
     * @return The result of the multiplication.
     * @throws ArithmeticException if the result overflows.
     */
    public static long multiplyExact(final long x, final long y) {
        final int numberOfLeadingZeros1 = Long.numberOfLeadingZeros(x);
        final int numberOfLeadingOnes1 = Long.numberOfLeadingZeros(~x);

        final int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(y);
        final int numberOfLeadingOnes2 = Long.numberOfLeadingZeros(~y);

        if (numberOfLeadingZeros1 + numberOfLeadingOnes1 + numberOfLeadingZeros2 + numberOfLeadingOnes2 > 65) {
            // Enough leading sign bits on both operands ==> the product cannot overflow
            return x * y;
        }
        if (numberOfLeadingZeros1 + numberOfLeadingOnes1 + numberOfLeadingZeros2 + numberOfLeadingOnes2 < 64
                || (x < 0L & y == Long.MIN_VALUE)) {
            // Too few leading sign bits ==> overflow is certain
            // Or y is Long.MIN_VALUE and x is negative
            throw new ArithmeticException();
        }

        final long result = x * y;

        if (x == 0L || result / x == y) {
            return result;
        } else {
            // Overflowed
            throw new ArithmeticException();
        }
    }

    // Routes a selector to the matching member.
    public static Object route(int i, Object... os) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        return multiplyExact((Long) os[0], (Long) os[1]);
    }

}
