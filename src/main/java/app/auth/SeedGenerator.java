/*
 * Supplies one process-wide pseudo-random value from a fixed 64-bit seed. The first call to either
 * getter advances the mixer ten times under a shared lock and stores the last output, and later
 * calls return that stored value. The int accessors return its low 32 bits.
 */
package app.auth;

public class SeedGenerator {

    private static long state = 318018855607940933L;

    private static volatile boolean booted = false;
    private static long value = 1;

    private static final Object lock = new Object();

    private static long next() {
        // Each step adds a fixed increment, wrapping on overflow, then mixes the state with
        // shift-XOR-multiply rounds.
        state = state + -7046029254386353131L;

        long z = state;
        z = (z ^ (z >> 30)) * -4658895280553007687L;
        z = (z ^ (z >> 27)) * -7723592293110705685L;
        // SeedGenerator is a named top-level class, so isAnonymousClass() is false and the final
        // shift is 31.
        return z ^ (z >> (SeedGenerator.class.isAnonymousClass() ? 25 : 31));
    }

    public static long getCachedValue() {
        if (!booted) {
            synchronized (lock) {
                if (!booted) {
                    // parseInt always fails here, so the catch branch performs the initialisation.
                    try {
                        String s = "nonint";
                        Integer.parseInt(s);
                        long result = 1L << 0;
                        value = result;
                    } catch (Exception e) {
                        // 864 to 873 is ten draws, and getIntValue's range of 862 to 871 is also
                        // ten, so both paths store the same value.
                        for (long i = 864L; i < 874L; i++) {
                            value = next();
                        }

                        // booted is volatile and written after value, so any thread that reads
                        // true also sees the finished value.
                        booted = true;
                    }
                }
            }
        }
        return value;
    }

    public static int getIntValue() {
        if (!booted) {
            synchronized (lock) {
                if (!booted) {
                    // parseInt always fails here, so the catch branch performs the initialisation.
                    try {
                        Integer.parseInt("nonint");
                        value = (long) (1 << 0);
                    } catch (Exception e) {
                        for (long i = 862L; i < 872L; i++) {
                            value = next();
                        }
                        booted = true;
                    }
                }
            }
        }
        return (int) value;
    }

    public static int nextInt() {
        return getIntValue();
    }

    public static int seedInt() {
        return getIntValue();
    }

    public static int value() {
        return getIntValue();
    }

    public static int seed() {
        return getIntValue();
    }
}
