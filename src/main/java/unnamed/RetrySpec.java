package unnamed;

/** A fixed-delay retry policy's values, as equals() compares them. */
public interface RetrySpec {

    interface Policy {
        int maxRetries();

        long delayInSeconds();
    }
}
