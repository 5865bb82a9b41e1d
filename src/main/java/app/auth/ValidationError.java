package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ErrorDescriptor;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class ValidationError extends ExceptionFailure {

	private final String message;
	private final Optional<Exception> causeValue;

	public ValidationError(final String message, final Optional<Exception> causeValue) {

		if (message == null) {
			NullReporter.report(TextScrambler.decode("",
					(short) (KeyOffset.value() ^ 0xffffa688), (short) (KeyOffset.value() ^ 0xffff927b)));
			throw null;
		}
		this.message = message;

		if (causeValue == null) {
			final short key = (short) (KeyShift.value() ^ 0xffffe2e5);
			final int[] codePoints = new int[10];
			final CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				final int codePoint = cursor.next();
				final CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.encode((key ^ count) + codec.width(codePoint));
				count++;
			}
			StringHelper.fail(0, count, codePoints);
			throw null;
		}
		this.causeValue = causeValue;
	}

	@Override
	public String description() {
		return message;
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
		sb.append(TextMask.decode("", (short) (KeyBias.value() ^ 0x1933)));
		sb.append(message);

		final short midKey = (short) (KeySeed.value() ^ 0xffffe884);
		final short midStep = (short) (KeySeed.value() ^ 0xffff91a8);
		final int[] midCodes = new int[8];
		final CodePointCursor midCursor = new CodePointCursor("");
		int midLength = 0;
		while (midCursor.hasNext()) {
			final int codePoint = midCursor.next();
			final CharCodec codec = CharCodec.of(codePoint);
			midCodes[midLength] = codec.encode(codec.width(codePoint) - (midLength * midStep ^ midKey));
			midLength++;
		}
		Appender.appendTo(midCodes, 0, midLength, sb);
		final StringBuilder withCause = sb.append(causeValue);

		final short tailKey = (short) (KeyBase.value() ^ 0xffffb1b9);
		final int[] tailCodes = new int[1];
		final CodePointCursor tailCursor = new CodePointCursor("");
		int tailLength = 0;
		while (tailCursor.hasNext()) {
			final int codePoint = tailCursor.next();
			final CharCodec codec = CharCodec.of(codePoint);
			final int value = codec.width(codePoint);
			final short[] table = KeyTable.VALUES;
			tailCodes[tailLength] = codec.encode(value - (table[tailLength % table.length] ^ tailKey + tailLength));
			tailLength++;
		}
		return KeyErrors.finish(tailCodes, 0, tailLength, withCause);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;

		} else if (other instanceof ExceptionFailure) {
			final ErrorDescriptor that = (ExceptionFailure) other;

			return message.equals(that.description()) &&
			       java.util.Objects.equals(causeValue, that.cause());

		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {

		final int result = (message.hashCode() ^ 1000003) * 1000003;
		return OptionalHasher.hashOf(causeValue) ^ result;
	}
}
