package app.auth;

import unnamed.RetryPolicyApi;

public abstract class RetryPolicy3 implements RetryPolicyApi.Settings {

    public static Object dispatch(int selector, Object... args) {
        if ((selector % (EntropySource.nextInt2() ^ 0x512bda34)) == 2) {
            return new RetryPolicyBuilder();
        }
        return null;
    }

    public static RetryPolicyBuilder2 create() {
        return (RetryPolicyBuilder2) dispatch(202722);
    }

    @Override
    public abstract long initialDelayInSeconds();

    @Override
    public abstract int maxRetries();

    @Override
    public abstract long maximumDelayInSeconds();

    @Override
    public abstract double multiplier();
}
