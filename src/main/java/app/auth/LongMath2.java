/*
 * Adds two longs exactly. addExact boxes the operands and passes them to dispatch, where a
 * remainder taken by a runtime-computed modulus selects the addition case; other remainders return
 * null.
 */
package app.auth;

public final class LongMath2
{
    public static long addExact(long x, long y) {
        return (Long) dispatch(66609, x, y);
    }

    public static Object dispatch(int opCode, Object... args) {
      int seed = opCode % (MathUtils.computeSeed() ^ 0x512BDA34);

      switch (seed) {
          case 1: {
            long x = (Long) args[0];
            long y = (Long) args[1];
            long result = x + y;
            // Overflow: both operands share a sign that the sum does not.
            if ((((y ^ x) < 0L
                  | ((x ^ result) >= 0L)) == false))
            {
              // Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. The operands share a sign and
              // the sum does not, so this throws.
              throw new ArithmeticException();
            } else {
              return result;
            }
          }

          default: {
              return null;
          }
      }
    }
}
