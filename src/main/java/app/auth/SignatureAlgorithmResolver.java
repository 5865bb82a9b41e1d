package app.auth;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.FlagMixerE;
import unnamed.StringDecoderG;

/**
 * The resolver of implementations of certain cryptographic operations.
 *
 */
public class SignatureAlgorithmResolver {

    private final PolicyMatcher policyChecker;

    /**
     * The algorithm support checker.
     */
    private final KeyManager algorithmSupport;

    /**
     * The serializer.
     */
    private final TextCodec serializer;

    /**
     * Creates new instance of the {@link SignatureAlgorithmResolver}.
     *
     * @param policyChecker    the policy checker
     * @param algorithmSupport the algorithm support checker
     * @param serializer       the serializer
     */
    public SignatureAlgorithmResolver(
            PolicyMatcher policyChecker,
            KeyManager algorithmSupport,
            TextCodec serializer) {
        this.policyChecker    = policyChecker;
        this.algorithmSupport = algorithmSupport;
        this.serializer       = serializer;
    }

    /**
     * Returns the first provider of cryptographic
     * algorithm implementations that matches.
     *
     * @param tokenInfo the info about used token
     * @param protocolInfo the info about protocol
     * @return provider of cryptographic algorithm implementations - empty if none matches
     */
    public Optional<ProviderBase> resolveAlgorithms(
            TokenInfo tokenInfo, 
            ConfigSource protocolInfo) {
        boolean ecDefined = backendSupportsEllipticCurve(protocolInfo);
        AdapterProvider extentions = protocolInfo.getSettings();

        for (Category category
                : tokenInfo.getAuthenticationAlgorithms()) {

            Set<Key2> commonAlgorithms
                    = getCommonAlgorithms(category, tokenInfo);
            for (Key2 commonAlgorithm : commonAlgorithms) {
                if ((category.isEllipticCurve() || ecDefined)
                        && isAlgorithmUsable(category)
                        && policyMatches(
                                extentions,
                                tokenInfo,
                                commonAlgorithm,
                                category)) {

                    ProviderBase provider = ProviderBase.instance()
                                    .withPolicy(commonAlgorithm)
                                    .withHeaders(category)
                                    .build();

                    // Log the chosen provider
                    short key = (short) (KeyRoot.getIntValue() ^ 0xffffeddc);
                    int[] codes = new int[35];
                    EncodedStringReader reader = new EncodedStringReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextCode();
                        CharCodec codec = CharCodec.of(code);
                        codes[length] = FlagMixerE.decodeChar(key, length, codec.width(code), codec);
                        length++;
                    }
                    ByteMixer.logDecoded(codes, 0, length, text, new Object[] {provider});

                    return OptionalOf.of(provider);
                }
            }
        }

        AppLogger.verbose(text,
                TextDecoder.decodeString("",
                        (short) (KeyOffset.getIntValue() ^ 0x7637),
                        (short) (KeyOffset.getIntValue() ^ 0x4571)));

        // No suitable algorithm found
        return OptionalEmpties.empty();
    }

    /**
     * Determines if the server info extension of the provided configuration
     * enables elliptic curve support.
     *
     * @param protocolInfo provider of protocol info
     * @return if ECC is defined
     */
    private boolean backendSupportsEllipticCurve(ConfigSource protocolInfo) {
        // Get any server specified extensions - and parse for algorithm support
        Optional<ConfigAdapter2> extension = getServerInfoExtension(protocolInfo, serializer);
        if (OptionalPresence17.isPresent(extension)) {
            ConfigAdapter2 ecextn = (ConfigAdapter2) OptionalGet4.unwrap(extension);
            return ecextn.getSource().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Attempts to fetch the optional ECC extension from the protocol definition.
     *
     * @param facets     server provided protocol definition
     * @param serializer json deserialization and serialization
     * @return the parsed extension - empty if none is found, null if parsing fails
     */
    public static Optional<ConfigAdapter2> getServerInfoExtension(
            ConfigSource facets,
            TextCodec serializer) {

        for (ClientSettings ext : facets.getResult().exts()) {

            Optional<String> data = ext.data();

            short key = (short) (KeyMask.getIntValue() ^ 0x69a7);
            int[] codes = new int[33];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextCode();
                CharCodec codec = CharCodec.of(code);
                codes[length] = codec.encode(CharDecoderD.decodeChar(key, key, key, length, codec.width(code)));
                length++;
            }

            if (new String(codes, 0, length).equals(
                    ext.getName()
            ) && OptionalPresence30.check(data)) {
                try {
                    return OptionalWrapTwoKt.wrap(serializer.read(
                            OptionalGetter.unwrap(data),
                                    ConfigAdapter2.class));
                } catch (IOException e) {
                    ErrorThrower.failWith(
                            SystemUtil2.decodeString(
                            "",
                            (short) (KeyStream.getIntValue() ^ 0xffffd769),
                            (short) (KeyStream.getIntValue() ^ 0xffffcd92)),
                            e);
                    return null;
                }
            }
        }

        return EmptyOptional2.empty();
    }

    /**
     * Determines if an algorithm for the given key type is supported for signing.
     *
     * @param keyType the key type
     * @return flag true if supported, false otherwise
     */
    private boolean isAlgorithmUsable(Category keyType) {
        return !keyType.isEllipticCurve() || algorithmSupport.isAlgorithmSupported(keyType);
    }

    /**
     * Determines if the provided parameters match server policy.
     *
     * @param extensions server provided authentication extensions
     * @param tokenInfo metadata describing the relying party that also provides
     * the supported local keys
     * @param localKeyType the key type in question
     * @param keyType the key type of the local relying party.
     * @return flag true if the policy matches, false otherwise
     */
    private boolean policyMatches(AdapterProvider extensions,
                                  TokenInfo tokenInfo,
                                  Key2 localKeyType,
                                  Category keyType) {

        TokenInfo info = tokenInfo.toBuilder()
                .rules(Collections.singleton(localKeyType))
                .capabilities(Collections.singleton(keyType))
                .build();
        return policyChecker.matchesPolicy(extensions, info);
    }

    /**
     * Determines the algorithms that are supported both by the server
     * and the reliant party.
     *
     * @param keyType   the assertion key type
     * @param tokenInfo metadata describing the relying party that also provides
     *                  the supported local keys
     * @return a set of the matching key types found
     */
    private static Set<Key2> getCommonAlgorithms(Category keyType,
                                                       TokenInfo tokenInfo) {

        Set<Key2> localKeyTypes = tokenInfo.getKeys();
        Set<Key2> common
                = new LinkedHashSet<>();
        for (Key2 supportedKeyType : keyType.getKeyTypes()) {
            if (localKeyTypes.contains(supportedKeyType)) {
                common.add(supportedKeyType);
            }
        }

        if (!common.isEmpty()) {
            return common;
        }

        StringBuilder builder = new StringBuilder();
        short key = (short) (KeyOffset.getIntValue() ^ 0x349b);
        int[] codes = new int[34];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.nextCode();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.width(code);
            short[] masks = MaskTable.masks;
            codes[length] = codec.encode((masks[length % masks.length] ^ key + key + length) + decoded);
            length++;
        }

        throw new IllegalStateException(
                builder.append(new String(codes, 0, length))
                        .append(keyType)
                        .append(DecodeUtil.decodeString("",
                                (short) (KeyStream.getIntValue() ^ 0xffffb9b4)))
                        .append(tokenInfo.getAaid())
                        .toString());
    }

    private static String text = "";

    static {
        short key = (short) (KeyStream.getIntValue() ^ 0xffff96e5);
        int[] codes = new int[17];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.nextCode();
            CharCodec codec = CharCodec.of(code);
            codes[length] = StringDecoderG.decodeChar(key, key, length, codec.width(code), codec);
            length++;
        }
        text = new String(codes, 0, length);
    }

}
