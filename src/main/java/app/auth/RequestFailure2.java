/*
 * Records a failed request as an immutable value made of a server, a request URL and an I/O cause.
 * equals, hashCode, toString and the three accessors all route through one selector dispatcher.
 * Equality accepts any ResultFactory2 and compares through its server, requestUrl and getFailure
 * accessors, so an instance can equal another subclass that holds the same three values. The hash
 * mixes the three fields with the multiplier 1000003, and toString joins decoded label text with
 * the field values.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.RegistrationInput;
import unnamed.TextAppender;

final class RequestFailure2 extends ResultFactory2 {

    private final RegistrationInput server;

    private final IOException cause;

    private final URI requestUrl;

    /**
     * All three fields must be non-null, because equals, hashCode and toString use them without
     * null checks.
     */
    private RequestFailure2(RegistrationInput server, URI requestUrl, IOException cause) {
        this.server = server;
        this.requestUrl = requestUrl;
        this.cause = cause;
    }

    /**
     * The marker only selects this public overload and is not stored.
     */
    public RequestFailure2(RegistrationInput server, URI requestUrl, IOException cause, ConstructorMarker marker) {
        this(server, requestUrl, cause);
    }

    private Object dispatch46(int selector, Object... args) {
        int operation = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
        // It starts as true, so when other is this the case returns true without comparing any
        // fields.
        boolean equal = true;
        switch (operation) {
            case 636: {
                Object other = args[0];
                if (other != this) {
                    // A null argument fails instanceof and therefore compares unequal.
                    if (other instanceof ResultFactory2) {
                        ResultFactory2 failure = (ResultFactory2) other;
                        // Compares server, URL and cause in that order, using the other object's
                        // accessors rather than its fields; any mismatch sets equal to false.
                        if (!this.server.equals(failure.server()) || !this.requestUrl.equals(failure.requestUrl()) || !this.cause.equals(failure.getFailure())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1352: {
                // With server hash h1 and URL hash h2, this computes ((h1 ^ 0xf4243) * 1000003 ^
                // h2) * 1000003, and the cause's hash is XORed in on the next line; any int
                // overflow simply wraps.
                int hash = ((this.server.hashCode() ^ 0xf4243) * 1000003 ^ this.requestUrl.hashCode()) * 1000003;
                return this.cause.hashCode() ^ hash;
            }
            case 2255:
                return this.requestUrl;
            case 2334:
                return this.server;
            case 2562: {
                // Builds the text in this order: a decoded prefix, the server, a decoded URL
                // label, the URL, a TextDecoder piece, the cause, and a decoded suffix.
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyStream.getIntValue() ^ 0xffffaf78);
                // The three buffers hold 32, 13 and 1 codes, and each loop writes one code per
                // cursor step at its running index.
                int[] prefix = new int[32];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    prefix[count] = CharDecoderD.decode(key, count, type.width(code), type);
                    count++;
                }
                // Only count codes are appended, so unfilled slots are left out of the text.
                Appender.appendChars(prefix, 0, count, builder);
                builder.append(this.server);
                short urlKey = (short) (SeedGenerator.getIntValue() ^ 0x1b88);
                short urlKey2 = (short) (SeedGenerator.getIntValue() ^ 0x1d46);
                int[] urlLabel = new int[13];
                CharCursor urlCursor = new CharCursor("");
                int urlCount = 0;
                while (urlCursor.hasNext()) {
                    int code = urlCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    urlLabel[urlCount] = CharDecoder.decodeMasked(urlKey, urlCount, type.width(code), urlKey2, type);
                    urlCount++;
                }
                Appender.appendChars(urlLabel, 0, urlCount, builder);
                // append returns the same builder, so fullBuilder and builder refer to one object.
                StringBuilder fullBuilder = builder.append(this.requestUrl)
                        .append(TextDecoder.decode("",
                        (short) (EntropySource.nextInt2() ^ 0xffff81ac), (short) (EntropySource.nextInt2() ^ 0xffff99cc)))
                        .append(this.cause);
                short suffixKey = (short) (SeedMixer.hashSeed() ^ 0x74f9);
                short suffixKey2 = (short) (SeedMixer.hashSeed() ^ 0x140b);
                int[] suffix = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int code = suffixCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    suffix[suffixCount] = CharDecoder.decode(suffixKey, suffixCount, type.width(code), suffixKey2, type);
                    suffixCount++;
                }
                // TextAppender.appendAndBuild appends the suffix codes and returns the finished
                // String.
                return TextAppender.appendAndBuild(suffix, 0, suffixCount, fullBuilder);
            }
            case 2868:
                return this.cause;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // The Boolean is unboxed, so the dispatcher must return a non-null value for this
        // selector.
        return (Boolean) this.dispatch46(206252, other);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch46(146152);
    }

    @Override
    public URI requestUrl() {
        return (URI) this.dispatch46(97823);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) this.dispatch46(219534);
    }

    @Override
    public String toString() {
        return (String) this.dispatch46(72066);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch46(selector, args);
    }

    @Override
    public IOException getFailure() {
        // Returns the stored IOException, which is the third value that equals compares.
        return (IOException) this.dispatch46(191108);
    }

}
