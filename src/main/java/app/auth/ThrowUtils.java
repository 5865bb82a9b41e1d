package app.auth;

// Rethrows what a reflectively called check callback threw, without declaring it.
public class ThrowUtils {

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
