/*
 * Abstract retry-policy builder that maps the RetryContract builder calls maxRetries,
 * delayInSeconds and build onto the subclass hooks withRetryCount, withDelay and buildOptions.
 * build goes through buildAndValidate, which checks the retry count before the delay, so a policy
 * with both values negative reports only the retry-count failure.
 */
package app.auth;

import unnamed.ArrayOps;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.RetryContract;
import unnamed.RetryPolicyApi;

public abstract class AuthOptionsBuilder implements RetryContract.Policy.Builder {
    @Override
    public RetryPolicyApi.RetryPolicy build() {
        return buildAndValidate();
    }

    /**
     * Builds the policy; a negative retry count or delay is reported through {@link ArrayOps}
     * with an encoded message and yields {@code null}.
     */
    public RetryPolicyBase buildAndValidate() {
        // buildOptions is called once per build; a null result throws NullPointerException at the
        // first check.
        RetryPolicyApi.RetryPolicy policy = buildOptions();
        // Only values below zero fail: a count of -1 is rejected and 0 passes.
        if (policy.maxRetries() < 0) {
            short key = (short) (MaskKey.get() ^ 0x2982);
            short shift = (short) (MaskKey.get() ^ 0xe4c);
            int[] chars = new int[29];
            EncodedText text = new EncodedText("");
            int length = 0;
            while (text.hasNext()) {
                int encoded = text.next();
                CharCodec codec = CharCodec.of(encoded);
                // Each message character comes from CharDecoder using the key, its position, the
                // codec width and the shift.
                chars[length] = CharDecoder.decodeChar(key, length, codec.width(encoded), shift, codec);
                length++;
            }
            ArrayOps.fail(0, length, chars);
            return null;
        }
        // A delay of 0L is accepted; only negative delays fail.
        if (policy.delayInSeconds() < 0L) {
            short key = (short) (ShiftKey.get() ^ 0xffffff7b);
            short shift = (short) (ShiftKey.get() ^ 0xffffa080);
            int[] chars = new int[33];
            EncodedText text = new EncodedText("");
            int length = 0;
            while (text.hasNext()) {
                int encoded = text.next();
                CharCodec codec = CharCodec.of(encoded);
                // Same construction as the retry-count message, but through CharDecoderA with keys
                // from ShiftKey.
                chars[length] = CharDecoderA.decodeChar(key, length, codec.width(encoded), shift, codec);
                length++;
            }
            ArrayOps.fail(0, length, chars);
            return null;
        }
        // The cast only narrows back to the type that buildOptions declares.
        return (RetryPolicyBase) policy;
    }

    @Override
    public RetryPolicyApi.RetryPolicy.Builder delayInSeconds(long seconds) {
        return withDelay(seconds);
    }

    @Override
    public RetryPolicyApi.RetryPolicy.Builder maxRetries(int maxRetries) {
        return withRetryCount(maxRetries);
    }

    public abstract AuthOptionsBuilder withRetryCount(int maxRetries);

    public abstract AuthOptionsBuilder withDelay(long delay);

    public abstract RetryPolicyBase buildOptions();

    /**
     * Returns null for every selector and argument list.
     */
    public Object dispatch2(int selector, Object... args) {
        return null;
    }
}
