/*
 * Holds a KeyEncoding key together with a list of byte-array chunks as a TlvMessage2 subclass.
 * Every public override (childValue, equals, hashCode, toString) and dispatch passes a fixed
 * selector into dispatchPayload. That method reduces the selector by a runtime divisor and
 * switches on the remainder. Remainders it does not handle are passed to the superclass dispatch.
 * The constructor rejects a null key or null chunks before any field is read, so later cases can
 * dereference both fields.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.KeyEncoding;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class ChunkedPayload extends TlvMessage2 {
    /**
     * Returned by childValue and compared in equals, so it must be non-null after construction.
     */
    private final KeyEncoding key;
    /**
     * Stored as given and returned as-is by rawValues; the list is not copied here.
     */
    private final List<byte[]> chunks;

    public ChunkedPayload(KeyEncoding key, List<byte[]> chunks) {
        // A null key reports through Validator.validate, then throw null raises a
        // NullPointerException, so no instance exists with a null key.
        if (key == null) {
            Validator.validate(ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x1f08)));
            throw null;
        }
        this.key = key;
        // Null chunks are rejected the same way: a message is built from the reader loop, handed
        // to KeyErrors.fail, and throw null ends construction.
        if (chunks == null) {
            short mask = (short) (RandomSource.nextInt() ^ 0xffffe07c);
            int[] codePoints = new int[17];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // Because + binds tighter than ^, the amount subtracted is shifts[count %
                // shifts.length] ^ (mask + count). The table index wraps, so with a three-entry
                // table position 4 uses entry 1.
                codePoints[count] = codec.encode(value - (shifts[count % shifts.length] ^ mask + count));
                count++;
            }
            KeyErrors.fail(0, count, codePoints);
            throw null;
        }
        this.chunks = chunks;
    }

    @Override
    public KeyEncoding childValue() {
        return (KeyEncoding) dispatchPayload(101362);
    }

    @Override
    public List<byte[]> rawValues() {
        return chunks;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatchPayload(119372, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatchPayload(53480);
    }

    @Override
    public String toString() {
        return (String) dispatchPayload(182114);
    }

    private Object dispatchPayload(int selector, Object... args) {
        // The reduced index, not the original selector, is what the default branch forwards to
        // super.dispatch.
        int index = selector % (EntropySource.nextInt() ^ 0x512bda34);
        return switch (index) {
            case 2 -> {
                yield key;
            }
            case 636 -> {
                Object other = args[0];
                boolean equal;
                if (other == this) {
                    equal = true;
                } else if (other instanceof TlvMessage2) {
                    TlvMessage2 otherChunked = (TlvMessage2) other;
                    // Any TlvMessage2 can be equal, not just a ChunkedPayload, provided its
                    // childValue and rawValues match. hashCode uses the same two parts, so equal
                    // objects hash alike.
                    equal = key.equals(otherChunked.childValue()) && chunks.equals(otherChunked.rawValues());
                } else {
                    equal = false;
                }
                yield equal;
            }
            case 1352 -> {
                // The key hash is xored with 0x000F4243 and then multiplied by the same constant.
                // Int multiplication wraps on overflow. The result is xored with chunks.hashCode,
                // so a change to either part changes the result.
                int hash = key.hashCode() ^ 0x000F4243;
                yield (hash * 0x000F4243) ^ chunks.hashCode();
            }
            case 2562 -> {
                // Output order is prefix, key, separator, chunks, suffix. Each literal comes from
                // its own reader loop with its own mask.
                StringBuilder builder = new StringBuilder();
                short prefixMask = (short) (SeedGenerator.getIntValue() ^ 0x7990);
                int[] prefixCodePoints = new int[31];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    prefixCodePoints[prefixCount] =
                        codec.encode(ByteMixer.mix(prefixMask, prefixMask, prefixMask, prefixCount, codec.width(codePoint)));
                    prefixCount++;
                }
                Appender.appendCodePoints(prefixCodePoints, 0, prefixCount, builder);
                builder.append(key);
                short separatorMask = (short) (EntropySource.nextInt() ^ 0xffffb40e);
                short separatorStep = (short) (EntropySource.nextInt() ^ 0xffff8f40);
                int[] separatorCodePoints = new int[15];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorCount = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] shifts = KeyTable.shifts;
                    separatorCodePoints[separatorCount] = codec.encode(
                        value - (shifts[separatorCount % shifts.length] ^ separatorCount * separatorStep + separatorMask));
                    separatorCount++;
                }
                Appender.appendCodePoints(separatorCodePoints, 0, separatorCount, builder);
                StringBuilder withChunks = builder.append(chunks);
                short suffixMask = (short) (RandomSource.nextInt() ^ 0xffff8e94);
                int[] suffixCodePoints = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixCount = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] shifts = KeyTable.shifts;
                    suffixCodePoints[suffixCount] = codec.encode(
                        (shifts[suffixCount % shifts.length] ^ suffixMask + suffixMask + suffixCount) + value);
                    suffixCount++;
                }
                // appendAndToString appends the suffix code points to withChunks and returns the
                // finished string.
                yield StringHelper.appendAndToString(suffixCodePoints, 0, suffixCount, withChunks);
            }
            // Lets TlvMessage2 answer any remainder this class does not handle.
            default -> super.dispatch(index, args);
        };
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchPayload(selector, args);
    }
}
