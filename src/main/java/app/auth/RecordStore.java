/*
 * Keeps a set of KeyConfig registration records and one secret key, both encrypted through the
 * cipher and persisted as strings in the preferences holder, with in-memory copies in
 * cachedRecords and cachedKey. Public methods forward a fixed code to dispatch, and the remainder
 * of that code selects one case. The synchronized methods and the synchronized blocks inside the
 * cases share the instance monitor, which is reentrant, so a case may call other synchronized
 * methods. Reads try the cache before preferences; writes serialize, encrypt and store before
 * replacing the cache. Any throwable from a case leaves dispatch unchanged through
 * rethrowUnchecked.
 */
package app.auth;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import unnamed.CharMask;
import unnamed.CharMath;
import unnamed.CharOffset;
import unnamed.CharStep;
import unnamed.Request;
import unnamed.ShiftMath;
import unnamed.StringBuilderApi;

public class RecordStore {

	/**
	 * Set once by the static initializer and used as the tag for every log call in this class.
	 */
	private static String logTag = "";
	static final String packageConstant;
	public static final String publicConstant;

	static {
		logTag = TagDecoder.decode("", (short) (TagSeed.value() ^ 0x7f74));
		short short0 = (short) (LogSeed.value() ^ 0x643);
		short short1 = (short) (LogSeed.value() ^ 0xa26);

		// Each code point from the cursor is rewritten using its index n and the two masks, so the
		// output depends on position as well as on the character.
		int[] array0 = new int[24];
		CharCursor c = new CharCursor("");
		int n = 0;
		while (c.hasNext()) {

			int c1 = c.first();

			CodePointType c2 = CodePointType.of(c1);
			array0[n] = c2.encode(c2.width(c1) - (n * short1 ^ short0));
			n++;

		}
		packageConstant = new String(array0, 0, n);
		publicConstant = ConstantDecoder.decode("", (short) (MessageSeed.value() ^ 0xffffdc6f));
	}

	private final KeyStoreCipher cipher;
	private final Argon2Hasher keyProvider;
	private final ContextHolder preferences;
	private final TextCodec serializer;


	/**
	 * Null means not loaded yet or cleared; the write cases replace this set with a new one rather
	 * than mutating it, and the records-reading case hands out this same object, not a copy.
	 */
	private Set<KeyConfig> cachedRecords;
	/**
	 * Null until loaded, generated or set; only the plain key is held here, while preferences hold
	 * its encrypted form.
	 */
	private String cachedKey;

	/**
	 * Stores the collaborators only; nothing is read from preferences until a record or key method
	 * is first called.
	 */
	public RecordStore(final KeyStoreCipher cipher, final Argon2Hasher keyProvider,
					   final ContextHolder preferencesSupplier, final TextCodec serializer) {
		this.cipher = cipher;
		this.keyProvider = keyProvider;
		this.preferences = preferencesSupplier;
		this.serializer = serializer;
	}

	private Set<KeyConfig> retrievedRegistrationRecordsFromPreferences() {
		return ((Set<KeyConfig>) dispatch(5808));
	}

	public synchronized String getKey() {
		return ((String) dispatch(40549));
	}

	/**
	 * Declares SetupException because loading may decrypt and parse; the exception actually leaves
	 * dispatch through rethrowUnchecked.
	 */
	public synchronized Set<KeyConfig> getRecords() throws SetupException {
		return ((Set<KeyConfig>) dispatch(23175));
	}

	/**
	 * Any code whose remainder is not 14 yields null rather than a set. Otherwise args must be
	 * (Set, String, Integer), and the result keeps records whose callerId and version both match;
	 * e.g. records (a,1), (a,2), (b,1) with "a", 1 give just (a,1).
	 */
	public static Object filterRecords(int code, Object... args) {
		Object result = null;
		if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 14) {
			return result;
		}
		Set records = ((Set) args[(0)]);
		String callerId = ((String) args[(1)]);
		int version = ((int) args[(2)]);

		// LinkedHashSet keeps the matches in the input set's iteration order.
		final Set<KeyConfig> retrievedRegistrationRecords = new LinkedHashSet<KeyConfig>();

		for (KeyConfig registryRecord : (Set<KeyConfig>) records) {
			if (registryRecord.getCallerId().equals(callerId) && registryRecord.getVersion() == version) {
				retrievedRegistrationRecords.add(registryRecord);
			}
		}
		result = retrievedRegistrationRecords;
		return result;
	}

	private static Set<KeyConfig> findRecords(final Set<KeyConfig> registrationRecords, String callerId, int callerVersion) {
		// callerVersion is boxed into the varargs array and cast back to int inside filterRecords.
		return ((Set<KeyConfig>) filterRecords(246174, registrationRecords, callerId, callerVersion));
	}

	public Set<KeyConfig> getRecordsFor(final String callerId, int callerVersion) {
		return ((Set<KeyConfig>) dispatch(280920, callerId, callerVersion));
	}

	/**
	 * Returns empty only when no entry exists; a stored value that fails to decrypt raises
	 * SetupException with DECRYPTION_FAILURE after a warning is logged.
	 */
	public Optional<String> readRecordsAsJson() throws SetupException {
		final String preferenceKey = TagDecoder.decode("", (short) (TagSeed.value() ^ 0x6995));
		final String encryptedRecords = preferences.getString(preferenceKey, null);

		if (encryptedRecords == null) {
			final Optional<String> empty = OptionalEmpty4.empty();
			return empty;
		}
		String recordsJson;
		try {
			// The preference name itself is passed as the cipher's second argument, so one string
			// both locates the entry and is handed to decryptString.
			recordsJson = cipher.decryptString(encryptedRecords, preferenceKey);
		} catch (final SyncException e) {
			StringBuilder stringBuilder0 = new StringBuilder();
			short short0 = (short) (MessageSeed.value() ^ 0xffffa6ae);
			short short1 = (short) (MessageSeed.value() ^ 0xffffc43f);
			int[] array0 = new int[40];
			CharCursor c = new CharCursor("");
			int n = 0;
			while (c.hasNext()) {

				int c0 = c.first();

				CodePointType c1 = CodePointType.of(c0);
				array0[n] = c1.encode(c1.width(c0) - (n * short1 ^ short0));
				n++;

			}
			// The message is a fixed prefix plus the cause's message, and the same text is logged
			// and carried by the exception.
			StringBuilder stringBuilder1 = stringBuilder0.append(new String(array0, 0, n));
			String s = stringBuilder1.append(e.getMessage()).toString();
			LogWriter.warnWithThrowable(logTag, e, s);
			throw new SetupException(s, Request.DECRYPTION_FAILURE, Command.DECRYPTION_ERROR, e);
		}
		final Optional<String> jsonText = OptionalOfValue.of(recordsJson);
		return jsonText;
	}

	public synchronized void ensureKey() {
		dispatch(269331);
	}

	public synchronized void setKey(String value) throws SetupException {
		dispatch(205625, value);
	}

	/**
	 * Linear scan over the whole current set; the first record matching callerId, version and name
	 * is returned, and appId is not compared here, unlike the duplicate check when adding.
	 */
	public Optional<KeyConfig> retrieveRegistrationRecord(String callerId, int version, String name) throws SetupException {
		Objects.requireNonNull(callerId);
		Objects.requireNonNull(name);

		// getRecords holds the monitor only while fetching; the loop then runs over the returned
		// set, which the write cases replace rather than modify.
		for (KeyConfig r : getRecords()) {
			if (r.getCallerId().equals(callerId) && r.getVersion() == version && r.getName().equals(name)) {
				final Optional<KeyConfig> optional_0 = OptionalFactory31.optionalOfNonNull(r);
				return optional_0;
			}
		}
		final Optional<KeyConfig> emptyOp = OptionalFactory2.empty();
		return emptyOp;
	}

	public synchronized void setRecords(final Set<KeyConfig> records) {
		dispatch(237482, records);
	}

	public synchronized void addRecord(final KeyConfig record) throws SetupException {
		dispatch(165083, record);
	}

	private boolean isKeyStored() {
		return ((boolean) dispatch(63727));
	}

	public synchronized void removeRecord(final String callerId, final int version, final String name) {
		dispatch(52130, callerId, version, name);
	}

	public synchronized void clear() {
		dispatch(173761);
	}

	/**
	 * Only persists; the dispatch cases that call this update cachedRecords themselves afterwards.
	 */
	private void saveRecords(final Set<KeyConfig> records) {
		dispatch(26081, records);

	}

	/**
	 * Exposes dispatch to any code; a remainder matching no case falls to the default and returns
	 * null.
	 */
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	// The operation is chosen by the remainder of the code.
	private Object dispatch(final int code, final Object... args) {
		try {
			Object result = null;
			// The divisor is recomputed on every call from EntropySource.nextInt2, so which case a
			// code reaches depends on that value; cases that break end at the final return null.
			switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
			case 1: {
				// Both caches are dropped before the two preference entries are removed, so the
				// next read goes back to preferences instead of returning stale values.
				synchronized (this) {
					cachedRecords = null;
					cachedKey = null;
					short firstMask0 = (short) (PrefSeed.value() ^ 0x2ca9);
					short firstMask1 = (short) (PrefSeed.value() ^ 0x7ab1);
					int[] firstCodes = new int[24];
					CharCursor firstCursor = new CharCursor("");
					int firstLength = 0;
					while (firstCursor.hasNext()) {
						int point = firstCursor.first();
						CodePointType type = CodePointType.of(point);
						firstCodes[firstLength] = CharMath.decodeShifted(firstMask0, firstLength, type.width(point), firstMask1, type);
						firstLength++;
					}
					preferences.remove2(new String(firstCodes, 0, firstLength));
					short secondMask0 = (short) (PrefSeed.value() ^ 0x7bfe);
					short secondMask1 = (short) (PrefSeed.value() ^ 0x4001);
					int[] secondCodes = new int[9];
					CharCursor secondCursor = new CharCursor("");
					int secondLength = 0;
					while (secondCursor.hasNext()) {
						int point = secondCursor.first();
						CodePointType type = CodePointType.of(point);
						secondCodes[secondLength] = CharStep.decodeAt(secondMask0, secondLength, type.width(point), secondMask1, type);
						secondLength++;
					}
					preferences.remove2(new String(secondCodes, 0, secondLength));
				}
				break;
			}

			// cachedKey changes only after encryption and storage succeed; a SyncException leaves
			// the previous cached key in place and becomes SetupException with STORAGE_FAILURE.
			case 9: {
				final String key = ((String) args[(0)]);
				synchronized (this) {
					try {
						final String preferenceKey = DualKeyDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffe1e6),
								(short) (EntropySource.nextInt2() ^ 0xffff8302));
						short aliasMask = (short) (EntropySource.nextInt2() ^ 0xffffcf87);
						int[] aliasCodes = new int[9];
						CharCursor aliasCursor = new CharCursor("");
						int aliasLength = 0;
						while (aliasCursor.hasNext()) {
							int point = aliasCursor.first();
							CodePointType type = CodePointType.of(point);
							int width = type.width(point);
							short[] masks = MaskTable.values;
							// Because + binds tighter than ^, the table entry (index wraps modulo
							// the table length) is XORed with (2*aliasMask + aliasLength) before
							// width is added.
							aliasCodes[aliasLength] = type.encode((masks[aliasLength % masks.length] ^ aliasMask + aliasMask + aliasLength) + width);
							aliasLength++;
						}
						final String encKey = cipher.encryptString(key, new String(aliasCodes, 0, aliasLength));
						preferences.putString2(preferenceKey, encKey);
					} catch (final SyncException e) {
						final String s = WarningDecoder.decode("", (short) (LogSeed.value() ^ 0x6eb1)) + e.getMessage();
						LogWriter.warnWithThrowable(logTag, e, s);
						throw new SetupException(s, Request.STORAGE_FAILURE, Command.STORAGE_ERROR, e);
					}
					this.cachedKey = key;
				}
				break;
			}
			// Copies the incoming set so later changes by the caller do not reach the cache, and
			// saves before replacing the cache, so a failed save leaves the old cache in place.
			case 10: {
				final Set<KeyConfig> records = ((Set<KeyConfig>) args[(0)]);
				synchronized (this) {
					final Set<KeyConfig> recordsSet = new LinkedHashSet<>(records);
					saveRecords(recordsSet);
					cachedRecords = recordsSet;
				}
				break;
			}
			// Lazy load: the first call reads from preferences and caches the result; later calls
			// return the cached set until a write or clear replaces it.
			case 7: {
				synchronized (this) {
					Set<KeyConfig> res = cachedRecords;
					if (res == null) {
						res = retrievedRegistrationRecordsFromPreferences();
						cachedRecords = res;
					}
					result = res;
				}
				return result;
			}

			case 8: {
				final String callerId = ((String) args[(0)]);
				final int callerVersion = ((int) args[(1)]);
				// Fails fast on a null callerId before any records are loaded.
				Objects.requireNonNull(callerId);
				return findRecords(getRecords(), callerId, callerVersion);
			}

			case 3: {
				synchronized (this) {
					// A key is generated only when no stored entry exists; if one exists, nothing
					// is loaded here and cachedKey stays as it was.
					if (!isKeyStored())
						try {
							final String keyMaterial = keyProvider.generateString();
							short prefKeyMask0 = (short) (PrefSeed.value() ^ 0x38d8);
							short prefKeyMask1 = (short) (PrefSeed.value() ^ 0x1f01);
							int[] prefKeyCodes = new int[9];
							CharCursor prefKeyCursor = new CharCursor("");
							int prefKeyLength = 0;
							while (prefKeyCursor.hasNext()) {
								int point = prefKeyCursor.first();
								CodePointType type = CodePointType.of(point);
								prefKeyCodes[prefKeyLength] = CharOffset.decodeAt(prefKeyMask0, prefKeyLength, type.width(point), prefKeyMask1, type);
								prefKeyLength++;
							}
							// On success the plain key is cached and its encrypted form stored; on
							// SyncException nothing is cached and SetupException with
							// STORAGE_FAILURE is thrown.
							final String encryptedKey = cipher.encryptString(keyMaterial, AliasDecoder.decode("", (short) (PrefSeed.value() ^ 0x5710)));
							preferences.putString2(new String(prefKeyCodes, 0, prefKeyLength), encryptedKey);
							cachedKey = keyMaterial;
						} catch (final SyncException e) {
							final String s = PairKeyDecoder.decode("", (short) (LogSeed.value() ^ 0x7679), (short) (LogSeed.value() ^ 0x992)) + e.getMessage();
							LogWriter.warnWithThrowable(logTag, e, s);
							throw new SetupException(s, Request.STORAGE_FAILURE, Command.STORAGE_ERROR, e);
						}
				}
				break;
			}
			
			// Rebuilds the set without the records matching all three of callerId, version and
			// name; a record differing in any one field is kept.
			case 2: {
				final String callerId = ((String) args[(0)]);
				final int version = ((int) args[(1)]);
				final String name = ((String) args[(2)]);
				synchronized (this) {
					Objects.requireNonNull(callerId);
					Objects.requireNonNull(name);
					final String tag = logTag;
					StringBuilder builder = new StringBuilder();
					short firstMask0 = (short) (LogSeed.value() ^ 0x7abe);
					short firstMask1 = (short) (LogSeed.value() ^ 0x1fbf);
					int[] firstCodes = new int[40];
					CharCursor firstCursor = new CharCursor("");
					int firstLength = 0;
					while (firstCursor.hasNext()) {
						int point = firstCursor.first();
						CodePointType type = CodePointType.of(point);
						firstCodes[firstLength] = CharMath.decodeAt(firstMask0, firstLength, type.width(point), firstMask1, type);
						firstLength++;
					}
					builder.append(new String(firstCodes, 0, firstLength)).append(callerId);
					short secondMask0 = (short) (LogSeed.value() ^ 0x28da);
					short secondMask1 = (short) (LogSeed.value() ^ 0x638d);
					int[] secondCodes = new int[22];
					CharCursor secondCursor = new CharCursor("");
					int secondLength = 0;
					while (secondCursor.hasNext()) {
						int point = secondCursor.first();
						CodePointType type = CodePointType.of(point);
						int width = type.width(point);
						short[] masks = MaskTable.values;
						// With + binding before ^, the table entry is XORed with
						// (secondLength*secondMask1 + 2*secondMask0), and then width is added.
						secondCodes[secondLength] = type.encode((masks[secondLength % masks.length] ^ secondLength * secondMask1 + (secondMask0 + secondMask0)) + width);
						secondLength++;
					}
					builder.append(new String(secondCodes, 0, secondLength)).append(version);
					short thirdMask = (short) (MessageSeed.value() ^ 0xffff992e);
					int[] thirdCodes = new int[12];
					CharCursor thirdCursor = new CharCursor("");
					int thirdLength = 0;
					while (thirdCursor.hasNext()) {
						int point = thirdCursor.first();
						CodePointType type = CodePointType.of(point);
						thirdCodes[thirdLength] = type.encode(type.width(point) - (thirdMask ^ thirdLength));
						thirdLength++;
					}
					// The request is logged before removal, with the three arguments placed
					// between fixed pieces of text.
					LogWriter.verbose(tag, builder.append(new String(thirdCodes, 0, thirdLength)).append(name).toString());
					final Set<KeyConfig> records = new LinkedHashSet<>();
					for (final KeyConfig registrationRecord : getRecords()) {
						if (!registrationRecord.getCallerId().equals(callerId)
								|| !(registrationRecord.getVersion() == version)
								|| !registrationRecord.getName().equals(name))
							records.add(registrationRecord);
					}
					// When nothing remains, a preference entry is removed instead of an empty set
					// being saved; either way the cache becomes the new set.
					if (records.isEmpty()) {
						short removalMask = (short) (ErrorSeed.value() ^ 0x7d5);
						int[] removalCodes = new int[24];
						CharCursor removalCursor = new CharCursor("");
						int removalLength = 0;
						while (removalCursor.hasNext()) {
							int point = removalCursor.first();
							CodePointType type = CodePointType.of(point);
							removalCodes[removalLength] = CharMath.decodeDoubled(removalMask, removalMask, removalLength, type.width(point), type);
							removalLength++;
						}
						preferences.remove2(new String(removalCodes, 0, removalLength));
					} else
						saveRecords(records);
					cachedRecords = records;
				}
				break;
			}
			// Tries three sources in turn: the cached key; ensureKey, which re-enters this monitor
			// and may generate and cache a key; then the stored entry, decrypted, when ensureKey
			// left cachedKey null because an entry already existed.
			case 5: {
				synchronized (this) {
					result = cachedKey;
					if (result == null) {
						ensureKey();
						result = cachedKey;
						if (result == null) {
							try {
								short prefKeyMask = (short) (PrefSeed.value() ^ 0x23a5);
								int[] prefKeyCodes = new int[9];
								CharCursor prefKeyCursor = new CharCursor("");
								int prefKeyLength = 0;
								while (prefKeyCursor.hasNext()) {
									int point = prefKeyCursor.first();
									CodePointType type = CodePointType.of(point);
									int width = type.width(point);
									short[] masks = MaskTable.values;
									// Precedence makes this width minus (table entry XOR
									// (prefKeyMask + prefKeyLength)).
									prefKeyCodes[prefKeyLength] = type.encode(width - (masks[prefKeyLength % masks.length] ^ prefKeyMask + prefKeyLength));
									prefKeyLength++;
								}
								final String encryptedKey = preferences.getString(new String(prefKeyCodes, 0, prefKeyLength), null);
								short aliasMask = (short) (CipherSeed.value() ^ 0xffffbb5a);
								int[] aliasCodes = new int[9];
								CharCursor aliasCursor = new CharCursor("");
								int aliasLength = 0;
								while (aliasCursor.hasNext()) {
									int point = aliasCursor.first();
									CodePointType type = CodePointType.of(point);
									aliasCodes[aliasLength] = CharMask.decodeAt(aliasMask, aliasMask, aliasLength, type.width(point), type);
									aliasLength++;
								}
								final String unencryptedKey = cipher
										.decryptString(encryptedKey, new String(aliasCodes, 0, aliasLength));
								// Caching the decrypted key lets later calls skip both preference
								// access and decryption.
								cachedKey = unencryptedKey;
								result = unencryptedKey;
							} catch (final SyncException e) {
								final String s = MessageDecoder.decode("", (short) (PrefSeed.value() ^ 0x6ce0)) + e.getMessage();
								LogWriter.warnWithThrowable(logTag, e, s);
								throw new SetupException(s, Request.DECRYPTION_FAILURE, Command.DECRYPTION_ERROR, e);
							}
						}
					}
				}
				return (String) result;
			}
			// True whenever the preference entry exists, whether or not its value can be
			// decrypted.
			case 15: {
				return preferences.getString(
						LookupDecoder.decode("", (short) (ErrorSeed.value() ^ 0x334e)), null) != null;
			}
			case 17: {
				final Set<KeyConfig> records = (Set<KeyConfig>) args[(0)];
				// The same alias string is both the cipher's second argument and the preference
				// name the ciphertext is stored under.
				final String alias = NameDecoder.decode("", (short) (AliasSeed.value() ^ 0xffffe093));
				final String json = serializer.serialize(records);
				final String tag = logTag;
				StringBuilder sb = new StringBuilder();
				short prefixMask = (short) (LogSeed.value() ^ 0x2eae);
				int[] prefixCodes = new int[15];
				CharCursor prefixCursor = new CharCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int point = prefixCursor.first();
					CodePointType type = CodePointType.of(point);
					prefixCodes[prefixLength] = type.encode(ShiftMath.combine(prefixMask, prefixMask, prefixMask, prefixLength, type.width(point)));
					prefixLength++;
				}
				// The plain JSON is logged at verbose level before it is encrypted.
				LogWriter.verbose(tag, StringBuilderApi.appendAndBuild(prefixCodes, 0, prefixLength, sb, json));
				final String encrypted;
				try {
					encrypted = cipher.encryptString(json, alias);
				} catch (final SyncException e) {
					final String s = FailureDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffccd8)) + e.getMessage();
					LogWriter.warnWithThrowable(logTag, e, s);
					throw new SetupException(s, Request.STORAGE_FAILURE, Command.STORAGE_ERROR, e);
				}
				// Written only after encryption succeeds; on SyncException nothing is stored.
				preferences.putString2(alias, encrypted);
				break;
			}
			case 16: {
				final Optional<String> jsonTextOp = readRecordsAsJson();
				// An absent entry yields Collections.emptySet(), which cannot be modified.
				if (!OptionalPresence16.isPresent(jsonTextOp))
					return Collections.emptySet();
				final String jsonText = (String) OptionalValues3.unwrap(jsonTextOp);
				LogWriter.verbose(logTag,
						MessageDecoder.decode("", (short) (LogSeed.value() ^ 0x7f57)) + jsonText);
				try {
					// An IOException from parsing becomes SetupException with STORAGE_FAILURE, its
					// message built from the cause via SignatureVerifier3.describeError.
					return serializer.readSet(jsonText, KeyConfig.class);
				} catch (final IOException e) {
					final String s = DualKeyDecoder.decode("", (short) (ErrorSeed.value() ^ 0x638b), (short) (ErrorSeed.value() ^ 0x720a)) + SignatureVerifier3.describeError(e);
					LogWriter.warnWithThrowable(logTag, e, s);
					throw new SetupException(s, Request.STORAGE_FAILURE, Command.STORAGE_ERROR, e);
				}
			}

			case 11: {
				final KeyConfig record = ((KeyConfig) args[(0)]);
				synchronized (this) {
					Objects.requireNonNull(record);
					final Set<KeyConfig> registrationRecords = getRecords();
					for (final KeyConfig registrationRecord : registrationRecords) {
						// Duplicates are judged on version, callerId, appId and name together; a
						// match throws SetupException with ALREADY_EXISTS and leaves storage and
						// cache unchanged.
						if (registrationRecord.getVersion() == record.getVersion() && registrationRecord
								.getCallerId().equals(record.getCallerId())
								&& registrationRecord.getAppId().equals(record.getAppId())
								&& registrationRecord.getName().equals(record.getName())) {
							final String error = FailureDecoder.decode("", (short) (PrefSeed.value() ^ 0x9cb)) + record.getVersion();
							LogWriter.debug(logTag, error);
							throw new SetupException(error, Request.ALREADY_EXISTS,
									Command.DUPLICATE_ERROR);
						}
					}
					// Copying before adding leaves the previously cached set untouched, and
					// LinkedHashSet keeps the new record last.
					final Set<KeyConfig> newRecordsSet = new LinkedHashSet<KeyConfig>(
							registrationRecords);
					newRecordsSet.add(record);
					saveRecords(newRecordsSet);
					cachedRecords = newRecordsSet;
				}
				break;
			}
			default: {
				break;
			}
			}
		} catch (Throwable logException) {
			// Every throwable, including SetupException and errors, is rethrown as the same
			// object, with no wrapping.
			throw rethrowUnchecked(logException);
		}
		// Reached by each case that breaks and by the default case, so those operations return
		// null.
		return null;
	}

	/**
	 * The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
	 * as is; the RuntimeException return type only lets callers write throw rethrowUnchecked(...).
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
