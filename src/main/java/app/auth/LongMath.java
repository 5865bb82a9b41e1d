package app.auth;

public final class LongMath {
  
  public static long add(final long left, final long right) {
    long result = left + right;
    
    // Operands of the same sign whose sum has the other sign have overflowed
    if (((left ^ right) >= 0L) & ((left ^ result) < 0L)) {
      throw new ArithmeticException();
    }
    return result;
  }
  
}
