/*
 * Links a URI to the CookieValue parsed from a string for it. The static parse path turns the URI
 * into a WebAddress, passes it with the string to CookieValue.Companion.parse, and wraps a
 * non-null result in a new instance. All instance methods go through one handle method, whose
 * equality and hash branches use toString, which is the target's text, and url, which is the
 * stored URI.
 */
package app.auth;

import java.net.URI;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.CharDecoderD;
import unnamed.CookieEntry;
import unnamed.CookieValue;
import unnamed.MessageReporter;
import unnamed.WebAddress;

/**
 * A {@link CookieEntry} for a URI, holding the value parsed for it.
 */
public class UriEndpoint implements CookieEntry {

    public static UriEndpoint parseUri(URI uri, String str) {
        return (UriEndpoint) parse(14483, uri, str);
    }

    public static Object parse(int key, Object... args) {
        switch (key % (RandomSeedDispatcher.seed() ^ 0x512bda34)) {
            case 3:
                URI uri = (URI) args[0];
                String str = (String) args[1];

                // A null URI or string throws NullPointerException before any parsing.
                Objects.requireNonNull(uri);
                Objects.requireNonNull(str);

                String input = uri.toString();
                WebAddress httpUrl = null;
                // A URI that WebAddress.Builder rejects leaves httpUrl null, so control drops to
                // the ArgumentChecks.require call below.
                try {
                    WebAddress.Builder builder = new WebAddress.Builder();
                    builder.parse(null, input);
                    httpUrl = builder.build();
                } catch (IllegalArgumentException e) {
                    // Ignore invalid URIs.
                }
                if (httpUrl != null) {
                    Pattern pattern = CookieValue.PATTERN;
                    final CookieValue target = CookieValue.Companion.parse(httpUrl, str);
                    // When the string does not parse for this address, decoded codes go to
                    // MessageReporter and null is returned.
                    if (target != null) {
                        return new UriEndpoint(uri, target);
                    } else {
                        short num = (short) (OffsetProvider.value() ^ 0xfffffb2c);
                        int[] codes = new int[100];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointType strategy = CodePointType.of(c);
                            codes[count] = CharDecoderD.decode(num, count, strategy.width(c), strategy);
                            count++;
                        }
                        MessageReporter.report(0, count, codes);
                        return null;
                    }
                }
                // Reached only when the URI could not become a WebAddress; the URI is passed along
                // with a decoded message.
                ArgumentChecks.require(MessageDecoder.decode("", (short) (BitConstants.value() ^ 0x6fb),
                        (short) (BitConstants.value() ^ 0x1668)), uri);
                return null;

            default:
                return null;
        }
    }

    private final URI uri;
    private final CookieValue target;

    public UriEndpoint(URI uri, CookieValue target) {
        // Every instance has a non-null uri and target; a null for either throws
        // NullPointerException.
        Objects.requireNonNull(uri);
        this.uri = uri;
        Objects.requireNonNull(target);
        this.target = target;
    }

    private Object handle(int what, Object... optionalArgs) {
        switch (what % (RandomSeedDispatcher.seed() ^ 0x512bda34)) {
            case 1:
                return target;

            case 636:
                Object other = optionalArgs[0];
                // Identity returns true at once. Otherwise any CookieEntry, not only a
                // UriEndpoint, is equal when toString and url both match.
                if (this == other) {
                    return true;
                }
                if (other instanceof CookieEntry) {
                    CookieEntry r = (CookieEntry) other;
                    return ((Objects.equals(toString(), r.toString()))
                            && (Objects.equals(url(), r.url())));
                }
                return false;

            case 1352:
                // Uses the 17/31 scheme on the same two values that equality compares. For
                // example, hashes 1 and 2 give (17 * 31 + 1) * 31 + 2 = 16370.
                int w = 31;
                int result = 17;
                result = result * w + toString().hashCode();
                result = result * w + url().hashCode();
                return result;

            case 2562:
                // The text comes from target, so equality and hashing depend on the cookie's text
                // rather than on the target object itself.
                return target.toString();

            case 2619:
                return uri;

            default:
                return null;
        }
    }

    public CookieValue getTarget() { return (CookieValue) handle(130321); }

    @Override
    public boolean equals(Object o) { return (boolean) handle(38284, o); }

    @Override
    public int hashCode() { return (int) handle(99816); }

    @Override
    public String toString() { return (String) handle(211074); }

    @Override
    public URI url() { return (URI) handle(202443); }

    public Object dispatch(int m, Object... args) {
        return handle(m, args);
    }
}
