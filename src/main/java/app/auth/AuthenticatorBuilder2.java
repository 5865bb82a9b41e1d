/*
 * Collects seven collaborators for a command processor through fluent setters, then builds a
 * ResultValue once every one is set. Each setter rejects null by reporting through a failure
 * helper and returning null. Otherwise it stores its argument and returns the same builder, so
 * calls chain in any order. build checks all seven fields and appends a text fragment for each
 * missing one to a shared StringBuilder. It reports them together through StateChecks.fail and
 * returns null; with none missing, it passes them to ResultValue.
 */
package app.auth;

import java.util.Objects;

import unnamed.CharMath;
import unnamed.CharShift;
import unnamed.CodePointAppender;
import unnamed.CodePointErrors;

final class AuthenticatorBuilder2 extends CommandConfigBuilder {

    /**
     * Every field starts null and stays null until its setter succeeds, and build treats any null
     * field as missing.
     */
    private RegistrationRecordStore recordStore;
    private KeyCommandBuilder keyCommandBuilder;
    private ResponseConverter responseConverter;
    private FlagDecoder flagDecoder;
    private Transformer transformer;
    private AuthenticatorRegistry authenticatorRegistry;
    private StringFormatter stringFormatter;

    /**
     * No defaults are set, so a builder used without any setter reports all seven fields in build.
     */
    public AuthenticatorBuilder2() {}

    @Override
    public CommandConfigBuilder withRegistry(RegistrationRecordStore store) {
        if (Objects.isNull(store)) {
            // Decode the encoded text and report it.
            short key = (short) (RandomSource.nextInt() ^ 0xffffd9de);
            int[] codePoints = new int[25];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Each character from the cursor is combined with the key, its index and the
                // codec's width value, then stored at the same index. index ends as the count that
                // CodePointErrors.fail receives.
                codePoints[index] = codec.encode(CharMath.combine(key, key, key, index, codec.width(c)));
                index++;
            }
            CodePointErrors.fail(0, index, codePoints);
            // If CodePointErrors.fail returns normally, the caller gets null instead of the
            // builder and the store field stays unset.
            return null;
        }
        // Returning this lets setters chain, and a later call with another store replaces the
        // earlier one.
        recordStore = store;
        return this;
    }

    @Override
    public CommandConfigBuilder withSessionStore(KeyCommandBuilder builder) {
        if (Objects.isNull(builder)) {
            // Null is reported through NullChecks.fail, using text from ProbeUtil.decode with a
            // key drawn from RandomSource.
            NullChecks.fail(ProbeUtil.decode("", (short) (RandomSource.nextInt() ^ 0xffffbd3b)));
            return null;
        }
        keyCommandBuilder = builder;
        return this;
    }

    @Override
    public CommandConfigBuilder withConverter(ResponseConverter converter) {
        if (Objects.isNull(converter)) {
            NullChecks.fail(XorDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffb939)));
            return null;
        }
        responseConverter = converter;
        return this;
    }

    /**
     * This method stores the FlagDecoder field, while the AuthenticatorRegistry field is set by
     * withAuthenticatorInfo.
     */
    @Override
    public CommandConfigBuilder withAuthenticatorRegistry(FlagDecoder flagDecoder) {
        if (Objects.isNull(flagDecoder)) {
            // This decoder takes two keys, both derived from the same OffsetSource.value().
            NullChecks.fail(PairDecoder.decode("", (short) (OffsetSource.value() ^ 0x6844),
                    (short) (OffsetSource.value() ^ 0x66c1)));
            return null;
        }
        this.flagDecoder = flagDecoder;
        return this;
    }

    @Override
    public CommandConfigBuilder withFormatter(StringFormatter formatter) {
        if (Objects.isNull(formatter)) {
            // Decode the encoded text and report it.
            short key = (short) (OffsetSource.value() ^ 0x1aa);
            int[] codePoints = new int[22];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.width(c);
                short[] keys = KeyTable.KEYS;
                // The table entry is chosen by index modulo its length, so at index 5 with a
                // 4-entry table, keys[1] is used. Because + binds tighter than ^, the value
                // subtracted from the width is keys[i] ^ (key + index).
                codePoints[index] = codec.encode(code - (keys[index % keys.length] ^ key + index));
                index++;
            }
            CodePointErrors.fail(0, index, codePoints);
            return null;
        }
        stringFormatter = formatter;
        return this;
    }

    @Override
    public CommandConfigBuilder withAuthenticatorInfo(AuthenticatorRegistry info) {
        if (Objects.isNull(info)) {
            // Decode the encoded text and report it.
            short key = (short) (SaltSource.value() ^ 0x1515);
            short step = (short) (SaltSource.value() ^ 0x3108);
            int[] codePoints = new int[26];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // CharShift.backward receives key, index, width value, step and codec and returns
                // the stored code point directly.
                codePoints[index] = CharShift.backward(key, index, codec.width(c), step, codec);
                index++;
            }
            CodePointErrors.fail(0, index, codePoints);
            return null;
        }
        // This field is the one build passes sixth to ResultValue.
        authenticatorRegistry = info;
        return this;
    }

    @Override
    public CommandConfigBuilder withResponseBuilder(Transformer builder) {
        if (Objects.isNull(builder)) {
            // Decode the encoded text and report it.
            short key = (short) (OffsetSource.value() ^ 0x430);
            short step = (short) (OffsetSource.value() ^ 0x5ec2);
            int[] codePoints = new int[32];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Precedence makes the offset (index * step) ^ key, which is subtracted from the
                // width value; at index 0 the offset is just key.
                codePoints[index] = codec.encode(codec.width(c) - (index * step ^ key));
                index++;
            }
            CodePointErrors.fail(0, index, codePoints);
            return null;
        }
        transformer = builder;
        return this;
    }

    @Override
    public AbstractUafCommandProcessor build() {
        // Fragments are appended in the fixed order recordStore, keyCommandBuilder,
        // responseConverter, flagDecoder, transformer, authenticatorRegistry, stringFormatter, so
        // the report lists missing fields in that order.
        StringBuilder emptyStringFields = new StringBuilder();
        // ok turns false on the first missing field and is never reset, so one gap is enough to
        // stop the build.
        boolean ok = true;
        if (Objects.isNull(this.recordStore)) {
            ok = false;
            short key = (short) (NoiseSource.value() ^ 0xffffca7c);
            short step = (short) (NoiseSource.value() ^ 0xffff9a8f);
            int[] codePoints = new int[21];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                codePoints[index] = CharShift.forward(key, index, codec.width(c), step, codec);
                index++;
            }
            CodePointAppender.append(codePoints, 0, index, emptyStringFields);
        }
        if (Objects.isNull(keyCommandBuilder)) {
            ok = false;
            short key = (short) (SaltSource.value() ^ 0x7f2d);
            short step = (short) (SaltSource.value() ^ 0x5270);
            int[] codePoints = new int[19];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.width(c);
                short[] keys = KeyTable.KEYS;
                // Precedence makes the added offset keys[i % len] ^ ((index * step) + 2 * key),
                // which is then encoded per character.
                codePoints[index] = codec.encode((keys[index % keys.length] ^ index * step + (key + key)) + code);
                index++;
            }
            CodePointAppender.append(codePoints, 0, index, emptyStringFields);
        }
        if (Objects.isNull(responseConverter)) {
            ok = false;
            // Here a decoder helper returns a whole string, which is appended directly instead of
            // going through a code-point loop.
            emptyStringFields.append(TableDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7acf)));
        }
        if (Objects.isNull(flagDecoder)) {
            ok = false;
            emptyStringFields.append(RotateDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffff83fb)));
        }
        if (Objects.isNull(transformer)) {
            ok = false;
            emptyStringFields.append(MixDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffff8629),
                    (short) (EntropySource.nextInt2() ^ 0xffffd339)));
        }
        if (Objects.isNull(authenticatorRegistry)) {
            ok = false;
            short key = (short) (MaskSource.value() ^ 0x1354);
            int[] codePoints = new int[22];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // The offset key ^ index is added to the width value; at index 0 the offset is key
                // itself.
                codePoints[index] = codec.encode((key ^ index) + codec.width(c));
                index++;
            }
            CodePointAppender.append(codePoints, 0, index, emptyStringFields);
        }
        if (Objects.isNull(stringFormatter)) {
            ok = false;
            short key = (short) (OffsetSource.value() ^ 0x3fb4);
            short step = (short) (OffsetSource.value() ^ 0x182d);
            int[] codePoints = new int[18];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // (index * step) ^ key is added here, the opposite sign to the loop in
                // withResponseBuilder.
                codePoints[index] = codec.encode((index * step ^ key) + codec.width(c));
                index++;
            }
            CodePointAppender.append(codePoints, 0, index, emptyStringFields);
        }
        if (!ok) {
            // All missing fields are reported in one call, with the collected fragments as the
            // second argument.
            StateChecks.fail(MessageDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffd979)), emptyStringFields);
            return null;
        } else {
            // The last constructor argument is always null from this builder.
            return new ResultValue(recordStore, keyCommandBuilder, responseConverter, flagDecoder, transformer, authenticatorRegistry, stringFormatter, null);
        }
    }

    @Override
    public Object invoke(int selector, Object... params) {
        // The selector and parameters are ignored, and every call returns null.
        return null;
    }
}
