package unnamed;

/** An SDK error described by text, with an optional cause: the {@link ErrorDescriptor} that ExceptionFailure is. */
public interface ErrorWithCause extends ErrorDescriptor {
}
