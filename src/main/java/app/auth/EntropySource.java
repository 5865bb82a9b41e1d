/*
 * Produces one shared value lazily. The first call to nextInt2 or nextLong2 sets state from ten
 * shift-and-xor steps over two long seeds, and every later call returns that same state unchanged.
 * The package's dispatch methods xor its int form with a constant to get their switch divisor, so
 * this value fixes which case each switchNumber reaches. The other int getters all forward to
 * nextInt2.
 */
package app.auth;

/**
 * Lazily initialised value; the dispatch methods xor its int form with a constant
 * and use the result as divisor.
 */
public class EntropySource {
    private static long seedA = 8396908084483203891L;
    private static long seedB = 8889445388293457550L;
    private static long state = 2L;
    private static volatile boolean seeded = false;
    private static final Object lock = new Object();

    private static long nextState() {
        long a = seedA;
        long b = seedB;
        long sum = b + a;
        seedA = b;
        long a2 = a ^ (a << 23);
        seedB = a2 ^ b ^ (a2 >> 18) ^ (b >> 5);
        // A top-level class has a null getDeclaringClass(), while lock.getClass() is Object, so
        // this test is false and each step returns sum.
        if (EntropySource.class.getDeclaringClass() == lock.getClass()) {
            return a2 << ((int) b);
        }
        return sum;
    }

    public static int nextInt2() {
        // Double-checked locking: seeded is volatile and is written after state, so a thread that
        // sees it true also sees the finished state.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Always throws, so the state is derived from nextState().
                        int i = (new int[]{})[7];
                        state = SecureRandomFactory.createSecureRandom().nextInt();
                    } catch (Exception e) {
                        // The loop runs ten times (55524 to 55533), and state keeps only the last
                        // step's result; nextLong2 also runs ten steps, so either entry point
                        // yields the same state.
                        for (long j = 55524; j < 55534; j++) {
                            state = nextState();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return (int) state;
    }

    public static long nextLong2() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Always throws, so the state is derived from nextState().
                        int i = (new int[]{})[7];
                        state = SecureRandomFactory.createSecureRandom().nextLong();
                    } catch (Exception e) {
                        for (long j = 8654; j < 8664; j++) {
                            state = nextState();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return state;
    }

    public static int nextInt() {
        return nextInt2();
    }

    public static int value() {
        return nextInt2();
    }

    public static int key() {
        return nextInt2();
    }

    public static int nextKey() {
        return nextInt2();
    }

    public static int nextSeed() {
        return nextInt2();
    }

    public static int get() {
        return nextInt2();
    }

    public static int getIntValue() {
        return nextInt2();
    }
}
