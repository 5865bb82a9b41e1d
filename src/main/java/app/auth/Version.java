/*
 * A three-part version number that can be parsed from text and rendered back to text. The string
 * constructor splits on a decoded separator, and any missing or non-numeric part becomes 0.
 * toString joins major, minor and patch with that same separator.
 */
package app.auth;

import java.util.regex.Pattern;

public class Version {

	public final long major;
	public final long minor;
	public final long patch;
	
	public Version(long major, long minor, long patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	public Version(String version) {
		// Pattern.quote makes the separator match as literal text rather than as a regex.
		String[] parts = version.split(Pattern.quote(ConstantProvider.valueOf("", (short) (RandomSource.nextInt() ^ 0xffffb24d))));
		long major;
		try {
			// Parts beyond the third are ignored. For example, parts "2" and "x" give major 2,
			// minor 0 from the failed parse, and patch 0 because there is no third part.
			major = parts.length >= 1 ? Long.parseLong(parts[0]) : 0;
		} catch (NumberFormatException ex) {
			major = 0;
		}
		long minor;
		try {
			minor = parts.length >= 2 ? Long.parseLong(parts[1]) : 0;
		} catch (NumberFormatException ex) {
			minor = 0;
		}
		long patch;
		try {
			patch = parts.length >= 3 ? Long.parseLong(parts[2]) : 0;
		} catch (NumberFormatException ex) {
			patch = 0;
		}
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	@Override
	public String toString() {
		// An empty parts array is impossible here, since the constructor always fills all three
		// fields.
		StringBuilder builder = new StringBuilder().append(major);
		// Decodes the obfuscated separator.
		int mask = RandomSource.nextInt() ^ 0x820ad515;
		short offset = (short) (SeedSource.nextInt3() ^ 0x5cde);
		short step = (short) (mask ^ SeedSource.nextInt3());
		int[] codePoints = new int[1];
		CodePointIterator iterator = new CodePointIterator("");
		int count = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.width(codePoint);
			short[] table = KeyTable.VALUES;
			codePoints[count] = codec.encode(value - (table[count % table.length] ^ count * step + offset));
			count++;
		}
		// The separator is decoded once and reused for both gaps.
		String separator = new String(codePoints, 0, count);
		return builder.append(separator).append(minor).append(separator).append(patch).toString();
	}

}
