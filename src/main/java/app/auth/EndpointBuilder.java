/*
 * Builds a RedeemToken2 from a registration endpoint name and a URI, and rejects null for either.
 * withUri and withName store their argument and return this for chaining. build yields a
 * RedeemTokenValue only once both values are set; otherwise it throws with a message that reflects
 * what is missing. Every public method passes a fixed id to handle. handle picks a case from the
 * remainder of that id against a value derived from EntropySource, and unmatched ids return null.
 */
package app.auth;

import java.net.URI;

import unnamed.StringHelper;
import unnamed.DescribedApi;
import unnamed.Appender;
import unnamed.CodeAppender;

final class EndpointBuilder extends RequestBuilder9 {
    /**
     * Stays null until withUri succeeds. build needs it set.
     */
    private URI uri;
    /**
     * Stays null until withName succeeds. build needs it set.
     */
    private String name;

    public EndpointBuilder() {
    }

    @Override
    public RequestBuilder9 withUri(URI uri) {
        return (RequestBuilder9) handle(162178, uri);
    }

    @Override
    public RequestBuilder9 withName(String registrationEndpointName) {
        return (RequestBuilder9) handle(231683, registrationEndpointName);
    }

    @Override
    public RedeemToken2 build() {
        return (RedeemToken2) handle(173761);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                // This is the only path that creates the token, and it always passes null as the
                // third RedeemTokenValue argument.
                if (name != null && uri != null) {
                    return new RedeemTokenValue(name, uri, null);
                }
                // Collects the missing values into the message and throws.
                StringBuilder builder = new StringBuilder();
                // A missing name adds its part first, then a missing URI adds its part. A call
                // with neither set therefore gets both parts, in that order.
                if (name == null) {
                    short key = (short) (SeedSource.nextInt3() ^ 0x925);
                    int[] codePoints = new int[6];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // The offset key ^ count changes with position. For example, count 0 uses
                        // key unchanged and count 1 flips its lowest bit, so equal input
                        // characters can yield different outputs.
                        codePoints[count] = mapper.encode(mapper.width(codePoint) - (key ^ count));
                        count++;
                    }
                    Appender.append(codePoints, 0, count, builder);
                }
                if (uri == null) {
                    builder.append(RuntimeProbe2.decode("", (short) (EntropySource.nextInt2() ^ 0xffffc466)));
                }
                // The shared trailing text is decoded after both checks. It goes to
                // CodeAppender.throwMessage together with the builder that holds the missing-field
                // parts.
                short key = (short) (SeedSource.nextInt3() ^ 0x1098);
                short step = (short) (SeedSource.nextInt3() ^ 0x3566);
                int[] codePoints = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = DescribedApi.decodeChar(key, count, mapper.width(codePoint), step, mapper);
                    count++;
                }
                CodeAppender.throwMessage(codePoints, 0, count, builder);
                return null;
            }
            case 2: {
                // Null is rejected here, so a URI that has been set is never cleared. Calling
                // again overwrites the earlier value.
                URI uri = (URI) args[0];
                if (uri != null) {
                    this.uri = uri;
                    return this;
                }
                // Builds the null-check message and throws.
                short key = (short) (EntropySource.nextInt2() ^ 0xffff8cf8);
                int[] codePoints = new int[14];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.encode((key ^ count) + mapper.width(codePoint));
                    count++;
                }
                StringHelper.throwMessage(0, count, codePoints);
                return null;
            }
            case 3: {
                String registrationEndpointName = (String) args[0];
                // The name follows the same rule as the URI: null is refused, and a repeated call
                // keeps the last value.
                if (registrationEndpointName != null) {
                    name = registrationEndpointName;
                    return this;
                }
                // Builds the null-check message and throws.
                short key = (short) (BitConstants.getIntValue() ^ 0x69bb);
                short step = (short) (BitConstants.getIntValue() ^ 0x6e81);
                int[] codePoints = new int[10];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.encode((count * step ^ key) + mapper.width(codePoint));
                    count++;
                }
                StringHelper.throwMessage(0, count, codePoints);
                return null;
            }
            default:
                return null;
        }
    }
}
