/*
 * Reads one record from a little-endian stream: an int version, then an unsigned timestamp, placed
 * differently in the wide and narrow layouts.
 */
package app.auth;

import java.io.IOException;

public class StreamRecord {
    public final int version;
    public final long timestamp;

    public StreamRecord(final LittleEndianInputStream stream) throws IOException {
        this.version = stream.readInt();
        // Unused fields are read and discarded, so in both layouts the stream ends just past the
        // record.
        if (stream.isWide()) {
            stream.readByte();
            stream.readByte();
            stream.readShort();
            this.timestamp = stream.readUnsignedInt();
            stream.readLong();
        }
        else {
            this.timestamp = stream.readUnsignedInt();
            stream.readInt();
            stream.readByte();
            stream.readByte();
            stream.readShort();
        }
    }
}
