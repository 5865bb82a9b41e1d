package unnamed;

import java.util.Optional;

/** An error of an out-of-band operation: its description and, if known, its cause. */
public interface FailureReason extends AttemptStatus {
    String description();

    Optional cause();
}
