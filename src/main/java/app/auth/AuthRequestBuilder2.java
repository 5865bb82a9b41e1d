/*
 * Builder that collects a relying party, a challenge, an origin and a ChannelInfo, then builds an
 * AuthToken2 from them. Each setter and build goes through handle with a code. The setter cases
 * reject null by reporting a message and returning null, and otherwise store the value and return
 * this for chaining. The build case needs all four fields set; if any is missing, it appends one
 * message piece per missing field to a StringBuilder, ends with StringAppender.finish and returns
 * null instead of a token.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.StringAppender;
import unnamed.StringHelper;

class AuthRequestBuilder2 extends ConfigBuilder4 {
    /**
     * Each of these four fields stays null until its setter case runs, and build refuses to
     * proceed while any of them is null.
     */
    private String challenge;

    private String relyingParty;

    private String origin;

    private ChannelInfo extensions;

    /**
     * Every field starts null, so build fails until all four values are supplied.
     */
    public AuthRequestBuilder2() {
    }

    @Override
    public ConfigBuilder4 setName(String name) {
        // The setters and build cast whatever handle returns, so a rejected null or an unmatched
        // code comes back as null rather than as the builder.
        return (ConfigBuilder4) handle(240373, name);
    }

    @Override
    public ConfigBuilder4 setToken(String token) {
        return (ConfigBuilder4) handle(20275, token);
    }

    @Override
    public AuthToken2 build() {
        return (AuthToken2) handle(257746);
    }

    @Override
    public ConfigBuilder4 setEndpoint(String endpoint) {
        return (ConfigBuilder4) handle(69505, endpoint);
    }

    @Override
    public ConfigBuilder4 setRetryPolicy(ChannelInfo channel) {
        return (ConfigBuilder4) handle(283812, channel);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Selects the operation by the code modulo a runtime key.
    private Object handle(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 1:{
                // A null argument is reported through Validator.validate with a message from
                // ThreadAdapter.decrypt; the method then returns null and the field keeps its
                // earlier value.
                String arg = (String) args[0];
                if (arg == null) {
                    Validator.validate(ThreadAdapter.decrypt("", (short) (KeyProvider.next() ^ 0x5a51)));
                    return null;
                }
                {
                    // A later call overwrites an earlier value, so the last non-null value wins.
                    relyingParty = arg;
                    return this;
                }
            }
            case 2: {
                // The token is built only when all four fields are non-null; otherwise each null
                // field adds one piece in the fixed order relying party, challenge, origin,
                // extensions, so with only origin missing the message is the origin piece followed
                // by the trailing piece.
                if ((relyingParty == null) || (challenge == null)
                        || (origin == null) || (extensions == null)) {
                    StringBuilder err = new StringBuilder();
                    if (relyingParty == null) {
                        short key = (short) (ShiftProvider.next() ^ 0x62f4);
                        short step = (short) (ShiftProvider.next() ^ 0x2654);
                        int[] codes = new int[6];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[index] = mapper.encode((index * step ^ key) + mapper.width(codePoint));
                            index++;
                        }
                        StringHelper.append(codes, 0, index, err);
                    }
                    if (challenge == null) {
                        short key = (short) (Main.next() ^ 0xffffbde5);
                        int[] codes = new int[10];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[index] = CharDecoderE.decode(key, index, mapper.width(codePoint), mapper);
                            index++;
                        }
                        StringHelper.append(codes, 0, index, err);
                    }
                    if (origin == null) {
                        err.append(MessageParser.splitTokens("", (short) (MaskProvider.next() ^ 0xffffae3d),
                                (short) (MaskProvider.next() ^ 0xffffc9f2)));
                    }
                    if (extensions == null) {
                        short key = (short) (TweakProvider.next() ^ 0xffffd6d6);
                        int[] codes = new int[15];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.width(codePoint);
                            short[] keys = KeyTable.keys;
                            // + binds tighter than ^, so the KeyTable entry, picked by index
                            // modulo the table length, is XORed with key + index; entries repeat
                            // once index passes the table length.
                            codes[index] = mapper.encode(offset - (keys[index % keys.length] ^ key + index));
                            index++;
                        }
                        StringHelper.append(codes, 0, index, err);
                    }
                    short key = (short) (Main.next() ^ 0xfffffc19);
                    int[] codes = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = FlagMixerE.mix(key, key, index, mapper.width(codePoint), mapper);
                        index++;
                    }
                    // StringAppender.finish receives the pieces gathered in err together with this
                    // last piece, and build then returns null.
                    StringAppender.finish(codes, 0, index, err);
                    return null;
                }
                {
                    // The AuthToken2 constructor receives the fields in the order relying party,
                    // challenge, origin, extensions.
                    return new AuthToken2(relyingParty, challenge, origin, extensions);
                }
            }
            case 3:{
                String arg = (String) args[0];
                if (arg == null) {
                    Validator.validate(MessageDecoder.decode("", (short) (OffsetProvider.next() ^ 0x35bf)));
                    return null;
                }
                {
                    challenge = arg;
                    return this;
                }
            }
            case 4:{
                // This is the only case that takes a ChannelInfo, and its null check reports
                // through Appender.fail instead of Validator.validate.
                ChannelInfo arg = (ChannelInfo) args[0];
                if (arg == null) {
                    short key = (short) (MaskProvider.next() ^ 0xffffc9cb);
                    short step = (short) (MaskProvider.next() ^ 0xfffff1f4);
                    int[] codes = new int[19];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.width(codePoint);
                        short[] keys = KeyTable.keys;
                        // * and + bind tighter than ^, so index * step + key is computed first and
                        // then XORed with the table entry.
                        codes[index] = mapper.encode(offset - (keys[index % keys.length] ^ index * step + key));
                        index++;
                    }
                    Appender.fail(0, index, codes);
                    return null;
                }
                {
                    extensions = arg;
                    return this;
                }
            }
            case 5: {
                String arg = (String) args[0];
                if (arg == null) {
                    Validator.validate(LabelDecoder.decode("", (short) (SeedProvider.next() ^ 0xffff9802)));
                    return null;
                }
                {
                    origin = arg;
                    return this;
                }
            }
        }
        return null;
    }
}
