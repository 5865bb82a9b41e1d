/*
 * Mutable builder that collects a label, a URI and an optional body, then produces a
 * UriKeyAdapter. Each setter stores one field and returns the builder for chaining. The build step
 * needs both the label and the URI, and otherwise reports which of them are missing. All public
 * methods route through one selector switch, and selectors it does not handle go to
 * RequestBuilder4.
 */
package app.auth;

import java.net.URI;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.SimpleCharDecoder;
import unnamed.StringHelper;

class HttpRequestBuilder extends RequestBuilder4 {
    /**
     * Required for a build; it is set only through the null-checked label case.
     */
    private String label;
    private URI uri;
    /**
     * Optional; it may stay null and is passed to the result as it is.
     */
    private String body;

    public HttpRequestBuilder() {
    }

    // Selects the operation from the remainder of the selector; unknown ones go to the superclass.
    private Object dispatch16(int selector, Object... args) {
        // The remainder by a divisor derived from DispatchKey picks the case. Unknown selectors
        // pass this same remainder on to the superclass.
        int remainder = selector % (DispatchKey.value() ^ 0x512bda34);
        switch (remainder) {
        case 1:
            // With both required fields present, the build happens at once, and the body may still
            // be null.
            if (this.label != null && this.uri != null) {
                return new UriKeyAdapter(this.label, this.uri, this.body);
            }
            // Collects one message part for each missing field, label part first, then URI part.
            // For example, a builder with only the URI set gets only the label part.
            StringBuilder sb = new StringBuilder();
            if (this.label == null) {
                short key = (short) (KeyStream.getIntValue() ^ 0xffffb9ca);
                int[] codePoints = new int[6];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codePoints[length] = SimpleCharDecoder.decode(key, length, shifter.width(codePoint), shifter);
                    length++;
                }
                Appender.append(codePoints, 0, length, sb);
            }
            if (this.uri == null) {
                sb.append(PairKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd7bc),
                        (short) (RandomSource.nextInt() ^ 0xffff8984)));
            }
            // Runs after the missing-field parts are appended and reports them together. If it
            // returns normally, the build yields null.
            BuilderErrors.reportMissing(DualKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffff2ec),
                    (short) (RandomSource.nextInt() ^ 0xffffe4bd)), sb);
            return null;
        case 3:
            // There is no null check here, so passing null clears an earlier body.
            this.body = (String) args[0];
            return this;
        case 4:
            URI mUri = (URI) args[0];
            // A null URI is rejected: a message is reported, null is returned, and any earlier URI
            // is kept.
            if (mUri == null) {
                short key = (short) (SeedMixer.hashSeed() ^ 0x6f7b);
                short step = (short) (SeedMixer.hashSeed() ^ 0x5e1c);
                int[] codePoints = new int[14];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codePoints[length] = CharDecoder.decode(key, length, shifter.width(codePoint), step, shifter);
                    length++;
                }
                StringHelper.report(0, length, codePoints);
                return null;
            }
            this.uri = mUri;
            return this;
        case 5:
            String label = (String) args[0];
            // A null label fails the same way and keeps the previous label. Null is returned if
            // StateChecks.fail returns.
            if (label == null) {
                StateChecks.fail(ByteDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3fb6),
                        (short) (SeedSource.nextInt3() ^ 0x174)));
                return null;
            }
            this.label = label;
            return this;
        default:
            // Passes the reduced remainder to the superclass, not the original selector.
            return super.invoke(remainder, args);
        }
    }

    @Override
    public RequestBuilder4 withUrl(String url) {
        // Each override forwards its argument with a fixed selector and casts the result. A null
        // from a rejected value or a failed build therefore reaches the caller as null.
        return (RequestBuilder4) dispatch16(107155, url);
    }

    @Override
    public RequestBuilder4 withUri(URI uri) {
        return (RequestBuilder4) dispatch16(280916, uri);
    }

    @Override
    public RequestBuilder4 withHost(String label) {
        return (RequestBuilder4) dispatch16(240373, label);
    }

    @Override
    public OobResponse getConfig() {
        return (OobResponse) dispatch16(278017, new Object[0]);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch16(selector, args);
    }
}
