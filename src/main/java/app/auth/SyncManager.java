/*
 * Moves legacy account and device data into the device information store, routing its operations
 * through one integer-coded dispatch method. Each wrapper passes a fixed code to dispatch, which
 * reduces it modulo (EntropySource.nextInt2() ^ 0x512bda34) and switches on the remainder, so the
 * case a wrapper reaches depends on that runtime value. The cases read keyed strings from the
 * preference store, build a TargetConfig holding one UserAccount, save it through the client and
 * remove the preference entries, or rewrite the base URL inside stored account JSON and save the
 * changed text. Lookup keys and log text are assembled from code points at runtime, several of
 * them once in the static initializer.
 */
package app.auth;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.Optional;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharShift;
import unnamed.CodePointDecoder;
import unnamed.FlagMixer;
import unnamed.ServerConfig;
import unnamed.ShortKeyDecoder;

/**
 * Implements CredentialMigrator; each of the four migrate methods forwards its own code to
 * dispatch and returns nothing.
 */
public class SyncManager implements CredentialMigrator {

  /**
   * Receives the saved device information, the saved device id and resetState calls, and supplies
   * the stored device-info JSON.
   */
  private final DeviceInformationStore client;
  /**
   * Preference store holding the legacy device id, server token, username and crypt password
   * strings that migration reads and then removes.
   */
  private final DeviceNameProvider prefs;
  /**
   * Used only to test whether a stored secret still decrypts.
   */
  private final KeyStoreCipher storage;
  /**
   * Supplies the base URL written into rebuilt accounts.
   */
  private final ServerConfig config;
  /**
   * Parses JSON text into TargetConfig or JsonObject and serializes a UserAccount back to JSON
   * text.
   */
  private final TextCodec serializer;

  /**
   * Verbose logging tag, assigned once in the static initializer.
   */
  private static String logTag = "";
  static final String primaryKey;
  static final String secondaryKey;
  static final String tertiaryKey;
  static final String pathSuffix;
  private static final String deviceLabel;

  public SyncManager(
      DeviceInformationStore client,
      DeviceNameProvider prefs,
      KeyStoreCipher storage,
      ServerConfig config,
      TextCodec serializer) {
    this.client = client;
    this.prefs = prefs;
    this.storage = storage;
    this.config = config;
    this.serializer = serializer;
  }

  /**
   * Unboxes whatever dispatch returns, so a null result raises NullPointerException here.
   */
  private boolean isAllowed(String id) throws AuthException2 {
    return (Boolean) dispatch(95571, id);
  }

  private void flush() throws AuthException2 { dispatch(150597); }

  private void reset() throws AuthException2 { dispatch(86884); }

  private void saveState(String state) throws AuthException2 {
    dispatch(141911, state);
  }

  /**
   * Cases that break, and any remainder without a case, return null; only the URL-rewrite case and
   * the secret-check case return a value. A divisor of zero makes the modulo throw
   * ArithmeticException before any case runs.
   */
  private Object dispatch(int code, Object... args) throws AuthException2 {
    int opCode = code % (EntropySource.nextInt2() ^ 0x512bda34);

    switch (opCode) {
      // Ignores the id argument and calls flush, then reset, in that order; each call goes back
      // through dispatch.
      case 2845:
        {
          String id = (String) args[0];
          flush();
          reset();
        }
        break;
      case 7:
        {
          // Parses the JSON text into a TargetConfig. On a parse failure ErrorThrower.failWith
          // runs, and if it returns, the break skips the save.
          String filteredAccounts = (String) args[0];
          TargetConfig deviceInfo;
          try {
            deviceInfo = serializer.read(filteredAccounts, TargetConfig.class);
          } catch (IOException e) {
            ErrorThrower.failWith(ReflectionRunner.decode("", (short) (RandomGenerator.seedInt() ^ 0x45b6)), e); break;
          }
          // A CardException from saving is rethrown through ExceptionWrapper with a message built
          // from code points.
          try { client.saveDeviceInformation(deviceInfo); }
          catch (CardException e) {
            short key = (short) (SeedGenerator.getIntValue() ^ 0x5c68);
            int[] chars = new int[57];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              chars[count] = FlagMixer.mix(key, key, count, codec.width(codePoint), codec);
              count++;
            }
            ExceptionWrapper.wrapAndThrow(new String(chars, 0, count), e);
          }
        }
        break;
      case 6:
        {
          // Expects the JSON text in args[0] and the base URI in args[1], and rebuilds each
          // account that carries the payload key so that it points at that base URL.
          String filteredAccountsAsJson = (String) args[0];
          URI baseUrl = (URI) args[1];
          JsonObject deviceInfoJson;
          try {
            deviceInfoJson =
                serializer.read(filteredAccountsAsJson, JsonObject.class);
          } catch (IOException e) {
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffd817);
            int[] chars = new int[41];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.width(codePoint);
              short[] table = KeyTable.keys;
              chars[count] = codec.encode(value - (table[count % table.length] ^ key + count));
              count++;
            }
            ExceptionWrapper.wrapAndThrow(new String(chars, 0, count), e);
            // Reached only if wrapAndThrow returns, and gives the caller null.
            return null;
          }
          JsonArray fixedAccounts = new JsonArray();
          short accountsMask = (short) (MersenneTwister.nextInt() ^ 0xffff8114);
          int[] accountsChars = new int[15];
          CodePointReader accountsReader = new CodePointReader("");
          int accountsCount = 0;
          while (accountsReader.hasNext()) {
            int codePoint = accountsReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            accountsChars[accountsCount] = codec.encode((accountsMask ^ accountsCount) + codec.width(codePoint));
            accountsCount++;
          }
          // Key of the accounts array inside the device-info object.
          String accountsKey = new String(accountsChars, 0, accountsCount);
          // Let's fix the base URL in stored accounts if needed.
          boolean hook = false;
          // hook records whether any account was rebuilt. When none was, the method returns the
          // input text itself, so the caller can detect "no change" with equals.
          if (deviceInfoJson.has(accountsKey)) {
            // The casts assume a JSON array of objects; any other shape raises ClassCastException.
            JsonArray accountsAsJson =
                (JsonArray) deviceInfoJson.get(accountsKey);
            for (int deviceIndex = 0;
                deviceIndex < accountsAsJson.size();
                deviceIndex++) {
              JsonObject json = (JsonObject) accountsAsJson.get(deviceIndex);
              short payloadBase = (short) (SeedMixer.hashSeed() ^ 0x371);
              short payloadStep = (short) (SeedMixer.hashSeed() ^ 0x5eef);
              int[] payloadChars = new int[8];
              CodePointReader payloadReader = new CodePointReader("");
              int payloadCount = 0;
              while (payloadReader.hasNext()) {
                int codePoint = payloadReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                payloadChars[payloadCount] = codec.encode((payloadCount * payloadStep ^ payloadBase) + codec.width(codePoint));
                payloadCount++;
              }
              String payloadKey = new String(payloadChars, 0, payloadCount);
              // Entries that have the payload key are replaced by rebuilt copies, and all other
              // entries are copied as they are, so the order and count of accounts are kept.
              if (json.has(payloadKey)) {
                RequestBuilder22 builder = UserAccount.getInstance();
                short nameMask = (short) (RandomSource.nextInt() ^ 0xffffc0d4);
                int[] nameChars = new int[2];
                CodePointReader nameReader = new CodePointReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                  int codePoint = nameReader.nextCodePoint();
                  CharCodec codec = CharCodec.of(codePoint);
                  nameChars[nameCount] = ShortKeyDecoder.decode(nameMask, nameCount, codec.width(codePoint), codec);
                  nameCount++;
                }
                // Keeps the account's name and payload string and replaces only the crypto object
                // with one built from the given base URI.
                UserAccount fixedAccount =
                    builder
                        .withName(json.get(new String(nameChars, 0, nameCount)).getAsString())
                        .withListener(
                            Credentials3.create()
                                .setDescription(json.get(payloadKey).getAsString())
                                .setCryptoObject(BaseUrlAdapter.fromUri(baseUrl))
                                .getResult())
                        .getHandle();
                String newJson;
                // Round-trips the rebuilt account through serialize and read so it can be added to
                // the JsonArray as a JsonObject.
                newJson = serializer.serialize(fixedAccount);
                try { fixedAccounts.add(serializer.read(newJson, JsonObject.class)); }
                catch (IOException e) {
                  ErrorThrower.failWith(ReflectionUtils3.shiftChars("", (short) (EntropySource.nextInt2() ^ 0xffffa45b), (short) (EntropySource.nextInt2() ^ 0xffffb64b)), e);
                  return null;
                }
                hook = true;
              } else {
                // No need for change.
                fixedAccounts.add(json);
              }
            }
          }
          if (hook) {
            // Replaces the whole accounts array with the rebuilt list, then returns the
            // re-serialized object.
            deviceInfoJson.add(accountsKey, fixedAccounts);
            return deviceInfoJson.toString();
          } else {
            return filteredAccountsAsJson;
          }
        }
      case 3:
        {
          // Returns true when decryptString accepts the secret with the canary key, and false on
          // any exception from it.
          String secret = (String) args[0];
          // Checks whether the storage cipher still accepts the stored secret.
          String canaryKey = KeyTextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x55d9));
          try {
            storage.decryptString(secret, canaryKey);
          } catch (Exception e) {
            return false;
          }
        }
        return true;
      case 4:
        {
          // Reads the legacy device id, where null means there is nothing to migrate. The id is
          // saved only when isAllowed returns false for it.
          PreferenceStore stringStore = prefs;
          short key = (short) (EntropySource.nextInt2() ^ 0xffff9879);
          short mask = (short) (EntropySource.nextInt2() ^ 0xffffbc3c);
          int[] chars = new int[8];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = CodePointDecoder.decodeKeyed(key, count, codec.width(codePoint), mask, codec);
            count++;
          }
          String kDeviceIdKey = new String(chars, 0, count);
          String oldDeviceId = stringStore.getString(kDeviceIdKey, null);
          if (oldDeviceId != null && !isAllowed(oldDeviceId)) {
            try { client.saveDeviceId(oldDeviceId); }
            catch (CardException e) {
              short logKey = (short) (SeedSource.nextInt3() ^ 0xb5d);
              short logMask = (short) (SeedSource.nextInt3() ^ 0x5238);
              int[] logChars = new int[25];
              CodePointReader logReader = new CodePointReader("");
              int logCount = 0;
              while (logReader.hasNext()) {
                int codePoint = logReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                logChars[logCount] = ByteMixer.mix(logKey, logCount, codec.width(codePoint), logMask, codec);
                logCount++;
              }
              ExceptionWrapper.wrapAndThrow(new String(logChars, 0, logCount), e);
            }
          }
        }
        break;
      case 5:
        {
          // Saves and cleans up only when the device id, server token and username are all
          // present. Otherwise the preferences are left untouched.
          PreferenceStore stringStore = prefs;
          String kDeviceIdKey = StringEncryptor.decrypt("", (short) (SeedGenerator.getIntValue() ^ 0x6c), (short) (SeedGenerator.getIntValue() ^ 0x4764));
          String deviceId = stringStore.getString(kDeviceIdKey, null);
          short tokenKey = (short) (EntropySource.nextInt2() ^ 0xffffdefb);
          short tokenStep = (short) (EntropySource.nextInt2() ^ 0xffffb5a3);
          int[] tokenChars = new int[28];
          CodePointReader tokenReader = new CodePointReader("");
          int tokenCount = 0;
          while (tokenReader.hasNext()) {
            int codePoint = tokenReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = KeyTable.keys;
            tokenChars[tokenCount] = codec.encode((table[tokenCount % table.length] ^ tokenCount * tokenStep + (tokenKey + tokenKey)) + value);
            tokenCount++;
          }
          String kServerTokenKey = new String(tokenChars, 0, tokenCount);
          String serverToken = stringStore.getString(kServerTokenKey, null);
          short usernameMask = (short) (KeyStream.getIntValue() ^ 0xffffb82f);
          int[] usernameChars = new int[22];
          CodePointReader usernameReader = new CodePointReader("");
          int usernameCount = 0;
          while (usernameReader.hasNext()) {
            int codePoint = usernameReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            usernameChars[usernameCount] = codec.encode(codec.width(codePoint) - (usernameMask ^ usernameCount));
            usernameCount++;
          }
          String kUsernameKey = new String(usernameChars, 0, usernameCount);
          String username = stringStore.getString(kUsernameKey, null);
          if (deviceId != null && serverToken != null && username != null) {
            short passwordKey = (short) (RandomSource.nextInt() ^ 0xffffcfba);
            int[] passwordChars = new int[30];
            CodePointReader passwordReader = new CodePointReader("");
            int passwordCount = 0;
            while (passwordReader.hasNext()) {
              int codePoint = passwordReader.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              passwordChars[passwordCount] = CodePointDecoder.decode(passwordKey, passwordKey, passwordCount, codec.width(codePoint), codec);
              passwordCount++;
            }
            String kCryptPasswordKey = new String(passwordChars, 0, passwordCount);
            // Read after the presence check and not required, so a missing crypt password is
            // passed to withVersion as null.
            String cryptPassword = stringStore.getString(kCryptPasswordKey, null);
            // Example: preferences holding device id d, token t and username u yield a
            // TargetConfig with host d and one account named u, whose description is t and whose
            // crypto object comes from config.baseUrl().
            TargetConfig deviceInfo =
                TargetConfig.getDefault()
                    .withHost(deviceId)
                    .withVersion(cryptPassword)
                    .withFilters(
                        Collections.singleton(
                            UserAccount.getInstance()
                                .withListener(
                                    Credentials3.create()
                                        .setDescription(serverToken)
                                        .setCryptoObject(BaseUrlAdapter.fromUri(config.baseUrl()))
                                        .getResult())
                                .withName(username)
                                .getHandle()))
                    .build();
            // A failed save leaves through wrapAndThrow or the break, skipping the removals below,
            // so the legacy entries remain in the store.
            try { client.saveDeviceInformation(deviceInfo); }
            catch (CardException e) {
            ExceptionWrapper.wrapAndThrow(NativeLoader7.decode("", (short) (EntropySource.nextInt2() ^ 0xffff907f), (short) (EntropySource.nextInt2() ^ 0xffffcb82)), e); break;
            }
            // Removing the preference references.
            prefs.remove2(kDeviceIdKey);
            prefs.remove2(kServerTokenKey);
            prefs.remove2(kUsernameKey);
            prefs.remove2(kCryptPasswordKey);
          }
        }
        break;
      case 1636:
        {
          // Reads the stored device-info JSON and, if it is present, rewrites it against
          // config.baseUrl().
          Optional<String> retrived = client.deviceInformationAsJson();
          if (OptionalPresence4.present(retrived)) {
            String serializedDeviceInfo = (String) OptionalGet7.get(retrived);
            String fixedDeviceInfo =
                resolveUrl(serializedDeviceInfo, config.baseUrl());
            // Saves only when the rewrite produced different text, and logs a verbose message in
            // either case.
            if (!fixedDeviceInfo.equals(serializedDeviceInfo)) {
              // We have some accounts that we may need to fix.
              AppLogger.verbose(logTag, SystemUtil2.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffacdb), (short) (RandomSource.nextInt() ^ 0xffffecc7)));
              saveState(fixedDeviceInfo);
            } else {
              AppLogger.verbose(logTag, ReflectionUtils2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffa5ba)));
            }
          }
        }
        break;
      case 1637:
        // Resets the client state; a CardException is rethrown through ExceptionWrapper.
        try { client.resetState(); }
        catch (CardException e) {
          short resetKey = (short) (SeedGenerator.getIntValue() ^ 0x763f);
          int[] resetChars = new int[43];
          CodePointReader resetReader = new CodePointReader("");
          int resetCount = 0;
          while (resetReader.hasNext()) {
            int codePoint = resetReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            resetChars[resetCount] = codec.encode(CharShift.shift(resetKey, resetKey, resetKey, resetCount, codec.width(codePoint)));
            resetCount++;
          }
          ExceptionWrapper.wrapAndThrow(new String(resetChars, 0, resetCount), e);
        }
        break;
      // Does nothing and returns null.
      case 1638:
        break;
    }
    return null;
  }

  /**
   * Returns the rewritten JSON text from dispatch. The caller compares it with its input by
   * equals, so a null result raises NullPointerException there.
   */
  private String resolveUrl(String serializedDeviceInfo, URI baseUrl)
      throws AuthException2 {
    return (String) dispatch(205622, serializedDeviceInfo, baseUrl);
  }

  /**
   * Each migrate method passes its own fixed code to dispatch and ignores any result.
   */
  @Override
  public void migrateIfNeededFromPre34() throws AuthException2 { dispatch(189876); }

  @Override
  public void migrateIfNeededFromPre37() throws AuthException2 { dispatch(65349); }

  @Override
  public void migrateIfNeededFromPre42() throws AuthException2 { dispatch(207254); }

  @Override
  public void migrateFromFile(String filteredAccounts) throws AuthException2 {
    dispatch(130269, filteredAccounts);
  }

  /**
   * Lets callers run dispatch with any code and arguments, under the same modulo and case rules.
   */
  public Object invoke(int code, Object... args) throws AuthException2 {
    return dispatch(code, args);
  }

  static {
    {
      // Each block fills an int array of fixed size with code points transformed by short keys and
      // keeps the first count entries as the field's string. The array length caps the number of
      // characters a block can produce.
      short key = (short) (SeedSource.nextInt3() ^ 0x73f7);
      int[] chars = new int[30];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] table = KeyTable.keys;
        chars[count] = codec.encode(value - (table[count % table.length] ^ key + count));
        count++;
      }
      logTag = new String(chars, 0, count);
    }
    {
      short key = (short) (SeedMixer.hashSeed() ^ 0x3a17);
      int[] chars = new int[28];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        chars[count] = FlagMixer.mix(key, key, count, codec.width(codePoint), codec);
        count++;
      }
      // Same pattern as the logTag block, using FlagMixer for the transform.
      primaryKey = new String(chars, 0, count);
    }
    {
      short key = (short) (RandomSource.nextInt() ^ 0xffffc73f);
      int[] chars = new int[30];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        chars[count] = codec.encode(CharDecoder.offset(key, key, key, count, codec.width(codePoint)));
        count++;
      }
      // Same pattern, using CharDecoder.offset for the transform.
      secondaryKey = new String(chars, 0, count);
    }
    {
      short base = (short) (SeedSource.nextInt3() ^ 0x7eff);
      short step = (short) (SeedSource.nextInt3() ^ 0x7c81);
      int[] chars = new int[24];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] table = KeyTable.keys;
        chars[count] = codec.encode(value - (table[count % table.length] ^ count * step + base));
        count++;
      }
      // Same pattern, mixing a KeyTable entry with the index times step plus base.
      tertiaryKey = new String(chars, 0, count);
    }
    {
      short key = (short) (SeedMixer.hashSeed() ^ 0x44bc);
      int[] chars = new int[22];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] table = KeyTable.keys;
        chars[count] = codec.encode((table[count % table.length] ^ key + key + count) + value);
        count++;
      }
      // Same pattern, adding a KeyTable entry mixed with twice the key plus the index.
      pathSuffix = new String(chars, 0, count);
    }
    {
      short key = (short) (SeedMixer.hashSeed() ^ 0x63e9);
      int[] chars = new int[15];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        chars[count] = codec.encode(CharShift.shift(key, key, key, count, codec.width(codePoint)));
        count++;
      }
      // Same pattern, using CharShift.shift for the transform.
      deviceLabel = new String(chars, 0, count);
    }
  }
}
