package unnamed;

/** The operation context an error came from, as an error builder is given it. */
public interface ErrorSource extends SessionProvider {
    interface Info extends OperationOutcome.Failure {
    }

    interface Described extends DescribedError {
    }
}
