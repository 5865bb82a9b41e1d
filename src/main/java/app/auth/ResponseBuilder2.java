/*
 * Builds an AppError from a required name and Config plus an optional cause. withName and
 * withConfigBase store non-null values and return this; on null they report a message and return
 * null. withFailure accepts anything, including null. appError returns a ServiceFailure2 when both
 * required values are set. Otherwise it gathers a fragment per missing value plus a closing text
 * into a StringBuilder, hands them to CodePointWriter.write and returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CodePointWriter;
import unnamed.Config;
import unnamed.FlagMixerE;
import unnamed.StringHelper;

final class ResponseBuilder2 extends BaseDispatcher {
	/**
	 * Set by withName; params comes from withConfigBase and cause from withFailure.
	 */
	private String label;
	private Exception cause;
	private Config params;

	public ResponseBuilder2() {

	}

	@Override
	public BaseDispatcher withName(String value) {
		if (value != null) {
			this.label = value;
			return this;
		} else {
			short key = (short) (SeedGenerator.getIntValue() ^ 0x18);
			int[] codePoints = new int[16];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CodePointType type = CodePointType.of(c);
				codePoints[count] = FlagMixerE.mix(key, key, count, type.width(c), type);
				count++;
			}
			StringHelper.printCodePoints(0, count, codePoints);
			return null;
		}
	}

	@Override
	public BaseDispatcher withConfigBase(Config value) {
		if (value != null) {
			this.params = value;
			return this;
		} else {
			AssertionHelper.validate(ClassNameLookupC.decode("", (short) (RandomSource.nextInt() ^ 0xffff8dfb)));
			return null;
		}
	}

	@Override
	public BaseDispatcher withFailure(Exception value) {
		// There is no null check here, so a missing cause is allowed and reaches ServiceFailure2
		// as null.
		this.cause = value;
		return this;
	}

	@Override
	public AppError appError() {
		if (label == null || params == null) {
			StringBuilder sb = new StringBuilder();
			if (label == null)
				sb.append(ReflectionUtils.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xffffeaea)));
			if (params == null) {
				// decode the obfuscated text into the builder
				short key = (short) (SeedMixer.hashSeed() ^ 0x2b23);
				short step = (short) (SeedMixer.hashSeed() ^ 0x7df0);
				int[] codePoints = new int[10];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CodePointType type = CodePointType.of(c);
					codePoints[count] = type.encode(type.width(c) - (count * step ^ key));
					count++;
				}
				Appender.append(codePoints, 0, count, sb);
			}
			// This closing text is appended after the fragments for the missing values, whichever
			// ones are missing.
			short key = (short) (SeedSource.nextInt3() ^ 0x1d4);
			int[] codePoints = new int[28];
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
			CodePointWriter.write(codePoints, 0, count, sb);
			return null;
		} else
			return new ServiceFailure2(label, params, cause, null);
	}
}
