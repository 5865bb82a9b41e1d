/*
 * An exception that records the Command that failed. Its message is built from decoded text placed
 * around the command's prefix and suffix. When a cause is given, a description of that cause from
 * SignatureVerifier3 is appended and the cause is kept for getCause. Equality compares the command
 * and the cause.
 */
package app.auth;

import java.util.Objects;

import unnamed.CharDecoder;

public class CardException extends SyncException {
    private final Command command;

    public CardException(final Command command) {
        // buildMessage runs before the superclass constructor returns, so it is static and uses
        // only its argument; a null command fails there on getPrefix.
        super(buildMessage(command));
        this.command = command;
    }

    public CardException(final Command command, final Throwable cause) {
        // The message is decoded text, prefix, decoded text, suffix, decoded text, then the cause
        // description; the cause is also handed to the superclass.
        super(TextDecoder.decode("", (short) (BaseSeed.get() ^ 0xffff9ee8)) + command.getPrefix() + StringCipher.decode("", (short) (SeedGenerator.getIntValue() ^ 0x4e6c)) + command.getSuffix() + Helpers.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc617), (short) (RandomSource.nextInt() ^ 0xffffd01d)) + SignatureVerifier3.describeError(cause), cause);
        this.command = command;
    }

    private static String buildMessage(final Command command) {
        final StringBuilder builder = new StringBuilder();
        // Decodes the obfuscated text placed before the prefix.
        final short first = (short) (BaseSeed.get() ^ 0xfffff027);
        final short second = (short) (BaseSeed.get() ^ 0xffffbc6c);
        // The loop writes one entry per input code point, so the decoded text must fit in these 31
        // slots.
        final int[] codePoints = new int[31];
        final CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            final int codePoint = iterator.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = CharDecoder.decode(first, count, codec.width(codePoint), second, codec);
            count++;
        }
        // Only the first count entries become the string, so unused slots are ignored.
        builder.append(new String(codePoints, 0, count)).append(command.getPrefix());
        // Decodes the obfuscated text placed between prefix and suffix.
        final short base = (short) (KeyStream.getIntValue() ^ 0xffff8422);
        final short step = (short) (KeyStream.getIntValue() ^ 0xffffdde6);
        final int[] middleCodePoints = new int[12];
        final CodePointIterator middleIterator = new CodePointIterator("");
        int middleCount = 0;
        while (middleIterator.hasNext()) {
            final int codePoint = middleIterator.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.width(codePoint);
            final short[] table = KeyTable.VALUES;
            middleCodePoints[middleCount] = codec.encode((table[middleCount % table.length] ^ middleCount * step + (base + base)) + value);
            middleCount++;
        }
        // The result is first text, prefix, middle text, suffix; unlike the two-argument
        // constructor, no cause description follows.
        return builder.append(new String(middleCodePoints, 0, middleCount)).append(command.getSuffix()).toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CardException)) {
            return false;
        }
        final CardException that = ((CardException) (obj));
        // Objects.equals lets two null commands or two null causes count as equal.
        return java.util.Objects.equals(this.getCommand(), that.getCommand()) && java.util.Objects.equals(this.getCause(), that.getCause());
    }

    @java.lang.Override
    public int hashCode() {
        // Objects.hash mixes the command, message and cause into one value.
        return java.util.Objects.hash(command, getMessage(), getCause());
    }

    public Command getCommand() {
        return command;
    }
}
