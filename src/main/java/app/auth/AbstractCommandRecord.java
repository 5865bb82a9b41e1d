/*
 * Holds an immutable group of four values: a ServiceAdapter result, a label, a list of
 * BiometricPromptInfo items and an AdapterProvider, each checked for null at construction.
 * Accessors, equals, hashCode and toString pass an operation constant to the private invoke
 * switch. That switch reduces the constant modulo a divisor derived from
 * ConstantProvider.nextInt2() and returns the field or value chosen by the remainder.
 * getTransactions reads its field directly instead, and dispatch exposes the same switch to
 * outside callers.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;

abstract class AbstractCommandRecord extends AbstractTransactionInfo {

    private final ServiceAdapter result;
    private final String label;
    private final List<BiometricPromptInfo> items;
    private final AdapterProvider settings;

    /**
     * Result is checked first and its null case is handled in the else branch; the other three
     * fields are then checked in declaration order, so with several nulls only the first is
     * reported. If Validator.validate returns, throw null raises a NullPointerException, so no
     * instance is ever built with a null field.
     */
    public AbstractCommandRecord(final ServiceAdapter result, final String label, final List<BiometricPromptInfo> items, final AdapterProvider settings) {
        if (result != null) {
            this.result = result;

            if (label == null) {
                Validator.validate(NetworkUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x6A55), (short) (SeedMixer.hashSeed() ^ 0x4D0D)));
                throw null;
            }
            this.label = label;

            if (items == null) {
                Validator.validate(NilDecoderHelper.decodeText("", (short) (RandomSource.nextInt() ^ 0xFFFFB83B)));
                throw null;
            }
            this.items = items;

            if (settings == null) {
                Validator.validate(ReflectionHelper2.decodeString("", (short) (KeyStream.getIntValue() ^ 0x97B7)));
                throw null;
            }
            this.settings = settings;
        } else {
            // Decodes the message reported for a missing result.
            final short seedA = (short) (SeedSource.nextInt3() ^ 0x282D);
            final short seedB = (short) (SeedSource.nextInt3() ^ 0x7700);
            // The 11-slot array caps the decoded message. Each char from the cursor is mixed with
            // both seeds and its position, and StringHelper.reportNull then receives the codes and
            // the count written.
            final int[] codes = new int[11];
            final CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                final int ch = cursor.nextChar();
                final CharCodec codec = CharCodec.of(ch);
                codes[length] = CharDecoderA.mix(seedA, length, codec.width(ch), seedB, codec);
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            // If reportNull returns, this raises a NullPointerException, so construction never
            // completes with a null result.
            throw null;
        }
    }

    private Object invoke(final int operationId, final Object... params) {
        switch (operationId % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 1:
                return label;
            case 2:
                return settings;
            case 3:
                // Each call wraps this record in a new RequestBuilder13.
                return new RequestBuilder13(this);
            // Equality by value: the same reference is equal, and anything that is not an
            // AbstractTransactionInfo (null included) is unequal. Otherwise all four fields must
            // match the other object's getters, so any AbstractTransactionInfo subclass with
            // matching values compares equal.
            case 636: {
                final Object other = params[0];
                boolean equal = true;
                if (other != this) {
                    if (other instanceof AbstractTransactionInfo) {
                        final AbstractTransactionInfo that = (AbstractTransactionInfo) other;
                        if (!result.equals(that.getResult()) || !label.equals(that.getLabel()) || !items.equals(that.getTransactions())
                                || !settings.equals(that.getAuthenticator())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1352: {
                // Starts from the result hash xored with 1000003 (0xF4243), then multiplies by
                // 1000003 and xors in the label, items and settings hashes in that order. Int
                // arithmetic wraps silently on overflow.
                final int hash = (((result.hashCode() ^ 0xF4243) * 1000003 ^ label.hashCode()) * 1000003 ^ items.hashCode())
                        * 1000003;
                return settings.hashCode() ^ hash;
            }
            case 2562: {
                // Each field is preceded by a decoded text segment.
                final StringBuilder builder = new StringBuilder();

                // Four segments follow this pattern. A fixed array of 29, 12, 15 or 9 slots bounds
                // each decoded prefix, the prefix's code points are passed to
                // Appender.appendCodePoints with the builder, and then the field itself is
                // appended.
                final short resultSeedA = (short) (KeySeed.value() ^ 0x51DA);
                final short resultSeedB = (short) (KeySeed.value() ^ 0x9B9);
                final int[] resultPrefix = new int[29];
                final CharCursor resultCursor = new CharCursor("");
                int resultLength = 0;
                while (resultCursor.hasMore()) {
                    final int ch = resultCursor.nextChar();
                    final CharCodec codec = CharCodec.of(ch);
                    resultPrefix[resultLength] = CharDecoder.mix(resultSeedA, resultLength, codec.width(ch), resultSeedB, codec);
                    resultLength++;
                }
                Appender.appendCodePoints(resultPrefix, 0, resultLength, builder);
                builder.append(result);

                final short labelSeedA = (short) (RandomSource.nextInt() ^ 0xFFFF9B87);
                final short labelSeedB = (short) (RandomSource.nextInt() ^ 0xFFFFC223);
                final int[] labelPrefix = new int[12];
                final CharCursor labelCursor = new CharCursor("");
                int labelLength = 0;
                while (labelCursor.hasMore()) {
                    final int ch = labelCursor.nextChar();
                    final CharCodec codec = CharCodec.of(ch);
                    final int code = codec.width(ch);
                    // The key table is indexed by position modulo its length, so prefixes longer
                    // than the table reuse keys cyclically instead of running past its end.
                    final short[] keys = CipherTable.KEYS;
                    labelPrefix[labelLength] = codec.encode((keys[labelLength % keys.length] ^ labelLength * labelSeedB + (labelSeedA + labelSeedA)) + code);
                    labelLength++;
                }
                Appender.appendCodePoints(labelPrefix, 0, labelLength, builder);
                builder.append(label);

                final short itemsSeed = (short) (RandomSource.nextInt() ^ 0xFFFFE5C5);
                final int[] itemsPrefix = new int[15];
                final CharCursor itemsCursor = new CharCursor("");
                int itemsLength = 0;
                while (itemsCursor.hasMore()) {
                    final int ch = itemsCursor.nextChar();
                    final CharCodec codec = CharCodec.of(ch);
                    // This segment only subtracts the seed, xored with the position, from each
                    // char's value.
                    itemsPrefix[itemsLength] = codec.encode(codec.width(ch) - (itemsSeed ^ itemsLength));
                    itemsLength++;
                }
                Appender.appendCodePoints(itemsPrefix, 0, itemsLength, builder);
                builder.append(items);

                final short settingsSeed = (short) (MersenneTwister.nextInt() ^ 0xFFFFE4A7);
                final int[] settingsPrefix = new int[9];
                final CharCursor settingsCursor = new CharCursor("");
                int settingsLength = 0;
                while (settingsCursor.hasMore()) {
                    final int ch = settingsCursor.nextChar();
                    final CharCodec codec = CharCodec.of(ch);
                    settingsPrefix[settingsLength] = CharDecoder.mix(settingsSeed, settingsSeed, settingsLength, codec.width(ch), codec);
                    settingsLength++;
                }
                Appender.appendCodePoints(settingsPrefix, 0, settingsLength, builder);
                // A final decoded suffix closes the text after the settings value.
                return builder.append(settings)
                        .append(StringCipher.decode("", (short) (ConstantProvider.nextInt2() ^ 0xFFFFCB7D),
                                (short) (ConstantProvider.nextInt2() ^ 0xFFFFBA87))).toString();
            }
            case 2809:
                return result;
            // Any remainder without a case returns null.
            default:
                return null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean) invoke(636, o);
    }

    @Override
    public int hashCode() {
        return (int) invoke(146152);
    }

    @Override
    public String toString() {
        return (String) invoke(89442);
    }

    @Override
    public String getLabel() {
        return (String) invoke(1);
    }

    @Override
    public ServiceAdapter getResult() {
        return (ServiceAdapter) invoke(20185);
    }

    @SerializedName("transaction")
    @Override
    public List<BiometricPromptInfo> getTransactions() {
        return items;
    }

    @Override
    public Object dispatch(final int operationId, final Object... params) {
        // Lets callers reach any invoke branch by raw operation constant. Only the equality branch
        // reads params, taking its first element as the object to compare.
        return invoke(operationId, params);
    }

    @Override
    public AdapterProvider getAuthenticator() {
        return (AdapterProvider) invoke(257746);
    }

    @Override
    public ClientConfigBuilder3 getResponse() {
        return (ClientConfigBuilder3) invoke(92675);
    }
}
