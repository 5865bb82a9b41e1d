/*
 * Builds a retry policy from four settings: a retry count, an initial delay, a multiplier and a
 * maximum delay. Every public setter and build method goes through invokeInternal, which picks a
 * branch from the remainder of its selector. A branch either stores one value, forwards to a
 * with-method, or builds the result. Each stored value also sets one bit in setFlags, and the
 * build branch returns a RetryPolicyValue only when all four bits are set. Otherwise it assembles
 * text naming each unset setting and returns null, and selectors it does not handle go to the
 * parent's dispatch.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharSink;
import unnamed.FlagMixerE;
import unnamed.RetryPolicyApi;

final class RetryPolicyBuilder extends RetryPolicyBuilder2 {
    /**
     * Retry count; storing it sets bit 1 of setFlags.
     */
    private int maxRetries;

    /**
     * Initial delay; storing it sets bit 2 of setFlags.
     */
    private long initialDelay;

    /**
     * Multiplier; storing it sets bit 4 (2 << 1) of setFlags.
     */
    private double multiplier;

    /**
     * Maximum delay; storing it sets bit 8 (2 << 2) of setFlags.
     */
    private long maximumDelay;

    /**
     * Bit mask of the settings given so far, where 15 means all four. For example, setting only
     * the count and the multiplier gives 1 | 4 = 5, which blocks the build.
     */
    private byte setFlags;

    public RetryPolicyBuilder() {}

    /**
     * The selector is reduced modulo EntropySource.nextInt2() XOR a constant, and the remainder
     * picks the branch. Setter branches return this so calls can chain. Branches 1630, 1668, 1632
     * and 1404 re-enter through the public with-methods, which call back here with their own
     * selectors.
     */
    private Object invokeInternal(int keyInt, Object... args) {
        final int caseKey = keyInt % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (caseKey) {
            case 6:
                // args[0] must be a boxed Double; any other type makes the cast throw
                // ClassCastException.
                this.multiplier = (double)args[0];
                this.setFlags |= 2 << 1;
                return this;
            case 5:
                this.maximumDelay = (long)args[0];
                this.setFlags |= 2 << 2;
                return this;
            case 4:
                this.maxRetries = (int)args[0];
                this.setFlags |= 1;
                return this;
            case 3:
                this.initialDelay = (long)args[0];
                this.setFlags |= 2;
                return this;
            case 1630:
                return this.withMaxRetries((int)args[0]);
            case 1668:
                return this.withMultiplier((double)args[0]);
            case 1632:
                return this.withMaximumDelay((long)args[0]);
            case 1404:
                return this.withInitialDelay((long)args[0]);
            case 1: {
                // Compared with exactly 15, so any missing setting blocks the build; setting the
                // same value twice only ORs the same bit again.
                if ((this.setFlags) != 15) {
                    // Collects one text fragment for each setting whose bit is still clear.
                    final StringBuilder sb = new StringBuilder();
                    if ((this.setFlags & 1) == 0) {
                        final short key = (short)(MersenneTwister.nextInt() ^ 0xffff8753);
                        final short step = (short)(MersenneTwister.nextInt() ^ 0xffffda64);
                        final int[] codePoints = new int[11];
                        final CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            final int c = cursor.nextChar();
                            final CodePointType type = CodePointType.of(c);
                            codePoints[index] = type.encode((index * step ^ key) + type.width(c));
                            index++;
                        }
                        Appender.appendCodePoints(codePoints, 0, index, sb);
                    }
                    if ((this.setFlags & 2) == 0) sb.append(ReflectionUtils.decodeLiteral("", (short)(MersenneTwister.nextInt() ^ 0xffffadf7)));
                    if ((this.setFlags & (2 << 1)) == 0) {
                        final short key = (short)(SeedSource.nextInt3() ^ 0x78ea);
                        final short step = (short)(SeedSource.nextInt3() ^ 0x3aef);
                        final int[] codePoints = new int[11];
                        final CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            final int c = cursor.nextChar();
                            final CodePointType type = CodePointType.of(c);
                            codePoints[index] = type.encode(type.width(c) - (index * step ^ key));
                            index++;
                        }
                        Appender.appendCodePoints(codePoints, 0, index, sb);
                    }
                    if ((this.setFlags & (2 << 2)) == 0) sb.append(ReflectiveInvoker15.decodeText("", (short)(SeedSource.nextInt3() ^ 0x65e1)));
                    // Builds a closing fragment that follows the per-setting parts and hands it
                    // with sb to CharSink.finish.
                    final short key = (short)(MersenneTwister.nextInt() ^ 0xffff8ffd);
                    final int[] codePoints = new int[28];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int c = cursor.nextChar();
                        final CodePointType type = CodePointType.of(c);
                        codePoints[index] = FlagMixerE.mixCodePoint(key, key, index, type.width(c), type);
                        index++;
                    }
                    CharSink.finish(codePoints, 0, index, sb);
                    // A missing setting yields null instead of a policy.
                    return null;
                }
                // Reached only with all four bits set; the trailing null is passed to the
                // RetryPolicyValue constructor as its fifth argument.
                return new RetryPolicyValue(maxRetries, initialDelay, multiplier, maximumDelay, null);
            }
            default:
                // Unhandled remainders go to RetryPolicyBuilder2's dispatch with the already
                // reduced key, not the original selector.
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public RetryPolicyApi.Policy.Step maxRetries(int maxRetries) {
        // Casts the dispatcher's result to the step type; a null result passes the cast unchanged.
        return (RetryPolicyApi.Policy.Step) invokeInternal(210142, maxRetries);
    }

    @Override
    public RetryPolicyApi.Policy.Step multiplier(double multiplier) {
        return (RetryPolicyApi.Policy.Step) invokeInternal(163844, multiplier);
    }

    @Override
    public RetryPolicyApi.Policy.Step initialDelayInSeconds(long initialDelayInSeconds) {
        return (RetryPolicyApi.Policy.Step) invokeInternal(180956, initialDelayInSeconds);
    }

    @Override
    public RetryPolicyApi.Policy.Step maximumDelayInSeconds(long maximumDelayInSeconds) {
        return (RetryPolicyApi.Policy.Step) invokeInternal(13216, maximumDelayInSeconds);
    }

    @Override
    public RetryPolicy3 getOptions() {
        // Casts whatever the dispatcher returns for this selector to RetryPolicy3.
        return (RetryPolicy3) invokeInternal(153489);
    }

    @Override
    public RetryPolicyBuilder2 withMaxRetries(int maxRetries) {
        return (RetryPolicyBuilder2) invokeInternal(49236, maxRetries);
    }

    @Override
    public RetryPolicyBuilder2 withInitialDelay(long initialDelayInSeconds) {
        return (RetryPolicyBuilder2) invokeInternal(28963, initialDelayInSeconds);
    }

    @Override
    public RetryPolicyBuilder2 withMultiplier(double multiplier) {
        return (RetryPolicyBuilder2) invokeInternal(278022, multiplier);
    }

    @Override
    public Object dispatch(int keyInt, Object... args) {
        return invokeInternal(keyInt, args);
    }

    @Override
    public RetryPolicyBuilder2 withMaximumDelay(long maximumDelayInSeconds) {
        return (RetryPolicyBuilder2) invokeInternal(217205, maximumDelayInSeconds);
    }
}
