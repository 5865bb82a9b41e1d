package app.auth;

public final class ExactMath {

  /**
   * Returns the sum of its arguments, throwing an exception if the result overflows a {@code long}.
   */
  public static long addExact(long x, long y) {
    return ((Long) dispatchStatic(104257, x, y)).longValue();
  }

  public static Object dispatchStatic(int methodOrdinal, Object... args) {
    switch (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1: {
        long x = ((Long) args[0]).longValue();
        long y = ((Long) args[1]).longValue();
        long result = x + y;
        boolean overflow = (((x ^ y) >= 0) & ((x ^ result) < 0));
        if (!overflow) {
          return result;
        } else {
          throw new ArithmeticException();
        }
      }
    }
    return null;
  }
}
