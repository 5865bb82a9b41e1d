/*
 * Keeps one installation ID per subclass in a NamedContext store, creating a random UUID the first
 * time one is asked for. It can also move every other stored ID under the same prefix out through
 * storeId. Both jobs run through compute, which picks a case from the reduced index.
 */
package app.auth;

import java.util.HashSet;
import java.util.UUID;

public abstract class InstallationIdStore implements KeyProvider {

    private final NamedContext prefs;

    public InstallationIdStore(NamedContext prefs) {
        this.prefs = prefs;
    }

    // Selects the member to run from the encoded index
    private Object compute(int methodIdx, Object... args) {
        int selector = methodIdx % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 13) {
            // Case 2844 hands each stored ID with this prefix, other than the current one, to
            // storeId. It deletes the key only after storeId returns.
            if (selector == 2844) {
                String current = getInstallationId();
                String prefix = getPrefix();
                // The keys are copied first, so removing entries during the loop does not change
                // the collection being walked.
                for (String key : new HashSet<>(prefs.getAllKeys())) {
                    if (key.startsWith(prefix)) {
                        String oldInstallationId = prefs.getString(key, "");
                        // The current ID's own key also matches the prefix. This check keeps it
                        // from being handed off and deleted.
                        if (!current.equals(oldInstallationId)) {
                            try {
                                storeId(oldInstallationId);
                                prefs.remove2(key);
                            } catch (SyncException ex) {
                                // The key stays stored, so it is retried on the next call.
                            }
                        }
                    }
                }
            }
            // Reached for case 2844 and for any index with no case of its own.
            return null;
        }
        // String.valueOf(getClass()) yields "class " plus the class name, so each subclass gets
        // its own key under the shared prefix.
        String key = getPrefix() + String.valueOf(getClass());
        String installation_id = this.prefs.getString(key, "");
        // An empty string stands for "not stored yet". A new UUID is saved so that later calls
        // return the same ID.
        if (installation_id.isEmpty()) {
            installation_id = UUID.randomUUID().toString();
            this.prefs.putString2(key, installation_id);
        }
        return installation_id;
    }

    @Override
    public void wipe() {
        this.compute(243212);
    }

    public final String getInstallationId() {
        return (String) this.compute(254861);
    }

    public Object invoke(int ordinal, Object ... options) {
        return this.compute(ordinal, options);
    }

    public abstract String getPrefix();

    public abstract void storeId(String value) throws SyncException;
}
