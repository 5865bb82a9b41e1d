/*
 * Stateless CallbackFactory whose equals accepts any CallbackFactory, with a constant hash to
 * match; toString returns decoded text.
 */
package app.auth;

final class UnauthenticatedResult extends CallbackFactory {
    public UnauthenticatedResult() {
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        else if(obj instanceof CallbackFactory) {
            // Any CallbackFactory counts as equal here, not just this class.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return ReflectiveInvoker15.decodeText("", (short)(SeedMixer.hashSeed() ^ 0x3049));
    }
}
