/*
 * Immutable TlvAuthenticatorState value holding an index, a key handle, a content hash, a verify
 * token and a user-present flag, all set once in a constructor. equals, hashCode, toString, the
 * state accessors and dispatchOverride each pass a fixed argument to the private route. route
 * reduces that argument modulo an EntropySource-derived value and branches on the remainder.
 * Remainders 2, 3, 4, 6 and 8 return fields, 636 tests equality, 1352 hashes, 2562 builds the text
 * form, and any other goes to the parent's dispatchOverride.
 */
package app.auth;

import unnamed.KeyEncoding;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class TransactionRecord extends TlvAuthenticatorState {
    /**
     * equals pairs these fields with the other object's protocolVersion, appIdBytes,
     * sessionIdBytes, khAccessTokenBytes and removeSettingsFlag, in field order.
     */
    private final int index;
    private final KeyEncoding keyHandle;
    /**
     * contentHash is hashed and compared with no null check, so it must be non-null for hashCode
     * and equals; keyHandle and verifyToken may be null.
     */
    private final KeyEncoding contentHash;
    private final KeyEncoding verifyToken;
    private final boolean userPresent;

    private TransactionRecord(int i, KeyEncoding keyHandle, KeyEncoding contentHash, KeyEncoding verifyToken, boolean userPresent) {
        index = i;
        this.keyHandle = keyHandle;
        this.contentHash = contentHash;
        this.verifyToken = verifyToken;
        this.userPresent = userPresent;
    }

    public TransactionRecord(int i, KeyEncoding keyHandle, KeyEncoding contentHash, KeyEncoding verifyToken, boolean userPresent, DefaultConstants defaults) {
        this(i, keyHandle, contentHash, verifyToken, userPresent);
    }

    private Object route(int i, Object... os) {
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 2) {
            if (selector != 3) {
                if (selector != 4) {
                    if (selector != 6) {
                        if (selector != 8) {
                            // result starts at 0 and serves two branches: in the hash branch it is
                            // a null verifyToken's contribution, and in the equality branch it is
                            // the match flag.
                            int result = 0;
                            if (selector != 636) {
                                if (selector != 1352) {
                                    if (selector != 2562) {
                                        return super.dispatchOverride(selector, os);
                                    }
                                    // The text interleaves decoded labels with index, keyHandle,
                                    // contentHash, verifyToken and userPresent in that order;
                                    // append(Object) prints a null field as null.
                                    StringBuilder builder = new StringBuilder();
                                    short key = (short) (SeedGenerator.getIntValue() ^ 0x570);
                                    int[] codes = new int[37];
                                    CharStream cursor = new CharStream("");
                                    int position = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.nextChar();
                                        CodePointType codePoint = CodePointType.of(c);
                                        codes[position] = CharDecoderE.decode(key, position, codePoint.width(c), codePoint);
                                        position++;
                                    }
                                    Appender.append(codes, 0, position, builder);
                                    builder.append(index);
                                    builder.append(ClassNameDecoderC.shiftChars("",
                                            (short) (RandomGenerator.seedInt() ^ 0xce5), (short) (RandomGenerator.seedInt() ^ 0x3c9b)));
                                    builder.append(keyHandle);
                                    builder.append(ChunkReader.decodeText("",
                                            (short) (EntropySource.nextInt2() ^ 0xffffec66)));
                                    builder.append(contentHash);
                                    short key2 = (short) (KeyProviderE.getIntValue() ^ 0x1720);
                                    int[] codes2 = new int[24];
                                    CharStream cursor2 = new CharStream("");
                                    int position2 = 0;
                                    while (cursor2.hasNext()) {
                                        int c = cursor2.nextChar();
                                        CodePointType codePoint = CodePointType.of(c);
                                        codes2[position2] = FlagMixerE.decode(key2, key2, position2, codePoint.width(c), codePoint);
                                        position2++;
                                    }
                                    Appender.append(codes2, 0, position2, builder);
                                    return builder.append(verifyToken)
                                            .append(ClassNameLookupC.decode("", (short) (SeedGenerator.getIntValue() ^ 0x5428))).append(userPresent)
                                            .append(NameDecoder3.decodeName("", (short) (KeyProviderE.getIntValue() ^ 0x4a40), (short) (KeyProviderE.getIntValue() ^ 0x6371))).toString();
                                }
                                // Each field is folded in by xor followed by multiplying by
                                // 1000003, with null fields adding 0 and userPresent adding 1231
                                // or 1237 as Boolean.hashCode does; index 0 gives seed 0xf4243 *
                                // 1000003, which wraps to -721379959 in int arithmetic.
                                int seed = (index ^ 0xf4243) * 1000003;
                                KeyEncoding handle = keyHandle;
                                int partial = ((seed ^ (handle == null ? 0 : handle.hashCode())) * 1000003 ^ contentHash.hashCode()) * 1000003;
                                KeyEncoding token = verifyToken;
                                int combined = (partial ^ (token != null ? token.hashCode() : result)) * 1000003;
                                return (userPresent ? 1231 : 1237) ^ combined;
                            }
                            Object o = os[0];
                            // The same reference is equal at once. Otherwise o must be a
                            // TlvAuthenticatorState and all five pairs must match, with null
                            // keyHandle and verifyToken equal only to null.
                            if (o != this) {
                                if (o instanceof TlvAuthenticatorState) {
                                    TlvAuthenticatorState that = (TlvAuthenticatorState) o;
                                    if (index == that.protocolVersion()) {
                                        KeyEncoding handle = keyHandle;
                                        if ((handle == null ? that.appIdBytes() == null : handle.equals(that.appIdBytes())) && contentHash.equals(that.sessionIdBytes())) {
                                            KeyEncoding token = verifyToken;
                                            if ((token == null ? that.khAccessTokenBytes() == null : token.equals(that.khAccessTokenBytes())) && userPresent == that
                                                    .removeSettingsFlag()) {
                                                result = 1;
                                            }
                                        }
                                    }
                                }
                            } else {
                                result = 1;
                            }
                            return result != 0;
                        }
                        return userPresent;
                    }
                    return contentHash;
                }
                return verifyToken;
            }
            return keyHandle;
        }
        // Primitive fields come back boxed, which the casts to Integer and Boolean in the public
        // methods unbox.
        return index;
    }

    @Override
    public boolean equals(Object o) {
        // Each public method below passes its own fixed argument to route and casts the result to
        // its return type.
        return (Boolean) route(168604, o);
    }

    @Override
    public int hashCode() {
        return (Integer) route(259096);
    }

    @Override
    public String toString() {
        return (String) route(161842);
    }

    @Override
    public KeyEncoding appIdBytes() {
        return (KeyEncoding) route(191139);
    }

    @Override
    public boolean removeSettingsFlag() {
        return (Boolean) route(159288);
    }

    @Override
    public KeyEncoding khAccessTokenBytes() {
        return (KeyEncoding) route(46340);
    }

    @Override
    public int protocolVersion() {
        return (Integer) route(240370);
    }

    @Override
    public Object dispatchOverride(int i, Object... os) {
        // route sends unmatched remainders to super.dispatchOverride rather than back here, so the
        // override does not call itself.
        return route(i, os);
    }

    @Override
    public KeyEncoding sessionIdBytes() {
        return (KeyEncoding) route(139014);
    }
}
