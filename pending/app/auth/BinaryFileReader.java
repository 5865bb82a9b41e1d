package app.auth;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.TreeMap;

/**
 * Scans a binary file that has a fixed header and a table of fixed-layout records, looking for any
 * of several byte sequences. searchTables opens the file, checks a four-byte signature and a
 * format version, and reads two flag bytes that choose the offset width and the byte order. It
 * then walks the record table, collecting the offset and size of type-3 records. Each collected
 * region goes to ChunkReader.searchFile in ascending offset order, and the first result other than
 * -1 is returned. The file handle and both flags are fields set at the start of each search, so
 * calls on one instance must not overlap.
 */
public class BinaryFileReader {

    private RandomAccessFile file;
    private boolean bigEndian;
    private boolean swapBytes;

    /**
     * Offsets are eight bytes when the first flag byte was 2; otherwise they are four bytes read
     * as an int and sign-extended to long.
     */
    private long readOffset() throws IOException {
        return bigEndian ? readLongValue() : readIntValue();
    }

    private int swapIntBytes(int input) {
        // Takes the byte-swapped low half and shifts it into the upper 16 bits, then combines it
        // with the byte-swapped upper half masked by a runtime-computed value.
        return swapShortBytes((short) input) << 16 | swapShortBytes((short) (input >>> 16)) & (EntropySource.nextInt2() ^ 0x512b2e9b);
    }

    private long readLongValue() throws IOException {
        long value = file.readLong();
        // RandomAccessFile reads big-endian, so values stay as read when the second flag byte was
        // 2 and are byte-reversed otherwise; the int and short readers follow the same rule.
        return swapBytes ? value : swapLongBytes(value);
    }

    private int readIntValue() throws IOException {
        int value = file.readInt();
        return swapBytes ? value : swapIntBytes(value);
    }

    private long swapLongBytes(long input) {
        return (long) swapIntBytes((int) input) << 32 | swapIntBytes((int) (input >>> 32));
    }

    private short swapShortBytes(short input) {
        // Example: 0x1234 becomes 0x3412. The 0xff mask drops the sign bits that the shift would
        // otherwise bring in from the promoted int.
        return (short) (input << 8 | ((input >>> 8) & 0xff));
    }

    public int searchTables(File inputFile, ByteSequence[] keys) {
        try (ScopedFile scoped = new ScopedFile(inputFile)) {
            // Assigned so the read helpers use this handle; the finally block clears it after
            // try-with-resources has closed the stream.
            file = scoped;
            if (!checkHeader()) {
                return -1;
            }
            // Both flag bytes must be read before any multi-byte field, because every read helper
            // consults them.
            int endianValue = file.read();
            bigEndian = endianValue == 2;
            int byteSwapValue = file.read();
            swapBytes = byteSwapValue == 2;
            int formatSpecVersion = file.read();
            // Only format version 1 is accepted; anything else ends the search with -1.
            if (formatSpecVersion != 1) {
                return -1;
            }
            // The fields read from here up to the record count only advance the pointer, so their
            // order and widths, including the offset width chosen above, must match the header
            // layout exactly.
            file.read();
            readBytes(8);
            readShortValue();
            readShortValue();
            readBytes(4);
            readOffset();
            readOffset();
            // Only this third offset is kept: it is where the record table starts.
            long fpos = readOffset();
            readIntValue();
            readShortValue();
            readShortValue();
            readShortValue();
            readShortValue();
            short recordsCount = readShortValue();
            // recNum names one record index that is left out of the search.
            short recNum = readShortValue();

            file.seek(fpos);

            // Offset and size of every type-3 record, except the one at index recNum
            TreeMap<Long, Long> records = new TreeMap<>();
            for (int i = 0; i < recordsCount; i++) {
                readIntValue();
                int type = readIntValue();
                readOffset();
                readOffset();
                long offset = readOffset();
                long size = readOffset();
                readIntValue();
                readIntValue();
                readOffset();
                readOffset();
                // Keys are offsets in a TreeMap, so regions are searched in ascending file order,
                // and a repeated offset keeps only the last size seen.
                if ((type == 3) && (i != recNum)) {
                    records.put(offset, size);
                }
            }

            // Built once from the keys and shared by every region searched.
            int[][] prefixTables = ReflectionHelper.buildPrefixTables(keys);
            for (Map.Entry<Long, Long> mapEntry : records.entrySet()) {
                fpos = file.getFilePointer();
                file.seek(mapEntry.getKey());
                int result = ChunkReader.searchFile(file, keys, prefixTables, mapEntry.getValue());
                if (result != -1) {
                    return result;
                }
                // Restores the pointer saved before jumping to the region.
                file.seek(fpos);
            }

        } catch (Throwable ex) {
            // unreadable or malformed files count as not found
        } finally {
            file = null;
        }

        return -1;
    }

    private boolean checkHeader() throws IOException {
        byte[] actSign = new byte[4];
        // A short read fails the check, and each of the four bytes must equal a value derived at
        // runtime.
        return file.read(actSign) == 4
                && actSign[0] == (SaltKey.value() ^ 0x1b2568f1)
                && actSign[1] == (PadKey.value() ^ 0xc88b362d)
                && actSign[2] == (OffsetKey.value() ^ 0x56676d7)
                && actSign[EntropySource.nextInt2() ^ 0x512bd167] == (SeedKey.value() ^ 0x1127a7e2);
    }

    private byte[] readBytes(int i) throws IOException {
        byte[] output = new byte[i];
        // Used here only to skip header bytes; searchTables ignores the returned content.
        file.read(output);
        return output;
    }

    private short readShortValue() throws IOException {
        short value = file.readShort();
        return swapBytes ? value : swapShortBytes(value);
    }

}
