/*
 * Reads little-endian primitives from a file through ScopedFile's byte-level read(), building each
 * value low byte first. A byteSwapped flag reverses the byte order of each assembled short, int or
 * long afterwards. A useLongFormat flag decides whether readLongValue consumes eight bytes or
 * widens a four-byte int. Both flags are mutable state checked on every read, so set them before
 * reading the values they govern. readExactBytes throws an IOException when its single bulk read
 * returns a count other than the one requested.
 */
package app.auth;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.ByteMixer;
import unnamed.FlagMixerE;

public class LittleEndianInputStream2 extends ScopedFile
{

    /**
     * False by default, so values come back in the little-endian order they were assembled in
     * until setByteSwapped(true) is called.
     */
    private boolean byteSwapped = false;
    /**
     * When false, readLongValue consumes only four bytes, so flipping this mid-stream changes how
     * many bytes later long reads take.
     */
    private boolean useLongFormat = false;

    public LittleEndianInputStream2(final File file)
        throws FileNotFoundException
    {
        super(file);
    }

    public LittleEndianInputStream2(final File handle, final int bufferSize)
        throws FileNotFoundException
    {
        super(handle, bufferSize);
    }

    private short swapShortBytes(final short s)
    {
        // Moves the low byte up and the high byte down; the & 0xFF drops the sign-extension bits a
        // negative short brings in. Example: 0x1234 becomes 0x3412.
        return (short)(((s << 8) | ((s >>> 8) & 0xFF)));
    }

    private long swapLongBytes(final long l)
    {
        // Swaps each 32-bit half with swapIntBytes and exchanges the halves; the lower part is
        // masked with a value derived at runtime from ConstantSource.
        return (long)swapIntBytes((int)l) << 32 | ((long)swapIntBytes((int)(l >>> 32)) &  (0x17385FBD3774C997L ^ ConstantSource.nextLong()));
    }

    private int swapIntBytes(final int i)
    {
        // Byte-swaps each 16-bit half and exchanges the halves; the & 0xFFFF stops the lower
        // half's sign from spilling into the upper one. Example: 0x11223344 becomes 0x44332211.
        return (swapShortBytes((short)i) << 16) | (swapShortBytes((short)(i >>> 16)) & 0xFFFF);
    }

    public void setByteSwapped(final boolean byteSwapped)
    {
        this.byteSwapped = byteSwapped;
    }

    public boolean getByteSwapped()
    {
        return this.byteSwapped;
    }

    public short readShortValue()
        throws IOException
    {
        // Java evaluates operands left to right, so the first byte read lands in the low 8 bits:
        // bytes 0x34 then 0x12 give 0x1234.
        short v = (short)(read() | (read() << 8));
        if(byteSwapped)
            return swapShortBytes(v);
        else
            return v;
    }

    public byte readByteValue()
        throws IOException
    {
        return (byte)read();
    }

    public long readRawLong()
        throws IOException
    {
        final int low, high;
        // The first four bytes form the low word and the next four the high word, each assembled
        // low byte first.
        low = read() | (read() << 8) | (read() << 16) | (read() << 24);
        high = read() | (read() << 8) | (read() << 16) | (read() << 24);

        // The low word is masked to 32 unsigned bits before the OR so its sign cannot fill the
        // upper half; the high word's shift amount is derived at runtime from ValueSource.
        final long l = (long)low & 0xFFFFFFFFL | ((long)high << (0xBFCEB954 ^ ValueSource.nextInt()));
        if(byteSwapped)
            return swapLongBytes(l);
        else
            return l;
    }

    public void setUseLongFormat(final boolean useLongFormat)
    {
        this.useLongFormat = useLongFormat;
    }

    public boolean getUseLongFormat()
    {
        return this.useLongFormat;
    }

    public long readLongValue()
        throws IOException
    {
        // The long format delegates to readRawLong, which applies byteSwapped itself. Otherwise
        // the four-byte int, already swapped by readIntValue, is widened and masked with a
        // runtime-derived value from ValueSource.
        if(useLongFormat)
            return readRawLong();
        else
            return (long)readIntValue() & (0x5B9023534031468BL ^ ValueSource.nextLong());
    }

    public int readIntValue()
        throws IOException
    {
        // Same low-byte-first assembly as the words in readRawLong: bytes 0x44, 0x33, 0x22, 0x11
        // give 0x11223344.
        final int v = read() | (read() << 8) | (read() << 16) | (read() << 24);
        if(byteSwapped)
            return swapIntBytes(v);
        else
            return v;
    }

    public byte[] readExactBytes(int count)
        throws IOException
    {
        // A negative count fails here with NegativeArraySizeException before any byte is read.
        byte[] data = new byte[count];
        // Only one read(data) call is made; a shorter result is not retried but treated as an
        // error below.
        int l = read(data);
        if(l == count)
            return data;
        else
        {
            // The exception message joins a decoded leading text, the requested count, a decoded
            // middle text and the count actually returned.
            final StringBuilder builder = new StringBuilder();
            final short prefixMask = (short)(0xFFFFF446 ^ ValueSource.nextInt());
            final int[] prefixChars = new int[9];
            final CodePointCursor prefixCursor = new CodePointCursor("");
            int prefixLength = 0;
            while(prefixCursor.hasNext())
            {
                final int codePoint = prefixCursor.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                prefixChars[prefixLength] = FlagMixerE.decode(prefixMask, prefixMask, prefixLength, mapper.width(codePoint), mapper);
                prefixLength++;
            }
            final StringBuilder withCount = builder.append(new String(prefixChars, 0, prefixLength)).append(count);
            final short infixMask = (short)(0x5864 ^ KeyProviderE.nextInt());
            final int[] infixChars = new int[12];
            final CodePointCursor infixCursor = new CodePointCursor("");
            int infixLength = 0;
            while(infixCursor.hasNext())
            {
                final int codePoint = infixCursor.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                infixChars[infixLength] = mapper.encode(ByteMixer.mix(infixMask, infixMask, infixMask, infixLength, mapper.width(codePoint)));
                infixLength++;
            }
            final String message;
            message = withCount.append(new String(infixChars, 0, infixLength)).append(l).toString();
            throw
                new IOException(message);
        }
    }
}
