/*
 * Immutable RetryPolicy value that holds a retry count and a cool-down in seconds, with equals and
 * hashCode based on those values. Every public method goes through one integer-coded dispatch
 * switch, whose case is the code's remainder modulo a divisor from DispatchKey.value(). Equality
 * accepts any RetryPolicy and compares through its accessors.
 */
package app.auth;

import unnamed.CodePointAppender;
import unnamed.OffsetEncoder;

final class RetryPolicyImpl extends RetryPolicy {

    private final int retries;
    private final long coolDownSeconds;

    /**
     * Neither value is range-checked, so negative counts or cool-downs are stored as given.
     */
    public RetryPolicyImpl(int retries, long coolDownSeconds) {
        this.retries = retries;
        this.coolDownSeconds = coolDownSeconds;
    }

    @Override
    public int remainingRetries() {
        return (Integer) dispatch(115155);
    }

    @Override
    public long coolDownTimeInSeconds() {
        return (Long) dispatch(119149);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(177292, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(41896);
    }

    @Override
    public String toString() {
        return (String) dispatch(118402);
    }

    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }

    private Object dispatch(int what, Object... args) {
        switch (what % (DispatchKey.value() ^ 0x512bda34)) {
            case 2562: {

                // Alternates fixed text parts, rebuilt from code-point buffers or from
                // ReflectiveInvoker15, with the retry count and the cool-down seconds.
                StringBuilder b = new StringBuilder();
                short key = (short) (SeedSource.nextInt3() ^ 0x1339);
                int[] codes = new int[45];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[n] = OffsetEncoder.encode(key, n, codec.width(code), codec);
                    n++;
                }
                CodePointAppender.append(codes, 0, n, b);
                b.append(retries);
                short key1 = (short) (MersenneTwister.nextInt() ^ 0xffffc1c7);
                short key2 = (short) (MersenneTwister.nextInt() ^ 0xffff944d);
                int[] codes1 = new int[24];
                CodePointReader reader1 = new CodePointReader("");
                int n1 = 0;
                while (reader1.hasNext()) {
                    int code = reader1.next();
                    CharCodec codec = CharCodec.of(code);
                    codes1[n1] = codec.encode(codec.width(code) - (n1 * key2 ^ key1));
                    n1++;
                }
                CodePointAppender.append(codes1, 0, n1, b);

                return b.append(coolDownSeconds).append(ReflectiveInvoker15.decodeText("", (short) (SeedMixer.hashSeed() ^ 0x44cb)))
                        .toString();
            }
            case 1352: {
                // Computes (retries XOR 1000003) times 1000003 and XORs in the cool-down folded to
                // an int. For example, retries 0 and cool-down 0 give -721379959, the same as
                // FailureDetail3's hash for a zero description hash.
                int h = (retries ^ 0xf4243) * 1000003;
                long l = coolDownSeconds;
                // XORing with the value shifted right by 32 mixes the high half into the low half.
                // For example, a cool-down of 2^32 folds to 1.
                return (int) (l ^ l >>> 32) ^ h;
            }
            case 2211: {

                return retries;
            }
            case 413: {

                return coolDownSeconds;
            }
            case 636: {
                Object other = args[0];

                // A null or non-RetryPolicy argument leaves eq false. Identity returns true
                // without calling the accessors.
                boolean eq = false;
                if (this == other) {
                    eq = true;
                } else if (other instanceof RetryPolicy) {
                    RetryPolicy that = (RetryPolicy) other;
                    eq = retries == that.remainingRetries() && coolDownSeconds == that.coolDownTimeInSeconds();
                }
                return eq;
            }
        }
        return null;
    }

}
