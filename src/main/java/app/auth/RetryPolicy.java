/*
 * RetryPolicy pairs an int count with a long value behind the RetryState.Info interface. Its
 * static factory builds instances through dispatchStatic: remainder 2 forwards to createImpl,
 * which re-dispatches with a second selector, and remainder 4 constructs RetryPolicyImpl from both
 * arguments.
 */
package app.auth;

import unnamed.RetryState;

public abstract class RetryPolicy implements RetryState.Info {
    public static RetryPolicy create(int i, long j) {
        return (RetryPolicy) dispatchStatic(112946, Integer.valueOf(i), Long.valueOf(j));
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        // Arguments arrive boxed, in the order Integer then Long, and every case unboxes them in
        // that order.
        if (i2 == 2) {
            return createImpl(((Integer) objArr[0]).intValue(), ((Long) objArr[1]).longValue());
        } else if (i2 != 4) {
            return null;
        } else {
            int intValue = ((Integer) objArr[0]).intValue();
            long longValue = ((Long) objArr[1]).longValue();
            // The int and long are passed to RetryPolicyImpl unchanged, with no range checks.
            return new RetryPolicyImpl(intValue, longValue);
        }
    }

    private static RetryPolicy createImpl(int i, long j) {
        return (RetryPolicy) dispatchStatic(257748, Integer.valueOf(i), Long.valueOf(j));
    }

    @Override
    public abstract long coolDownTimeInSeconds();

    @Override
    public abstract int remainingRetries();
}
