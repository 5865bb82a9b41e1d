/*
 * Reads one header record from a LittleEndianInputStream2: four int and six long fields, taken in
 * declaration order. The read order is the record layout, so reordering the statements changes
 * which value lands in which field. An IOException from the stream propagates out of the
 * constructor, and no record is created.
 */
package app.auth;

import java.io.IOException;

public class HeaderRecord {
    public final int majorVersion;
    public final int minorVersion;
    public final long createdTime;
    public final long size;
    public final long offset;
    public final long length;
    public final int flags;
    public final int count;
    public final long checksum;
    public final long extraData;

    public HeaderRecord(LittleEndianInputStream2 input) throws IOException {
        this.majorVersion = input.readIntValue();
        this.minorVersion = input.readIntValue();
        this.createdTime = input.readLongValue();
        this.size = input.readLongValue();
        this.offset = input.readLongValue();
        this.length = input.readLongValue();
        this.flags = input.readIntValue();
        this.count = input.readIntValue();
        this.checksum = input.readLongValue();
        this.extraData = input.readLongValue();
    }
}
