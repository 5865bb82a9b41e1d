package app.auth;

import unnamed.HttpMethod;
import unnamed.RequestContext;
import unnamed.StringHelper;
import unnamed.Appender;
import unnamed.WriterHelper;

final class RequestBuilder23 extends ResponseBuilder4
{
    private HttpMethod requestMethod;
    private RequestContext.Endpoint requestUrl;
    
    public RequestBuilder23() {
        this.requestMethod = null;
        this.requestUrl = null;
    }
    
    @Override
    public ResponseBuilder4 url(final RequestContext.Endpoint requestUrl) {
        return (ResponseBuilder4) this.dispatchInternal(165074, requestUrl);
    }
    
    @Override
    public ResponseBuilder4 method(final HttpMethod requestMethod) {
        return (ResponseBuilder4) this.dispatchInternal(31859, requestMethod);
    }
    
    @Override
    public RequestDescriptor build() {
        return (RequestDescriptor) this.dispatchInternal(286705);
    }
    
    @Override
    public Object dispatch(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
    
    private Object dispatchInternal(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 3: {
                final HttpMethod requestMethod = (HttpMethod) args[0];
                if (requestMethod != null) {
                    this.requestMethod = requestMethod;
                    return this;
                }
                AssertionHelper.validate(StringDecoderA.decodeString("", (short)(ConstantsC.nextInt() ^ 0xFFFFDC09)));
                return result;
            }
            case 2: {
                final RequestContext.Endpoint requestUrl = (RequestContext.Endpoint) args[0];
                if (requestUrl != null) {
                    this.requestUrl = requestUrl;
                    return this;
                }
                final short key = (short)(ConstantProvider.nextInt2() ^ 0xFFFFEDD3);
                final int[] codePoints = new int[19];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int index = mapper.toIndex(codePoint);
                    final short[] offsets = CipherTable.OFFSETS;
                    codePoints[count] = mapper.fromIndex(index - (offsets[count % offsets.length] ^ key + count));
                    count++;
                }
                StringHelper.printCodePoints(0, count, codePoints);
                return result;
            }
            case 1: {
                if (this.requestUrl != null && this.requestMethod != null) {
                    return new RequestBuilder23Result(this.requestUrl, this.requestMethod, null);
                }
                final StringBuilder msg = new StringBuilder();
                if (this.requestUrl == null) {
                    final short urlKey = (short)(KeyProvider8.getMultiplier() ^ 0x4BDB);
                    final short urlStep = (short)(KeyProvider8.getMultiplier() ^ 0x46B3);
                    final int[] urlCodePoints = new int[15];
                    final CodePointReader urlReader = new CodePointReader("");
                    int urlCount = 0;
                    while (urlReader.hasNext()) {
                        final int codePoint = urlReader.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        urlCodePoints[urlCount] = mapper.fromIndex((urlCount * urlStep ^ urlKey) + mapper.toIndex(codePoint));
                        urlCount++;
                    }
                    Appender.appendCodePoints(urlCodePoints, 0, urlCount, msg);
                }
                if (this.requestMethod == null) {
                    msg.append(TextDecoder.decode("", (short)(ConstantsC.nextInt() ^ 0xFFFFC614)));
                }
                final short key = (short)(BitConstants.getIntValue() ^ 0x1FEA);
                final short step = (short)(BitConstants.getIntValue() ^ 0x113A);
                final int[] codePoints = new int[28];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * step ^ key));
                    count++;
                }
                WriterHelper.writeCodePoints(codePoints, 0, count, msg);
                return result;
            }
            default: {
                return result;
            }
        }
    }
}
