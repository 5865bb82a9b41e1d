/*
 * Parses a fixed-layout binary header from a LittleEndianInputStream2 into final fields. The
 * stream must first pass EnvironmentChecks.isElfFile. Two marker bytes then set the stream's
 * long-format and byte-swap modes, which apply to every later multi-byte read, and a third byte
 * equal to 1 selects the fixed sequence of field reads. Any other outcome throws IOException with
 * a decoded message, so a constructed instance has every field filled.
 */
package app.auth;

import java.io.IOException;

import unnamed.IndexDecoder;
import unnamed.KeyMixer;

public class StreamHeader
{

    public final boolean isFlagSet;
    public final boolean byteSwapped;
    public final byte type;
    public final byte[] payload;
    public final short widthShort;
    public final short heightShort;
    public final int sizeInt;
    public final long timestampLong;
    public final long durationLong;
    public final long offsetLong;
    public final int countInt;
    public final short firstShort;
    public final short secondShort;
    public final short thirdShort;
    public final short fourthShort;
    public final short fifthShort;
    public final short sixthShort;

    public StreamHeader(final LittleEndianInputStream2 littleEndianInputStream) throws IOException
    {

        if (EnvironmentChecks.isElfFile(littleEndianInputStream))
        {
            final byte b0 = littleEndianInputStream.readByteValue();
            final int marker = HeaderSeed.get() ^ 0xbfceb976;

            // Each marker byte is compared with the same seed-derived value, and the resulting
            // mode is set on the stream before the field reads, so the width and order of all
            // later values depend on it.
            this.isFlagSet = b0 == marker;
            littleEndianInputStream.setUseLongFormat(isFlagSet);

            this.byteSwapped = littleEndianInputStream.readByteValue() == marker;
            littleEndianInputStream.setByteSwapped(byteSwapped);
            int b = littleEndianInputStream.readByteValue();

            // Only 1 is accepted. The reads below must stay in this order, since each one advances
            // the stream and the fields sit at fixed positions.
            if (b == 1)
            {
                type = littleEndianInputStream.readByteValue();
                // The payload length is ValueSeed XORed with a constant.
                payload = littleEndianInputStream.readExactBytes(0x820a869d ^ ValueSeed.get());
                widthShort = littleEndianInputStream.readShortValue();
                heightShort = littleEndianInputStream.readShortValue();
                sizeInt = littleEndianInputStream.readIntValue();
                timestampLong = littleEndianInputStream.readLongValue();
                durationLong = littleEndianInputStream.readLongValue();
                offsetLong = littleEndianInputStream.readLongValue();
                countInt = littleEndianInputStream.readIntValue();
                firstShort = littleEndianInputStream.readShortValue();
                secondShort = littleEndianInputStream.readShortValue();
                thirdShort = littleEndianInputStream.readShortValue();
                fourthShort = littleEndianInputStream.readShortValue();
                fifthShort = littleEndianInputStream.readShortValue();
                sixthShort = littleEndianInputStream.readShortValue();

            } else
            {
                // Any third-byte value other than 1 aborts construction with an IOException whose
                // message is built from KeyMixer output.
                final short seed = (short)(ValueSeed.get() ^ 0x7df50024 ^ DispatchSeed.get());
                final int[] chars = new int[23];
                final CharCursor cursor = new CharCursor("");
                int length = 0;

                while (cursor.hasNext())
                {
                    final int codePoint = cursor.nextChar();
                    final CodePointType kind = CodePointType.of(codePoint);
                    chars[length] = kind.encode(KeyMixer.mix(seed, seed, seed, length, kind.width(codePoint)));
                    length++;
                }
                throw new IOException(new String(chars, 0, length));
            }

        } else
        {
            // A stream that fails the isElfFile check is rejected before any byte is read in this
            // constructor.
            final short seed = (short)(NameSeed.get() ^ 0x1517);
            final int[] chars = new int[15];
            final CharCursor cursor = new CharCursor("");
            int length = 0;

            while (cursor.hasNext())
            {
                final int codePoint = cursor.nextChar();
                final CodePointType kind = CodePointType.of(codePoint);
                chars[length] = IndexDecoder.decode(seed, length, kind.width(codePoint), kind);
                length++;
            }
            throw new IOException(new String(chars, 0, length));
        }
    }
}
