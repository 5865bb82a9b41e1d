package unnamed;

import java.util.Optional;

/**
 * Kinds of errors, each with a description and an optional cause.
 */
public interface ErrorTypes {
    interface ReportableError {
        String description();

        Optional<Exception> cause();

        Config errorCode();
    }

    interface Described extends FailureDescription {
    }

    interface Result extends ErrorInfo {
        String description();

        Optional cause();
    }
}
