package app.auth;

import unnamed.Appender;
import unnamed.Config;
import unnamed.DoubleKeyShift;
import unnamed.SessionProvider;
import unnamed.SingleKeyShift;

final class SessionFailure extends ErrorInfo7 {
    private final String description;
    private final Config errorCode;
    private final SessionProvider sessionProvider;
    private final Exception cause;

    private SessionFailure(final String description, final Config errorCode, final SessionProvider sessionProvider, final Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.sessionProvider = sessionProvider;
        this.cause = cause;
    }

    public SessionFailure(String paramString, Config paramErrorCode, SessionProvider paramSessionId, Exception paramThrowable, Placeholder23 constructorMarker) {
        this(paramString, paramErrorCode, paramSessionId, paramThrowable);
    }

    private Object dispatchFailure(int branch, Object... args) {
        switch (branch % (DispatchSeed.value() ^ 0x512bda34)) {
            case 0x2: {
                return cause;
            }
            case 0x210: {
                return description;
            }
            case 0x27C: {
                boolean eq = false;
                Object o = args[0];

                if (o == this) {
                    eq = true;
                } else if (o instanceof ErrorInfo7) {
                    ErrorInfo7 that = (ErrorInfo7) o;

                    if (description.equals(that.description()) && errorCode.equals(that.errorCode())
                            && sessionProvider.equals(that.sessionProvider())) {
                        eq = (cause == null) ? that.getFailure() == null : cause.equals(that.getFailure());
                    }
                }

                return eq;
            }
            case 0x280: {
                return errorCode;
            }
            case 0x548: {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= description.hashCode();
                h$ *= 1000003;
                h$ ^= errorCode.hashCode();
                h$ *= 1000003;
                h$ ^= sessionProvider.hashCode();
                h$ *= 1000003;
                h$ ^= (cause == null) ? 0 : cause.hashCode();
                return h$;
            }
            case 0x921: {
                return sessionProvider;
            }
            case 0xA02: {
                StringBuilder s = new StringBuilder();

                short prefixKey = (short) (OffsetSeed.value() ^ 0xffff8978);
                int[] prefixCodePoints = new int[39];
                EncodedStringReader prefixReader = new EncodedStringReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int encoded = prefixReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    prefixCodePoints[prefixCount] = SingleKeyShift.decode(prefixKey, prefixCount, codec.width(encoded), codec);
                    prefixCount++;
                }
                Appender.appendCodePoints(prefixCodePoints, 0, prefixCount, s);
                s.append(description);

                short codeMask = (short) (MaskSeed.value() ^ 0xffff8762);
                short codeStep = (short) (MaskSeed.value() ^ 0xffffde13);
                int[] codeCodePoints = new int[12];
                EncodedStringReader codeReader = new EncodedStringReader("");
                int codeCount = 0;
                while (codeReader.hasNext()) {
                    int encoded = codeReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    codeCodePoints[codeCount] = codec.encode(codec.width(encoded) - (codeCount * codeStep ^ codeMask));
                    codeCount++;
                }
                Appender.appendCodePoints(codeCodePoints, 0, codeCount, s);
                s.append(errorCode);

                short sessionOffset = (short) (DispatchSeed.value() ^ 0xffffb0ce);
                int[] sessionCodePoints = new int[18];
                EncodedStringReader sessionReader = new EncodedStringReader("");
                int sessionCount = 0;
                while (sessionReader.hasNext()) {
                    int encoded = sessionReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    int decoded = codec.width(encoded);
                    short[] keys = KeyTable.KEYS;
                    sessionCodePoints[sessionCount] = codec.encode(decoded - (keys[sessionCount % keys.length] ^ sessionOffset + sessionCount));
                    sessionCount++;
                }
                Appender.appendCodePoints(sessionCodePoints, 0, sessionCount, s);
                s.append(sessionProvider);

                short causeKey = (short) (OffsetSeed.value() ^ 0xffffbf9e);
                int[] causeCodePoints = new int[16];
                EncodedStringReader causeReader = new EncodedStringReader("");
                int causeCount = 0;
                while (causeReader.hasNext()) {
                    int encoded = causeReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    causeCodePoints[causeCount] = DoubleKeyShift.decode(causeKey, causeKey, causeCount, codec.width(encoded), codec);
                    causeCount++;
                }
                Appender.appendCodePoints(causeCodePoints, 0, causeCount, s);
                return s.append(cause).append(ReflectionRunner.decode("", (short) (ShiftSeed.value() ^ 0x45bb)))
                        .toString();
            }
        }

        return null;
    }

    @Override
    public String description() {
        return (String) dispatchFailure(116368);
    }

    @Override
    public boolean equals(Object arg0) {
        return (Boolean) dispatchFailure(35388, arg0);
    }


    @Override
    public Config errorCode() {
        return (Config) dispatchFailure(110688);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchFailure(30312);
    }

    @Override
    public SessionProvider sessionProvider() {
        return (SessionProvider) dispatchFailure(31297);
    }


    @Override
    public String toString() {
        return (String) dispatchFailure(37314);
    }

    @Override
    public Exception getFailure() {
        return (Exception) dispatchFailure(263538);
    }

    @Override
    public Object invoke(int branch, Object... args) {
        return dispatchFailure(branch, args);
    }
}
