/*
 * Immutable value with a text, a flag and an optional label, implementing TestPNG with value
 * semantics. The accessors, equals, hashCode and toString all go through the private dispatch
 * switch, which picks a case from the id's remainder against a modulus read at run time. equals
 * accepts any TestPNG and compares through its accessors, so this class can equal another
 * implementation that holds the same three values.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderD;
import unnamed.StringFinisher;

final class CharSequenceValue extends TestPNG {
    private final String text;
    private final boolean flag;
    /**
     * May be null; equals and hashCode handle a null label explicitly, while text is dereferenced
     * directly and must not be null.
     */
    private final String label;

    private CharSequenceValue(String text, boolean flag, String label) {
        this.text = text;
        this.flag = flag;
        this.label = label;
    }

    /**
     * The token argument is neither stored nor read; the three values go straight to the private
     * constructor.
     */
    public CharSequenceValue(String text, boolean flag, String label, ConstructionToken token) {
        this(text, flag, label);
    }

    @Override
    public String text() {
        return (String) this.dispatch(191139);
    }

    @Override
    public boolean flag() {
        return ((Boolean) this.dispatch(179554));
    }

    @Override
    public String label() {
        return (String) this.dispatch(266436);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(141570);
    }

    @Override
    public boolean equals(Object values) {
        return (Boolean) this.dispatch(87516, values);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch(56376);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 1352: {
                // Mixes the three fields with the multiplier 1000003, letting int overflow wrap.
                // The flag contributes 1231 when true and 1237 when false, and a null label
                // contributes 0, so values that are equal under equals get the same hash.
                int hash = ((this.text.hashCode() ^ 1000003) * 1000003 ^ (this.flag ? 1231 : 1237)) * 1000003;
                String ownLabel = this.label;
                return hash ^ (ownLabel != null ? ownLabel.hashCode() : 0);
            }
            case 2562: {
                // Assembles prefix, text, separator, flag, separator, label and suffix. Each
                // constant piece comes from a loop that maps every code point through its
                // CharCodec with key-derived offsets before appending.
                StringBuilder builder = new StringBuilder();
                short prefixKey1 = (short) (TextKey.get() ^ 0x43fe);
                short prefixKey2 = (short) (TextKey.get() ^ 0x37af);
                int[] prefixPoints = new int[23];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixCount = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = KeyTable.values;
                    // The position index enters the key mix, so the same character maps to
                    // different values at different positions.
                    prefixPoints[prefixCount] = codec.encode(decoded - (table[prefixCount % table.length] ^ prefixCount * prefixKey2 + prefixKey1));
                    prefixCount++;
                }
                Appender.append(prefixPoints, 0, prefixCount, builder);
                builder.append(this.text);
                short flagKey = (short) (MessageKey.get() ^ 0xffffe042);
                int[] flagPoints = new int[16];
                CodePointIterator flagIterator = new CodePointIterator("");
                int flagCount = 0;
                while (flagIterator.hasNext()) {
                    int codePoint = flagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = KeyTable.values;
                    flagPoints[flagCount] = codec.encode((table[flagCount % table.length] ^ flagKey + flagKey + flagCount) + decoded);
                    flagCount++;
                }
                Appender.append(flagPoints, 0, flagCount, builder);
                // The label goes through StringBuilder.append, so a null label prints as the text
                // null.
                StringBuilder withLabel = builder.append(this.flag)
                        .append(KeyedCharsDecoder.decode("",
                                (short) (WarningKey.get() ^ 0xffffc62e))).append(this.label);
                short suffixKey = (short) (TextKey.get() ^ 0x6797);
                int[] suffixPoints = new int[1];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixCount = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffixPoints[suffixCount] = CharDecoderD.decode(suffixKey, suffixCount, codec.width(codePoint), codec);
                    suffixCount++;
                }
                return StringFinisher.appendAndBuild(suffixPoints, 0, suffixCount, withLabel);
            }
            case 2:
                return this.flag;
            case 3:
                return this.text;
            case 4:
                return this.label;
            // Identity returns true at once, and a non-TestPNG, including null, yields false;
            // otherwise text and flag must match, and the labels must both be null or be equal.
            case 636: {
                boolean result = true;
                Object other = args[0];
                if (other != this) {
                    if (other instanceof TestPNG) {
                        TestPNG value = (TestPNG) other;
                        if (this.text.equals(value.text()) && this.flag == value.flag()) {
                            String ownLabel = this.label;
                            // The label is compared last, only after text and flag match, with a
                            // null-safe check because label may be absent.
                            if (ownLabel == null ? value.label() != null : !ownLabel.equals(value.label())) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
