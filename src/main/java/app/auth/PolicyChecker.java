/*
 * Decides whether a token's attestation is SUPPORTED for a given ConfigSource and logs each
 * outcome under a tag that the static initializer decodes once. negotiate routes to the main case:
 * it returns UNSUPPORTED when backendSupportsFullBasic holds and the token either lacks SUPPORTED
 * among its attestation types or fails isPolicyMatch; otherwise it returns SUPPORTED. The helper
 * cases check for a cached server-info extension and run the PolicyMatcher on a token rebuilt with
 * only the SUPPORTED filter. Every call goes through route, which reduces its selector modulo a
 * value derived from EntropySource.nextInt2().
 */
package app.auth;

import java.util.Collections;
import java.util.Optional;

import unnamed.CharDecoderA;

public class PolicyChecker {
    /**
     * The static block fills this in before any instance exists, so every log call uses the
     * decoded tag.
     */
    private static String logTag = "";
    private final PolicyMatcher policy;
    private final TextCodec config;

    static {
        // decode the log tag code point by code point
        short key = (short) (ConstantPool.hashSeed() ^ 0x6cc1);
        short mask = (short) (ConstantPool.hashSeed() ^ 0x7bf3);
        // The array has room for 23 code points, and the decoded tag must fit in it.
        int[] codes = new int[23];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[count] = CharDecoderA.decodeChar(key, count, codec.width(codePoint), mask, codec);
            count++;
        }
        logTag = new String(codes, 0, count);
    }

    public PolicyChecker(PolicyMatcher policy, TextCodec config) {
        this.policy = policy;
        this.config = config;
    }

    public Object dispatch(int selector, Object... args) {
        return this.route(selector, args);
    }

    public Alias negotiate(final TokenInfo first, final ConfigSource second) {
        return (Alias) this.route(257745, first, second);
    }

    private boolean isPolicyMatch(final AdapterProvider adapter, TokenInfo token) {
        return (boolean) this.route(5797, adapter, token);
    }

    private boolean backendSupportsFullBasic(ConfigSource source) {
        return (boolean) this.route(14484, source);
    }

    private Object route(int selector, Object... args) {
        int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        AdapterProvider policy;
        switch (op) {
            case 1:
                TokenInfo token = (TokenInfo) args[0];
                ConfigSource source = (ConfigSource) args[1];
                policy = source.getSettings();
                // Because of short-circuit evaluation, isPolicyMatch runs only when the backend
                // check holds and the token does list SUPPORTED.
                if (backendSupportsFullBasic(source) && (!token.getAttestationTypes().contains(Alias.SUPPORTED) || !isPolicyMatch(policy, token))) {
                    LogWriter.verbose(PolicyChecker.logTag, StringUtilF.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x6ad1), (short) (23909 ^ ConstantPool.hashSeed())));
                    return Alias.UNSUPPORTED;
                } else {
                    short key = (short) (SeedGenerator.getIntValue() ^ 0x6b8f);
                    int[] codes = new int[25];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each code point is shifted back by the key XORed with its position and
                        // then encoded again.
                        codes[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                        count++;
                    }
                    LogWriter.verbose(PolicyChecker.logTag, new String(codes, 0, count));
                    return Alias.SUPPORTED;
                }
            case 4:
                Optional<ConfigAdapter2> info = SignatureAlgorithmResolver.getServerInfoExtension((ConfigSource) args[0], this.config);
                // The result is false when the extension is absent, and unwrapping happens only
                // after presence is confirmed, so it is never done on an empty Optional.
                boolean statement = OptionalPresence42.isPresent(info) && ((ConfigAdapter2) OptionalUnwrapUtils.unwrap(info)).getSource().isCached();
                // The computed boolean is passed as the log call's format argument.
                LogWriter.verbose(PolicyChecker.logTag, NameDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x30ce), (short) (RandomGenerator.seedInt() ^ 0x7348)), new Object[]{statement});
                return statement;
            case 5:
                policy = (AdapterProvider) args[0];
                // Matching uses a token rebuilt through its builder with the filters set to
                // SUPPORTED alone.
                TokenInfo tokenInfo = ((TokenInfo) args[1]).toBuilder().filters(Collections.singleton(Alias.SUPPORTED)).build();
                return this.policy.matchesPolicy(policy, tokenInfo);
        }
        // Unmatched selectors return null, which the boolean casts in the private wrappers would
        // reject with a NullPointerException.
        return null;
    }
}
