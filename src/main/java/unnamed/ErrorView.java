package unnamed;

/** An error of an operation that the app is shown: its description and, if known, its cause. */
public interface ErrorView extends OperationError {
}
