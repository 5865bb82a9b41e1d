package unnamed;

/**
 * The operation context in which an error occurred.
 */
public interface SessionProvider extends CookieApi {
}
