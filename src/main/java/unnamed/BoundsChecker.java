package unnamed;

public final class BoundsChecker {
    /** Fails a read that runs past the end of its array. */
    public static void fail() {
        throw new IndexOutOfBoundsException();
    }
}
