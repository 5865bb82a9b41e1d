package app.auth;

import java.security.Key;

/**
 * A store that holds a key (InstallationIdStore and its subclasses): KeystoreValidator reads and
 * wipes each one. The static seed values are those of the source whose masks the callers use.
 */
public interface KeyProvider {
    Key getKey2();

    void wipe();

    static int getIntValue() {
        return EntropySource.nextInt2();
    }

    static int intValue() {
        return EntropySource.nextInt2();
    }

    static int next() {
        return EntropySource.nextInt2();
    }

    static int nextInt() {
        return EntropySource.nextInt2();
    }

    static int nextInt4() {
        return EntropySource.nextInt2();
    }

    static int seedInt() {
        return EntropySource.nextInt2();
    }

    static int value() {
        return EntropySource.nextInt2();
    }
}
