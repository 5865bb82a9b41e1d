/*
 * Builder that gathers a name, a token and a timestamp and produces a Credential2. The setters may
 * be called in any order and return the builder. The timestamp setter also sets bit 0 of flags,
 * because the primitive timestamp field cannot be null to show it was never set. The build step
 * succeeds only when all three were supplied. Otherwise it lists the missing ones in a message and
 * returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CodePointAppender;
import unnamed.CodePointMixer;

class TokenBuilder extends ConfigBuilder22 {
    private String name;
    private String token;
    private long timestamp;
    /**
     * Bit 0 is set once withTimeout has run, and no other bit is set anywhere in this class.
     */
    private byte flags;

    public TokenBuilder() {
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch15(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 1:
            // Only bit 0 is ever set, so flags != 1 here means the timestamp was never given.
            if (this.flags != 1 || this.name == null || this.token == null) {
                // Adds one part for each missing item, in the order name, token, timestamp. For
                // example, a builder with only a name set gets the token and timestamp parts.
                StringBuilder sb = new StringBuilder();
                if (this.name == null) {
                    sb.append(ReflectiveInvoker15.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffff1ba)));
                }
                if (this.token == null) {
                    short key = (short) (SeedGenerator.getIntValue() ^ 0x70a0);
                    int[] codePoints = new int[10];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharShifter shifter = CharShifter.of(codePoint);
                        codePoints[length] = CodePointMixer.mix(key, key, length, shifter.width(codePoint), shifter);
                        length++;
                    }
                    Appender.append(codePoints, 0, length, sb);
                }
                if ((this.flags & 1) == 0) {
                    sb.append(ReflectionRunner.decode("", (short) (SeedMixer.hashSeed() ^ 0x2c36)));
                }
                // A closing text is appended after the missing-item parts, whatever they were.
                short base = (short) (SeedSource.nextInt3() ^ 0x1247);
                short step = (short) (SeedSource.nextInt3() ^ 0x170);
                int[] codePoints = new int[28];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.width(codePoint);
                    short[] mask = MaskTable.values;
                    codePoints[length] = shifter.encode(offset - (mask[length % mask.length] ^ length * step + base));
                    length++;
                }
                CodePointAppender.append(codePoints, 0, length, sb);
                return null;
            }
            // Example: withName("a"), withToken("t") and withTimeout(5000), called in any order,
            // give Credential2("a", "t", 5000).
            return new Credential2(this.name, this.token, this.timestamp);
        case 2:
            // Unboxes the Long argument. withTimeout always boxes a primitive, so the argument is
            // never null on that path.
            this.timestamp = ((Long) args[0]).longValue();
            // Marks the timestamp as supplied. A repeated call keeps bit 0 set and overwrites the
            // value.
            this.flags = (byte) (this.flags | 1);
            return this;
        case 3:
            String name = (String) args[0];
            // A null name leaves the stored name unchanged, and null is returned if
            // StateChecks.fail returns.
            if (name == null) {
                StateChecks.fail(StringUnmasker.decode("", (short) (RandomGenerator.seedInt() ^ 0x3d92)));
            } else {
                this.name = name;
                return this;
            }
            return null;
        case 4:
            String tok = (String) args[0];
            // A null token is handled the same way as a null name.
            if (tok == null) {
                StateChecks.fail(TextUnscrambler.decode("", (short) (SeedMixer.hashSeed() ^ 0x5582)));
                return null;
            }
            this.token = tok;
            return this;
        default:
            // Unmatched remainders return null; unlike HttpRequestBuilder, there is no superclass
            // fallback.
            return null;
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch15(selector, args);
    }

    @Override
    public AuthToken4 build() {
        // Casts the switch result, so build returns null when the completeness check fails.
        return (AuthToken4) dispatch15(136113, new Object[0]);
    }

    @Override
    public ConfigBuilder22 withTimeout(long timeout) {
        return (ConfigBuilder22) dispatch15(156386, Long.valueOf(timeout));
    }

    @Override
    public ConfigBuilder22 withName(String name) {
        return (ConfigBuilder22) dispatch15(269331, name);
    }

    @Override
    public ConfigBuilder22 withToken(String token) {
        return (ConfigBuilder22) dispatch15(283812, token);
    }
}
