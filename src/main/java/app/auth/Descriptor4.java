/*
 * Immutable record implementing TlvRecord, holding a version code, a digest and a mode. Equality
 * compares against any TlvRecord through its getters, and hashCode folds the three fields with a
 * fixed multiplier so equal records hash alike. toString joins the three values with text pieces
 * produced by decoder helpers.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.KeyErrors;

final class Descriptor4 extends TlvRecord {

    private final int code;
    private final Cipher2 label;
    private final Category config;

    private Descriptor4(int code, Cipher2 label, Category config) {
        this.code = code;
        this.label = label;
        this.config = config;
    }

    /**
     * Takes an extra ConstructorAccess argument that it does not use and delegates to the private
     * constructor; label and config are not null-checked, so a null there fails later in equals or
     * hashCode.
     */
    public Descriptor4(int code, Cipher2 label, Category config, ConstructorAccess access) {
        this(code, label, config);
    }

    @Override
    public int getVersion() {
        return code;
    }

    @Override
    public Cipher2 getDigest() {
        return label;
    }

    @Override
    public Category getMode() {
        return config;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Reads the other object through the TlvRecord getters rather than its fields, so any
        // TlvRecord with matching values counts as equal; null or a non-TlvRecord yields false.
        return o instanceof TlvRecord && (code == ((TlvRecord) o).getVersion() && label.equals(((TlvRecord) o).getDigest()) && config.equals(((TlvRecord) o).getMode()));
    }

    @Override
    public int hashCode() {
        // Alternately multiplies by 1000003 and XORs in each field, so field order matters; with
        // code 2 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= code;
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= config.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text pieces between the values are computed by helper calls each time toString runs,
        // not stored as constants.
        builder.append(ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffdbd5), (short) (MersenneTwister.nextInt() ^ 0xffffd198)));
        builder.append(code);
        builder.append(ByteDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffbae2), (short) (KeyStream.getIntValue() ^ 0xffffeeed)));
        builder.append(label);

        // decode an encoded character sequence into the builder
        short key = (short) (SeedMixer.hashSeed() ^ 0x1414);
        // Each output value depends on its position through key ^ count, and count ends as the
        // number of entries written, which bounds the append below.
        int[] chars = new int[26];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharTransform transform = CharTransform.of(c);
            chars[count] = transform.encode(transform.width(c) - (key ^ count));
            count++;
        }
        Appender.append(chars, 0, count, builder);

        // append returns the same builder, so withConfig is builder itself and the suffix lands
        // after config; appendChars then produces the returned string.
        StringBuilder withConfig = builder.append(config);
        short suffixKey = (short) (KeyStream.getIntValue() ^ 0xffffa454);
        int[] suffix = new int[1];
        CharCursor suffixCursor = new CharCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
            int c = suffixCursor.next();
            CharTransform transform = CharTransform.of(c);
            suffix[suffixCount] = CharDecoder.decode(suffixKey, suffixKey, suffixCount, transform.width(c), transform);
            suffixCount++;
        }
        return KeyErrors.appendChars(suffix, 0, suffixCount, withConfig);
    }
}
