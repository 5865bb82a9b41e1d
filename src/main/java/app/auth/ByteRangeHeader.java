/*
 * Reads a start and an end offset as unsigned ints through LittleEndianInputStream, then derives
 * how many blocks of the given size lie between them.
 */
package app.auth;

import java.io.IOException;

public class ByteRangeHeader {
    public static final int FOOTER_SIZE = 16;
    public static final int HEADER_SIZE = 8;
    public final int blockCount;
    public final int blockSize;
    public final long endOffset;
    public final long startOffset;

    public ByteRangeHeader(byte[] bArr, int i, boolean z, boolean z2) throws IOException {
        LittleEndianInputStream littleEndianInputStream = new LittleEndianInputStream(bArr, z, z2);
        this.blockSize = i;
        this.startOffset = littleEndianInputStream.readUnsignedInt();
        long unsignedInt = littleEndianInputStream.readUnsignedInt();
        this.endOffset = unsignedInt;
        // Integer division drops a partial block: start 0, end 100, size 16 gives 6. An end below
        // the start gives a negative count.
        this.blockCount = (int) ((unsignedInt - this.startOffset) / i);
    }
}
