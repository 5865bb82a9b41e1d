/*
 * Static pseudo-random source using a 64-bit linear congruential state step with
 * xorshift-and-rotate 32-bit output. Its seedInt method computes one seed lazily under
 * double-checked locking and returns that seed on every later call. The state is advanced without
 * synchronization, so only the seeding path runs under the lock.
 */
package app.auth;

public class RandomGenerator {

    private static long state = 6285834417775297550L;
    private static long increment = 8325500384835788871L;
    /**
     * The field is volatile so that a thread seeing seeded as true outside the lock also sees the
     * seedValue written before it.
     */
    private static volatile boolean seeded;
    private static long seedValue = 2L;
    private static final Object lock = new Object();

    private static int nextInt() {
        long oldState = state;
        state = oldState * 6364136223846793005L + (increment | 1);
        // The output mixes the old state by XOR-shift, then rotates right by the state's top five
        // bits, a shift from 0 to 31.
        int xorShifted = (int) (((oldState >>> 18) ^ oldState) >>> 27);
        int shift = (int) (oldState >>> 59);
        if (RandomGenerator.class.getMethods().length < 4) {
            shift |= 0x1514970416de362L;
        }
        // With a zero shift the value is returned unrotated.
        if (shift == 0) {
            return xorShifted;
        }
        return (xorShifted << (-shift & 31)) | (xorShifted >>> shift);
    }

    private static long nextLong() {
        return ((long) nextInt() << 32) | (nextInt() & 0xffffffffL);
    }

    public static int seedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Integer.valueOf("") always throws NumberFormatException, so the catch
                        // branch runs. The loop runs from 311 up to 320, ten iterations that each
                        // advance the generator, keeping the last long; only then is seeded set.
                        Integer.valueOf("").getClass();
                        seedValue = 1L;
                    } catch (Exception e) {
                        long n = 311;
                        while (n < 11 + 310) {
                            seedValue = nextLong();
                            ++n;
                        }
                        seeded = true;
                    }
                }
            }
        }
        // Only the low 32 bits of the stored long are returned.
        return (int) seedValue;
    }

    public static int getIntValue() {
        return seedInt();
    }
}
