package unnamed;

/** An error of a PIN operation (see ErrorMapper2): a description and an optional cause. */
public interface ErrorResult extends DescribedError, AttemptStatus, PinError {
    interface Basic extends ErrorResult {
    }
}
