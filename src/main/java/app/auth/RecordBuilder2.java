/*
 * Collects four required values for a settings object. Each setter stores a non-null argument and
 * returns this for chaining, but on null it reports a message and returns null, so a chained call
 * after a null argument would run on a null receiver. build checks all four: if any is missing, it
 * appends one text fragment per missing field to a StringBuilder, passes it to StateChecks.fail
 * and returns null. Otherwise it creates a ResourceRef from the four values.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.FlagMixerE;
import unnamed.StringHelper;

final class RecordBuilder2 extends RegistrationSettingsBuilder {
	/**
	 * Setter names and fields differ: setBaseUrl fills name, setAllowedOrigins fills tags,
	 * setDeviceResourcePath fills label and setAuthenticators fills items.
	 */
	private String name;
	private List<String> tags;
	private String label;
	private List<BiometricPromptInfo> items;

	public RecordBuilder2() {

	}

	@Override
	public RegistrationSettingsBuilder setBaseUrl(String tv) {
		// A null argument leaves name unset, reports through AssertionHelper.validate and returns
		// null instead of this.
		if (tv != null) {
			this.name = tv;
			return this;
		} else {
			AssertionHelper.validate(ClassNameDecoderC.shiftChars("", (short) (SeedMixer.hashSeed() ^ 0x54e5),
					(short) (SeedMixer.hashSeed() ^ 0x55f7)));
			return null;
		}
	}

	@Override
	public RegistrationSettingsBuilder setDeviceResourcePath(String tv) {
		if (tv != null) {
			this.label = tv;
			return this;
		} else {
			AssertionHelper.validate(MethodNameTable.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x5ed2)));
			return null;
		}
	}

	@Override
	public RegistrationSettingsBuilder setAllowedOrigins(List<String> tv) {
		if (tv != null) {
			// The builder keeps the caller's list itself, not a copy, and passes that same
			// reference to build.
			this.tags = tv;
			return this;
		} else {
			// On null, a message is built code point by code point and printed through
			// StringHelper.printCodePoints instead of AssertionHelper, then null is returned.
			short key = (short) (RandomGenerator.seedInt() ^ 0x4242);
			int[] codePoints = new int[11];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CodePointType type = CodePointType.of(c);
				codePoints[count] = CharDecoderD.mix(key, count, type.width(c), type);
				count++;
			}
			StringHelper.printCodePoints(0, count, codePoints);
			return null;
		}
	}

	@Override
	public RegistrationSettingsBuilder setAuthenticators(List<BiometricPromptInfo> tv) {
		if (tv != null) {
			this.items = tv;
			return this;
		} else {
			short key = (short) (EntropySource.nextInt2() ^ 0xffff8906);
			short key2 = (short) (EntropySource.nextInt2() ^ 0xffff851a);
			int[] codePoints = new int[16];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CodePointType type = CodePointType.of(c);
				codePoints[count] = CharDecoder.combine(key, count, type.width(c), key2, type);
				count++;
			}
			StringHelper.printCodePoints(0, count, codePoints);
			return null;
		}
	}

	@Override
	public EmptyListHolder build() {
		// All four fields are checked together, so one failure message carries a fragment for
		// every missing field, in the order name, tags, label, items.
		if (name == null || tags == null || label == null || items == null) {
			StringBuilder sb = new StringBuilder();
			if (name == null) {
				// decode the obfuscated text into the builder
				short key = (short) (KeyStream.getIntValue() ^ 0xffffc711);
				int[] codePoints = new int[6];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CodePointType type = CodePointType.of(c);
					int value = type.width(c);
					short[] keys = XorTable.VALUES;
					codePoints[count] = type.encode(value - (keys[count % keys.length] ^ key + count));
					count++;
				}
				Appender.append(codePoints, 0, count, sb);
			}
			if (tags == null) {
				short key = (short) (SeedGenerator.getIntValue() ^ 0x1789);
				int[] codePoints = new int[7];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CodePointType type = CodePointType.of(c);
					codePoints[count] = FlagMixerE.mix(key, key, count, type.width(c), type);
					count++;
				}
				Appender.append(codePoints, 0, count, sb);
			}
			if (label == null)
				sb.append(ClassNameLookupC.decode("",
						(short) (EntropySource.nextInt2() ^ 0xffffcf33)));
			if (items == null)
				sb.append(NameDecoder3.decodeString("",
						(short) (MersenneTwister.nextInt() ^ 0xffffe49b),
						(short) (MersenneTwister.nextInt() ^ 0xffffe284)));
			// StateChecks.fail receives a leading text plus the accumulated fragments; the return
			// null after it runs only if fail returns normally.
			StateChecks.fail(
					StringDecryptorF.decodeString("", (short) (RandomGenerator.seedInt() ^ 0xdcb)),
					sb);
			return null;
		} else
			return new ResourceRef(name, tags, label, items, null);
	}

}
