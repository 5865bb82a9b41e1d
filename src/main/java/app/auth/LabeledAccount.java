/*
 * Immutable pairing of an account Metadata with a label. Every accessor, and the equals, hashCode
 * and toString overrides, routes through accountDispatch with a fixed code. accountDispatch
 * reduces the code by a modulus derived from EntropySource and switches on the remainder; an
 * unmatched remainder gives null. The constructor rejects a null account or a null label by
 * building a message and throwing.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.StringHelper;

final class LabeledAccount extends LabeledSource {
    private final Metadata account;
    private final String label;

    public LabeledAccount(Metadata account, String str) {
        // A null account sends a decoded message to Validator.validate; if validate returns, throw
        // null raises a NullPointerException.
        if (account == null) {
            Validator.validate(ReflectUtil.decodeString("",
                    (short) (RandomGenerator.seedInt() ^ 0x6bea), (short) (RandomGenerator.seedInt() ^ 0x297a)));
            throw null;
        }
        this.account = account;
        // A null label decodes a message of up to 14 code points and prints it before throw null
        // raises a NullPointerException.
        if (str == null) {
            short key = (short) (RandomGenerator.seedInt() ^ 0x166);
            short shift = (short) (RandomGenerator.seedInt() ^ 0x5ed1);
            int[] codePoints = new int[14];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = CharDecoder.mixAt(key, length, mapper.width(codePoint), shift, mapper);
                length++;
            }
            StringHelper.printCodePoints(0, length, codePoints);
            throw null;
        }
        this.label = str;
    }

    @Override
    public Metadata getAccount() {
        return (Metadata) accountDispatch(243266, new Object[0]);
    }

    @Override
    public String getLabel() {
        return (String) accountDispatch(118737, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) accountDispatch(133852, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) accountDispatch(282264, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) accountDispatch(257410, new Object[0]);
    }

    /**
     * Exposes the same dispatch through LabeledSource's invoke, so callers can reach any branch by
     * code.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return accountDispatch(code, args);
    }

    private Object accountDispatch(int code, Object... args) {
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.label;
            case 2:
                return this.account;
            case 636:
                Object obj = args[0];
                // Equal when identical, or when obj is any LabeledSource whose getAccount and
                // getLabel equal this one's fields, so equality holds across LabeledSource
                // subclasses.
                return Boolean.valueOf(this == obj || ((obj instanceof LabeledSource) && this.account.equals(((LabeledSource) obj).getAccount()) && this.label.equals(((LabeledSource) obj).getLabel())));
            case 1352:
                // 0xf4243 equals 1000003, so the account hash is XORed with it and then multiplied
                // by it. For example, an account hash of 0 gives 1000003 * 1000003, which wraps to
                // -721379959 before the label hash is XORed in.
                int accountHash = (this.account.hashCode() ^ 0xf4243) * 1000003;
                return Integer.valueOf(this.label.hashCode() ^ accountHash);
            case 2562:
                // Builds the text as a decoded prefix, the account's string form, a decoded
                // separator, the label, then a decoded suffix.
                StringBuilder sb = new StringBuilder();
                short prefixKey = (short) (SeedGenerator.getIntValue() ^ 0x75d1);
                short prefixShift = (short) (SeedGenerator.getIntValue() ^ 0x4d4b);
                int[] prefix = new int[32];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    prefix[prefixLength] = CharDecoder.mix(prefixKey, prefixLength, mapper.width(codePoint), prefixShift, mapper);
                    prefixLength++;
                }
                Appender.appendCodePoints(prefix, 0, prefixLength, sb);
                sb.append(this.account);
                short separatorKey = (short) (SeedMixer.hashSeed() ^ 0xffffb106);
                short separatorStep = (short) (SeedMixer.hashSeed() ^ 0xffffbcbb);
                int[] separator = new int[12];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int decoded = mapper.width(codePoint);
                    short[] table = KeyTable.values;
                    // Each separator code point is (cyclic KeyTable entry XOR (index * step + 2 *
                    // key)) plus the mapped width.
                    separator[separatorLength] = mapper.encode((table[separatorLength % table.length] ^ separatorLength * separatorStep + (separatorKey + separatorKey)) + decoded);
                    separatorLength++;
                }
                Appender.appendCodePoints(separator, 0, separatorLength, sb);
                return sb.append(this.label).append(ReflectionUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff9073)))
                        .toString();
            default:
                return null;
        }
    }
}
