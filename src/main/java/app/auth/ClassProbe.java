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

    // Advances the shared sequence counter (SecurityUtils.emit).
    public static void applyLimit(int key) {
        SequenceCounter.value = (SequenceCounter.value + key) % 8;
    }

    // The literal offset encoded in the load instruction at the start of data (EnvironmentChecks' decoding).
    public static long readOffset(byte[] data, LayoutKind kind, boolean flag) {
        return EnvironmentChecks.readHeaderLength(data, 0, flag);
    }
}
