/*
 * Keeps two encrypted sets in a PreferenceStore: HashParams records under the entry key and
 * Session states under the entry name. Each set is serialized by the TextCodec and encrypted by
 * the KeyStoreCipher, with its entry name as the second argument. Every method forwards to
 * dispatch or dispatchInstance with an integer code, and the case that runs is picked by that code
 * modulo a value from EntropySource. Reads decrypt and parse the whole set, and writes rebuild and
 * rewrite the whole set. cachedUsernames holds the sorted record names between reads. All public
 * mutators are synchronized.
 */
package app.auth;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import unnamed.ByteMixer;
import unnamed.CharMixer;
import unnamed.ShiftMixer;

public abstract class ProtectionStore {

    /**
     * Tag that the timing logs pass to AppLogger.verbose; the static initializer sets it once.
     */
    private static String LOG_TAG;

    protected final PreferenceStore store;
    protected final KeyStoreCipher cipher;
    /**
     * Turns whole record or session sets into text and back; readSet takes the element class it
     * must rebuild.
     */
    private final TextCodec serializer;
    /**
     * Preference entry that holds the encrypted record set; the same string is passed to the
     * cipher when that set is encrypted or decrypted.
     */
    public final String key;
    /**
     * Preference entry that holds the encrypted Session set, also passed to the cipher for that
     * set.
     */
    public final String name;

    /**
     * Sorted names of the stored records. It is filled lazily and replaced whenever the record set
     * is rewritten; null means it has not been loaded yet.
     */
    private Set<String> cachedUsernames;

    static {
        LOG_TAG = "";
        // Decodes the log tag when the class is loaded
        short seed = (short) (SaltSource.value() ^ 0x5de4);
        int[] chars = new int[25];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // ShiftMixer produces each character from the seed, passed twice, the output position
            // and the width the code point's CharCodec reports.
            chars[index] = ShiftMixer.mix(seed, seed, index, codec.width(codePoint), codec);
            index++;
        }
        LOG_TAG = new String(chars, 0, index);
    }

    public ProtectionStore(PreferenceStore store, KeyStoreCipher cipher, TextCodec serializer, String key, String name) {
        this.store = store;
        this.cipher = cipher;
        this.serializer = serializer;
        this.key = key;
        this.name = name;
    }

    /**
     * Synchronized, so the nested synchronized blocks in dispatchInstance re-enter a monitor this
     * thread already holds; Java monitors are reentrant, so this does not block.
     */
    public synchronized void storeRecord(HashParams record) {
        dispatchInstance(202727, record);
    }

    /**
     * Not synchronized; the caller gets whatever HashParams the dispatched case returns, or null.
     */
    public HashParams getRecord(String name) {
        return (HashParams) dispatchInstance(95573, name);
    }

    public synchronized void removeRecord(String name) {
        dispatchInstance(40545, name);
    }

    private Set<HashParams> getRecords() {
        return (Set) dispatchInstance(191161);
    }

    public synchronized Set<String> getUsernames(){
        return (Set) dispatchInstance(170867);
    }

    public synchronized void clearProtectionState(String token){
        dispatchInstance(133218, token);
    }

    public synchronized void storeState(Session state){
        dispatchInstance(251958, state);
    }

    public Optional<Session> retrieveProtectionState(String token){
        // Walks whatever getStates returns and gives the first session whose token equals the
        // argument. No lock is held during the scan.
        for(Session state: getStates()) if(state.getToken().equals(token)) return OptionalOf3.of(state);
        return OptionalFactory4.empty();
    }

    public synchronized void clearUnknownUsername(String username){
        dispatchInstance(150600, username);
    }

    private void updateUnknownUsernameOfProtectionState(String username){
        dispatchInstance(165098, username);
    }

    private void deleteRecord(String username){
        dispatchInstance(115867, username);
    }

    private void replaceRecord(String name, HashParams record){
        dispatchInstance(286727, name, record);
    }

    private Set<Session> getStates(){
        return (Set) dispatchInstance(199848);
    }

    private void clearRecord(String name){
        dispatchInstance(18, name);
    }

    private void replaceAndStoreProtectionState(String token, Session state) {
        dispatchInstance(191158, token, state);
    }

    private static Set<String> namesOf(Set<HashParams> records) {
        return (Set) dispatch(217228, records);
    }

    public static boolean matchesRecordName(String name, HashParams record) {
        return (Boolean) dispatch(150605, name, record);
    }

    private static boolean compareRecordName(String name, HashParams record) {
        return (Boolean) dispatch(55044, name, record);
    }

    public static boolean matchesStateToken(String token, Session state) {
        return (Boolean) dispatch(214319, token, state);
    }

    private static boolean compareStateToken(String token, Session state) {
        return (Boolean) dispatch(263555, token, state);
    }

    public static boolean tokenMatches(String token, Session state) {
        return (Boolean) dispatch(95582, token, state);
    }

    private static boolean compareToken(String token, Session state) {
        return (Boolean) dispatch(162197, token, state);
    }

    /**
     * Lets outside callers run any instance case directly by code.
     */
    public Object call(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // Routes an operation code to the matching static operation
    public static Object dispatch(int code, Object... args) {
        // The remainder of code modulo a value derived from EntropySource.nextInt2() picks the
        // case, not code itself; a remainder with no case returns null.
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Cases 13 to 15 only forward to the private comparers, which re-enter dispatch with
            // their own codes.
            case 13:
                return compareRecordName((String) args[0], (HashParams) args[1]);
            case 14:
                return compareToken((String) args[0], (Session) args[1]);
            case 15:
                return compareStateToken((String) args[0], (Session) args[1]);
            // Calls equals on the session's token, so a null argument gives false rather than
            // throwing.
            case 19: {
                String token = (String) args[0];
                return ((Session) args[1]).getToken().equals(token);
            }
            // Exact, case-sensitive match of the record's name against the argument.
            case 20: {
                String recordName = (String) args[0];
                return ((HashParams) args[1]).name().equals(recordName);
            }
            case 21: {
                String token = (String) args[0];
                return ((Session) args[1]).getToken().equals(token);
            }
            // Collects the record names into a TreeSet, so the result is sorted and duplicates
            // collapse: names b, a, b give [a, b].
            case 28: {
                Set records = (Set) args[0];
                Set<String> names = new TreeSet<>();
                for (HashParams record : (Set<HashParams>) records) {
                    names.add(record.name());
                }
                return names;
            }
            default:
                return null;
        }
    }

    // Routes an operation code to the matching instance operation
    private Object dispatchInstance(int code, Object... args) {
        // Each case casts args by position, so a wrong argument count or type shows up here as an
        // exception.
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Clears the named record and then the protection state keyed by the same string, in
            // one monitor hold, so no other synchronized call can run between the two.
            case 1: {
                String recordName = (String) args[0];
                synchronized (this) {
                    clearRecord(recordName);
                    clearProtectionState(recordName);
                }
                return null;
            }
            // Filters a copy of the sessions, which leaves the set from getStates unchanged so the
            // two can be compared afterwards.
            case 2: {
                String token = (String) args[0];
                synchronized (this) {
                    final Set<Session> states = getStates();
                    final Set<Session> stripped = new LinkedHashSet<>(states);
                    SetRemoveUtil.removeIf(stripped, new TokenPredicate(token));

                    // If the TokenPredicate removes both of two sessions, the entry is deleted
                    // instead of being written as an empty set. If it removes one, the remaining
                    // session is re-encrypted and written. If it removes none, the store is not
                    // touched.
                    if(stripped.isEmpty()) store.remove2(name);
                    else if(!states.equals(stripped)) try{
                        if (false) {
                            throw (SyncException) null;
                        }
                        store.putString2(name, cipher.encryptString(serializer.serialize(stripped), name));
                    } catch (SyncException e) {
                        throw new IllegalStateException(ProbeUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0xa4a)), e);
                    }
                }
                return null;
            }
            // Builds the username cache on first use; later calls return it until a record rewrite
            // replaces it.
            case 3: {
                Set<String> usernames;
                synchronized (this) {
                    usernames = cachedUsernames;
                    if (usernames == null) {
                        usernames = namesOf(getRecords());
                        cachedUsernames = usernames;
                    }
                }
                return usernames;
            }
            case 5: {
                String recordName = (String) args[0];
                // Linear search; the first record whose name equals the argument wins.
                for (HashParams record : getRecords()) {
                    if (record.name().equals(recordName)) return record;
                }
                // When no record matches, Requirements.require gets a message built from constants
                // together with the missing name, and null follows if that call returns.
                Requirements.require(MissingRecordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7709)), recordName);
                return null;
            }
            // Stores a session under the token read from the session itself, replacing any entry
            // for that token.
            case 6: {
                Session state = (Session) args[0];
                synchronized (this) {
                    replaceAndStoreProtectionState(state.getToken(), state);
                }
                return null;
            }
            // Replaces or adds the record by its name, then passes that name to
            // clearProtectionState as a token, all in one monitor hold.
            case 7: {
                HashParams record = (HashParams) args[0];
                synchronized (this) {
                    final String recordName = record.name();
                    replaceRecord(recordName, record);
                    clearProtectionState(recordName);
                }
                return null;
            }
            // Deletes the user's record first and then calls
            // updateUnknownUsernameOfProtectionState with the same username.
            case 8: {
                String username = (String) args[0];
                synchronized (this) {
                    try{
                        if (false) {
                            throw (SyncException) null;
                        }
                        deleteRecord(username);
                        updateUnknownUsernameOfProtectionState(username);
                    }catch (SyncException exception){
                        // A SyncException from either step is rethrown unchecked, with the
                        // original kept as its cause.
                        throw new IllegalStateException(exception);
                    }
                }
                return null;
            }
            // Drops every record the StringPredicate matches for this name, working on an
            // insertion-ordered copy so the other records keep their order.
            case 18: {
                String recordName = (String) args[0];
                final Set<HashParams> records = getRecords();
                final Set<HashParams> remaining = new LinkedHashSet<>(records);
                SetUtils.removeMatching(remaining, new StringPredicate(recordName));
                // The cache is refreshed before the write, so it already reflects the new set even
                // if the write below throws.
                cachedUsernames = namesOf(remaining);

                // An empty result removes the entry under key rather than storing an encrypted
                // empty set.
                if(remaining.isEmpty()){
                    store.remove2(key);
                    return null;
                }

                try {
                    if (false) {
                        throw (SyncException) null;
                    }
                    store.putString2(key, cipher.encryptString(serializer.serialize(remaining), key));
                    return null;
                } catch (SyncException exception){
                    // A failed encryption or store write becomes an IllegalStateException, with a
                    // message ByteMixer assembles from constants and the original cause attached.
                    short seed = (short) (SeedGenerator.getIntValue() ^ 0x7ad9);
                    int[] chars = new int[27];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.encode(ByteMixer.mix(seed, seed, seed, index, codec.width(codePoint)));
                        index++;
                    }
                    throw new IllegalStateException(new String(chars, 0, index), exception);
                }
            }
            // Replaces sessions for a token. The copy is a HashSet, so the sessions the
            // TokenStringPredicate matches are removed, the new one is added, and the stored order
            // is not kept.
            case 22: {
                String token = (String) args[0];
                Session state = (Session) args[1];
                long start = System.currentTimeMillis();
                final Set<Session> states = getStates();
                final Set<Session> updated = new HashSet<>(states);
                SetFilter.removeMatching(updated, new TokenStringPredicate(token));
                updated.add(state);
                store.putString2(name, cipher.encryptString(serializer.serialize(updated), name));
                // Logs the write time in milliseconds between two fixed text pieces.
                AppLogger.verbose(LOG_TAG, StateStoreLogDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x6466), (short) (SeedGenerator.getIntValue() ^ 0x3915))
                        + (System.currentTimeMillis() - start)
                        + StateStoreLogTailDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffa291)));
                return null;
            }
            // Rebuilds the records in order and puts the new record where a same-named one stood.
            // For stored a, b, c, a new b gives a, b', c, and a new d gives a, b, c, d.
            case 23: {
                String recordName = (String) args[0];
                HashParams record = (HashParams) args[1];
                long start = System.currentTimeMillis();
                final Set<HashParams> records = new LinkedHashSet<>();
                boolean replaced = false;
                for (HashParams existing : getRecords()) {
                    if (existing.name().equals(recordName)) {
                        records.add(record);
                        replaced = true;
                    } else {
                        records.add(existing);
                    }
                }
                if (!replaced) {
                    records.add(record);
                }
                // The cache is refreshed, then the set is serialized, encrypted with key and
                // written, in that order; the cache stays updated even if a later step throws.
                cachedUsernames = namesOf(records);
                String serialized = serializer.serialize(records);
                String encrypted = cipher.encryptString(serialized, key);
                store.putString2(key, encrypted);
                AppLogger.verbose(LOG_TAG, RecordStoreLogDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x143e))
                        + (System.currentTimeMillis() - start)
                        + RecordStoreLogTailDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffa442)));
                return null;
            }
            // Loads the sessions. A missing entry yields the immutable Collections.emptySet();
            // otherwise the text is decrypted with name and parsed into Session objects.
            case 24: {
                long start = System.currentTimeMillis();
                final String arrString = store.getString(name, null);
                final Set<Session> result;

                if(arrString == null) result = Collections.emptySet();
                else try{
                    if (false) {
                        throw (SyncException) null;
                    }
                    String decrypted = cipher.decryptString(arrString, name);
                    result = serializer.readSet(decrypted, Session.class);
                } catch (SyncException exception){
                    // Decryption and parse failures go to ErrorThrower.failWith with a fixed
                    // message and the cause; null is returned only if failWith returns normally.
                    ErrorThrower.failWith(StateCipherErrorDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x512), (short) (SeedGenerator.getIntValue() ^ 0x4d3d)), exception);
                    return null;
                } catch (IOException exception){
                    ErrorThrower.failWith(StateReadErrorDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x7122), (short) (RandomGenerator.seedInt() ^ 0x7b0f)), exception);
                    return null;
                }

                // The verbose log line is made of a prefix, the session count, a middle text built
                // inline, the elapsed milliseconds and a tail.
                StringBuilder builder = new StringBuilder()
                        .append(StateReadLogDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffc412), (short) (RandomSource.nextInt() ^ 0xffffa5c1)))
                        .append(result.size());
                short offset = (short) (RandomSource.nextInt() ^ 0xffffce75);
                short step = (short) (RandomSource.nextInt() ^ 0xffff948b);
                int[] chars = new int[20];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = KeyTable.values;
                    // Java binds + tighter than ^, so this computes the table entry XOR (index
                    // times step plus twice offset), then adds the width. The table index wraps,
                    // so index 5 with a four-entry table uses entry 1.
                    chars[index] = codec.encode((table[index % table.length] ^ index * step + (offset + offset)) + decoded);
                    index++;
                }
                AppLogger.verbose(LOG_TAG, builder.append(new String(chars, 0, index))
                        .append(System.currentTimeMillis() - start)
                        .append(StateReadLogTailDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff9080))).toString());
                return result;
            }
            // Same load path as the session read, but for HashParams under key; the message for a
            // decryption failure is built inline with CharMixer.
            case 25: {
                long start = System.currentTimeMillis();
                final String arrString = store.getString(key, null);
                final Set<HashParams> result;

                if (arrString == null) result = Collections.emptySet();
                else
                    try {
                        if (false) {
                            throw (SyncException) null;
                        }
                        String decrypted = cipher.decryptString(arrString, key);
                        result = serializer.readSet(decrypted, HashParams.class);
                    } catch (SyncException exception) {
                        short offset = (short) (SeedSource.nextInt3() ^ 0x639d);
                        short mask = (short) (SeedSource.nextInt3() ^ 0x1fd2);
                        int[] chars = new int[83];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[index] = CharMixer.mix(offset, index, codec.width(codePoint), mask, codec);
                            index++;
                        }
                        ErrorThrower.failWith(new String(chars, 0, index), exception);
                        return null;
                    } catch (IOException exception) {
                        ErrorThrower.failWith(RecordReadErrorDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x72ce)), exception);
                        return null;
                    }

                AppLogger.verbose(LOG_TAG, RecordReadLogDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff99a2)) + result.size()
                        + RecordReadLogMiddleDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffaaba), (short) (RandomSource.nextInt() ^ 0xffffdcb0))
                        + (System.currentTimeMillis() - start)
                        + RecordReadLogTailDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x3c6f)));
                return result;
            }
            // Looks up the session whose token is a fixed value built from constants. If one
            // exists, a copy whose state carries the username as its name replaces it under that
            // token; if none exists, nothing changes.
            case 26: {
                String username = (String) args[0];
                String token = StateTokenDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x3bee), (short) (RandomGenerator.seedInt() ^ 0x5d62));
                final Session state = (Session) OptionalFallback.orDefault(retrieveProtectionState(token), null);

                if(state != null) {
                    replaceAndStoreProtectionState(token, state.getState().withName(username).getSession());
                }
                return null;
            }
            // Takes the record whose name is built from constants, rebuilds it with its scope set
            // to the username, and writes it back under that same name.
            case 27: {
                String username = (String) args[0];
                String recordName = RecordNameDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xfffffeae));
                replaceRecord(recordName, getRecord(recordName).toBuilder().setScope(username).build());
                return null;
            }
            // Codes with no case do nothing and return null.
            default:
                return null;
        }
    }

}
