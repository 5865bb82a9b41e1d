package unnamed;

/** The operation context of an authentication failure. */
public interface ErrorBody extends SessionProvider {
}
