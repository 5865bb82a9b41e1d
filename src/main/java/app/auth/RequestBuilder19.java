package app.auth;

import unnamed.FlagMixerE;
import unnamed.StringHelper;

final class RequestBuilder19 extends ClientConfigBuilder {

    private AttestationInfo metadata;
    private TlvRecord2 callback;

    public RequestBuilder19() {}

    @Override
    public ClientConfigBuilder withPolicy(AttestationInfo data) {
        return (ClientConfigBuilder) this.dispatch(150594, data);
    }

    @Override
    public ClientConfigBuilder withConfig(TlvRecord2 config) {
        return (ClientConfigBuilder) this.dispatch(110052, config);
    }

    @Override
    public TlvSerializer getTransport() {
        return (TlvSerializer) this.dispatch(211411);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 3: {
                if (metadata != null) {
                    return new AuthPromptInfo(metadata, callback, null);
                }
                short key = (short) (SeedGenerator.getIntValue() ^ 0x5173);
                int[] codePoints = new int[27];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[count] = FlagMixerE.mix(key, key, count, codec.width(ch), codec);
                    count++;
                }
                String message = new String(codePoints, 0, count);
                StateChecks.fail(ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x68dd)), message);
                return null;
            }
            case 4: {
                this.callback = (TlvRecord2) args[0];
                return this;
            }
            case 2: {
                AttestationInfo info = (AttestationInfo) args[0];
                if (info != null) {
                    this.metadata = info;
                    return this;
                }
                short key = (short) (RandomGenerator.seedInt() ^ 0x2e68);
                int[] codePoints = new int[31];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.width(ch);
                    short[] table = KeyTable.values;
                    codePoints[count] = codec.encode(code - (table[count % table.length] ^ key + count));
                    count++;
                }
                StringHelper.fail(0, count, codePoints);
                return null;
            }
        }
        return super.invoke(o, args);
    }

}
