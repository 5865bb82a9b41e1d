/*
 * Collects two strings, firstName and secondName, through chained setters and then builds a
 * TokenRecord from them. Every public method forwards to one dispatch switch whose case is chosen
 * by the remainder of its number against the EntropySource divisor. A setter given null does not
 * store the value: it reports through StringHelper.reportNull and returns null. build requires
 * both values to be set first; otherwise it collects the names of the missing ones and hands that
 * text to ShortCodeUtils.fail.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.StringHelper;

/**
 * Builder that collects the two values of a {@link TokenRecord}.
 */
class NamedBuilder2 extends ModelBuilder2 {

    private String firstName;

    private String secondName;

    public NamedBuilder2() {
    }

    @Override
    public AuthToken3 build() {
        return (AuthToken3) dispatch(95570);
    }

    @Override
    public ModelBuilder2 withLabel(String label) {
        return (ModelBuilder2) dispatch(269329, label);
    }

    @Override
    public ModelBuilder2 withName(String name) {
        return (ModelBuilder2) dispatch(234579, name);
    }

    @Override
    public Object invoke(int switchNumber, Object... args) {
        return dispatch(switchNumber, args);
    }

    private Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 3: {
                // A non-null value replaces secondName and the builder itself is returned so calls
                // can chain; a later call with another value overwrites the first one.
                if ((args[0]) != null) {
                    this.secondName = ((String) (args[0]));
                    return this;
                }
                short key = (short) (SeedValue.nextInt() ^ 0xffff9632);
                int[] codes = new int[10];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[count] = type.encode(type.width(codePoint) - (key ^ count));
                    count++;
                }
                StringHelper.reportNull(0, count, codes);
                return null;
            }
            case 2:
                // Each field is checked on its own so that errors names every missing one; with
                // only firstName set, just the secondName segment is appended.
                if ((this.firstName == null) || (this.secondName == null)) {
                    StringBuilder errors = new StringBuilder();
                    if (this.firstName == null) {
                        errors.append(KeyConverter1.convertKey("", (short) (SeedGenerator.getIntValue() ^ 0x69a6), (short) (SeedGenerator.getIntValue() ^ 0x67c3)));
                    }
                    if (this.secondName == null) {
                        short key = (short) (SeedMixer.hashSeed() ^ 0x1ee2);
                        short key1 = (short) (SeedMixer.hashSeed() ^ 0xf64);
                        int[] codes = new int[6];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CodePointType type = CodePointType.of(codePoint);
                            codes[count] = CharDecoder.decode(key, count, type.width(codePoint), key1, type);
                            count++;
                        }
                        Appender.appendCodePoints(codes, 0, count, errors);
                    }
                    // If ShortCodeUtils.fail returns instead of throwing, build yields null rather
                    // than a TokenRecord.
                    ShortCodeUtils.fail(CharMapSink.mapValue("", (short) (EntropySource.nextInt2() ^ 0xffffbb60), (short) (EntropySource.nextInt2() ^ 0xffffb9bf)), errors);
                    return null;
                }
                // Both fields are non-null here, and the builder keeps its values, so build can be
                // called again to get another TokenRecord with the same pair.
                return new TokenRecord(this.firstName, this.secondName);
            case 1: {
                if ((args[0]) != null) {
                    // Follows the same rule as the other setter but for firstName; a null argument
                    // leaves firstName unchanged.
                    this.firstName = ((String) (args[0]));
                    return this;
                }
                short key = (short) (RandomSource.nextInt() ^ 0xfffff2d1);
                short key1 = (short) (RandomSource.nextInt() ^ 0xffff9cb4);
                int[] codes = new int[9];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[count] = CharDecoder.decodeShifted(key, count, type.width(codePoint), key1, type);
                    count++;
                }
                StringHelper.reportNull(0, count, codes);
                return null;
            }
            default:
                return null;
        }
    }
}
