/*
 * Moves stored credential data from older storage layouts into a RecordStore, and rewrites the
 * stored records JSON in place. Every public migration method forwards a fixed opcode to dispatch,
 * which switches on the opcode's remainder against a divisor taken from EntropySource. Two private
 * wrappers do the same through dispatchStatic for per-record JSON edits. The handled cases read
 * encrypted entries from the PreferenceStore through KeyCipherProvider, parse them with TextCodec
 * into KeyConfig records or Gson JsonArrays, patch fields, and hand the results to the
 * RecordStore. State shared between calls is limited to the final collaborators set in the
 * constructor and the static strings built when the class loads.
 */
package app.auth;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.ServerConfig;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.FlagMixerE;

public class LegacyRecordMigrator implements CredentialMigrator {
    /**
     * Starts as an empty string and is replaced in the static block below. Its initializer runs
     * first because it comes before that block in the source, so every log call sees the value the
     * block assigns.
     */
    private static String logTag = "";
    private static final String encodedPrefix;
    private static final String fieldName;
    /**
     * These three are package-visible, unlike the other decoded names, so other code in app.auth
     * can read them. Each is assigned once in the static block.
     */
    static final String recordsFileName;
    static final String keyName;
    static final String valueName;
    private static final String urlKey;
    private static final String idKey;
    private static final String statusKey;
    /**
     * Decrypts stored values and deletes a named key. Every encrypted read in dispatch goes
     * through it.
     */
    private final KeyCipherProvider keyCipher;
    /**
     * Receives the migrated data: a key, single records and whole record sets. It also serves the
     * current records JSON that the rewrite cases start from.
     */
    private final RecordStore recordStore;
    /**
     * Holds the legacy entries. The file-based migration deletes the entries it has processed from
     * here.
     */
    private final PreferenceStore fileStore;
    private final TextCodec jsonCodec;
    /**
     * Holds the value getPackageName2 returns for the context given to the constructor. One record
     * rewrite stores it in every record.
     */
    private final String deviceId;
    /**
     * Its baseUrl() supplies the URL written into records and passed into record encoding.
     */
    private final ServerConfig endpoint;

    static {
        // Each constant is built once, at class load. A short key is formed by XORing a
        // seed-source value with a fixed constant and truncating it to 16 bits, so the resulting
        // text depends on what those sources return at that moment.
        encodedPrefix = ReflectionUtils2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1843));
        {
            short key = (short) (KeyStream.getIntValue() ^ 0xffffb02c);
            // The array is sized for this field's text. count tracks how many code points were
            // written, and only that prefix becomes the String.
            int[] chars = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // Each code point is transformed together with its index, so the same input
                // character can yield different output at different positions.
                chars[count] = mapper.encode(CharDecoderF.shift(key, key, key, count, mapper.width(c)));
                count++;
            }
            // The String is built from the first count entries, so unused slots at the end of the
            // array are ignored.
            logTag = new String(chars, 0, count);
        }
        fieldName = ReflectionHelper3.decodeString("", (short) (SeedSource.nextInt3() ^ 0x6c90));
        {
            // Two shorts are drawn in sequence from RandomSource. The first is passed as the first
            // argument of decodeCharAlt and the second as its fourth, so reordering the draws
            // changes the result.
            short first = (short) (RandomSource.nextInt() ^ 0xfffffa75);
            short second = (short) (RandomSource.nextInt() ^ 0xfffff64c);
            int[] chars = new int[1];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                chars[count] = CharDecoder.decodeCharAlt(first, count, mapper.width(c), second, mapper);
                count++;
            }
            recordsFileName = new String(chars, 0, count);
        }
        // Java evaluates arguments left to right, so the two EntropySource.nextInt2() draws always
        // happen in this order.
        keyName = Helpers.decodeString("", (short) (EntropySource.nextInt2() ^ 0xfffff9a4),
                (short) (EntropySource.nextInt2() ^ 0xffffaeb3));
        valueName = EscapeParser.decodeRaw("", (short) (MersenneTwister.nextInt() ^ 0xffff8536),
                (short) (MersenneTwister.nextInt() ^ 0xfffff52c));
        {
            short base = (short) (SeedCounter.nextInt() ^ 0xe59);
            short step = (short) (SeedCounter.nextInt() ^ 0x50ad);
            int[] chars = new int[27];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                int code = mapper.width(c);
                short[] table = KeyTable.VALUES;
                // Because of operator precedence, this computes table[count % table.length] ^
                // (count * step + 2 * base) and then adds the code point. The table index wraps:
                // with a 4-entry table, count 5 reads entry 1.
                chars[count] = mapper.encode((table[count % table.length] ^ count * step + (base + base)) + code);
                count++;
            }
            urlKey = new String(chars, 0, count);
        }
        {
            short key = (short) (KeyStream.getIntValue() ^ 0xffffd79c);
            int[] chars = new int[8];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // Subtracts key XOR index from each code point. For example, with key 3, index 1
                // subtracts 2 and index 2 subtracts 1.
                chars[count] = mapper.encode(mapper.width(c) - (key ^ count));
                count++;
            }
            idKey = new String(chars, 0, count);
        }
        {
            short key = (short) (KeyStream.getIntValue() ^ 0xffffffca);
            int[] chars = new int[29];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                chars[count] = CharDecoder.decodeChar(key, key, count, mapper.width(c), mapper);
                count++;
            }
            statusKey = new String(chars, 0, count);
        }
    }

    /**
     * Only stores the collaborators. Nothing is read from storage until a migration method runs.
     */
    public LegacyRecordMigrator(RecordStore recordStore,
                                PreferenceStore fileStore,
                                KeyCipherProvider keyCipher,
                                TextCodec jsonCodec, ServerConfig endpoint,
                                SignatureVerifier3 packageNameVerifier,
                                Context context) {
        this.recordStore = recordStore;
        this.fileStore = fileStore;
        this.keyCipher = keyCipher;
        this.jsonCodec = jsonCodec;
        this.endpoint = endpoint;
        // packageNameVerifier and context are used only here and are not kept.
        this.deviceId = packageNameVerifier.getPackageName2(context);
    }

    /**
     * Unboxes the Object returned by dispatchStatic, so the opcode must reach a case that returns
     * a Boolean. A null from the default branch would throw NullPointerException here.
     */
    private static boolean hasStaleFlag(JsonObject entry) {
        return (Boolean) dispatchStatic(153491, entry);
    }

    /**
     * Same unboxing rule as hasStaleFlag: only a Boolean result is valid.
     */
    private static boolean hasLegacyFlag(JsonObject entry) {
        return (Boolean) dispatchStatic(20279, entry);
    }

    /**
     * The parameter shadows the static field of the same name, so dispatch receives the caller's
     * value, not that constant.
     */
    private void migrateKey(String encodedPrefix) throws AuthException2, IOException {
        dispatch(121638, encodedPrefix);
    }

    private void migrateLegacy() throws AuthException2, IOException {
        dispatch(153493);
    }

    // The operation is selected by the remainder of the code.
    private Object dispatch(int opCode, Object... args) throws AuthException2, IOException {
        // The divisor is recomputed from EntropySource.nextInt2() on every call. For the positive
        // opcodes used in this class, Java's % gives a non-negative remainder. A remainder with no
        // matching case returns null.
        int step = opCode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (step) {
            // Takes the argument types that encodeParams passes: JSON object text, a string value
            // and a URI. Returns new JSON text.
            case 4: {
                String originalParam = (String) args[0];
                String encodedParam = (String) args[1];
                URI uri = (URI) args[2];
                // Copying into a new HashMap gives a map that accepts put, whatever Map type the
                // codec returns. The raw type means values are held as Object.
                Map<String, Object> map = new HashMap(jsonCodec.read(originalParam, Map.class));
                short idSeed = (short) (RandomSource.nextInt() ^ 0xffffeec8);
                short idStep = (short) (RandomSource.nextInt() ^ 0xffffaabe);
                int[] idChars = new int[8];
                CodePointReader idReader = new CodePointReader("");
                int idCount = 0;
                while (idReader.hasNext()) {
                    int c = idReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    // Multiplication binds tighter than XOR, so each code point is shifted by
                    // (idCount * idStep) ^ idSeed. For example, with step 2 and seed 1, index 3
                    // gives 6 ^ 1 = 7.
                    idChars[idCount] = mapper.encode((idCount * idStep ^ idSeed) + mapper.width(c));
                    idCount++;
                }
                // put replaces any value already stored under that name in the parsed JSON, so the
                // argument takes precedence over the stored text.
                map.put(new String(idChars, 0, idCount), encodedParam);
                short urlSeed = (short) (SeedSource.nextInt3() ^ 0x479b);
                int[] urlChars = new int[13];
                CodePointReader urlReader = new CodePointReader("");
                int urlCount = 0;
                while (urlReader.hasNext()) {
                    int c = urlReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    urlChars[urlCount] = CharDecoderE.decodeChar(urlSeed, urlCount, mapper.width(c), mapper);
                    urlCount++;
                }
                // The URI is stored as its toString() text, so the serialized JSON holds a plain
                // string.
                map.put(new String(urlChars, 0, urlCount), uri.toString());
                return jsonCodec.serialize(map);
            }
            // Restores a single key. The name of the stored encrypted key is computed first, and
            // nothing happens if the file store lacks that entry.
            case 5: {
                String encryptedKeyName = EnvLookup.decodeWithKey("", (short) (SeedCounter.nextInt() ^ 0x4064),
                        (short) (SeedCounter.nextInt() ^ 0x6747));
                if (!fileStore.contains(encryptedKeyName)) {
                    return null;
                }
                try {
                    // contains was checked just above, so the null default applies only if the
                    // entry disappears between the two calls.
                    String encryptedKey = fileStore.getString(encryptedKeyName, (String) null);
                    String cipherKeyName = ChunkReader.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff883a));
                    // The stored ciphertext is decrypted under a separately computed key name, and
                    // the plaintext becomes the RecordStore key.
                    String mapEntry = keyCipher.decryptWithKey(encryptedKey, cipherKeyName);
                    recordStore.setKey(mapEntry);
                } catch (CardException ex) {
                    LogWriter.trace(logTag, ReflectionRunner.decode("", (short) (RandomGenerator.seedInt() ^ 0x30d9)));
                    LogWriter.logException(logTag, ex);
                } catch (SetupException ex) {
                    ErrorReporter.report(ProbeUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffc1cb)), ex);
                }
                return null;
            }
            // Takes one nullable string, the shape migrateFromFile passes. Moves the file store
            // entries found under a decrypted prefix into the RecordStore.
            case 6: {
                String legacyValue = (String) args[0];
                short prefSeed = (short) (KeyStream.getIntValue() ^ 0xffff8a65);
                short prefStep = (short) (KeyStream.getIntValue() ^ 0xffffab3c);
                int[] prefChars = new int[14];
                CodePointReader prefReader = new CodePointReader("");
                int prefCount = 0;
                while (prefReader.hasNext()) {
                    int c = prefReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    int code = mapper.width(c);
                    short[] table = KeyTable.VALUES;
                    // Here the masked value is subtracted instead of added: code - (table[i % len]
                    // ^ (i * prefStep + prefSeed)).
                    prefChars[prefCount] = mapper.encode(code - (table[prefCount % table.length] ^ prefCount * prefStep + prefSeed));
                    prefCount++;
                }
                String legacyPrefix = new String(prefChars, 0, prefCount);
                // Without the prefix entry there is nothing to migrate, and the file store is left
                // untouched.
                if (!fileStore.contains(legacyPrefix)) {
                    return null;
                }
                try {
                    String encryptedString = fileStore.getString(legacyPrefix, (String) null);
                    String cipherKeyName = ReflectionUtils2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff98fb));
                    // The stored value is ciphertext. Its decrypted text is the prefix that
                    // identifies the per-record entries.
                    String decrypted = keyCipher.decryptWithKey(encryptedString, cipherKeyName);
                    Set<String> toRemove = new HashSet<>();
                    Iterator<String> allMap = fileStore.getAllKeys().iterator();
                    while (allMap.hasNext()) {
                        String keyObj = allMap.next();
                        // A key matches when it starts with the decrypted prefix followed by a
                        // separator string. The concatenation is rebuilt, and the separator
                        // recomputed, for every key checked.
                        if (keyObj.startsWith(decrypted + KeyCipher.decodeRow("", (short) (RandomSource.nextInt() ^ 0xffff91df)))) {
                            // With a null value, the matching entries are only deleted, not
                            // migrated. With a value, each entry is rewritten through encodeParams
                            // with the endpoint's base URL before being parsed.
                            if (legacyValue != null) {
                                String originalParam = fileStore.getString(keyObj, (String) null);
                                String encodedParam = encodeParams(originalParam, legacyValue, endpoint.baseUrl());
                                // The parsed KeyConfig is rebuilt through its builder with
                                // setSecure(true), so every record added by this path carries that
                                // flag.
                                KeyConfig toAdd = jsonCodec.read(encodedParam, KeyConfig.class)
                                        .toBuilder()
                                        .setSecure(true)
                                        .build();
                                recordStore.addRecord(toAdd);
                            }
                            toRemove.add(keyObj);
                        }
                    }
                    // Keys are collected during the scan and removed afterwards, so the key set is
                    // not changed while it is being iterated. If any entry throws first, control
                    // jumps to the catch and nothing is removed.
                    for (String item : toRemove) {
                        fileStore.remove2(item);
                    }
                    // The prefix entry is removed only after the loop finishes without an
                    // exception and the matched entries have been removed.
                    fileStore.remove2(legacyPrefix);
                    return null;
                } catch (SetupException | CardException | IOException ex) {
                    short errorSeed = (short) (SeedGenerator.getIntValue() ^ 0xeb);
                    int[] errorChars = new int[42];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        errorChars[errorCount] = CharDecoderD.decodeChar(errorSeed, errorCount, mapper.width(c), mapper);
                        errorCount++;
                    }
                    ErrorReporter.report(new String(errorChars, 0, errorCount), ex);
                }
                return null;
            }
            // Takes a flag, a JsonArray of records and a string, the argument types writeRecords
            // passes. Only a true flag stores anything.
            case 8: {
                boolean isLegacy = (Boolean) args[0];
                JsonElement recordsObj = (JsonArray) args[1];
                String keyObj = (String) args[2];
                if (isLegacy) {
                    short headSeed = (short) (KeyStream.getIntValue() ^ 0xffff9905);
                    short headStep = (short) (KeyStream.getIntValue() ^ 0xffffe47e);
                    int[] headChars = new int[44];
                    CodePointReader headReader = new CodePointReader("");
                    int headCount = 0;
                    while (headReader.hasNext()) {
                        int c = headReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        headChars[headCount] = CharDecoder.decodeChar(headSeed, headCount, mapper.width(c), headStep, mapper);
                        headCount++;
                    }
                    // The log message is built from a computed head text, the string argument, and
                    // a tail appended by KeyErrors.appendAndBuild.
                    StringBuilder builder = new StringBuilder().append(new String(headChars, 0, headCount)).append(keyObj);
                    short tailBase = (short) (EntropySource.nextInt2() ^ 0xfffff3bf);
                    short tailStep = (short) (EntropySource.nextInt2() ^ 0xffff9bb5);
                    int[] tailChars = new int[15];
                    CodePointReader tailReader = new CodePointReader("");
                    int tailCount = 0;
                    while (tailReader.hasNext()) {
                        int c = tailReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        int code = mapper.width(c);
                        short[] table = KeyTable.VALUES;
                        tailChars[tailCount] = mapper.encode((table[tailCount % table.length] ^ tailCount * tailStep + (tailBase + tailBase)) + code);
                        tailCount++;
                    }
                    LogWriter.verbose(logTag, KeyErrors.appendAndBuild(tailChars, 0, tailCount, builder), recordsObj);
                    // The array is reserialized with toString() and parsed as a set of KeyConfig,
                    // so edits made to its JsonObjects in place are what gets stored.
                    Set<KeyConfig> recordsEntrySet = jsonCodec.readSet(recordsObj.toString(), KeyConfig.class);
                    // setRecords receives the whole parsed set in one call.
                    recordStore.setRecords(recordsEntrySet);
                    return null;
                }
                // With a false flag, only a log line is written and the stored records are left as
                // they were.
                StringBuilder builder = new StringBuilder()
                        .append(ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x5677)))
                        .append(keyObj);
                short tailSeed = (short) (RandomSource.nextInt() ^ 0xffffdd2c);
                int[] tailChars = new int[12];
                CodePointReader tailReader = new CodePointReader("");
                int tailCount = 0;
                while (tailReader.hasNext()) {
                    int c = tailReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    tailChars[tailCount] = CharDecoder.decodeChar(tailSeed, tailSeed, tailCount, mapper.width(c), mapper);
                    tailCount++;
                }
                LogWriter.verbose(logTag, KeyErrors.appendAndBuild(tailChars, 0, tailCount, builder));
                return null;
            }
            // Runs the key migration with the given string, then the legacy migration, and only
            // after both does it delete a named key from the cipher provider.
            case 2845: {
                String keyParam = (String) args[0];
                String decodedName = FieldNameDecoderA.decodeText("", (short) (EntropySource.nextInt2() ^ 0xffff9fee),
                        (short) (EntropySource.nextInt2() ^ 0xffffe818));
                // If either call throws AuthException2 or IOException, the exception propagates
                // and the delete below never runs.
                migrateKey(keyParam);
                migrateLegacy();
                try {
                    // A CardException from the delete is logged at debug level together with the
                    // key name, and is not rethrown.
                    keyCipher.deleteKey(decodedName);
                } catch (CardException ex) {
                    short messageSeed = (short) (MersenneTwister.nextInt() ^ 0xffffa254);
                    int[] messageChars = new int[26];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        messageChars[messageCount] = mapper.encode((messageSeed ^ messageCount) + mapper.width(c));
                        messageCount++;
                    }
                    LogWriter.debugWithThrowable(
                            logTag,
                            ex,
                            new String(messageChars, 0, messageCount),
                            decodedName
                    );
                }
                return null;
            }
            // Upgrades every stored record: adds a URL field where it is missing, applies both
            // per-record flag rewrites, then saves through writeRecords.
            case 1636: {
                // This local variable shadows the static field statusKey, so the field plays no
                // part in this case.
                String statusKey = OutputCorrectorA.decodeText("", (short) (SeedCounter.nextInt() ^ 0x28d5),
                        (short) (SeedCounter.nextInt() ^ 0xd08));
                try {
                    Optional<String> jsonContent = recordStore.readRecordsAsJson();
                    // An absent Optional means there are no stored records, so the case returns
                    // without writing.
                    if (!OptionalPresentCheck.isPresent(jsonContent)) {
                        return null;
                    }
                    JsonArray records =
                            jsonCodec.read((String) OptionalUnwrapper2.unwrap(jsonContent), JsonArray.class);
                    boolean needUpdate = false;
                    for (int i = 0; i < records.size(); i++) {
                        // Each array element must be a JSON object. Any other element makes this
                        // cast throw ClassCastException, which neither catch handles.
                        JsonObject entry = (JsonObject) records.get(i);
                        if (!entry.has(statusKey)) {
                            String url = endpoint.baseUrl().toString();
                            // The base URL's text is stored as a JSON string, or as JsonNull if
                            // the text is null. Either way the member now exists, so a later run
                            // skips it.
                            entry.add(statusKey, url == null ? JsonNull.INSTANCE : new JsonPrimitive(url));
                            needUpdate = true;
                        }
                        // Compound |= evaluates its right side every time, so both rewrites run on
                        // every entry even after needUpdate is already true. A short-circuit ||
                        // would leave later entries unmodified.
                        needUpdate |= hasLegacyFlag(entry);
                        needUpdate |= hasStaleFlag(entry);
                    }
                    String baseParam = ReflectUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1bd4));
                    // needUpdate tells writeRecords whether any entry changed during the loop.
                    writeRecords(needUpdate, records, baseParam);
                    return null;
                } catch (IOException ex) {
                    ErrorReporter.report(ChunkReader.decodeText("", (short) (SeedGenerator.getIntValue() ^ 0x44a2)), ex);
                } catch (SetupException ex) {
                    ErrorReporter.report(EnvLookup.decodeWithKey("", (short) (EntropySource.nextInt2() ^ 0xffff8644),
                            (short) (EntropySource.nextInt2() ^ 0xffffe03a)), ex);
                }
                return null;
            }
            // Same pass as the previous case without adding the URL field: only the two flag
            // rewrites, then the write.
            case 1637: {
                try {
                    Optional<String> jsonContent = recordStore.readRecordsAsJson();
                    if (!OptionalPresenceAlt.isPresent(jsonContent)) {
                        return null;
                    }
                    JsonArray records =
                            jsonCodec.read((String) OptionalUnwrapper15.unwrap(jsonContent), JsonArray.class);
                    boolean needUpdate = false;
                    for (int i = 0; i < records.size(); i++) {
                        JsonObject entry = (JsonObject) records.get(i);
                        needUpdate |= hasLegacyFlag(entry);
                        needUpdate |= hasStaleFlag(entry);
                    }
                    short reasonSeed = (short) (SeedSource.nextInt3() ^ 0x5c58);
                    int[] reasonChars = new int[3];
                    CodePointReader reasonReader = new CodePointReader("");
                    int reasonCount = 0;
                    while (reasonReader.hasNext()) {
                        int c = reasonReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        reasonChars[reasonCount] = FlagMixerE.decodeChar(reasonSeed, reasonSeed, reasonCount, mapper.width(c), mapper);
                        reasonCount++;
                    }
                    String baseParam = new String(reasonChars, 0, reasonCount);
                    // The same needUpdate rule applies here: it is true only if one of the
                    // rewrites reported a change.
                    writeRecords(needUpdate, records, baseParam);
                    return null;
                } catch (IOException ex) {
                    ErrorReporter.report(FieldNameDecoderC.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x38e8),
                            (short) (RandomGenerator.seedInt() ^ 0x4ff4)), ex);
                } catch (SetupException ex) {
                    short errorSeed = (short) (EntropySource.nextInt2() ^ 0xffff9084);
                    int[] errorChars = new int[40];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        errorChars[errorCount] = mapper.encode(ByteMixer.shift(errorSeed, errorSeed, errorSeed, errorCount, mapper.width(c)));
                        errorCount++;
                    }
                    ErrorReporter.report(new String(errorChars, 0, errorCount), ex);
                }
                return null;
            }
            // Stores deviceId into a named field of every record, logging the previous value next
            // to the new one.
            case 1638: {
                String packageKey = ReflectionUtils2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe316));
                try {
                    Optional<String> jsonContent = recordStore.readRecordsAsJson();
                    if (!OptionalIsPresent2.isPresent(jsonContent)) {
                        return null;
                    }
                    JsonArray records =
                            jsonCodec.read((String) OptionalGetKt2.unwrap(jsonContent), JsonArray.class);
                    // Any non-empty array counts as changed, even when every record already holds
                    // deviceId. An empty array leaves needUpdate false.
                    boolean needUpdate = !records.isEmpty();
                    for (int i = 0; i < records.size(); i++) {
                        JsonObject entry = (JsonObject) records.get(i);
                        // Each record must already contain packageKey. If it is missing, get
                        // returns null and getAsString throws NullPointerException, which the
                        // catches do not handle.
                        LogWriter.verbose(logTag, KeyCipher.decodeRow("", (short) (SeedCounter.nextInt() ^ 0x40bc)) + entry.get(packageKey).getAsString() + ReflectionHelper3.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5c3d)) + deviceId);
                        // add replaces the existing member of the same name, so the old value
                        // exists only in the log line above.
                        entry.add(packageKey, new JsonPrimitive(deviceId));
                    }
                    short reasonSeed = (short) (SeedGenerator.getIntValue() ^ 0x33d1);
                    short reasonStep = (short) (SeedGenerator.getIntValue() ^ 0x261e);
                    int[] reasonChars = new int[3];
                    CodePointReader reasonReader = new CodePointReader("");
                    int reasonCount = 0;
                    while (reasonReader.hasNext()) {
                        int c = reasonReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        reasonChars[reasonCount] = CharDecoder.decodeCharAlt(reasonSeed, reasonCount, mapper.width(c), reasonStep, mapper);
                        reasonCount++;
                    }
                    String baseParam = new String(reasonChars, 0, reasonCount);
                    writeRecords(needUpdate, records, baseParam);
                    return null;
                } catch (IOException ex) {
                    short errorSeed = (short) (EntropySource.nextInt2() ^ 0xfffff5ac);
                    short errorStep = (short) (EntropySource.nextInt2() ^ 0xffffef41);
                    int[] errorChars = new int[40];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        errorChars[errorCount] = CharDecoder.decodeChar(errorSeed, errorCount, mapper.width(c), errorStep, mapper);
                        errorCount++;
                    }
                    ErrorReporter.report(new String(errorChars, 0, errorCount), ex);
                } catch (SetupException ex) {
                    short errorSeed = (short) (SeedGenerator.getIntValue() ^ 0x5467);
                    short errorStep = (short) (SeedGenerator.getIntValue() ^ 0x4db5);
                    int[] errorChars = new int[40];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper mapper = CharMapper.of(c);
                        errorChars[errorCount] = CharDecoderA.decodeChar(errorSeed, errorCount, mapper.width(c), errorStep, mapper);
                        errorCount++;
                    }
                    ErrorReporter.report(new String(errorChars, 0, errorCount), ex);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards its three arguments, in order, as the argument array of dispatch.
     */
    private void writeRecords(boolean n, JsonArray novalue, String keyPrefix) throws AuthException2, IOException {
        dispatch(165080, n, novalue, keyPrefix);
    }

    /**
     * The result is cast to String, so the opcode must reach a case that returns a String or null.
     * Any other result throws ClassCastException.
     */
    private String encodeParams(String n, String str, URI n2) throws AuthException2, IOException {
        return (String) dispatch(75300, n, str, n2);
    }

    /**
     * Static counterpart of dispatch for edits that need no instance state. It uses the same
     * divisor source, and unmatched remainders return null.
     */
    public static Object dispatchStatic(int n, Object... objectArray) {
        int n2 = n % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (n2) {
            // Renames a boolean member. If the new key already exists, the entry is left alone and
            // false is returned.
            case 3: {
                JsonObject entry = (JsonObject) objectArray[0];
                short keySeed = (short) (RandomSource.nextInt() ^ 0xffffd7b9);
                short keyStep = (short) (RandomSource.nextInt() ^ 0xffffc54b);
                int[] keyChars = new int[40];
                CodePointReader keyReader = new CodePointReader("");
                int keyCount = 0;
                while (keyReader.hasNext()) {
                    int c = keyReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    keyChars[keyCount] = DescribedApi.decodeChar(keySeed, keyCount, mapper.width(c), keyStep, mapper);
                    keyCount++;
                }
                String decodedKey = new String(keyChars, 0, keyCount);
                // Gson's asMap returns a live view of the object, so the remove below deletes the
                // member from the entry itself.
                Map<String, JsonElement> values = entry.asMap();
                if (values.containsKey(decodedKey)) {
                    return false;
                }
                short statusSeed = (short) (KeyStream.getIntValue() ^ 0xffff8c53);
                int[] statusChars = new int[27];
                CodePointReader statusReader = new CodePointReader("");
                int statusCount = 0;
                while (statusReader.hasNext()) {
                    int c = statusReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    statusChars[statusCount] = mapper.encode((statusSeed ^ statusCount) + mapper.width(c));
                    statusCount++;
                }
                String status = new String(statusChars, 0, statusCount);
                boolean flag = false;
                // The old member's boolean is carried over and the old member removed; without it,
                // the new member defaults to false. For example, {old: true} becomes {new: true}
                // and {} becomes {new: false}; both return true.
                if (values.containsKey(status)) {
                    flag = entry.get(status).getAsBoolean();
                    values.remove(status);
                }
                entry.add(decodedKey, new JsonPrimitive(Boolean.valueOf(flag)));
                return true;
            }
            // Clears a target flag when both it and a second named flag are true.
            case 7: {
                JsonObject entry = (JsonObject) objectArray[0];
                short flagSeed = (short) (RandomGenerator.seedInt() ^ 0x4e5c);
                short flagStep = (short) (RandomGenerator.seedInt() ^ 0x62d6);
                int[] flagChars = new int[27];
                CodePointReader flagReader = new CodePointReader("");
                int flagCount = 0;
                while (flagReader.hasNext()) {
                    int c = flagReader.next();
                    CharMapper mapper = CharMapper.of(c);
                    flagChars[flagCount] = CharDecoder.decodeCharAlt(flagSeed, flagCount, mapper.width(c), flagStep, mapper);
                    flagCount++;
                }
                String decodedFlag = new String(flagChars, 0, flagCount);
                if (!entry.has(decodedFlag)) {
                    return false;
                }
                String targetKey = Helpers.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffd698),
                        (short) (KeyStream.getIntValue() ^ 0xffff8cba));
                // Both members must be present; otherwise nothing changes and false is returned.
                if (!entry.has(targetKey)) {
                    return false;
                }
                boolean flagValue = entry.get(decodedFlag).getAsBoolean();
                boolean targetValue = entry.get(targetKey).getAsBoolean();
                // Only the true/true pair changes: the target becomes false and true is returned.
                // The true/false, false/true and false/false pairs return false and leave the
                // entry untouched.
                if (flagValue && targetValue) {
                    entry.add(targetKey, new JsonPrimitive(Boolean.FALSE));
                    return true;
                }
                return false;
            }
            // The private wrappers unbox this result, so reaching default through them throws
            // NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Forwards a fixed opcode with no arguments to dispatch. The work is done by whichever case
     * the remainder selects.
     */
    @Override
    public void migrateIfNeededFromPre34() throws AuthException2, IOException {
        dispatch(111684);
    }

    /**
     * Same shape as the previous method with a different opcode. Checked exceptions thrown inside
     * dispatch propagate unchanged.
     */
    @Override
    public void migrateIfNeededFromPre37() throws AuthException2, IOException {
        dispatch(288341);
    }

    /**
     * Same shape again with another opcode and no arguments.
     */
    @Override
    public void migrateIfNeededFromPre42() throws AuthException2, IOException {
        dispatch(47974);
    }

    /**
     * Passes the caller's value, possibly null, as the only element of the argument array given to
     * dispatch.
     */
    @Override
    public void migrateFromFile(String legacyValue) throws AuthException2, IOException {
        dispatch(101309, legacyValue);
    }

    /**
     * Exposes dispatch to outside callers, so any opcode and argument list can be run. The
     * arguments must match the types the selected case casts them to, or it throws
     * ClassCastException.
     */
    public Object invoke(int n, Object... objectArray) throws AuthException2, IOException {
        return dispatch(n, objectArray);
    }
}
