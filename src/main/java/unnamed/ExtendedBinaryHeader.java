/*
 * Header of type 2 that adds sampleRate and channelCount to the base fields, writing them into the
 * slots the base encoding leaves free.
 */
package unnamed;

import org.bouncycastle.util.Pack;

public final class ExtendedBinaryHeader extends BinaryHeader {

    public final int sampleRate;

    public final int channelCount;

    public ExtendedBinaryHeader(ExtendedBinaryHeaderBuilder builder) {
        super(builder);
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
    }

    @Override
    public final byte[] toBytes() {
        var baseBytes = super.toBytes();
        // Bytes 16-19 are written as zero, sampleRate fills 20-23 and channelCount fills 24-27, so
        // the array stays 32 bytes with length still at 28-31.
        Pack.intToBigEndian(0, baseBytes, 16);
        Pack.intToBigEndian(this.sampleRate, baseBytes, 20);
        Pack.intToBigEndian(this.channelCount, baseBytes, 24);

        return baseBytes;
    }

    public static final class ExtendedBinaryHeaderBuilder extends BinaryHeaderBuilder<ExtendedBinaryHeaderBuilder> {

        public int sampleRate = 0;

        public int channelCount = 0;

        public ExtendedBinaryHeaderBuilder() {
            super(2);
        }

    }

}
