/*
 * Reads one fixed-size key from a byte stream. When isV4 is set it reads 32 bytes into a ShortKey;
 * otherwise it reads 56 bytes into a LongKey.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class SizedKeyReader implements KeyReader {
    public final boolean isV4;

    public SizedKeyReader(boolean isV4) {
        this.isV4 = isV4;
    }

    @Override
    public final Key read(ByteArrayInputStream input) throws IOException {
        int pkSize = isV4 ? 32 : 56;
        byte[] data = new byte[pkSize];
        StreamUtil.readFully(input, data, 0, data.length);
        return isV4 ? new ShortKey(data, 0) : new LongKey(data, 0);
    }
}
