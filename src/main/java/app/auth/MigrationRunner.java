/*
 * Runs credential migrations when the app version changes. run() enters dispatch, whose case 1
 * reads stored version markers from a NamedContext and compares each marker with a current version
 * string built at runtime. For each marker that differs, it runs a check and then writes the
 * current version back. Cases 5 to 8 send one migration step to every CredentialMigrator in set
 * order. The runCheck and notifyError helpers re-enter dispatch with their own keys.
 */
package app.auth;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.CodePointMath;
import unnamed.CodePointMix;
import unnamed.CodePointShift;

public class MigrationRunner {

    /**
     * These key strings are built once, in the static initializer, before any instance exists. The
     * fields without the private modifier can be read by other classes in app.auth.
     */
    private static final String headerKeyA;
    static final String headerKeyB;
    static final String tokenKey;
    static final String prefKey;
    static final String urlPath;
    static final String sessionTag;
    private static final String cacheTag;

    /**
     * The preference store. Case 1 reads version markers from it, writes them back, and removes
     * the last fatal error after it has been passed on.
     */
    private final NamedContext handler;
    /**
     * The migrators, visited in the set's iteration order for each step. For the four-argument
     * constructor, that is the order of its arguments.
     */
    private final Set<CredentialMigrator> listeners;

    // The key strings are decoded once, when the class is loaded
    static {
        short keyAMask = (short) (EntropySource.nextInt2() ^ 0xffffaa04);
        int[] keyACodePoints = new int[4];
        CodePointReader keyAReader = new CodePointReader("");
        int keyALength = 0;
        while (keyAReader.hasNext()) {
            int codePoint = keyAReader.nextCodePoint();
            CodePointType codec = CodePointType.of(codePoint);
            int index = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            // The index is added to the doubled mask before the XOR with the cycled KeyTable
            // entry. The array holds up to 4 code points.
            keyACodePoints[keyALength] = codec.encode((keys[keyALength % keys.length] ^ keyAMask + keyAMask + keyALength) + index);
            keyALength++;
        }
        headerKeyA = new String(keyACodePoints, 0, keyALength);
        headerKeyB = ReflectionHelper2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xeed874a9 ^ EntropySource.nextInt2()));
        short tokenMask = (short) (EntropySource.nextInt2() ^ 0xffffda13);
        int[] tokenCodePoints = new int[18];
        CodePointReader tokenReader = new CodePointReader("");
        int tokenLength = 0;
        while (tokenReader.hasNext()) {
            int codePoint = tokenReader.nextCodePoint();
            CodePointType codec = CodePointType.of(codePoint);
            // CodePointMix.mix combines the mask, the index and the code point, with room for 18
            // code points.
            tokenCodePoints[tokenLength] = CodePointMix.mix(tokenMask, tokenLength, codec.width(codePoint), codec);
            tokenLength++;
        }
        tokenKey = new String(tokenCodePoints, 0, tokenLength);
        int prefSeed = KeyStream.getIntValue() ^ 0x7df532c6;
        short prefFirstMask = (short) (KeyStream.getIntValue() ^ 0xffff8fd7);
        short prefSecondMask = (short) (prefSeed ^ KeyStream.getIntValue());
        int[] prefCodePoints = new int[18];
        CodePointReader prefReader = new CodePointReader("");
        int prefLength = 0;
        while (prefReader.hasNext()) {
            int codePoint = prefReader.nextCodePoint();
            CodePointType codec = CodePointType.of(codePoint);
            // The second mask depends on the seed from the first KeyStream read, so the order of
            // these three reads matters.
            prefCodePoints[prefLength] = CodePointMath.blend(prefFirstMask, prefLength, codec.width(codePoint), prefSecondMask, codec);
            prefLength++;
        }
        prefKey = new String(prefCodePoints, 0, prefLength);
        urlPath = RuntimeProbe3.decodeString("", (short) (SeedSource.nextInt3() ^ 0x62d3), (short) (SeedSource.nextInt3() ^ 0x78d5));
        int sessionSeed = NoiseSource.nextInt() ^ 0x121ed3be;
        sessionTag = TextDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffff9c8e),
                (short) (sessionSeed ^ EntropySource.nextInt2()));
        cacheTag = LiteralDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xfffffa9e), (short) (EntropySource.nextInt2() ^ 0xffffe624));
    }

    public MigrationRunner(LegacyRecordMigrator pre34Migrator, LegacyStoreMigrator pre37Migrator, SyncManager pre42Migrator, KeysetMigrator pre229migrator,
                           NamedContext sharedPreferencesWrapper) {
        // The four migrators are collected by setOf into an ordered set. If the same instance is
        // passed twice, it runs only once.
        this(setOf(pre34Migrator, pre37Migrator, pre42Migrator, pre229migrator), sharedPreferencesWrapper);
    }

    public MigrationRunner(Set<CredentialMigrator> migrators, NamedContext sharedPreferencesWrapper) {
        this.handler = sharedPreferencesWrapper;
        // The set is stored as given, not copied, so later changes by the caller change which
        // migrators run.
        this.listeners = migrators;
    }

    private void notifyError(String lastFatalError) throws AuthException2, IOException {
        dispatch(40549, lastFatalError);
    }
    private void runCheckA() throws AuthException2, IOException {
        dispatch(11591)
;
    }
    private void runCheckB() throws AuthException2, IOException {
        dispatch(17382)
;
    }

    public static Object buildSet(int key, Object... args) {
        switch (key % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 9: {
                // A null array throws NullPointerException when its length is read.
                CredentialMigrator[] migrators = (CredentialMigrator[]) args[0];
                // LinkedHashSet keeps the array order and drops duplicates. For example, [a, b, a]
                // becomes [a, b].
                Set<CredentialMigrator> set = new LinkedHashSet<>(migrators.length);
                set.addAll(Arrays.asList(migrators));
                return set;
            }
        }
        return null;
    }
    private void runCheckC() throws AuthException2, IOException {
        dispatch(156392)
;
    }

    private static Set<CredentialMigrator> setOf(CredentialMigrator... migrators) {
        // The varargs array is wrapped in an Object[] so that buildSet receives it as args[0]
        // instead of as its elements.
        return (Set<CredentialMigrator>) buildSet(176665, new Object[]{migrators});
    }

    private Object dispatch(int key, Object... args) throws AuthException2, IOException {
        // The branch is the key modulo a value from EntropySource. Remainders not listed fall
        // through and return null.
        switch (key % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 1: {
                // Each check runs when its stored marker differs from the current version
                NamedContext prefs = handler;
                String lastVersionKey = ReflectionUtil.decodeName("", (short) (KeyStream.getIntValue() ^ 0xFFFFA318));
                String versionDefault = RuntimeProbe2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x5BA0));
                // When no version has been stored yet, versionDefault is returned, so a first run
                // is treated as a version change unless the two strings are equal.
                String lastVersion = prefs.getString(lastVersionKey, versionDefault);
                short versionFirstMask = (short) (KeyStream.getIntValue() ^ 0xffff947a);
                short versionSecondMask = (short) (KeyStream.getIntValue() ^ 0xffff96cb);
                int[] versionCodePoints = new int[4];
                CodePointReader versionReader = new CodePointReader("");
                int versionLength = 0;
                while (versionReader.hasNext()) {
                    int codePoint = versionReader.nextCodePoint();
                    CodePointType codec = CodePointType.of(codePoint);
                    // CodePointShift.shift combines two masks, the index and the code point, with
                    // room for 4 code points.
                    versionCodePoints[versionLength] = CodePointShift.shift(versionFirstMask, versionLength, codec.width(codePoint), versionSecondMask, codec);
                    versionLength++;
                }
                String currentVersion = new String(versionCodePoints, 0, versionLength);
                // On a version change, the last fatal error is read, possibly as null, and passed
                // to notifyError. The error is then removed if present, and the new version is
                // recorded.
                if (!currentVersion.equals(lastVersion)) {
                    short errorKeyMask = (short) (KeyStream.getIntValue() ^ 0xffffce79);
                    int[] errorKeyCodePoints = new int[8];
                    CodePointReader errorKeyReader = new CodePointReader("");
                    int errorKeyLength = 0;
                    while (errorKeyReader.hasNext()) {
                        int codePoint = errorKeyReader.nextCodePoint();
                        CodePointType codec = CodePointType.of(codePoint);
                        errorKeyCodePoints[errorKeyLength] = codec.encode((errorKeyMask ^ errorKeyLength) + codec.width(codePoint));
                        errorKeyLength++;
                    }
                    String lastFatalErrorKey = new String(errorKeyCodePoints, 0, errorKeyLength);
                    String lastFatalError = prefs.getString(lastFatalErrorKey, null);
                    // notifyError is called even when no fatal error was stored, so the step it
                    // reaches must accept null.
                    notifyError(lastFatalError);
                    if (lastFatalError != null) {
                        handler.remove2(lastFatalErrorKey);
                    }
                    // The version is written only after notifyError returns. If it throws, the old
                    // marker remains and the step runs again next time.
                    handler.putString2(lastVersionKey, currentVersion);
                }
                short legacyFirstMask = (short) (SeedGenerator.getIntValue() ^ 0x17D2);
                short legacySecondMask = (short) (SeedGenerator.getIntValue() ^ 0x4137);
                int[] legacyCodePoints = new int[18];
                CodePointReader legacyReader = new CodePointReader("");
                int legacyLength = 0;
                while (legacyReader.hasNext()) {
                    int codePoint = legacyReader.nextCodePoint();
                    CodePointType codec = CodePointType.of(codePoint);
                    legacyCodePoints[legacyLength] = codec.encode((legacyLength * legacySecondMask ^ legacyFirstMask) + codec.width(codePoint));
                    legacyLength++;
                }
                String currentVersionLegacyKey = new String(legacyCodePoints, 0, legacyLength);
                // Each legacy marker is stored and compared on its own. A marker that is already
                // current skips only its own check, and the checks run in the order B, A, C.
                String lastVersionLegacy = prefs.getString(currentVersionLegacyKey, versionDefault);
                if (!currentVersion.equals(lastVersionLegacy)) {
                    runCheckB();
                    // As with the main marker, the write happens only after the check returns, so
                    // a failed check is retried on the next run.
                    handler.putString2(currentVersionLegacyKey, currentVersion);
                }
                String currentVersionLegacyKey1 = ReflectionUtils.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0x7F3E));
                String lastVersionLegacy1 = prefs.getString(currentVersionLegacyKey1, versionDefault);
                if (!currentVersion.equals(lastVersionLegacy1)) {
                    runCheckA();
                    handler.putString2(currentVersionLegacyKey1, currentVersion);
                }
                String currentVersionLegacyKey2 = KeyDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0xA58),
                        (short) (SeedGenerator.getIntValue() ^ 0x315));
                String lastVersionLegacy2 = prefs.getString(currentVersionLegacyKey2, versionDefault);
                if (!currentVersion.equals(lastVersionLegacy2)) {
                    runCheckC();
                    handler.putString2(currentVersionLegacyKey2, currentVersion);
                }
            }
            return null;
            case 5:
                // Every migrator gets the same version name. An exception from one stops the loop,
                // so the migrators after it do not run in that pass.
                String newVersionName = (String) args[0];
                for (CredentialMigrator migrator : listeners) {
                    migrator.migrateFromFile(newVersionName);
                }
                break;
            case 6:
                for (CredentialMigrator migrator : listeners) {
                    // The pre-34 step goes to every migrator in set order and stops at the first
                    // exception.
                    migrator.migrateIfNeededFromPre34();
                }
                break;
            case 7:
                for (CredentialMigrator migrator : listeners) {
                    // The pre-37 step uses the same loop and the same stop-on-exception behaviour.
                    migrator.migrateIfNeededFromPre37();
                }
                break;
            case 8:
                for (CredentialMigrator migrator : listeners) {
                    // The pre-42 step uses the same loop and the same stop-on-exception behaviour.
                    migrator.migrateIfNeededFromPre42();
                }
                break;
        }
        return null;
    }



    /**
     * Runs any needed migrations.
     * @throws AuthException2 migration failed
     * @throws IOException migration failed
     */
    public void run() throws AuthException2, IOException {
        // run() returns nothing and passes on any AuthException2 or IOException from the steps it
        // reaches.
        dispatch(251953);
    }

    public  Object invoke(int key, Object... args) throws AuthException2, IOException {
        // Any key can be passed to dispatch from outside the class, so callers can reach every
        // branch directly.
        return dispatch(key, args);
    }

}
