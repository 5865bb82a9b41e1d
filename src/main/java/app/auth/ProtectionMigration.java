/*
 * ProtectionStore subclass that exposes two encrypted entries for migration, the protection state
 * under name and the records under key. The constructor passes two strings, decoded at
 * construction, to ProtectionStore along with the store, cipher and encoder. The readers fetch the
 * stored string, decrypt it with the entry's own name as the second argument, and wrap it in an
 * Optional. The writers go through dispatchMigration, which rejects null, encrypts with that same
 * entry name and stores the result; unmatched ids fall through to ProtectionStore.call.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

/**
 * @see ProtectionStore
 */
public class ProtectionMigration extends ProtectionStore {

    public ProtectionMigration(PreferenceStore store, KeyStoreCipher cipher, TextCodec encoder) {
        super(store, cipher, encoder, SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x2550)),
                ReflectionHelper3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff810e), (short) (RandomSource.nextInt() ^ 0xffff8703)));
    }

    /**
     * @return the stored protection state as JSON
     */
    public Optional<String> getProtectionStateAsJsonForMigration() {
        // A missing entry returns empty without calling the cipher; a present one is decrypted
        // with name as its second argument.
        final String state = store.getString(name, null);
        if (state != null) {
            return OptionalWrapper1.wrap(cipher.decryptString(state, name));
        }
        return EmptyOptional2.empty();
    }

    /**
     * @return the stored records as JSON
     */
    public Optional<String> getRecordsAsJsonForMigration() {
        // Same steps as the state reader, but the entry is keyed by key, which is also passed to
        // decryptString.
        final String state = store.getString(key, null);
        if (state != null) {
            return OptionalWrapper2.wrapNullable(cipher.decryptString(state, key));
        }
        return EmptyOptional2.empty();
    }

    /**
     * @param state protection state as JSON
     */
    public void storeProtectionState(String state) {
        // The two store methods differ only in the id, and the id decides which entry receives the
        // value.
        dispatchMigration(72411, state);
    }

    /**
     * @param records records as JSON
     */
    public void storeRecords(String records) {
        dispatchMigration(55036, records);
    }

    // The remainder of the id selects which entry the value is encrypted and stored under
    private Object dispatchMigration(int cycleId, Object... p) {
        int selector = cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34);
        return switch (selector) {
            case 11 -> {
                var value = (String) p[0];
                // The check runs before encryption, so a null value throws and nothing is written.
                Objects.requireNonNull(value);
                store.putString2(name, cipher.encryptString(value, name));
                yield null;
            }
            case 12 -> {
                var value = (String) p[0];
                Objects.requireNonNull(value);
                store.putString2(key, cipher.encryptString(value, key));
                yield null;
            }
            // Unmatched ids go to ProtectionStore.call with the reduced selector rather than the
            // original id.
            default -> super.call(selector, p);
        };
    }

    @Override
    public Object call(int cycleId, Object... p) {
        return dispatchMigration(cycleId, p);
    }
}
