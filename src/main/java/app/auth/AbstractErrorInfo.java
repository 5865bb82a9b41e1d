/*
 * Holds an immutable name and tag pair for the AdapterFactory4 contract. Equality, hashing, text
 * and both accessors all go through one private switch. Each public method passes its own command
 * code to dispatch, which reduces it by a value read from EntropySource and branches on the
 * remainder, so a code and that value must agree for a method to reach its branch. Every branch
 * reads both fields without checking them, so the constructor's null checks are what keep them
 * usable.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.StringHelper;

abstract class AbstractErrorInfo extends AdapterFactory4 {

    private final String name;

    private final String tag;

    /**
     * Both arguments are required: a null name or tag ends construction with the
     * NullPointerException raised by throw null, after a message is handed to a reporting helper.
     */
    public AbstractErrorInfo(String name, String tag) {
        if ((name) == null) {
            Validator.validate(FieldNameTable.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffc1c5)));
            throw null;
        }
        this.name = name;
        if ((tag) == null) {
            // The report for a null tag is built as code points mixed from each position, the two
            // shorts and KeyTable.KEYS cycled by index, then passed with its count to
            // StringHelper.reportNull.
            short offset = (short) (NoiseSource.nextInt() ^ 0xffffaf20);
            short step = (short) (NoiseSource.nextInt() ^ 0xffffaeb5);
            int[] codes = new int[16];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (offset + offset)) + value);
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(38284, o);
    }

    // Routes each call by its command code, reduced by a runtime modulus.
    private Object dispatch(int command, Object... args) {
        int commandId = command % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (commandId) {
            case 1:
                return tag;
            case 2:
                return name;
            // Equality is true for the same instance, or for another AdapterFactory4 whose getName
            // and getTag equal this name and tag; any other object, including null, gives false.
            case 636: {
                boolean result = true;
                Object o = args[0];
                if (o != this) {
                    if (o instanceof AdapterFactory4) {
                        AdapterFactory4 other = ((AdapterFactory4) o);
                        if (!name.equals(other.getName()) || !tag.equals(other.getTag())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            // The name's hash is XORed with 1000003 (0xf4243), multiplied by 1000003 with int
            // wrap-around, then XORed with the tag's hash, so equal pairs hash alike as equals
            // requires.
            case 1352: {
                int hash = (name.hashCode() ^ 0xf4243) * 1000003;
                return tag.hashCode() ^ hash;
            }
            // The text form is a fixed prefix, the name, a fixed separator, the tag and a fixed
            // suffix, with each fixed piece built from code points at call time.
            case 2562: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyStream.getIntValue() ^ 0xffffb597);
                int[] codes = new int[43];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNextCodePoint()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = CharDecoder.decode(key, key, length, codec.width(codePoint), codec);
                    length++;
                }
                Appender.appendCodePoints(codes, 0, length, builder);
                builder.append(name);
                short key2 = (short) (SeedGenerator.getIntValue() ^ 0x18cc);
                short mask2 = (short) (SeedGenerator.getIntValue() ^ 0x760a);
                int[] codes2 = new int[14];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNextCodePoint()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes2[length2] = DescribedApi.decode(key2, length2, codec.width(codePoint), mask2, codec);
                    length2++;
                }
                Appender.appendCodePoints(codes2, 0, length2, builder);
                return builder.append(tag).append(SystemUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff87e4))).toString();
            }
        }
        // A remainder that matches no case yields null, and the Boolean and Integer casts in
        // equals and hashCode would then fail on unboxing.
        return null;
    }

    @Override
    public String toString() {
        return (String) dispatch(22834);
    }

    @Override
    public String getName() {
        return (String) dispatch(141906);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(18728);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    @Override
    public String getTag() {
        return (String) dispatch(147697);
    }
}
