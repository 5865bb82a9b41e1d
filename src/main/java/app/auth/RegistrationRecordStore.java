package app.auth;

/**
 * The registration records as the UAF processors see them: the {@link RecordStore}, with the
 * processors' names for removing records.
 */
public class RegistrationRecordStore extends RecordStore {
    public RegistrationRecordStore(KeyStoreCipher cipher, Argon2Hasher keyProvider,
                                   ContextHolder preferences, TextCodec serializer) {
        super(cipher, keyProvider, preferences, serializer);
    }

    public void removeRegistrationRecord(String callerId, int version, String name) {
        removeRecord(callerId, version, name);
    }

    public void removeAll() {
        clear();
    }
}
