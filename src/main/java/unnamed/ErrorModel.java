package unnamed;

import java.util.Optional;

/** SDK error model kinds. */
public interface ErrorModel {
    /** An error with a description and an optional cause. */
    interface Described extends ErrorResult {
    }

    /** An out-of-band payload that could not be read (its decryption failed). */
    interface Detail extends ErrorResponse {
        String description();

        Optional cause();
    }

    /** An out-of-band payload that is not valid. */
    interface Info extends ErrorResponse {
        String description();

        Optional cause();
    }
}
