/*
 * Value object holding an HTTP status code, a HeaderMap and a reason phrase, exposed through the
 * AbstractBodySource accessors. Every public method calls dispatch with its own code. The matching
 * case then computes equals, hashCode, toString or a field value.
 */
package app.auth;

import unnamed.HeaderMap;
import unnamed.CharDecoder;
import unnamed.Appender;

final class HttpResponseData extends AbstractBodySource {

    private final int statusCode;

    private final HeaderMap headers;

    private final String reasonPhrase;

    private HttpResponseData(int statusCode, final HeaderMap headers, final String reasonPhrase) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.reasonPhrase = reasonPhrase;
    }

    /**
     * The SyntheticAccessor argument is ignored; it only gives this constructor a signature
     * distinct from the private one.
     */
    public HttpResponseData(int i, HeaderMap headers, String str, SyntheticAccessor holder) {
        this(i, headers, str);
    }

    private Object dispatch(int i, Object... objArr) {
        boolean z = true;
        // The case is the remainder of the code against a value derived from
        // EntropySource.nextInt2(). Unmatched remainders return null, which the unboxing in
        // equals, hashCode and statusCode cannot accept.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.reasonPhrase;
            case 636:
                Object obj = objArr[0];
                // Identity returns true before any field is compared.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof AbstractBodySource) {
                    AbstractBodySource httpBodySource = (AbstractBodySource) obj;
                    // Objects are equal only with the same status code and equal headers, and then
                    // the reason phrase must equal the other's getRawBody. Two nulls count as
                    // equal, and any object that is not an AbstractBodySource is unequal.
                    if (this.statusCode != httpBodySource.statusCode() || !this.headers.equals(httpBodySource.headers())) {
                        z = false;
                    } else {
                        String str = this.reasonPhrase;
                        if (str != null) {
                            z = z && str.equals(httpBodySource.getRawBody());
                        } else if (z && httpBodySource.getRawBody() != null) {
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                return z;
            case 1352:
                // Mixes the status, the headers and then the reason phrase with the multiplier
                // 1000003. A null phrase adds 0, which agrees with equals treating two nulls as
                // equal.
                int hash = (((this.statusCode ^ 1000003) * 1000003) ^ this.headers.hashCode()) * 1000003;
                String str2 = this.reasonPhrase;
                return hash ^ (str2 == null ? 0 : str2.hashCode());
            case 1363:
                return this.headers;
            case 2461:
                return Integer.valueOf(this.statusCode);
            case 2562:
                // The text is a leading piece, the status code, a piece from the loop below, the
                // headers, a separator, the reason phrase and a trailing piece.
                StringBuilder sb = new StringBuilder();
                sb.append(SuppressWarningsSetFactory.create("", (short) (SeedSource.nextInt3() ^ 18976)));
                sb.append(this.statusCode);
                short nextInt = (short) (MersenneTwister.nextInt() ^ 40477);
                short nextInt2 = (short) (MersenneTwister.nextInt() ^ 60907);
                int[] iArr = new int[10];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                // Each code point read from the cursor is transformed and stored in a ten-slot
                // buffer. Only the filled prefix is then appended.
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType codePoint = CodePointType.of(nextChar);
                    iArr[i2] = CharDecoder.decode(nextInt, i2, codePoint.width(nextChar), nextInt2, codePoint);
                    i2++;
                }
                Appender.append(iArr, 0, i2, sb);
                return sb.append(this.headers).append(YesException.get("", (short) (MersenneTwister.nextInt() ^ 43887), (short) (MersenneTwister.nextInt() ^ 56595))).append(this.reasonPhrase).append(CharValuePredicate.load("", (short) (RandomGenerator.seedInt() ^ 9897), (short) (RandomGenerator.seedInt() ^ 8870))).toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(235212, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(192488);
    }

    @Override
    public HeaderMap headers() {
        return (HeaderMap) dispatch(59283);
    }

    @Override
    public int statusCode() {
        return (Integer) dispatch(45901);
    }

    @Override
    public String toString() {
        return (String) dispatch(19938);
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public String getRawBody() {
        return (String) dispatch(26065);
    }
}
