/*
 * Holds one non-null string and gives it value semantics. Equality, hashing, text and access all
 * go through dispatch2, which picks a branch by the remainder of the fixed key each public method
 * passes. Equality compares against any StringValue2 through its get, so instances compare by
 * content alone.
 */
package app.auth;

import unnamed.Appender;
import unnamed.StringHelper;

abstract class NamedKey extends StringValue2 {
	private final String value;

	/**
	 * A null argument never produces an object: the constructor builds a message buffer and ends
	 * by throwing, either through StringHelper.fail or, if that returns, through throw null, which
	 * raises NullPointerException.
	 */
	public NamedKey(String aux) {
		if (aux != null) {
			value = aux;
			return;
		}
		short seed = (short) (MersenneTwister.nextInt() ^ 0xffffd4ec);
		short step = (short) (MersenneTwister.nextInt() ^ 0xfffffdd6);
		int[] codes = new int[10];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.nextChar();
			CodePointType type = CodePointType.of(codePoint);
			codes[count] = type.encode(type.width(codePoint) - (count * step ^ seed));
			count++;
		}
		StringHelper.fail(0, count, codes);
		throw null;
	}

	private Object dispatch2(int _dispatchKey, Object... _args) {
		int caseKey = _dispatchKey % (DispatchSeed.value() ^ 0x512bda34);
		boolean equals2 = true;
		switch (caseKey) {
			case 1:
				return value;
			case 636: {
				Object other = _args[0];
				// The same instance is equal without comparing; a non-StringValue2, including
				// null, is unequal.
				if (other != this) {
					if (other instanceof StringValue2) {
						StringValue2 other2 = (StringValue2) other;
						equals2 = value.equals(other2.get());
					} else {
						equals2 = false;
					}
				}
				return equals2;
			}
			case 1352:
				// Mixes the string's hash with a constant, so equal values still hash equally; for
				// example a string hash of 1 becomes 0xf4242.
				return value.hashCode() ^ 0xf4243;
			// Wraps the value between a prefix built from a code-point buffer and a suffix text.
			case 2562: {
				StringBuilder sb = new StringBuilder();
				short seed = (short) (SeedGenerator.getIntValue() ^ 0x6a08);
				int[] buf = new int[15];
				CharCursor cur = new CharCursor("");
				int idx = 0;
				while (cur.hasNext()) {
					int cp = cur.nextChar();
					CodePointType type = CodePointType.of(cp);
					int orig = type.width(cp);
					short[] keys = KeyTable.keys;
					buf[idx] = type.encode(orig - (keys[idx % keys.length] ^ seed + idx));
					idx++;
				}
				Appender.appendCodePoints(buf, 0, idx, sb);
				return sb.append(value).append(ProbeUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x18bb))).toString();
			}
			case 2838:
				return stringValue();
			default:
				return null;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (Boolean) dispatch2(220732, obj);
	}

	@Override
	public int hashCode() {
		return (Integer) dispatch2(270680);
	}

	@Override
	public String toString() {
		return (String) dispatch2(57586);
	}

	public String stringValue() {
		return (String) dispatch2(249057);
	}

	@Override
	public String get() {
		return (String) dispatch2(127366);
	}

	public Object invoke(int key, Object... vararg) {
		return dispatch2(key, vararg);
	}
}
