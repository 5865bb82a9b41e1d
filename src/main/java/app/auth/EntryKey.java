package app.auth;

import java.util.Arrays;

// Key of IntegrityChecker8's table of registered entry checksums (equal when the bytes are equal).
public class EntryKey {
    public final byte[] bytes;

    public EntryKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && Arrays.equals(bytes, ((EntryKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
