/*
 * Adds one header to outgoing HTTP requests. The constructor fixes the header value once, as a
 * decoded prefix followed by ParsedToken.format of the token. intercept then passes the chain to
 * dispatch, which rebuilds the request with that header and forwards it through chain.proceed.
 */
package app.auth;

import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.RequestInterceptor;
import unnamed.Token;

public class AuthInterceptor2 implements RequestInterceptor {
    private final String prefix;

    public AuthInterceptor2(Token security) {
        String token = ParsedToken.format(security);
        // The value is built once per instance, so a different token needs a new interceptor.
        prefix = SystemUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffd434)) + token;
    }

    @Override
    public HttpResponse intercept(RequestInterceptor.Chain chain) {
        return (HttpResponse) dispatch(276533, chain);
    }

    // Selects the member by id modulo a runtime key.
    private Object dispatch(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 1413: {
                RequestInterceptor.Chain chain = (RequestInterceptor.Chain) _args[0];
                HttpRequest.Builder builder = chain.request().newBuilder();
                // decode the code points of the header name
                short mask = (short) (SeedMixer.hashSeed() ^ 0x2ac7);
                short step = (short) (SeedMixer.hashSeed() ^ 0x3b);
                // The header name is decoded again on every call and can hold at most 13 code
                // points.
                int[] codePoints = new int[13];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    codePoints[count] = type.encode((count * step ^ mask) + type.width(ch));
                    count++;
                }
                builder.header(new String(codePoints, 0, count), prefix);
                return chain.proceed(new HttpRequest(builder));
            }
        }
        // If the reduced id matches no case, the request is never forwarded and intercept returns
        // null.
        return null;
    }

    public Object invoke(int _fnId, Object... _args) {
        return dispatch(_fnId, _args);
    }
}
