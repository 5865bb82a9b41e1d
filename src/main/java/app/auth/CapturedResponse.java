/*
 * Immutable value that holds a captured HTTP response: status code, request URI, optional body,
 * headers and method. The constructor refuses a null for any reference field. It passes a message
 * built from an embedded string to a reporting call and then throws, so the accessors, equals and
 * hashCode can dereference every field without checks. equals accepts any HttpResponseSnapshot and
 * compares all five accessors, and hashCode mixes the same five fields, so the two stay
 * consistent. toString joins the fields with separators that are assembled at run time from
 * embedded strings.
 */
package app.auth;

import java.net.URI;
import java.util.Optional;

import unnamed.HeaderMap;
import unnamed.StringHelper;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class CapturedResponse extends HttpResponseSnapshot {
    private final int statusCode;
    private final URI requestUrl;
    private final Optional<String> body;
    private final HeaderMap headers;
    private final String method;

    public CapturedResponse(int statusCode, URI requestUrl, Optional<String> body, HeaderMap headers, String method) {
        this.statusCode = statusCode;
        if (requestUrl == null) {
            Validator.validate(ReflectionUtils.decodeLiteral("",
                    (short) (RandomGenerator.seedInt() ^ 0x0e56)));
            // Throwing null raises a NullPointerException, so construction never finishes with a
            // null field; each null check below ends the same way.
            throw null;
        }
        this.requestUrl = requestUrl;
        if (body == null) {
            Validator.validate(ReflectionHelper3.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x133d),
                    (short) (SeedGenerator.getIntValue() ^ 0x5aa8)));
            throw null;
        }
        this.body = body;
        if (headers == null) {
            Validator.validate(SystemUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe1bd)));
            throw null;
        }
        this.headers = headers;
        if (method == null) {
            // Decodes an embedded string one code point at a time.
            short shift = (short) (RandomGenerator.seedInt() ^ 0x6463);
            short offset = (short) (RandomGenerator.seedInt() ^ 0x3e35);
            // Room for up to eleven decoded code points; count ends as the number actually filled.
            int[] codePoints = new int[11];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = DescribedApi.decodeAt(shift, count, mapper.width(codePoint), offset, mapper);
                count++;
            }
            // reportNull is given offset 0 and count, which is only the filled part of the array.
            StringHelper.reportNull(0, count, codePoints);
            throw null;
        }
        this.method = method;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public URI requestUrl() {
        return requestUrl;
    }

    @Override
    public Optional<String> body() {
        return body;
    }

    @Override
    public HeaderMap headers() {
        return headers;
    }

    @Override
    public String method() {
        return method;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HttpResponseSnapshot)) {
            return false;
        }
        HttpResponseSnapshot other = (HttpResponseSnapshot) o;
        // The comparison goes through the other object's accessors, so a different
        // HttpResponseSnapshot implementation with the same five values compares equal. body is
        // matched through OptionalMatch.matches rather than equals.
        return statusCode == other.statusCode()
                && requestUrl.equals(other.requestUrl())
                && OptionalMatch.matches(body, other.body())
                && headers.equals(other.headers())
                && method.equals(other.method());
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, in field order, and
        // int overflow simply wraps. For example, statusCode 200 starts the chain as 200 ^ 0xf4243
        // before the first multiply.
        int hash = ((((statusCode ^ 0xf4243) * 1000003 ^ requestUrl.hashCode()) * 1000003
                ^ OptionalHashing.hashOf(body)) * 1000003 ^ headers.hashCode()) * 1000003;
        // method's hash is XORed in last, with no further multiply.
        return method.hashCode() ^ hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The output starts with a decoded prefix, followed by statusCode.
        builder.append(PairDecoder.decode("",
                (short) (SeedGenerator.getIntValue() ^ 0x6953), (short) (SeedGenerator.getIntValue() ^ 0x6280)));
        builder.append(statusCode);

        // The separators between the fields are decoded from embedded strings.
        short segmentKey = (short) (SeedValue.current() ^ 0x5b8f);
        int[] segment = new int[13];
        CodePointReader segmentReader = new CodePointReader("");
        int segmentCount = 0;
        while (segmentReader.hasMore()) {
            int codePoint = segmentReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.width(codePoint);
            short[] table = DecodeTable.KEYS;
            // + binds tighter than ^, so each position subtracts table[segmentCount %
            // table.length] ^ (segmentKey + segmentCount). Position 0, for instance, subtracts
            // table[0] ^ segmentKey.
            segment[segmentCount] = mapper.encode(value - (table[segmentCount % table.length] ^ segmentKey + segmentCount));
            segmentCount++;
        }
        // Only the first segmentCount entries are appended; the rest of the array is ignored.
        Appender.appendCodePoints(segment, 0, segmentCount, builder);
        builder.append(requestUrl);

        short nextKey = (short) (SeedSupply.current() ^ 0xfffff20e);
        int[] nextSegment = new int[7];
        CodePointReader nextReader = new CodePointReader("");
        int nextCount = 0;
        while (nextReader.hasMore()) {
            int codePoint = nextReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            nextSegment[nextCount] = FlagMixerE.decodeAt(nextKey, nextKey, nextCount, mapper.width(codePoint), mapper);
            nextCount++;
        }
        Appender.appendCodePoints(nextSegment, 0, nextCount, builder);

        // append returns the same StringBuilder, so tail is builder itself. It now carries body,
        // headers and method, with decoded separators between them.
        StringBuilder tail = builder.append(body)
                .append(SingleKeyDecoder.decode("",
                        (short) (KeySeed.current() ^ 0xffffca68))).append(headers)
                .append(DualKeyDecoder.decode("", (short) (KeySeed.current() ^ 0xffffbc52),
                        (short) (KeySeed.current() ^ 0xffff99d3))).append(method);

        short lastKey = (short) (SeedSupply.current() ^ 0xffff9ab7);
        int[] lastSegment = new int[1];
        CodePointReader lastReader = new CodePointReader("");
        int lastCount = 0;
        while (lastReader.hasMore()) {
            int codePoint = lastReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.width(codePoint);
            short[] table = DecodeTable.KEYS;
            // Here the table term, XORed with lastKey + lastKey + lastCount, is added to the value
            // instead of subtracted.
            lastSegment[lastCount] = mapper.encode((table[lastCount % table.length] ^ lastKey + lastKey + lastCount) + value);
            lastCount++;
        }
        // appendAndBuild receives the filled range of the last segment and the builder, and its
        // result is the returned string.
        return KeyErrors.appendAndBuild(lastSegment, 0, lastCount, tail);
    }
}
