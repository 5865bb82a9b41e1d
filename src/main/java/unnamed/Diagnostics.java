package unnamed;

/** Marks a point that must not be reached. */
public final class Diagnostics {
    public static void report() {
        throw new IllegalStateException();
    }

    public static void check() {
        throw new IllegalStateException();
    }
}
