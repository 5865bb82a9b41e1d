package unnamed;

/** The retry policy with a fixed delay, as the SDK's builders make it. */
public interface RetryPolicyApi {

    interface RetryPolicy extends unnamed.RetryPolicy.Fixed {

        interface Builder {
            Builder maxRetries(int maxRetries);

            Builder delayInSeconds(long delayInSeconds);

            RetryPolicy build();
        }
    }
}
