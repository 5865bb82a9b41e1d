/*
 * Collects a host and credentials through two setters and builds a ChallengeEnvelope from them in
 * getHandle. Each setter stores a non-null argument and returns this builder. On null, it builds a
 * message from encoded code points and passes it to StringHelper.throwNull. getHandle checks both
 * fields before building and reports every missing one together through BuilderErrors.missing.
 */
package app.auth;

import unnamed.StringHelper;
import unnamed.Content;

/**
 * Builds a {@link UserAccount} from a mandatory host and credentials.
 */
class RequestBuilder49 extends RequestBuilder22 {

    /**
     * Set only by withName; getHandle needs it non-null.
     */
    private String host;


    /**
     * Set only by withListener; getHandle needs it non-null.
     */
    private Content credentials;


    public RequestBuilder49() {

    }

    /** No operation of this builder is dispatched by selector. */
    @Override
    public Object invoke(int selector, Object... args) {
        return null;
    }

    @Override
    public RequestBuilder22 withName(final String host) {
        if (host != null) {
            this.host = host;
        } else {
            // the null-argument message is rebuilt from encoded code points
            short key = (short) (ConstantProvider.nextInt2() ^ 0xffffe01c);
            int[] chars = new int[7];
            CodePointCursor cursor = new CodePointCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int decoded = codec.width(c);
                short[] keys = ShortKeyTable.KEYS;
                // The + binds tighter than ^, so each width is reduced by keys[n % keys.length] ^
                // (key + n), cycling through ShortKeyTable.KEYS by position.
                chars[n] = codec.encode(decoded - (keys[n % keys.length] ^ key + n));
                n++;
            }
            // The null return after this line is reached only if throwNull returns normally.
            StringHelper.throwNull(0, n, chars);
            return null;
        }

        return this;
    }

    @Override
    public UserAccount getHandle() {
        // Both fields are checked before anything is built, so one call reports all gaps: with
        // neither set, the host text and then the credentials text are appended to sb.
        if (host == null || credentials == null) {
            final StringBuilder sb = new StringBuilder();
            if (host == null) {
                sb.append(ClassNameDecoderB.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffffb0b5), (short) (KeyProviderC.nextInt() ^ 0xfffff324)));
            }
            if (credentials == null) {
                sb.append(ClassNameLookupB.decodeLiteral("", (short) (ConstantPool.hashSeed() ^ 0x1877)));
            }

            BuilderErrors.missing(ClassNameDecoderC.shiftChars("", (short) (ConstantPool.hashSeed() ^ 0x7962), (short) (ConstantPool.hashSeed() ^ 0x54ee)), sb);
            return null;
        }

        // Both fields are known non-null here; the host is passed first.
        return new ChallengeEnvelope(host, credentials);
    }

    @Override
    public RequestBuilder22 withListener(final Content credentials) {
        if (credentials != null) {
            this.credentials = credentials;
        } else {
            // the null-argument message is rebuilt from encoded code points
            short key = (short) (SeedGenerator.getIntValue() ^ 0x3513);
            int[] chars = new int[12];
            CodePointCursor cursor = new CodePointCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Unlike withName, no key table is used: each code point is width plus (key ^ n),
                // with the parentheses forcing the XOR first.
                chars[n] = codec.encode((key ^ n) + codec.width(c));
                n++;
            }
            StringHelper.throwNull(0, n, chars);
            return null;
        }

        return this;
    }

}
