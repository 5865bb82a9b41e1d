package unnamed;

/**
 * Shared throw helper: the state checks that end in it raise IllegalStateException with their
 * message.
 */
public final class ix2 {
    private ix2() {}

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
