/*
 * Failure value carrying a description and an optional exception cause. The constructor needs both
 * to be non-null. If either is null, it prints a decoded message through
 * StringHelper.printCodePoints and ends with throw null, which raises NullPointerException.
 * description, toString, equals and hashCode route through dispatch, keyed by the id modulo a
 * value from EntropySource, while cause() reads its field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderF;
import unnamed.Failure;
import unnamed.StringHelper;

final class FailureDetail extends AuthFailure6 {
	private final String message;
	private final Optional<Exception> cause;

	public FailureDetail(final String desc, final Optional<Exception> cause) {
		if (desc != null) {
			// message is assigned before the cause check, but a null cause still ends construction
			// with an exception.
			this.message = desc;
			if (cause != null) {
				this.cause = cause;
				return;
			}
			// Decodes the embedded message for a missing cause.
			short key = (short) (KeyProviderC.nextInt() ^ 0xffff912d);
			int[] codes = new int[10];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.nextChar();
				CodePointType type = CodePointType.of(codePoint);
				int value = type.width(codePoint);
				short[] table = KeyTable.VALUES;
				// Addition binds before ^, so the table entry is XORed with key + key + count, and
				// the width is then added.
				codes[count] = type.encode((table[count % table.length] ^ key + key + count) + value);
				count++;
			}
			StringHelper.printCodePoints(0, count, codes);
			throw null;
		}
		// Decodes the embedded message for a missing description.
		short key = (short) (RandomGenerator.seedInt() ^ 0x2fa6);
		int[] codes = new int[16];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.nextChar();
			CodePointType type = CodePointType.of(codePoint);
			codes[count] = type.encode(CharDecoderF.combine(key, key, key, count, type.width(codePoint)));
			count++;
		}
		StringHelper.printCodePoints(0, count, codes);
		throw null;
	}

	@Override
	public String description() {
		return (String) dispatch(75824);
	}

	@Override
	public Optional<Exception> cause() {
		return cause;
	}

	@Override
	public String toString() {
		return (String) dispatch(124194);
	}

	@Override
	public boolean equals(Object obj) {
		return (Boolean) dispatch(15116, obj);
	}

	@Override
	public int hashCode() {
		return (Integer) dispatch(10040);
	}

	public Object invoke(int methodId, Object... params) {
		return dispatch(methodId, params);
	}

	// Routes the merged method bodies by the reduced method id.
	private Object dispatch(int methodId, Object... params) {
		switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
			case 2562:
				// Builds the text form from decoded pieces around the message and the cause; the
				// cause prints through Optional's own toString.
				return CodePointType5.decode("", (short) (SeedGenerator.getIntValue() ^ 0x405)) + this.message
						+ EncodingUtil.decode("", (short) (SeedGenerator.getIntValue() ^ 0x3297),
								(short) (SeedGenerator.getIntValue() ^ 0x1819))
						+ this.cause
						+ StringHelper6.decode("", (short) (OffsetProvider.value() ^ 0xa02),
								(short) (OffsetProvider.value() ^ 0x1ffe));
			// 0xf4243 is 1000003, so this is the same as starting from 1, multiplying by 1000003,
			// XORing in the message hash and multiplying by 1000003 again. The cause's hash is
			// XORed in last, and overflow wraps.
			case 1352: {
				int hash = (this.message.hashCode() ^ 0xf4243) * 1000003;
				return OptionalHashes.hashCodeOf(this.cause) ^ hash;
			}
			case 528:
				return this.message;
			// Equal when it is the same instance, or an AuthFailure6 whose description equals this
			// message and whose cause matches under OptionalEquals.equalsValue; null and other
			// types give false.
			case 636: {
				boolean same = false;
				Object other = params[0];
				if (other != this) {
					if (other instanceof AuthFailure6) {
						Failure info = (AuthFailure6) other;
						if (this.message.equals(info.description()) && OptionalEquals.equalsValue(this.cause, info.cause())) {
							same = true;
						}
					}
				} else {
					same = true;
				}
				return same;
			}
			default:
				return null;
		}
	}
}
