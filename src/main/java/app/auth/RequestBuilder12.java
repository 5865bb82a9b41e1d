package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.DoubleKeyShift;
import unnamed.RequiredValueCheck;
import unnamed.TripleKeyMix;

class RequestBuilder12 extends RequestSpec {

    private List<ClientSettings> parameters;
    private String url;
    private String method;
    private String body;
    private ShortPairAdapter kind;

    public RequestBuilder12() {}

    private Object dispatchBuild(int branch, Object... args) {
        switch (branch % (DispatchSeed.value() ^ 0x512bda34)) {
            case 0x1: {
                String string = (String) args[0];

                this.method = string;
                return this;
            }
            case 0x2: {
                if (kind != null && url != null && parameters != null) {
                    return new ServiceAdapterValue(kind, url, method, body, parameters);
                }

                StringBuilder errorMessage = new StringBuilder();
                if (kind == null) {
                    short key = (short) (StringSeed.value() ^ 0xef4);
                    int[] codePoints = new int[8];
                    EncodedStringReader reader = new EncodedStringReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int encoded = reader.next();
                        CharCodec codec = CharCodec.of(encoded);
                        codePoints[count] = DoubleKeyShift.decode(key, key, count, codec.width(encoded), codec);
                        count++;
                    }
                    Appender.appendCodePoints(codePoints, 0, count, errorMessage);
                }
                if (url == null) errorMessage.append(ReflectionRunner.decode("", (short) (StringSeed.value() ^ 0x711c)));
                if (parameters == null) errorMessage.append(SystemUtil2.decodeWithKeys("", (short) (OffsetSeed.value() ^ 0xffffa86c), (short) (OffsetSeed.value() ^ 0xffffc45f)));

                MissingProperties.report(ReflectionUtils2.decodeString("", (short) (DispatchSeed.value() ^ 0xffffca74)), errorMessage);
                return null;
            }
            case 0x4: {
                String scheme = (String) args[0];

                if (scheme != null) {
                    url = scheme;
                    return this;
                }
                StateChecks.fail(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6ad)));
                return null;
            }
            case 0x5: {
                body = (String) args[0];
                return this;
            }
            case 0x6: {
                ShortPairAdapter kind = (ShortPairAdapter) args[0];

                if (kind != null) {
                    this.kind = kind;
                    return this;
                }
                short key = (short) (XorSeed.value() ^ 0xfffffe5c);
                short step = (short) (XorSeed.value() ^ 0xffff834d);
                int[] codePoints = new int[12];
                EncodedStringReader reader = new EncodedStringReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encoded = reader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    codePoints[count] = CharDecoder.decode(key, count, codec.width(encoded), step, codec);
                    count++;
                }
                RequiredValueCheck.raise(0, count, codePoints);
                return null;
            }
        }

        return null;
    }

    @Override
    public RequestSpec withScheme(String arg0) {
        return (RequestSpec) dispatchBuild(272225, arg0);
    }

    @Override
    public RequestSpec withHost(String arg0) {
        return (RequestSpec) dispatchBuild(124532, arg0);
    }


    @Override
    public RequestSpec withHeaders(ShortPairAdapter arg0) {
        return (RequestSpec) dispatchBuild(11590, arg0);
    }

    @Override
    public RequestSpec withQuery(List<ClientSettings> arg0) {
        if (arg0 != null) {
            this.parameters = arg0;
            return this;
        }
        short key = (short) (ShiftSeed.value() ^ 0x2cd6);
        int[] codePoints = new int[15];
        EncodedStringReader reader = new EncodedStringReader("");
        int count = 0;
        while (reader.hasNext()) {
            int encoded = reader.next();
            CharCodec codec = CharCodec.of(encoded);
            codePoints[count] = codec.encode(TripleKeyMix.mix(key, key, key, count, codec.width(encoded)));
            count++;
        }
        RequiredValueCheck.raise(0, count, codePoints);
        return null;
    }

    @Override
    public Object invoke(int branch, Object... args) {
        return dispatchBuild(branch, args);
    }

    @Override
    public RequestSpec withPath(String arg0) {
        return (RequestSpec) dispatchBuild(269333, arg0);
    }

    @Override
    public ServiceAdapter build() {
        return (ServiceAdapter) dispatchBuild(272226);
    }
}
