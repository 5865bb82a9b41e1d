/*
 * Holds a required path, a long offset and an optional name and label, exposed through the
 * TypeAdapterHolder getters. equals accepts any TypeAdapterHolder and compares through its
 * getters, and hashCode mixes the same four values. Two objects with equal values are therefore
 * equal whatever their concrete class. toString joins the values with text pieces built at run
 * time, and toBuilder hands this object to a DefaultValueBuilder.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import com.google.gson.annotations.SerializedName;

abstract class ResourceRef2 extends TypeAdapterHolder {
	private final String path;
	private final String name, label;
	private final long offset;

	public ResourceRef2(String path, long offset, String name, String label) {
		// A null path is reported through AssertionHelper.validate, and then throw null raises a
		// NullPointerException, so hashCode and equals can call path methods without a check.
		if (path == null) {
			AssertionHelper.validate(StringDecryptorF.decodeString("", (short) (SeedSource.nextInt3() ^ 0x31b9)));
			throw null;
		}
		this.path = path;
		this.offset = offset;
		this.name = name;
		this.label = label;
	}

	@Override
	public String getPath() { return path; }

	@Override
	public long getValue() { return offset; }

	@Override
	@SerializedName("name")
	public String getName() { return name; }

	@Override
	@SerializedName("target")
	public String getLabel() { return label; }

	@Override
	public int hashCode() {
		// Starts from 1000003 ^ path hash, then for each later field multiplies by 1000003 and
		// xors in its hash, with null counting as 0. The long offset is folded to an int by xoring
		// its halves; for example, 0x100000001 becomes 0x100000000, which casts to 0.
		final int prime = 1000003;
		int result = 1000003 ^ path.hashCode();
		result = prime * result ^ (int) (offset ^ (offset >>> 32));
		result = prime * result ^ (name == null ? 0 : name.hashCode());
		result = prime * result ^ (label == null ? 0 : label.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (!(obj instanceof TypeAdapterHolder))
			return false;
		else {
			TypeAdapterHolder other = (TypeAdapterHolder) obj;
			// getValue carries the other object's offset, and a null name or label equals only a
			// null counterpart.
			return	path.equals(other.getPath()) &&
					offset == other.getValue() &&
					(name == null ? other.getName() == null : name.equals(other.getName())) &&
					(label == null ? other.getLabel() == null : label.equals(other.getLabel()));
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// decode the obfuscated text parts into the builder
		short key = (short) (SeedSource.nextInt3() ^ 0x6cf1);
		int[] codePoints = new int[38];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			CodePointType type = CodePointType.of(c);
			codePoints[count] = type.encode(CharDecoderF.combine(key, key, key, count, type.width(c)));
			count++;
		}
		Appender.append(codePoints, 0, count, sb);
		// Values are appended as they stand, so a null name or label prints as the text null.
		sb.append(path);
		short key2 = (short) (RandomSource.nextInt() ^ 0xffffc054);
		int[] codePoints2 = new int[28];
		CharCursor cursor2 = new CharCursor("");
		int count2 = 0;
		while (cursor2.hasNext()) {
			int c = cursor2.nextChar();
			CodePointType type = CodePointType.of(c);
			codePoints2[count2] = CharDecoderD.mix(key2, count2, type.width(c), type);
			count2++;
		}
		Appender.append(codePoints2, 0, count2, sb);
		sb.append(offset);
		short key3 = (short) (RandomGenerator.seedInt() ^ 0x6d05);
		short key4 = (short) (RandomGenerator.seedInt() ^ 0x709e);
		int[] codePoints3 = new int[15];
		CharCursor cursor3 = new CharCursor("");
		int count3 = 0;
		while (cursor3.hasNext()) {
			int c = cursor3.nextChar();
			CodePointType type = CodePointType.of(c);
			codePoints3[count3] = CharDecoder.combine(key3, count3, type.width(c), key4, type);
			count3++;
		}
		Appender.append(codePoints3, 0, count3, sb);
		sb.append(name);
		sb.append(NameDecoder2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffff882),
				(short) (MersenneTwister.nextInt() ^ 0xffffb211)));
		sb.append(label);
		sb.append(ReflectionHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x4652),
				(short) (SeedGenerator.getIntValue() ^ 0x4a5)));
		return sb.toString();
	}

	@Override
	public ValueBuilder toBuilder() {
		return new DefaultValueBuilder(this);
	}
}
