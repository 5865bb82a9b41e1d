/*
 * Moves stored authentication data between a preference store, a key cipher provider and a
 * prerelease store manager. The pre-37 step reads records and protection state as JSON from the
 * prerelease manager, renames one key in every JSON object through replaceValue, and writes the
 * result back through a callback only when the text changed. migrateFromFile can first copy a
 * stored record and session from the preference store into the prerelease manager; it then always
 * removes two preference entries and deletes two cipher keys of the same names. Keys, log text and
 * error messages are assembled at run time from code points by helper routines rather than written
 * as literals.
 */
package app.auth;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import okio.ByteString;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.FlagMixerE;

/**
 * Each migrate method is an entry point for the caller; none depends on another having run first,
 * and the two no-op steps leave every store untouched.
 */
public class LegacyStoreMigrator implements CredentialMigrator {

    /**
     * Used as the log tag by both write-back callbacks; it is set once in the static block.
     */
    private static String tag = "";
    private static final String keyRecords;
    private static final String keyProtection;
    /**
     * Package-private, so other classes in app.auth can read keyPrefix and keySuffix once the
     * class has loaded.
     */
    static final String keyPrefix;
    static final String keySuffix;
    private static final String keyEmpty;
    private static final String keyNull;

    /**
     * Source of the pre-37 JSON and target of every write, for records, protection state, session
     * and hash record alike.
     */
    private final ProtectionMigration PRERELEASE_STORE_MANAGER;
    /**
     * Assigned from a ServerSettings argument, so that type must be usable as a PreferenceStore;
     * read with contains and getString and cleared with remove2.
     */
    private final PreferenceStore MODERN_STORE;
    /**
     * Turns stored bytes into objects through transform and deletes keys by the same names used in
     * the preference store.
     */
    private final KeyCipherProvider INTERNAL_CRYPTO_MANAGER;
    private final TextCodec MODERN_JSON_ENCODER;

    //region static constructor
    static {
        // Every value in this block is built the same way: a short seed from a provider XOR a
        // constant, a fixed-size int array, a cursor over source text, and each code point
        // reshaped by its CodePointType using the seed and its index. The array size caps the
        // number of code points; one more would throw ArrayIndexOutOfBoundsException.
        short tagSeed = (short) (KeyProviderC.nextInt() ^ 0xffffe8f0);
        int[] tagChars = new int[29];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            tagChars[tagLength] = type.encode(
                                    CharDecoderF.a(tagSeed, tagSeed, tagSeed, tagLength, type.width(codePoint)));
            tagLength++;
        }
        // The ints are read as code points, and only the filled prefix of the array becomes the
        // String; an invalid code point would make the constructor throw IllegalArgumentException.
        tag = new String(tagChars, 0, tagLength);

        short recordsSeed = (short) (ConstantProvider.nextInt2() ^ 0xffffb171);
        int[] recordsChars = new int[8];
        CharCursor recordsCursor = new CharCursor("");
        int recordsLength = 0;
        while (recordsCursor.hasNext()) {
            int codePoint = recordsCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            recordsChars[recordsLength] = CharDecoderD.a(recordsSeed, recordsLength, type.width(codePoint),
                                    type);
            recordsLength++;
        }
        keyRecords = new String(recordsChars, 0, recordsLength);

        short protectionSeed = (short) (ConstantProvider.nextInt2() ^ 0xffffb0d8);
        short protectionKey = (short) (ConstantProvider.nextInt2() ^ 0xfffff350);
        int[] protectionChars = new int[17];
        CharCursor protectionCursor = new CharCursor("");
        int protectionLength = 0;
        while (protectionCursor.hasNext()) {
            int codePoint = protectionCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            protectionChars[protectionLength] = CharDecoder.b(protectionSeed, protectionLength,
                                    type.width(codePoint), protectionKey, type);
            protectionLength++;
        }
        keyProtection = new String(protectionChars, 0, protectionLength);

        short prefixSeed = (short) (KeyProviderC.nextInt() ^ 0xffffe5ae);
        short prefixKey = (short) (KeyProviderC.nextInt() ^ 0xffff9a14);
        int[] prefixChars = new int[16];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            prefixChars[prefixLength] = CharDecoderA.a(prefixSeed, prefixLength,
                                    type.width(codePoint), prefixKey, type);
            prefixLength++;
        }
        keyPrefix = new String(prefixChars, 0, prefixLength);

        short suffixSeed = (short) (KeyProviderE.nextInt3() ^ 0x5615);
        short suffixKey = (short) (KeyProviderE.nextInt3() ^ 0x437c);
        int[] suffixChars = new int[10];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            suffixChars[suffixLength] = CharDecoder.a(suffixSeed, suffixLength,
                                    type.width(codePoint), suffixKey, type);
            suffixLength++;
        }
        keySuffix = new String(suffixChars, 0, suffixLength);

        // This value comes from a single helper call taking two seeds instead of a per-character
        // loop.
        keyEmpty = StringUtilF.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffc161),
                (short) (ConstantsC.nextInt() ^ 0xffff9798));

        short nullSeed = (short) (KeyProvider5.getIntValue() ^ 0xffffbff5);
        int[] nullChars = new int[17];
        CharCursor nullCursor = new CharCursor("");
        int nullLength = 0;
        while (nullCursor.hasNext()) {
            int codePoint = nullCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // This variant needs no helper: each code point's width minus the seed XOR the index,
            // so index 0 subtracts the seed itself.
            nullChars[nullLength] = type.encode(
                                    type.width(codePoint) - (nullSeed ^ nullLength));
            nullLength++;
        }
        keyNull = new String(nullChars, 0, nullLength);
    }
    //endregion

    public LegacyStoreMigrator(ProtectionMigration preStore, ServerSettings settingsStore, KeyCipherProvider cryptoManager,
                               TextCodec jsonEncoder) {
        // References are stored as given, with no null checks; a null argument fails only when a
        // migration uses it.
        PRERELEASE_STORE_MANAGER = preStore;
        MODERN_STORE = settingsStore;
        INTERNAL_CRYPTO_MANAGER = cryptoManager;
        MODERN_JSON_ENCODER = jsonEncoder;
    }

    /**
     * The result is the bytes read as UTF-8 text through okio, the same as bytesToString; no
     * Base64 step takes place here.
     */
    public static String toBase64(byte[] bytes) {
        return encodeBytes(bytes);
    }

    /**
     * Malformed UTF-8 sequences become replacement characters instead of raising an error.
     */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static HashParams mergeRecord(HashParams record, byte[] bytes) {
        return mergeFrom(record, bytes);
    }

    /**
     * Returns a new HashParams built from the record's builder, with the access token set to the
     * standard Base64 form of the bytes.
     */
    private static HashParams mergeFrom(HashParams record, byte[] bytes) {
        HashParamsBuilder builder = record.toBuilder();
        return builder.setAccessToken(ByteString.of(bytes).base64()).build();
    }

    private static String encodeBytes(byte[] data) {
        return ByteString.of(data).utf8();
    }

    @Override
    public void migrateIfNeededFromPre34() {
        // Nothing to migrate.
    }

    @Override
    public void migrateIfNeededFromPre37() throws AuthException2 {
        // A read failure is reported and ends the whole method, so protection state is not tried
        // either.
        Optional<String> oRecords;
        try {
            oRecords = PRERELEASE_STORE_MANAGER.getRecordsAsJsonForMigration();
        } catch (SyncException e) {
            String msg = NameDecoder3.decodeName("",
                    (short) (KeyProvider5.getIntValue() ^ 0xffffeaf1), (short) (KeyProvider5.getIntValue() ^ 0xffff9c33));
            ErrorReporter.report(msg, e);
            return;
        }
        // An empty Optional skips only the records; the method goes on to protection state.
        if (oRecords.isPresent()) {
            String jsonRecords = oRecords.get();
            ThrowingFunction<String, Void, SyncException> callback;
            // The callback runs only when the renamed JSON differs from what was read.
            callback = this::onRecordsUpdated;
            short keySeed = (short) (KeyProviderE.nextInt3() ^ 0x2df7);
            short keyStep = (short) (KeyProviderE.nextInt3() ^ 0x4edc);
            int[] keyChars = new int[8];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                int keyIndex = keyLength % KeyTable.table.length;
                // Since + binds tighter than ^, this is (keyLength * keyStep + 2 * keySeed) XOR
                // the table entry; at index 2 that is (2 * keyStep + 2 * keySeed) ^ table[2], and
                // the index wraps with the table length.
                int delta = keyLength * keyStep + (keySeed + keySeed) ^ KeyTable.table[keyIndex];
                keyChars[keyLength] = type.encode(delta + width);
                keyLength++;
            }
            String key = new String(keyChars, 0, keyLength);
            short valueSeed = (short) (KeyProviderC.nextInt() ^ 0xfffff9b0);
            int[] valueChars = new int[11];
            CharCursor valueCursor = new CharCursor("");
            int valueLength = 0;
            while (valueCursor.hasNext()) {
                int codePoint = valueCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                valueChars[valueLength] = type.encode(
                                type.width(codePoint) - (valueSeed ^ valueLength));
                valueLength++;
            }
            String value = new String(valueChars, 0, valueLength);
            // Here key becomes migrateRecord's oldKey and value its newKey, so each record's field
            // under key is moved to value.
            migrateRecord(jsonRecords, key, value, callback);
        }

        Optional<String> oProtectionState;
        try {
            // If this read fails, the error is reported and the method returns, but records
            // written above stay written.
            oProtectionState = PRERELEASE_STORE_MANAGER.getProtectionStateAsJsonForMigration();
        } catch (SyncException e) {
            short msgSeed = (short) (RandomGenerator.seedInt() ^ 0x45ae);
            int[] msgChars = new int[56];
            CharCursor msgCursor = new CharCursor("");
            int msgLength = 0;
            while (msgCursor.hasNext()) {
                int codePoint = msgCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                msgChars[msgLength] = type.encode(
                                (msgSeed ^ msgLength) + type.width(codePoint));
                msgLength++;
            }
            String msg = new String(msgChars, 0, msgLength);
            ErrorReporter.report(msg, e);
            return;
        }
        if (oProtectionState.isPresent()) {
            String jsonProtectionState = oProtectionState.get();
            ThrowingFunction<String, Void, SyncException> callback;
            callback = this::onProtectionStateUpdated;
            short seedField = (short) (ConstantProvider.nextInt2() ^ 0xffffce6a);
            int[] extended = new int[17];
            CharCursor scan = new CharCursor("");
            int target = 0;
            while (scan.hasNext()) {
                int cp = scan.nextChar();
                CodePointType ct = CodePointType.of(cp);
                // The seed is passed twice, once as each of the helper's first two arguments, with
                // the index and width after them.
                extended[target] = CharDecoder.a(seedField, seedField, target, ct.width(cp), ct);
                target++;
            }
            String protectionStateKey = new String(extended, 0, target);
            String protectionValue = MethodNameDecoderB.decodeMethodName("", (short) (ConstantProvider.nextInt2() ^ 0xffff9f8e),
                    (short) (ConstantProvider.nextInt2() ^ 0xffffa2cf));
            migrateRecord(jsonProtectionState, protectionStateKey, protectionValue, callback);
        }
    }

    /**
     * Write-back for protection state; returns null only to fit the Void-typed ThrowingFunction,
     * and a SyncException from the store reaches migrateRecord, which reports it.
     */
    private Void onProtectionStateUpdated(String rawJson) throws SyncException {
        Object[] noParams = new Object[0];
        LogWriter.verbose(tag, NameDecoder3.decodeName("",
                (short) (SeedGenerator.getIntValue() ^ 0xb15), (short) (SeedGenerator.getIntValue() ^ 0x4ea8)), noParams);
        PRERELEASE_STORE_MANAGER.storeProtectionState(rawJson);
        return null;
    }

    /**
     * Despite the parameter name, this receives the whole rewritten records JSON array and hands
     * it to storeRecords.
     */
    private Void onRecordsUpdated(String token) throws SyncException {
        Object[] noParams = new Object[0];
        LogWriter.verbose(tag, LogTextDecoder.decode("",
                (short) (KeyProviderE.nextInt3() ^ 0x245b)), noParams);
        PRERELEASE_STORE_MANAGER.storeRecords(token);
        return null;
    }

    @Override
    public void migrateIfNeededFromPre42() {
        // Nothing to migrate.
    }

    /**
     * A null filename skips only the data copy; the preference entries and cipher keys below are
     * removed in every case.
     */
    @Override
    public void migrateFromFile(String filename) {
        if (filename != null) {
            migrateLegacyData(filename);
        }
        short firstSeed = (short) (SeedGenerator.getIntValue() ^ 0x2caa);
        short firstKey = (short) (SeedGenerator.getIntValue() ^ 0x56e8);
        int[] firstChars = new int[10];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            firstChars[firstLength] = CharDecoder.b(firstSeed, firstLength, type.width(codePoint), firstKey, type);
            firstLength++;
        }
        String firstPrefsKey = new String(firstChars, 0, firstLength);
        // Each preference entry goes before any cipher key is deleted, so a failure below still
        // leaves both entries removed.
        MODERN_STORE.remove2(firstPrefsKey);
        short secondSeed = (short) (RandomGenerator.seedInt() ^ 0x4e09);
        short secondKey = (short) (RandomGenerator.seedInt() ^ 0x7c45);
        int[] secondChars = new int[16];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            secondChars[secondLength] = CharDecoderA.a(secondSeed, secondLength, type.width(codePoint), secondKey, type);
            secondLength++;
        }
        String secondPrefsKey = new String(secondChars, 0, secondLength);
        MODERN_STORE.remove2(secondPrefsKey);
        try {
            // The cipher keys share the preference key names; if the first deleteKey throws, the
            // second is never attempted and the error is only reported.
            INTERNAL_CRYPTO_MANAGER.deleteKey(firstPrefsKey);
            INTERNAL_CRYPTO_MANAGER.deleteKey(secondPrefsKey);
        } catch (SyncException e) {
            short msgSeed = (short) (KeyProviderC.nextInt() ^ 0xffffffa1);
            short msgKey = (short) (KeyProviderC.nextInt() ^ 0xffffe0d0);
            int[] msgChars = new int[29];
            CharCursor msgCursor = new CharCursor("");
            int msgLength = 0;
            while (msgCursor.hasNext()) {
                int codePoint = msgCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                msgChars[msgLength] = CharDecoder.a(msgSeed, msgLength, type.width(codePoint), msgKey, type);
                msgLength++;
            }
            String msg = new String(msgChars, 0, msgLength);
            ErrorReporter.report(msg, e);
        }
    }

    /**
     * Parses json as an object map, copies it into a HashMap this method changes, adds value under
     * a fixed key and renames one optional key; a parse failure becomes IllegalStateException.
     */
    private String putValue(String json, String value) {
        HashMap<Object, Object> modified;
        try {
            Map<?, ?> map = MODERN_JSON_ENCODER.read(json, Map.class);
            modified = new HashMap<>(map);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        short keySeed = (short) (RandomGenerator.seedInt() ^ 0x6c9b);
        int[] keyChars = new int[8];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            keyChars[keyLength] = CharDecoder.a(keySeed, keySeed, keyLength, type.width(codePoint), type);
            keyLength++;
        }
        // An entry already stored under this key is overwritten.
        modified.put(new String(keyChars, 0, keyLength), value);
        String kp = MethodNameDecoderB.decodeMethodName("", (short) (RandomGenerator.seedInt() ^ 0x7822),
                (short) (RandomGenerator.seedInt() ^ 0xdda));
        // When kp is absent nothing is renamed; when present its value moves to the new key,
        // replacing any entry already there.
        if (modified.containsKey(kp)) {
            modified.put(KeyEncodingTable.decodeKey("", (short) (KeyProviderC.nextInt() ^ 0xffff9ee6)), modified.get(kp));
            modified.remove(kp);
        }
        return MODERN_JSON_ENCODER.serialize(modified);
    }

    /**
     * Renames oldKey to newKey in each object of a JSON array; unparsable input throws
     * AuthException2 whose message holds a prefix, the raw json, a suffix and the exception text.
     */
    private String replaceValue(String json, String oldKey, String newKey) throws AuthException2 {
        JsonArray records;
        boolean changed;
        try {
            records = MODERN_JSON_ENCODER.read(json, JsonArray.class);
            changed = false;
        } catch (IOException e) {
            StringBuilder builder = new StringBuilder();
            short prefixSeed = (short) (KeyProvider5.getIntValue() ^ 0xfffff5a8);
            int[] prefixChars = new int[28];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                short[] table = KeyTable.table;
                // Precedence makes this table[i] ^ (prefixSeed + prefixLength) subtracted from the
                // width; with index 3 the XOR uses seed + 3.
                prefixChars[prefixLength] = type.encode(width - (table[prefixLength % table.length] ^ prefixSeed + prefixLength));
                prefixLength++;
            }
            StringBuilder messageBuilder = builder.append(new String(prefixChars, 0, prefixLength)).append(json);
            short suffixSeed = (short) (KeyProviderE.nextInt3() ^ 0x7f25);
            int[] suffixChars = new int[26];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                suffixChars[suffixLength] = FlagMixerE.a(suffixSeed, suffixSeed, suffixLength, type.width(codePoint), type);
                suffixLength++;
            }
            String message = messageBuilder.append(new String(suffixChars, 0, suffixLength)).append(e).toString();
            throw new AuthException2(message, e);
        }
        for (int i = 0; i < records.size(); i++) {
            // Every element must be a JSON object; any other element makes the cast throw
            // ClassCastException.
            JsonObject record = (JsonObject) records.get(i);
            if (record.has(oldKey)) {
                // A JSON null is kept as JsonNull; other values pass through getAsString, so a
                // number such as 5 is stored as the string "5".
                String value = record.get(oldKey).isJsonNull() ? null : record.get(oldKey).getAsString();
                record.add(newKey, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
                // If oldKey equals newKey, add replaces the field and remove then deletes it, so
                // the field is lost while changed is still set.
                record.remove(oldKey);
                changed = true;
            }
        }
        // Only a changed array is re-serialized; otherwise the exact input string returns, which
        // is what lets migrateRecord's equals check skip the write.
        if (changed) {
            return records.toString();
        }
        return json;
    }

    private void migrateRecord(String json, String oldKey, String newKey, ThrowingFunction<String, Void, SyncException> callback) throws AuthException2 {
        String newJson = replaceValue(json, oldKey, newKey);
        // Equal text means no record held oldKey, so nothing is written; a callback failure is
        // reported, not thrown.
        if (!newJson.equals(json)) {
            try {
                callback.apply(newJson);
            } catch (SyncException e) {
                String msg = ClassNameDecoderC.shiftChars("", (short) (MethodNameTable.nextInt() ^ 0x40d3),
                        (short) (MethodNameTable.nextInt() ^ 0x4307));
                ErrorReporter.report(msg, e);
            }
        }
    }

    /**
     * Reads a Base64 blob from the preference store, turns it into JSON through the cipher
     * provider, adds value via putValue and parses a Session.
     */
    private Session loadSession(String value) {
        String fieldName = KeyEncoding3.decodeName("", (short) (KeyProviderC.nextInt() ^ 0xffffdfaf),
                (short) (KeyProviderC.nextInt() ^ 0xffff92dd));
        ByteString stored = ByteString.decodeBase64(MODERN_STORE.getString(fieldName, null));
        // decodeBase64 returns null for text that is not valid Base64; this turns that case into a
        // NullPointerException.
        Objects.requireNonNull(stored);
        byte[] bytes = stored.toByteArray();
        try {
            String json = putValue((String) INTERNAL_CRYPTO_MANAGER.transform(bytes, fieldName, new ByteDecoder3()), value);
            return MODERN_JSON_ENCODER.read(json, Session.class);
        } catch (SyncException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private HashParams loadRecord(String value) throws IOException, SyncException {
        short keySeed = (short) (KeyProviderE.nextInt3() ^ 0x69f6);
        int[] keyChars = new int[10];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            keyChars[keyLength] = type.encode(ByteMixer.b(keySeed, keySeed, keySeed, keyLength, type.width(codePoint)));
            keyLength++;
        }
        // This one name is both the preference key holding the JSON and the key name passed to
        // transform.
        String prefsKey = new String(keyChars, 0, keyLength);
        String json = putValue(MODERN_STORE.getString(prefsKey, null), value);
        HashParams record = MODERN_JSON_ENCODER.read(json, HashParams.class);
        // A null result from decodeBase64 here throws NullPointerException, which escapes the
        // IOException and SyncException catch in migrateLegacyData.
        byte[] bytes = ByteString.decodeBase64(record.encoding()).toByteArray();
        return INTERNAL_CRYPTO_MANAGER.transform(bytes, prefsKey, new RecordMerger(record));
    }

    /**
     * The value is the filename from migrateFromFile, and putValue writes it into each loaded JSON
     * object; the record goes first, so its failure also skips the session.
     */
    private void migrateLegacyData(String value) {
        try {
            migrateStoredRecord(value);
            migrateStoredSession(value);
        } catch (IOException | SyncException e) {
            short msgSeed = (short) (KeyProviderE.nextInt3() ^ 0x532f);
            int[] msgChars = new int[42];
            CharCursor msgCursor = new CharCursor("");
            int msgLength = 0;
            while (msgCursor.hasNext()) {
                int codePoint = msgCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                // Precedence gives (2 * msgSeed + msgLength) ^ table[msgLength % table.length],
                // which is then added to the width.
                int width = type.width(codePoint) + (msgSeed + msgSeed + msgLength ^ KeyTable.table[msgLength % KeyTable.table.length]);
                msgChars[msgLength] = type.encode(width);
                msgLength++;
            }
            String msg = new String(msgChars, 0, msgLength);
            ErrorReporter.report(msg, e);
        }
    }

    private void migrateStoredRecord(String value) throws IOException, SyncException {
        // Without the marker entry nothing is loaded or stored for the record.
        if (MODERN_STORE.contains(PrefKeyDecoder.decode("", (short) (MethodNameTable.nextInt() ^ 0x349)))) {
            HashParams record = loadRecord(value);
            PRERELEASE_STORE_MANAGER.storeRecord(record);
        }
    }

    private void migrateStoredSession(String value) throws SyncException {
        // Same presence check for the session; an IllegalStateException from loadSession passes
        // through uncaught.
        if (MODERN_STORE.contains(StateKeyDecoder.decode("", (short) (KeyProviderC.nextInt() ^ 0xffffa40b)))) {
            Session session = loadSession(value);
            PRERELEASE_STORE_MANAGER.storeState(session);
        }
    }
}
