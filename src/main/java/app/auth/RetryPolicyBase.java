package app.auth;

import unnamed.RetryContract;
import unnamed.RetryPolicyApi;
import unnamed.RetrySpec;

/** A retry policy with a fixed delay (RetryConfig); createDefault() gives its builder. */
public abstract class RetryPolicyBase implements RetryPolicyApi.RetryPolicy, RetrySpec.Policy {

    public static RetryContract.Policy.Builder createDefault() {
        return new RetryPolicy2();
    }
}
