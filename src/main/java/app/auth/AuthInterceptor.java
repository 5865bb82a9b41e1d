package app.auth;

import unnamed.ChainHandler;
import unnamed.HttpRequest;
import unnamed.FlagMixerE;
import unnamed.HttpResponse;

public class AuthInterceptor implements ChainHandler
{
    private final AppDeviceInfo sessionStore;
    
    public AuthInterceptor(final AppDeviceInfo sessionStore) {
        this.sessionStore = sessionStore;
    }
    
    @Override
    public HttpResponse intercept(final ChainHandler.Chain chain) {
        return (HttpResponse) this.dispatchInternal(1413, chain);
    }
    
    public Object dispatch(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
    
    private Object dispatchInternal(final int code, final Object... args) {
        if (code % (ConstantProvider.nextInt2() ^ 0x512BDA34) != 1413) {
            return null;
        }
        final ChainHandler.Chain chain = (ChainHandler.Chain) args[0];
        final HttpRequest request = chain.request();
        final short headerKey = (short)(ConstantProvider.nextInt2() ^ 0xFFFFE62D);
        final int[] headerCodePoints = new int[10];
        final CodePointReader headerReader = new CodePointReader("");
        int headerCount = 0;
        while (headerReader.hasNext()) {
            final int codePoint = headerReader.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            final int index = mapper.width(codePoint);
            final short[] offsets = CipherTable.OFFSETS;
            headerCodePoints[headerCount] = mapper.encode(index - (offsets[headerCount % offsets.length] ^ headerKey + headerCount));
            headerCount++;
        }
        final String authHeader = new String(headerCodePoints, 0, headerCount);
        final String credentials = request.headers.get(authHeader);
        // a present value without the expected prefix is passed on unchanged
        if (credentials != null) {
            final short prefixKey = (short)(ConstantsB.nextInt() ^ 0xFFFFDF9A);
            final int[] prefixCodePoints = new int[7];
            final CodePointReader prefixReader = new CodePointReader("");
            int prefixCount = 0;
            while (prefixReader.hasNext()) {
                final int codePoint = prefixReader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                prefixCodePoints[prefixCount] = FlagMixerE.mix(prefixKey, prefixKey, prefixCount, mapper.width(codePoint), mapper);
                prefixCount++;
            }
            final String prefix = new String(prefixCodePoints, 0, prefixCount);
            if (!credentials.startsWith(prefix)) {
                return chain.proceed(request);
            }
        }
        final HttpRequest.Builder newRequest = request.newBuilder();
        newRequest.header(authHeader, this.sessionStore.getUserAgent());
        return chain.proceed(new HttpRequest(newRequest));
    }
}
