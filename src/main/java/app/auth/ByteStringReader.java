package app.auth;

import java.nio.charset.StandardCharsets;

/** An ELF string table: NUL-terminated strings found by their offset. */
public final class ByteStringReader {
    private final byte[] data;

    public ByteStringReader(byte[] data) {
        this.data = data;
    }

    /** The string at the offset, or null if the offset is outside the table. */
    public String readCString(int offset) {
        if (offset < 0 || offset >= data.length) {
            return null;
        }
        int end = offset;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, offset, end - offset, StandardCharsets.US_ASCII);
    }
}
