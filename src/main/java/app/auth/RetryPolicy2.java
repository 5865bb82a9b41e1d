/*
 * Builds a RetryConfig from a retry count and a delay. Every public setter, including the
 * RetryContract builder methods, sends a routing key to dispatchRetry. The remainder then picks a
 * store case, a case that calls a public setter again, or the build check. Build needs both values
 * and checks the bit flags rather than the values, so zero counts as set. Remainders with no case
 * go to the superclass's dispatch2, and this class's dispatch2 routes back here.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CodePointJoiner;
import unnamed.DescribedApi;
import unnamed.RetryContract;

final class RetryPolicy2 extends AuthOptionsBuilder {
    /**
     * Valid only when bit 1 of flags is set.
     */
    private long delay;
    /**
     * Valid only when bit 0 of flags is set.
     */
    private int retries;
    // bit 0: retries set, bit 1: delay set
    private byte flags;

    public RetryPolicy2() {}

    @Override
    public AuthOptionsBuilder withRetryCount(int retryCount) { return (AuthOptionsBuilder) dispatchRetry(254852, retryCount); }

    @Override
    public AuthOptionsBuilder withDelay(final long delay) { return (AuthOptionsBuilder) dispatchRetry(167971, delay); }

    @Override
    public RetryPolicyBase buildOptions() { return (RetryPolicyBase) dispatchRetry(2897); }

    private Object dispatchRetry(int _rk, Object... _p) {
        int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
        switch (_k) {
            // These cases call the public setters again, which dispatch with their own keys, so
            // two routes reach the same store case.
            case 498:  return withDelay((Long) _p[0]);
            case 1629: return withRetryCount((Integer) _p[0]);
            case 4:
                retries = (Integer) _p[0]; flags |= 1; return this;
            case 3:
                delay = (Long) _p[0]; flags |= 2; return this;
            case 1:
                // Example: only withRetryCount called: flags = 1, 1 != 3, bit 0 is set and bit 1
                // is clear, so only the delay entry is added.
                if (flags != 0x03) {
                    final StringBuilder __csh = new StringBuilder();
                    if (((flags & (1<<0))) == 0x00) {
                        final short __sk = (short) (KeyTwister.nextInt() ^ 0xffff86d6);
                        final int[] __cc = new int[11]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                        while (__sv.hasNext()) {final int c = __sv.nextChar(); final CodePointType t = CodePointType.of(c); __cc[__i] = t.encode(t.width(c) - (__sk ^ __i)); __i++;}
                        Appender.appendCodePoints(__cc, 0, __i, __csh);
                    }
                    if (((flags & (1<<1))) == 0x00) {
                        __csh.append(RuntimeProbe2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x4357)));
                    }
                    // This closing part is appended for any missing field, after the per-field
                    // entries.
                    short __sk = (short) (MaskSource.value() ^ 0xffffee32), __snk = (short) (MaskSource.value() ^ 0xffffd65f);
                    final int[] __cc = new int[28]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                    while (__sv.hasNext()) {final int c = __sv.nextChar(); final CodePointType t = CodePointType.of(c); __cc[__i] = DescribedApi.decode(__sk, __i, t.width(c), __snk, t); __i++;}
                    CodePointJoiner.appendCodePoints(__cc, 0, __i, __csh);
                    // A missing value makes build return null and does not throw.
                    return null;
                }
                return new RetryConfig(retries, delay);
            // Unmatched remainders go to the superclass with the already reduced key.
            default:     return super.dispatch2(_k, _p);
        }
    }

    @Override
    public RetryContract.Policy.Builder delayInSeconds(long delay) { return (RetryContract.Policy.Builder) dispatchRetry(107650, delay); }

    @Override
    public RetryContract.Policy.Builder maxRetries(int retries) { return (RetryContract.Policy.Builder) dispatchRetry(13213, retries); }

    @Override
    public Object dispatch2(int _rk, Object... _p) {
        return dispatchRetry(_rk, _p);
    }
}
