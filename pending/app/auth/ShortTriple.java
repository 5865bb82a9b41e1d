/*
 * Holds three short components that Gson serializes under the names r, g and b through the red,
 * green and blue getters. Equality and hashing use only these three values, and toString places
 * them between decoded text pieces. invoke exposes the components and the Object methods through
 * reduced numeric selectors.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.Appender;
import unnamed.KeyErrors;
import com.google.gson.annotations.SerializedName;

abstract class ShortTriple extends Colour {
	/**
	 * Backs getRed; flags backs getGreen and level backs getBlue.
	 */
	private final short code;

    @Override
    @SerializedName("r")
    public short getRed() {
		return this.code;
	}

	private final short flags;

    @Override
    @SerializedName("g")
    public short getGreen() {
		return this.flags;
	}

	private final short level;

    @Override
    @SerializedName("b")
    public short getBlue() {
		return this.level;
	}

	public ShortTriple(short red, short green, short blue) {
		this.code = red;
		this.flags = green;
		this.level = blue;
	}

	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object is read through its getters, so any Colour with the same three values
        // counts as equal, even if it is not a ShortTriple.
        if (obj instanceof Colour) {
            Colour that = (Colour) obj;
            if (code == that.getRed() &&
                flags == that.getGreen() &&
                level == that.getBlue()) {
                return true;
            }
        }
        return false;
	}

	@Override
	public int hashCode() {
        // Each short widens to int with sign extension before the xor, so a negative component
        // changes the high bits; products wrap on overflow, and because the steps alternate,
        // swapping two components usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= code;
        h *= 1000003;
        h ^= flags;
        h *= 1000003;
        h ^= level;
        return h;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output order is label, red, label, green, decoded run, blue, decoded tail.
		builder.append(LiteralDecoder.decode("", (short) (LiteralKey.get() ^ 0xffffa534)));
		builder.append(code);
		builder.append(MessageDecoder.decode("", (short) (LabelKey.get() ^ 0x55ab)));
		builder.append(flags);
		short key = (short) (FieldKey.get() ^ 0x6bb1);
		short shift = (short) (FieldKey.get() ^ 0x4751);
		int[] chars = new int[7];
		CodePointCursor cursor = new CodePointCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			chars[count] = CharDecoder.decodeCharAt(key, count, mapper.toValue(codePoint), shift, mapper);
			count++;
		}
		Appender.appendCodePoints(chars, 0, count, builder);
		// StringBuilder.append returns the same builder, so withLevel and builder are one object.
		StringBuilder withLevel = builder.append(level);
		short tailKey = (short) (TokenKey.get() ^ 0xffff9869);
		short tailShift = (short) (TokenKey.get() ^ 0xffff9ab3);
		int[] tailChars = new int[1];
		CodePointCursor tailCursor = new CodePointCursor("");
		int tailCount = 0;
		while (tailCursor.hasNext()) {
			int codePoint = tailCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tailChars[tailCount] = CharDecoderA.decodeChar(tailKey, tailCount, mapper.toValue(codePoint), tailShift, mapper);
			tailCount++;
		}
		// appendAndToString adds the tail characters and returns the finished text, which is cast
		// to String.
		return (String) KeyErrors.appendAndToString(tailChars, 0, tailCount, withLevel);
	}

	// Routes an encoded member index to the matching member; unknown indexes yield null.
	@Override
	public Object invoke(int index, Object... args) {
		// Selector 1 returns level (blue) and 3 returns code (red), the reverse of the getter
		// order; component values come back boxed as Short.
		int selector = index % (DispatchKey.get() ^ 0x512bda34);
		switch (selector) {
			case 1:
				return level;
			case 2:
				return flags;
			case 3:
				return code;
			case 636:
				return equals(args[0]);
			case 1352:
				return hashCode();
			case 2562:
				return toString();
			default:
				return null;
		}
	}
}
