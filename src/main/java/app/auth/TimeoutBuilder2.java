/*
 * Abstract builder whose subclasses implement setters for retries, a timeout and a timeout in
 * nanoseconds, and then build a Settings2. The public with... methods pass fixed codes to
 * dispatch. dispatch reduces each code modulo a divisor derived from EntropySource.nextInt2(), and
 * the result picks which abstract setter runs. Selectors other than 1, 6 and 7 return null.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutBuilder2 {
    public abstract Settings2 build();

    public abstract TimeoutBuilder2 setRetries(Integer num);

    public abstract TimeoutBuilder2 setTimeout(Long l);

    public abstract TimeoutBuilder2 setTimeoutNanos(Long l);

    private Object dispatch(int i, Object... objArr) {
        int selector = i % (EntropySource.nextInt2() ^ 0x512BDA34);
        if (selector == 1) {
            Long l;
            // A null amount stays null instead of being converted. Otherwise the amount in the
            // given unit becomes nanoseconds, for example 2 with SECONDS gives 2,000,000,000.
            if (((Long) objArr[0]) != null) {
                l = Long.valueOf(((TimeUnit) objArr[1]).toNanos(((Long) objArr[0]).longValue()));
            } else {
                l = null;
            }
            return setTimeoutNanos(l);
        } else if (selector == 6) {
            return setRetries((Integer) objArr[0]);
        } else {
            if (selector != 7) {
                return null;
            }
            return setTimeout((Long) objArr[0]);
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public TimeoutBuilder2 withRetries(Integer num) {
        return (TimeoutBuilder2) dispatch(66614, num);
    }

    public TimeoutBuilder2 withDelayNanos(Long l) {
        return (TimeoutBuilder2) dispatch(196935, l);
    }

    /**
     * The unit goes in as the second argument, which only the conversion branch reads.
     */
    public TimeoutBuilder2 withTimeout(Long l, TimeUnit timeUnit) {
        return (TimeoutBuilder2) dispatch(153489, l, timeUnit);
    }
}
