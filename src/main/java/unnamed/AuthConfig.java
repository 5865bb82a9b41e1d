package unnamed;

/** The client information an operation carries (see ResultHandler4, ResultChain). */
public interface AuthConfig extends OperationOutcome {
}
