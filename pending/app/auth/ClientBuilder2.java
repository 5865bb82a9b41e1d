/*
 * Collects a host string, a Content config and a user-agent string, then builds an AccountKey from
 * them once all three are set. Every public method passes a numeric code to one private handle
 * method. That method takes the code modulo a divisor derived at runtime from
 * RandomSeedDispatcher.seed() and switches on the remainder. The setter branches return this, so
 * calls can chain. A null setter argument, or a build with any field unset, sends a message to a
 * reporter and yields null instead.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharMixer;
import unnamed.Content;
import unnamed.MissingValueReporter;
import unnamed.StringHelper;

final class ClientBuilder2 extends ConfigBuilder3 {
    /**
     * Set by the host branch; build needs it non-null.
     */
    private String host;
    /**
     * Set by the Content branch; build needs it non-null.
     */
    private Content config;
    /**
     * Set by the first branch; build needs it non-null.
     */
    private String userAgent;

    public ClientBuilder2() {}

    /**
     * The branch taken depends on what % (seed() ^ 0x512bda34), so a code reaches a case only when
     * the runtime seed gives the matching remainder. The method returns this after a set and an
     * AccountKey after a complete build. It returns null otherwise, including for any unmatched
     * remainder.
     */
    private Object handle(int what, Object... optionalArgs) {
        switch (what % (RandomSeedDispatcher.seed() ^ 0x512bda34)) {
            case 1:
                // Expects one String argument. Calling with no arguments throws
                // ArrayIndexOutOfBoundsException, and an argument of another type throws
                // ClassCastException.
                final String userAgentValue = (String) optionalArgs[0];
                if (userAgentValue != null) {
                    this.userAgent = userAgentValue;
                    return this;
                }
                // On null, two short keys are derived from the seed. Each character from the
                // cursor becomes an int through CharDecoder, and the codes go to
                // MissingValueReporter.
                short num = (short) (RandomGenerator.seedInt() ^ 0x6cc0);
                short num2 = (short) (RandomGenerator.seedInt() ^ 0x6460);
                int[] bufferB$ = new int[9];
                CharCursor cursor$ = new CharCursor("");
                int idxB$ = 0;
                while (cursor$.hasNext()) {
                    int c$ = cursor$.nextChar();
                    CodePointType strategyA$ = CodePointType.of(c$);
                    bufferB$[idxB$] = CharDecoder.decode(num, idxB$, strategyA$.width(c$), num2, strategyA$);
                    idxB$++;
                }
                // The reporter gets start index 0 and the number of codes actually filled, not the
                // array's length of nine.
                MissingValueReporter.report(0, idxB$, bufferB$);
                return null;

            case 2:
                // Stores the Content as config, with the same argument rules as the user-agent
                // branch.
                final Content optionValue = (Content) optionalArgs[0];
                if (optionValue != null) {
                    config = optionValue;
                    return this;
                }
                // Each code here XORs an entry of KeyTable.values, cycled with idx$ %
                // keys$.length, with idx$ * xkey + 2 * key, then adds the width. Because ^ binds
                // looser than + and *, index 0 gives (keys$[0] ^ (2 * key)) + width$.
                short key = (short) (MaskProvider.value() ^ 0xffff9e78);
                short xkey = (short) (MaskProvider.value() ^ 0xfffff942);
                int[] buffer$ = new int[12];
                CharCursor cursor2$ = new CharCursor("");
                int idx$ = 0;
                while (cursor2$.hasNext()) {
                    int c$ = cursor2$.nextChar();
                    CodePointType strategy$ = CodePointType.of(c$);
                    int width$ = strategy$.width(c$);
                    short[] keys$ = KeyTable.values;
                    buffer$[idx$] = strategy$.encode((keys$[idx$ % keys$.length] ^ idx$ * xkey + (key + key)) + width$);
                    idx$++;
                }
                MissingValueReporter.report(0, idx$, buffer$);
                return null;

            case 3:
                // Succeeds only when all three fields are non-null. The fourth AccountKey argument
                // is always null.
                if (this.host != null && config != null && this.userAgent != null) {
                    return new AccountKey(this.host, config, this.userAgent, null);
                }
                // Otherwise sb$ collects one decoded part for each missing field, in the order
                // host, config, user agent. With host and config missing, two parts come before
                // the trailing part.
                StringBuilder sb$ = new StringBuilder();
                if (this.host == null) {
                    sb$.append(LabelDecoder.decode("", (short) (BiasProvider.value() ^ 0x1e41)));
                }
                if (config == null) {
                    sb$.append(FieldDecoder.decode("", (short) (BiasProvider.value() ^ 0x6aea)));
                }
                if (this.userAgent == null) {
                    short first = (short) (RandomSeedDispatcher.seed() ^ 0xffff8192);
                    short second = (short) (RandomSeedDispatcher.seed() ^ 0xffff8397);
                    int[] nameCodes = new int[5];
                    CharCursor nameCursor = new CharCursor("");
                    int nameCount = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.nextChar();
                        CodePointType strategy = CodePointType.of(c);
                        nameCodes[nameCount] = CharMixer.decode(first, nameCount, strategy.width(c), second, strategy);
                        nameCount++;
                    }
                    Appender.append(nameCodes, 0, nameCount, sb$);
                }
                // The trailing part is appended whichever fields are missing. Each code is
                // encode((bias ^ count) + width), so index 3 uses bias ^ 3.
                short bias = (short) (ShiftProvider.value() ^ 0x7da2);
                int[] charBuffer = new int[28];
                CharCursor cc = new CharCursor("");
                int count = 0;
                while (cc.hasNext()) {
                    int c = cc.nextChar();
                    CodePointType strategy = CodePointType.of(c);
                    charBuffer[count] = strategy.encode((bias ^ count) + strategy.width(c));
                    count++;
                }
                StringHelper.printCodePoints(charBuffer, 0, count, sb$);
                return null;

            case 4:
                // Stores the host. On null, a decoded string is passed to AssertionHelper.validate
                // and the branch returns null.
                final String hostValue = (String) optionalArgs[0];
                if (hostValue != null) {
                    this.host = hostValue;
                    return this;
                }
                AssertionHelper.validate(ClassNameDecoderB.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x4553),
                        (short) (RandomGenerator.seedInt() ^ 0x6901)));
                return null;

            default:
                return null;
        }
    }

    @Override
    public ConfigBuilder3 withName(String name) {
        // The cast lets null through, so an unmatched remainder reaches the caller as null rather
        // than as an exception.
        return (ConfigBuilder3) handle(46340, name);
    }

    @Override
    public ConfigBuilder3 withOption(Content option) {
        return (ConfigBuilder3) handle(182450, option);
    }

    /**
     * Forwards the caller's varargs array unchanged as the handler's own argument array.
     */
    @Override
    public Object dispatch(int m, Object... args) {
        return handle(m, args);
    }

    @Override
    public ConfigBuilder3 withLabel(String userAgent) {
        return (ConfigBuilder3) handle(34753, userAgent);
    }

    @Override
    public RegistrationInfo build() {
        // No argument is passed, so the build branch must not read optionalArgs.
        return (RegistrationInfo) handle(107155);
    }
}
