/*
 * Resolves server URIs for usernames and base URLs. It looks up an endpoint among the registration
 * records by name and falls back to the configured base URL. It can also graft a given host onto
 * the configured path, and compare two URIs after normalizing a trailing suffix. The public
 * methods pass fixed selectors into dispatchUrl, which switches on the selector's remainder by a
 * runtime divisor. The static normalizer goes through dispatchNormalized the same way. Unhandled
 * remainders yield null.
 */
package app.auth;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;
import java.util.Optional;

import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.ServerConfig;

public class ServerUrlResolver {
    /**
     * Source of registration records, searched by name.
     */
    private final RegistrationRecordStore registry;
    /**
     * Supplies the base URL that is the fallback and the source of path, query and fragment.
     */
    private final ServerConfig config;

    public ServerUrlResolver(RegistrationRecordStore registry, ServerConfig config) {
        // Both arguments are checked here, so a null fails at construction instead of on first
        // use.
        this.registry = Objects.requireNonNull(registry);
        this.config = Objects.requireNonNull(config);
    }

    /**
     * Used by the comparison case so two URIs differing only in the trailing suffix compare equal.
     */
    private static URI normalizeUri(URI uri) {
        return (URI) dispatchNormalized(185351, uri);
    }

    public static Object dispatchNormalized(int selector, Object... args) {
        return switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 7 -> {
                URI uri = (URI) args[0];
                String uriStr = uri.toString();
                short mask = (short) (RandomSource.nextInt() ^ 0xfffffe72);
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[count] = CharDecoderE.decode(mask, count, codec.width(codePoint), codec);
                    count++;
                }
                // Drops the last character when the URI ends with the decoded suffix
                if (uriStr.endsWith(new String(codePoints, 0, count))) {
                    // Exactly one char is removed. URI.create throws IllegalArgumentException if
                    // the trimmed text is not a valid URI.
                    yield URI.create(uriStr.substring(0, uriStr.length() - 1));
                } else {
                    yield uri;
                }
            }
            default -> null;
        };
    }

    /**
     * Scans records in order and returns the endpoint of the first whose name equals username. A
     * null username matches nothing.
     */
    public Optional<URI> serverUrlForRegisteredUsername(String username) {
        try {
            for (KeyConfig record : registry.getRecords()) {
                if (record.getName().equals(username)) {
                    return OptionalOfWrapper.of(record.getEndpoint());
                }
            }
            return OptionalEmptyWrapper.empty();
        } catch (SetupException e) {
            short mask = (short) (SeedMixer.hashSeed() ^ 0x10b8);
            int[] codePoints = new int[35];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[count] = FlagMixerE.decode(mask, mask, count, codec.width(codePoint), codec);
                count++;
            }
            ErrorReporter.report(new String(codePoints, 0, count), e);
            return OptionalEmptyWrapper.empty();
        }
    }

    public URI serverUrlForUsername(String username) {
        return (URI) dispatchUrl(176661, username);
    }

    /**
     * Each public URL method passes a fixed selector to dispatchUrl.
     */
    public URI withBaseUrl(URI baseUrl) {
        return (URI) dispatchUrl(147698, baseUrl);
    }

    private Object dispatchUrl(int selector, Object... args) {
        return switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 4 -> {
                URI baseUrl = (URI) args[0];
                // A null baseUrl resolves to the configured base. Otherwise the value goes back
                // through withBaseUrl.
                if (baseUrl == null) {
                    yield config.baseUrl();
                }
                yield withBaseUrl(baseUrl);
            }
            case 2 -> {
                URI baseUrl = (URI) args[0];
                URI configuredBase = config.baseUrl();
                try {
                    // Takes scheme, user info, host and port from baseUrl, and path, query and
                    // fragment from the configured base. For example, scheme https, host a, port
                    // 8443 plus path /api and query v=1 gives that host and port with /api?v=1. A
                    // port of -1 means none.
                    yield new URI(
                        baseUrl.getScheme(),
                        baseUrl.getUserInfo(),
                        baseUrl.getHost(),
                        baseUrl.getPort(),
                        configuredBase.getPath(),
                        configuredBase.getQuery(),
                        configuredBase.getFragment()
                    );
                } catch (URISyntaxException e) {
                    StringBuilder builder = new StringBuilder();
                    short prefixMask = (short) (SeedSource.nextInt3() ^ 0xce8);
                    short prefixStep = (short) (SeedSource.nextInt3() ^ 0x3258);
                    int[] prefixCodePoints = new int[47];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixCount = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        prefixCodePoints[prefixCount] =
                            codec.encode(codec.width(codePoint) - (prefixCount * prefixStep ^ prefixMask));
                        prefixCount++;
                    }
                    StringBuilder prefixed = builder.append(new String(prefixCodePoints, 0, prefixCount)).append(baseUrl);
                    short suffixMask = (short) (EntropySource.nextInt() ^ 0xffffca15);
                    int[] suffixCodePoints = new int[3];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixCount = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] shifts = KeyTable.shifts;
                        suffixCodePoints[suffixCount] =
                            codec.encode(value - (shifts[suffixCount % shifts.length] ^ suffixMask + suffixCount));
                        suffixCount++;
                    }
                    String message = prefixed.append(new String(suffixCodePoints, 0, suffixCount)).append(e).toString();
                    // The URI constructor throws for input such as a relative path alongside a
                    // host. The error is rethrown unchecked, with a message naming baseUrl and the
                    // original exception as cause.
                    throw new IllegalStateException(message, e);
                }
            }
            case 5 -> {
                String username = (String) args[0];
                // A registered endpoint wins; otherwise the configured base URL is returned.
                yield OptionalOrElseWrapper.orElse(serverUrlForRegisteredUsername(username), config.baseUrl());
            }
            case 1 -> {
                URI baseUrlA = (URI) args[0];
                URI baseUrlB = (URI) args[1];
                // Uses URI.equals after normalizing both sides. A null argument fails inside
                // normalizeUri.
                yield normalizeUri(baseUrlA).equals(normalizeUri(baseUrlB));
            }
            default -> null;
        };
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchUrl(selector, args);
    }

    public URI resolveUri(URI uri) {
        return (URI) dispatchUrl(72404, uri);
    }

    public boolean sameServer(URI uri1, URI uri2) {
        return (boolean) dispatchUrl(20273, uri1, uri2);
    }
}
