/*
 * Immutable header built from a builder subclass that fixes type; toBytes lays the fields out in
 * big-endian order in 32 bytes.
 */
package unnamed;

import org.bouncycastle.util.Pack;

/**
 * Header whose fields are encoded into a fixed 32-byte array by {@link BinaryHeader#toBytes()}.
 */
public abstract class BinaryHeader {

    public final int version;

    public final long timestamp;

    public final int type;

    public final int length;

    public BinaryHeader(BinaryHeaderBuilder<?> builder) {
        this.version = builder.version;
        this.timestamp = builder.timestamp;
        this.type = builder.type;
        this.length = builder.length;
    }

    public byte[] toBytes() {
        // Layout: version at 0-3, timestamp at 4-11, type at 12-15 and length at 28-31; bytes
        // 16-27 stay zero here and are left for subclasses.
        var buffer = new byte[8 * 4];
        Pack.intToBigEndian(this.version, buffer, 0);
        Pack.longToBigEndian(this.timestamp, buffer, 4);
        Pack.intToBigEndian(this.type, buffer, 12);
        Pack.intToBigEndian(this.length, buffer, 28);
        return buffer;
    }

    public static abstract class BinaryHeaderBuilder<T extends BinaryHeaderBuilder<T>> {

        /**
         * Builder fields left unset encode as zero.
         */
        public int version = 0;

        public long timestamp = 0;

        public final int type;

        public int length = 0;

        public BinaryHeaderBuilder(int type) {
            this.type = type;
        }

    }

}
