package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.ErrorDescriptor;
import unnamed.StringHelper;

final class ErrorDetail2 extends ErrorDetail {

	private final String description;
	private final Optional<Exception> causeValue;

	public ErrorDetail2(final String description, final Optional<Exception> causeValue) {

		if (description == null) {
			final short key = (short) (KeySeed.value() ^ 0xfffffd60);
			final int[] codePoints = new int[16];
			final CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				final int codePoint = cursor.next();
				final CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.encode(CharDecoderD.mix(key, key, key, count, codec.width(codePoint)));
				count++;
			}
			StringHelper.fail(0, count, codePoints);
			throw null;
		}
		this.description = description;

		if (causeValue == null) {
			final short key = (short) (KeyOffset.value() ^ 0xffffe28c);
			final int[] codePoints = new int[10];
			final CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				final int codePoint = cursor.next();
				final CharCodec codec = CharCodec.of(codePoint);
				final int value = codec.width(codePoint);
				final short[] table = KeyTable.VALUES;
				codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count) + value);
				count++;
			}
			StringHelper.fail(0, count, codePoints);
			throw null;
		}
		this.causeValue = causeValue;
	}

	@Override
	public String description() {
		return description;
	}

	/**
	 * Returns the exception that this error detail was generated from, if one exists.
	 */
	@Override
	public Optional<Exception> cause() {
		return causeValue;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();

		final short leadKey = (short) (KeyMask.value() ^ 0x3ba);
		final int[] leadCodes = new int[35];
		final CodePointCursor leadCursor = new CodePointCursor("");
		int leadLength = 0;
		while (leadCursor.hasNext()) {
			final int codePoint = leadCursor.next();
			final CharCodec codec = CharCodec.of(codePoint);
			leadCodes[leadLength] = CharDecoder.decode(leadKey, leadLength, codec.width(codePoint), codec);
			leadLength++;
		}
		Appender.appendTo(leadCodes, 0, leadLength, sb);
		sb.append(description);

		final short midKey = (short) (KeyBias.value() ^ 0x4853);
		final short midStep = (short) (KeyBias.value() ^ 0x2cde);
		final int[] midCodes = new int[8];
		final CodePointCursor midCursor = new CodePointCursor("");
		int midLength = 0;
		while (midCursor.hasNext()) {
			final int codePoint = midCursor.next();
			final CharCodec codec = CharCodec.of(codePoint);
			midCodes[midLength] = CharDecoderF.decode(midKey, midLength, codec.width(codePoint), midStep, codec);
			midLength++;
		}
		Appender.appendTo(midCodes, 0, midLength, sb);

		return sb.append(causeValue)
				.append(TextCipher.decode("", (short) (KeyBias.value() ^ 0x76cb), (short) (KeyBias.value() ^ 0x64eb)))
				.toString();
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;

		} else if (o instanceof ErrorDetail) {
			final ErrorDetail other = (ErrorDetail) o;
			return description.equals(other.description()) &&
			       CauseEquality.equal(causeValue, other.cause());

		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {

		final int result = (description.hashCode() ^ 1000003) * 1000003;
		return OptionalHashCode.hashCodeOf(causeValue) ^ result;
	}
}
