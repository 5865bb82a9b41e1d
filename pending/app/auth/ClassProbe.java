package app.auth;

/** Probe and byte-order helpers for the protection checks. */
public final class ClassProbe {
    private ClassProbe() {}

    public static boolean probeClass() {
        return ReflectionUtil.isClassMissing();
    }

    // Reverses the byte order of a four-byte value.
    public static int swapHalves(int value) {
        return Integer.reverseBytes(value);
    }

    // Reverses the byte order of a four-byte value and widens it.
    public static long expand(int value) {
        return Integer.reverseBytes(value);
    }
}
