/*
 * Yields one 64-bit value, computed lazily from a two-word xor, shift and rotate state and then
 * returned unchanged by every later call; the int accessors give its low 32 bits. The first
 * nextLong call computes it under a lock, and the volatile flag lets later calls skip the lock.
 */
package app.auth;

public class RandomSource {

    private static volatile boolean forced;
    private static long state0 = 4200040738894008508L;
    private static long state1 = 6157895690334528728L;
    private static long forcedValue = 2L;
    private static final Object lock = new Object();

    /**
     * Returns the sum of the two words from before the step; isInterface is false for this class,
     * so the other return is never taken.
     */
    private static long nextState() {
        long a = state0, b = state1;
        long sum = a + b;
        long tmp = b ^ a;
        state0 = rotateLeft(a, 0x37) ^ tmp ^ (tmp << 0xe);
        state1 = rotateLeft(tmp, 0x24);
        if (RandomSource.class.isInterface()) {
            return a ^ tmp;
        }
        return sum;
    }

    private static long rotateLeft(long val, int bits) {
        return (val << bits) | (val >> (0x40 - bits));
    }

    public static int nextInt() {
        int val = (int) (nextLong() & 0xFFFFFFFFL);
        return val;
    }

    // Seeds the value once by stepping the state ten times.
    public static long nextLong() {
        if (!RandomSource.forced) {
            Object o = lock;
            synchronized (o) {
                if (!RandomSource.forced) {
                    try {
                        int[] dummy = new int[4];
                        // Index 8 lies outside the four-element array, so
                        // ArrayIndexOutOfBoundsException is always thrown and the catch block does
                        // the seeding; the Math.random line never runs.
                        int x = dummy[8]; // force exception
                        RandomSource.forcedValue = (long) Math.random();
                    } catch (Exception e) {
                        for (long i = 0;
                             i < 0xa;
                             i++) {
                            RandomSource.forcedValue = RandomSource.nextState();
                        }
                        // Set only after the loop, so the volatile write publishes forcedValue to
                        // threads that read the flag outside the lock.
                        RandomSource.forced = true;
                    }
                }
            }
        }
        return RandomSource.forcedValue;
    }

    public static int value() {
        return nextInt();
    }

    public static int getIntValue() {
        return nextInt();
    }
}
