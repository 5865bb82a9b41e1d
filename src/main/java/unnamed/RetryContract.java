package unnamed;

/** The builder of a fixed-delay retry policy (RetryPolicyApi), as its implementation names it. */
public interface RetryContract {

    interface Policy {

        interface Builder extends RetryPolicyApi.RetryPolicy.Builder {
        }
    }
}
