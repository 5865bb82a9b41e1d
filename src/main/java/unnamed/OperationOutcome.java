package unnamed;

/** The operation context an error came from, as an error builder is given it. */
public interface OperationOutcome extends SessionProvider {
    interface Failure extends DescribedError {
        interface Builder {
            Failure build();

            Builder description(String description);

            Builder cause(Exception cause);
        }
    }
}
