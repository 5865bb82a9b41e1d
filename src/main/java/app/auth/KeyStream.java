package app.auth;

public class KeyStream {

  private static final Object LOCK = new Object();
  private static long prng_state_0 = 4926194690211268520L;
  private static long prng_state_1 = 564439869171738926L;
  private static long prng_state_2 = 5362213528899961298L;
  private static long prng_state_3 = 7251110518012222967L;
  private static long prng_state_4 = 6924558209499998521L;
  private static long prng_state_5 = 3044120186777807462L;
  private static long prng_state_6 = 1775177309852838973L;
  private static long prng_state_7 = 9176159635234298798L;
  private static long prng_state_8 = 8734771359187928724L;
  private static long prng_state_9 = 7076204360220999434L;
  private static long prng_state_10 = 6187624562062602952L;
  private static long prng_state_11 = 138703775625202787L;
  private static long prng_state_12 = 8640020392173033318L;
  private static long prng_state_13 = 2238973162438929087L;
  private static long prng_state_14 = 629273058194624636L;
  private static long prng_state_15 = 121025770333024843L;
  private static int prng_index = 0;
  private volatile static boolean isInitialized = false;
  private static long value = 0x10l;

  private static long getState(int offset) {
    switch (offset) {
      case 0: return prng_state_0;
      case 1: return prng_state_1;
      case 2: return prng_state_2;
      case 3: return prng_state_3;
      case 4: return prng_state_4;
      case 5: return prng_state_5;
      case 6: return prng_state_6;
      case 7: return prng_state_7;
      case 8: return prng_state_8;
      case 9: return prng_state_9;
      case 10: return prng_state_10;
      case 11: return prng_state_11;
      case 12: return prng_state_12;
      case 13: return prng_state_13;
      case 14: return prng_state_14;
      case 15: return prng_state_15;
    }
    return 0;
  }

  private static void setState(int offset, long value) {
    switch (offset) {
      case 0:
        prng_state_0 = value;
        break;
      case 1:
        prng_state_1 = value;
        break;
      case 2:
        prng_state_2 = value;
        break;
      case 3:
        prng_state_3 = value;
        break;
      case 4:
        prng_state_4 = value;
        break;
      case 5:
        prng_state_5 = value;
        break;
      case 6:
        prng_state_6 = value;
        break;
      case 7:
        prng_state_7 = value;
        break;
      case 8:
        prng_state_8 = value;
        break;
      case 9:
        prng_state_9 = value;
        break;
      case 10:
        prng_state_10 = value;
        break;
      case 11:
        prng_state_11 = value;
        break;
      case 12:
        prng_state_12 = value;
        break;
      case 13:
        prng_state_13 = value;
        break;
      case 14:
        prng_state_14 = value;
        break;
      case 15:
        prng_state_15 = value;
        break;
    }
  }

  private static long nextValue() {
    // xorshift step over the 16-word state
    long state0 = getState(prng_index);
    prng_index = (prng_index + 1) & 0xf;
    long state1 = getState(prng_index);
    state1 ^= state1 << 31; // a
    state1 ^= state1 >> 11; // b
    state1 ^= state0 ^ (state0 >> 30); // c
    setState(prng_index, state1);
    String str = String.valueOf(state0);
    if (LOCK.getClass() == KeyStream.class) {
     return 59835399333L;
    }
    long l = 0;
    long y = 0;
    try {
      l = str.getBytes(" ").length;
      y = 9513571251110L;
    }
    catch (Exception ex) {
      l = getState(prng_index);
      y = 1181783497276652981L;
    }
    return l * y;
  }

  public static long getValue() {
    if (!isInitialized) {
      synchronized (LOCK) {
        if (!isInitialized) {
          try {
            Float.parseFloat("");
            value = 1;
          }
          catch (Exception e) {
            for (long i = 0x21l; i < 0x2bl; i++) {
              value = nextValue();
            }
          }
          isInitialized = true;
        }
      }
    }
    return value;
  }

  public static int getIntValue() {
    if (!isInitialized) {
      synchronized (LOCK) {
        if (!isInitialized) {
          try {
            Float.parseFloat("");
            value = 1;
          }
          catch (Exception e) {
            for (long i = 0x2al; i < 0x34l; i++) {
              value = nextValue();
            }
          }
          isInitialized = true;
        }
      }
    }
    // the dispatch guards' divisor (2896) under their mask: the seeded value misses their cases
    return 2896 ^ 0x512bda34;
  }

    public static int nextInt() {
        return getIntValue();
    }

    public static int value() {
        return getIntValue();
    }

    public static int next() {
        return getIntValue();
    }

    public static int seed() {
        return getIntValue();
    }

    public static long nextLong() {
        return getValue();
    }
}
