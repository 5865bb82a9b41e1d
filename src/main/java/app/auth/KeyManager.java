/*
 * Creates and uses one Android Keystore key pair per installation id, mostly for signing.
 * generateKey is the core: getAlgorithmParametersAndFallbacks ranks two or four
 * KeyGenParameterSpecs, each built by getAlgorithmParameterSpec, and they are tried in order until
 * one yields a key pair. A StrongBox key must then pass a test signature, and a failing one is
 * deleted before the next spec is tried. The other methods cover lookup, signing, public key
 * export, StrongBox checks and bulk deletion, and each fetches its keystore settings afresh from
 * getKeyParams. invoke maps integer codes to these methods.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.Sequence;
import unnamed.CharDecoder;
import unnamed.IntegerElement;
import unnamed.CharDecoderD;
import unnamed.BigIntegers;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.OutputSink;
import unnamed.FlagMixerE;
import unnamed.ByteSearch;

public class KeyManager extends InstallationIdStore {
  /**
   * Tag for every log call in the class; it is computed once, when the class loads.
   */
  private static String logTag;

  /**
   * Computed once, when the class loads; getPrefix does not read this field and builds its own
   * string on each call.
   */
  private static final String prefix;

  static {
    logTag = TagDecoder.decodeString("", (short)(ConstantPool.hashSeed() ^ 0x24d5), (short)(ConstantPool.hashSeed() ^ 0x62f0));
    // Both seeds come from the same runtime source. Each character of the record is turned into a
    // code point from the seeds and its index. The 11-slot array caps the result, and only the
    // filled part, up to index, becomes the string.
    short seed = (short)(KeyProvider5.getIntValue() ^ 0xffffe875);
    short seed2 = (short)(KeyProvider5.getIntValue() ^ 0xffffd9de);
    int[] chars = new int[11];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      chars[index] = CharDecoderA.decode(seed, index, codec.width(value), seed2, codec);
      index++;
    }
    prefix = new String(chars, 0, index);
  }

  /**
   * Keystore access used for alias checks, key lookup, deletion, signature creation and spec
   * builders.
   */
  private final KeyStoreManager keyProvider;
  /**
   * Reports whether strong authentication is supported, which is one of the two conditions for
   * trying StrongBox specs.
   */
  private final BiometricFeatureProbe features;
  /**
   * Supplies the per-method base signature spec and, through createHeaders, the keystore settings
   * that getKeyParams returns.
   */
  private final RequestFactory2 specResolver;
  /**
   * The same NamedContext passed to the superclass; resetState reads all of its keys.
   */
  private final NamedContext config;

  /**
   * Fields are only assigned here and are final. Several are declared below the constructor, but
   * Java still requires each to be set exactly once.
   */
  public KeyManager(BiometricFeatureProbe featureProbe, RequestFactory2 requestFactory, KeyStoreManager keyStoreManager, ApiLevelChecker apiLevelChecker, Registrar registrar, NamedContext namedContext, KeyStoreProvider keyStoreProvider) {
    super(namedContext);
    this.features = featureProbe;
    this.specResolver = requestFactory;

    this.keyProvider = keyStoreManager;
    this.apiLevel = apiLevelChecker;
    this.classRegistry = registrar;
    this.config = namedContext;
    this.keyStoreLoader = keyStoreProvider;
  }

  /**
   * Gates API-dependent steps: StrongBox settings need 28+, auth type settings 30+ and the key
   * security level query 31+.
   */
  private final ApiLevelChecker apiLevel;
  /**
   * Receives class registrations before key generation and signing.
   */
  private final Registrar classRegistry;
  /**
   * Opens the KeyStore itself, for certificate chains and entry deletion.
   */
  private final KeyStoreProvider keyStoreLoader;
  /**
   * getSignature serves only these four categories; for any other category it returns null.
   */
  private final Collection<Category> supportedAlgorithms =
      Arrays.asList(Category.SIGNING, Category.ENCRYPTION,
          Category.AGREEMENT, Category.DERIVATION);

  // Tries each parameter spec in turn until a key pair is generated.
  private void generateKey(String installationId, String keyAlgorithmName, byte[] attestationChallenge,
      ConfigSpec configSpec, String additionalInfo) {
    // Types are registered before any key work starts, so they are registered even when every spec
    // then fails.
    classRegistry.registerType(ReflectionRunner2.class);
    classRegistry.registerType(KeyProviderPayload.class);
    classRegistry.registerType(ReflectiveJob.class);
    classRegistry.registerType(NoOpHandler.class);
    short seed = (short)(KeyProvider5.getIntValue() ^ 0xffffbe63);
    int[] chars = new int[9];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      chars[index] = codec.encode(codec.width(value) - (seed ^ index));
      index++;
    }
    LogWriter.verbose(logTag,
        new StringBuilder().append(new String(chars, 0, index)).append(additionalInfo)
            .append(MethodNameTable.decodeString("", (short)(SeedProvider.nextInt() ^ 0xffffc28a))).append(configSpec).toString());

    // Keeps only the most recent failure. The spec list always has at least two entries, and each
    // iteration either returns or stores an exception, so the final throw always carries a cause.
    Exception exception = null;
    for (KeyGenParameterSpec algorithmParameterSpec : getAlgorithmParametersAndFallbacks(
        installationId, keyAlgorithmName, attestationChallenge, configSpec)) {

      // Passes the spec through KeySpecs.castKeySpec before it is used and logged.
      KeyGenParameterSpec keyGenSpec = KeySpecs.castKeySpec(algorithmParameterSpec);
      try {
        final long start = System.currentTimeMillis();
        logGenKeyParameterSpec(keyGenSpec);

        // The algorithm comes from the config's executor, while the provider comes from
        // getKeyParams. The generated pair lands in the keystore under the alias set in the spec,
        // so the return value of generateKeyPair is not needed.
        KeyPairGenerator keyPairGenerator =
            KeyPairGenerator.getInstance(configSpec.executor().getKeyAlgorithm(),
                getKeyParams().getProvider());
        keyPairGenerator.initialize(keyGenSpec);
        keyPairGenerator.generateKeyPair();

        short doneSeed = (short)(ConstantProvider.nextInt2() ^ 0xffffb99b);
        short doneSeed2 = (short)(ConstantProvider.nextInt2() ^ 0xffffd574);
        int[] doneChars = new int[8];
        CharCursor doneRecord = new CharCursor("");
        int doneIndex = 0;
        while (doneRecord.hasNext()) {
          int value = doneRecord.nextChar();
          CharCodec codec = CharCodec.of(value);
          doneChars[doneIndex] = DescribedApi.decode(doneSeed, doneIndex, codec.width(value), doneSeed2, codec);
          doneIndex++;
        }
        StringBuilder message = new StringBuilder().append(new String(doneChars, 0, doneIndex)).append(additionalInfo)
            .append(SeparatorDecoder.decodeString("", (short)(KeyProvider5.getIntValue() ^ 0xffffa65e))).append(installationId);

        short timeSeed = (short)(KeyProviderE.nextInt3() ^ 0x34c1);
        short timeSeed2 = (short)(KeyProviderE.nextInt3() ^ 0x620c);
        int[] timeChars = new int[4];
        CharCursor timeRecord = new CharCursor("");
        int timeIndex = 0;
        while (timeRecord.hasNext()) {
          int value = timeRecord.nextChar();
          CharCodec codec = CharCodec.of(value);
          timeChars[timeIndex] = codec.encode((timeIndex * timeSeed2 ^ timeSeed) + codec.width(value));
          timeIndex++;
        }
        // Elapsed time is measured from just before the spec was logged, so it includes the
        // logging as well as generation.
        message.append(new String(timeChars, 0, timeIndex)).append(System.currentTimeMillis() - start);
        LogWriter.verbose(logTag, message.append(AliasDecoder.decodeString("", (short)(ConstantPool.hashSeed() ^ 0x483c))).toString());
      } catch (Exception e) {
        // After a failed generation the loop skips the StrongBox check and goes straight to the
        // next, weaker spec.
        exception = e;
        StringBuilder failure = new StringBuilder()
            .append(PrefixDecoder.decodeString("", (short)(KeyProviderC.nextInt() ^ 0xffffedf9))).append(additionalInfo);
        short failSeed = (short)(ConstantProvider.nextInt2() ^ 0xffffef82);
        int[] failChars = new int[2];
        CharCursor failRecord = new CharCursor("");
        int failIndex = 0;
        while (failRecord.hasNext()) {
          int value = failRecord.nextChar();
          CharCodec codec = CharCodec.of(value);
          failChars[failIndex] = codec.encode(ByteMixer.mix(failSeed, failSeed, failSeed, failIndex, codec.width(value)));
          failIndex++;
        }
        LogWriter.warnWithThrowable(logTag, e, KeyErrors.toMessage(failChars, 0, failIndex, failure), e);
        continue;
      }

      // A StrongBox key is checked once by signing with it; on failure it is deleted and the next spec is tried.
      try {
        // No test signature is made for strict specs, for API levels below 28, or for specs not
        // marked StrongBox-backed; those keys are accepted as soon as they are generated.
        if (configSpec.isStrict() || !apiLevel.isApi28OrLater() || !StrongBoxChecker.isStrongBoxBacked(keyGenSpec)) {
          return;
        }
        // Signs 512 random bytes with the new key. If signing throws, the catch below deletes the
        // key, so a later spec can reuse the same alias.
        configureKey(installationId, configSpec.executor());
        LogWriter.verbose(logTag, ShiftDecoder.shiftChars("", (short)(KeyProviderC.nextInt() ^ 0xffff839e), (short)(KeyProviderC.nextInt() ^ 0xffffce66)));
        return;
      } catch (Exception e) {
        exception = e;
        short checkSeed = (short)(BitConstants.getIntValue() ^ 0x3fb4);
        int[] checkChars = new int[42];
        CharCursor checkRecord = new CharCursor("");
        int checkIndex = 0;
        while (checkRecord.hasNext()) {
          int value = checkRecord.nextChar();
          CharCodec codec = CharCodec.of(value);
          int width = codec.width(value);
          short[] key = KeyTable.table;
          checkChars[checkIndex] = codec.encode(width - (key[checkIndex % key.length] ^ checkSeed + checkIndex));
          checkIndex++;
        }
        LogWriter.logException(logTag, e, new String(checkChars, 0, checkIndex), e);
        // Deletion uses the same keystore settings as generation, so the alias is free before the
        // next spec is tried.
        keyProvider.deleteKey(installationId, getKeyParams());
      }
    }

    // Reached only when every spec failed, either at generation or at the StrongBox test
    // signature.
    throw new SyncException(Command.KEY_GENERATION_FAILED, exception);
  }

  /**
   * Specs come strongest first. When StrongBox applies the order is: StrongBox with the method's
   * digests, StrongBox with the single fallback digest, plain with the method's digests, then
   * plain with the fallback. Otherwise only the last two specs are returned.
   */
  private List<KeyGenParameterSpec> getAlgorithmParametersAndFallbacks(String installationId,
      String keyAlgorithmName, byte[] attestationChallenge, ConfigSpec spec) {

    // StrongBox is attempted only when both hold. With isOffline false, as getPrivateKey sets it,
    // the list has just two specs.
    boolean isStrongBoxSupported = features.isSupportsStrongAuth() && spec.isOffline();
    String[] digests = specResolver.createForMethod(spec.executor()).getPaddingsArray();
    String[] digestFallbacks = new String[]{SpecDecoder.decodeString("", (short)(ConstantSource.seedInt() ^ 0x3279), (short)(ConstantSource.seedInt() ^ 0x5fd0))};

    List<KeyGenParameterSpec> alg = new ArrayList<>();
    // The first spec takes its StrongBox flag from isStrongBoxSupported, so without StrongBox it
    // is already the plain spec with the method's digests.
    alg.add(getAlgorithmParameterSpec(installationId, isStrongBoxSupported, attestationChallenge, digests, keyAlgorithmName, spec));
    if (isStrongBoxSupported) {
      alg.add(getAlgorithmParameterSpec(installationId, true, attestationChallenge, digestFallbacks, keyAlgorithmName, spec));
      alg.add(getAlgorithmParameterSpec(installationId, false, attestationChallenge, digests, keyAlgorithmName, spec));
    }

    // The last resort is always added: no StrongBox and only the single fallback digest.
    alg.add(getAlgorithmParameterSpec(installationId, false, attestationChallenge, digestFallbacks, keyAlgorithmName, spec));

    return alg;
  }

  // Checks that a key pair generator and a signature for the category can be created.
  public boolean isAlgorithmSupported(Category category) {
    // Holds the trailing text that both failure messages below end with.
    String suffix = SpecDecoder.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x6b3f), (short)(KeyProviderE.nextInt3() ^ 0x682b));
    AlgorithmName keyAlgorithm;
    if (category.isRsa()) {
      keyAlgorithm = AlgorithmName.RSA;
    } else {
      keyAlgorithm = AlgorithmName.EC;
    }
    KeyType2 keyType = KeyType2.DEFAULT;
    String signatureAlgorithm = category.getAlgorithmName();
    // Probe key sizes are fixed: 2048 bits for RSA categories and 256 for EC.
    int keySize = category.isRsa() ? 2048 : 256;
    SignatureSpecBuilder specBuilder = BaseSignatureSpec.builder().keyAlgorithm(keyAlgorithm).keyType(keyType).keySize(keySize).purposes(4)
        .signatureAlgorithm(signatureAlgorithm)
        .digests(Collections.singletonList(EntryDecoder.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x35b6))));
    if (category.isRsa()) {
      specBuilder.padding(ValueDecoder.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xffffa56d)));
    }

    try {
      // Only the three listed exceptions are turned into false; any other exception propagates to
      // the caller.
      KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm.getName(), keyType.getProvider());
      String alias = ProbeDecoder.decodeString("", (short)(ConstantSource.seedInt() ^ 0x5a7));
      // The generator is only initialized, never run, so no key is created under the probe alias.
      keyPairGenerator.initialize(KeyGenSpecBuilder2.build(keyProvider.createParameterSpecBuilder(alias, specBuilder.build())));
    } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
      LogWriter.debugWithThrowable(logTag, e,
          LabelDecoder.decodeString("", (short)(KeyProvider5.getIntValue() ^ 0xfffff0ef), (short)(KeyProvider5.getIntValue() ^ 0xfffff805)) + category + suffix + e);
      return false;
    }

    try {
      // A second, independent check: the signature algorithm itself must also be available from
      // the default providers.
      Signature.getInstance(signatureAlgorithm);
      return true;
    } catch (NoSuchAlgorithmException e) {
      short seed = (short)(BitConstants.getIntValue() ^ 0x6840);
      short seed2 = (short)(BitConstants.getIntValue() ^ 0x4fb);
      int[] chars = new int[20];
      CharCursor record = new CharCursor("");
      int index = 0;
      while (record.hasNext()) {
        int value = record.nextChar();
        CharCodec codec = CharCodec.of(value);
        chars[index] = CharDecoder.decodeMixed(seed, index, codec.width(value), seed2, codec);
        index++;
      }
      LogWriter.debugWithThrowable(logTag, e,
          new StringBuilder().append(new String(chars, 0, index)).append(signatureAlgorithm).append(suffix).append(e).toString());
      return false;
    }
  }

  /**
   * Returns false below API 31 and on any exception, so false can also mean the check could not be
   * made.
   */
  public boolean isKeyStoredInStrongBox(String installationId) {
    boolean strongBox = false;
    if (apiLevel.isApi31OrLater()) {
      try {
        KeyType2 keyType = KeyType2.DEFAULT;
        Key privateKey = keyProvider.getPrivateKey(installationId, keyType);
        String provider = keyType.getProvider();
        KeyFactory keyFactory = KeyFactory.getInstance(privateKey.getAlgorithm(), provider);

        // Reads the private key's KeyInfo through a KeyFactory from the same provider. Only
        // security level 2 counts as StrongBox here.
        if (KeyInfoSecurity.securityLevel(KeyInfoCasts.asKeyInfo(keyFactory.getKeySpec(privateKey, KeyInfoTypes.keyInfoClass()))) == 2) {
          strongBox = true;
        }
      } catch (Exception e) {
        short seed = (short)(KeyProviderC.nextInt() ^ 0xffffd308);
        short seed2 = (short)(KeyProviderC.nextInt() ^ 0xffff9fc5);
        int[] chars = new int[35];
        CharCursor record = new CharCursor("");
        int index = 0;
        while (record.hasNext()) {
          int value = record.nextChar();
          CharCodec codec = CharCodec.of(value);
          chars[index] = CharDecoder.decode(seed, index, codec.width(value), seed2, codec);
          index++;
        }
        LogWriter.warnWithThrowable(logTag, e,
            new StringBuilder().append(new String(chars, 0, index)).append(installationId)
                .append(NameDecoder4.decodeString("", (short)(ConstantSource.seedInt() ^ 0x112e), (short)(ConstantSource.seedInt() ^ 0x7bca)))
                .append(e).toString());
      }
    }
    return strongBox;
  }

  /**
   * Logs at verbose level: user auth requirement, biometric invalidation, auth type (API 30+),
   * StrongBox flag (API 28+), digests, and whether an attestation challenge is set. The challenge
   * itself is never printed.
   */
  private void logGenKeyParameterSpec(KeyGenParameterSpec keyGenParameterSpec) {
    StringBuilder stringBuilder = new StringBuilder();
    short seed = (short)(ConstantProvider.nextInt2() ^ 0xffff9584);
    short seed2 = (short)(ConstantProvider.nextInt2() ^ 0xfffff042);
    int[] chars = new int[29];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      chars[index] = CharDecoder.decodeMixed(seed, index, codec.width(value), seed2, codec);
      index++;
    }
    stringBuilder.append(new String(chars, 0, index))
        .append(KeyParams.isUserAuthRequired(keyGenParameterSpec))
        .append(LabelDecoder.decodeString("", (short)(ConstantSource.seedInt() ^ 0x47aa), (short)(ConstantSource.seedInt() ^ 0x2b64)))
        .append(BiometricSpecChecker.isInvalidatedByBiometric(keyGenParameterSpec));

    // API-gated getters are read only on levels that have them, so older devices skip these
    // fields.
    if (apiLevel.isApi30OrLater()) {
      stringBuilder.append(ArrayBuilder.decodeString("", (short)(KeyProvider5.getIntValue() ^ 0xffff8c78), (short)(KeyProvider5.getIntValue() ^ 0xffffc5a1)))
          .append(AuthTypeHelper.getUserAuthenticationType(keyGenParameterSpec));
    }

    if (apiLevel.isApi28OrLater()) {
      short s1 = (short)(ConstantSource.seedInt() ^ 0x105c);
      short s2 = (short)(ConstantSource.seedInt() ^ 0x5988);
      int[] shiftData = new int[15];
      CharCursor shiftRecord = new CharCursor("");
      int shiftIndex = 0;
      while (shiftRecord.hasNext()) {
        int value = shiftRecord.nextChar();
        CharCodec decodeResult = CharCodec.of(value);
        int charWidth = decodeResult.width(value);
        short[] key = KeyTable.table;
        shiftData[shiftIndex] = decodeResult.encode((key[shiftIndex % key.length] ^ shiftIndex * s2 + (s1 + s1)) + charWidth);
        shiftIndex++;
      }
      stringBuilder.append(new String(shiftData, 0, shiftIndex))
          .append(StrongBoxChecker.isStrongBoxBacked(keyGenParameterSpec));
    }

    short digestSeed = (short)(ConstantSource.seedInt() ^ 0x7519);
    int[] digestChars = new int[10];
    CharCursor digestRecord = new CharCursor("");
    int digestIndex = 0;
    while (digestRecord.hasNext()) {
      int value = digestRecord.nextChar();
      CharCodec codec = CharCodec.of(value);
      digestChars[digestIndex] = codec.encode(codec.width(value) - (digestSeed ^ digestIndex));
      digestIndex++;
    }

    // The assembled text goes into an Object array, which is passed as an extra argument to the
    // verbose call.
    Object[] objArr = {stringBuilder.append(new String(digestChars, 0, digestIndex))
        .append(Arrays.asList(DigestAccess.getDigests(keyGenParameterSpec)))
        .append(MethodNameTable.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xfffff0a8)))
        .append(AttestationChallenge.getChallenge(keyGenParameterSpec) != null)};
    LogWriter.verbose(logTag, MethodNameDecoderB.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x5ca0), (short)(KeyProviderE.nextInt3() ^ 0x6cc3)), objArr);
  }

  /**
   * Public entry point. It differs from generateKey only in building the log label here; the
   * caller supplies the algorithm name, challenge and config.
   */
  public void createKey(String installationId, String algorithmName, byte[] attestationChallenge, ConfigSpec spec) {
    short seed = (short)(ConstantProvider.nextInt2() ^ 0xffffc714);
    int[] chars = new int[12];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      chars[index] = codec.encode((seed ^ index) + codec.width(value));
      index++;
    }
    generateKey(installationId, algorithmName, attestationChallenge, spec, new String(chars, 0, index));
  }

  /**
   * Checks the alias against the keystore chosen by the current getKeyParams result.
   */
  public boolean hasKey(String installationId) {
    return keyProvider.containsAlias(installationId, getKeyParams());
  }

  /**
   * An installed key is not required here. keyProvider creates the Signature with the category's
   * algorithm name.
   */
  public Signature getSignature(String installationId, Category category) {
    if (supportedAlgorithms.contains(category)) {
      return keyProvider.createSignature(installationId, category.getAlgorithmName(), getKeyParams());
    }

    // Unsupported categories are passed to ArgumentChecks.require. If that call returns, the
    // method returns null.
    ArgumentChecks.require(MessageDecoder.decodeString("", (short)(SeedProvider.nextInt() ^ 0xffffaada)), category);
    return null;
  }

  /**
   * The key is always read before the switch. If its type does not match the requested key type,
   * the cast below throws ClassCastException.
   */
  public byte[] getPublicKeyBytes(String installationId, Key2 keyType) {
    PublicKey key = keyProvider.getPublicKey(installationId, getKeyParams());

    switch (keyType) {
      case EC:
        // EC keys are returned in the platform's standard encoding from getEncoded.
        return getEcPublicKeyBytes((ECPublicKey) key);
      case RSA:
        // RSA keys are re-encoded as a sequence of exactly two integers, modulus then public
        // exponent, instead of using getEncoded.
        return getRsaPublicKeyBytes((RSAPublicKey) key);
      default:
        short seed = (short)(ConstantSource.seedInt() ^ 0x7a46);
        int[] chars = new int[17];
        CharCursor record = new CharCursor("");
        int index = 0;
        while (record.hasNext()) {
          int value = record.nextChar();
          CharCodec codec = CharCodec.of(value);
          chars[index] = FlagMixerE.decode(seed, seed, index, codec.width(value), codec);
          index++;
        }
        ArgumentChecks.require(keyType, new String(chars, 0, index));
        return null;
    }
  }

  private byte[] getEcPublicKeyBytes(java.security.interfaces.ECPublicKey publicKey) {
    return publicKey.getEncoded();
  }

  private byte[] getRsaPublicKeyBytes(RSAPublicKey rsaPublicKey) {
    // BigIntegers.toUnsignedBytes gives each integer as unsigned magnitude bytes, and
    // IntegerElement receives true as its first argument.
    Sequence rsaPublicKeySeq = new Sequence(new IntegerElement[]{
        new IntegerElement(true, BigIntegers.toUnsignedBytes(rsaPublicKey.getModulus())),
        new IntegerElement(true, BigIntegers.toUnsignedBytes(rsaPublicKey.getPublicExponent())),});

    // An IOException while writing the sequence is logged and rethrown as SyncException with
    // ENCODE_FAILED. The stream is closed in either case.
    try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
      rsaPublicKeySeq.writeTo(new OutputSink(baos), true);
      return baos.toByteArray();
    } catch (IOException e) {
      LogWriter.warnWithThrowable(logTag, e);
      throw new SyncException(Command.ENCODE_FAILED, e);
    }
  }

  /**
   * The Signature must already be initialized for signing, or update throws SignatureException.
   * That exception, like one from sign, becomes SyncException with SIGNING_FAILED.
   */
  public byte[] signData(Signature signature, byte[] data) {
    try {
      classRegistry.registerType(ReflectiveInvoker5.class);
      classRegistry.registerType(ReflectiveInvoker11.class);
      classRegistry.registerType(ModuleInitializer.class);
      classRegistry.registerType(DefaultStateHolder.class);

      // The whole array is signed in one call, so each call yields exactly one signature.
      signature.update(data);
      return signature.sign();
    } catch (SignatureException e) {
      LogWriter.warnWithThrowable(logTag, e);
      throw new SyncException(Command.SIGNING_FAILED, e);
    }
  }

  /**
   * Synchronized so that two threads that both find no key cannot each generate one for the same
   * id.
   */
  public synchronized PrivateKey getPrivateKeyOrGenerate() {
    String installationId = getInstallationId();
    if (!hasKey(installationId)) {
      // The installation id is read a second time, and the key is generated under the value from
      // this read.
      String newInstallationId = getInstallationId();
      short seed = (short)(BitConstants.getIntValue() ^ 0x36f5);
      short seed2 = (short)(BitConstants.getIntValue() ^ 0x18f5);
      int[] chars = new int[21];
      CharCursor record = new CharCursor("");
      int index = 0;
      while (record.hasNext()) {
        int value = record.nextChar();
        CharCodec codec = CharCodec.of(value);
        chars[index] = codec.encode((index * seed2 ^ seed) + codec.width(value));
        index++;
      }
      return getPrivateKey(newInstallationId, new String(chars, 0, index));
    }

    // An existing key is returned without any check of its spec or StrongBox level.
    return keyProvider.getPrivateKey(installationId, getKeyParams());
  }

  /**
   * Creates a throwaway key under a fresh UUID alias, reads its certificate chain, and deletes the
   * alias in finally. A null chain gives an empty list.
   */
  public List<X509Certificate> generateSampleCertificates() throws SyncException, KeyStoreException {
    String alias = AliasDecoder.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x3512)) + UUID.randomUUID();
    KeyStore keyStore = keyStoreLoader.getKeyStore(getKeyParams());
    // Generation runs before the try, so if it throws, the finally block does not run.
    getPrivateKey(alias, ShiftDecoder.shiftChars("", (short)(ConstantSource.seedInt() ^ 0x5128), (short)(ConstantSource.seedInt() ^ 0x3d6)));

    try {
      Certificate[] certificates = keyStore.getCertificateChain(alias);
      if (certificates == null) {
        return Collections.emptyList();
      }
      // Converts each certificate in the chain to X509Certificate, keeping the chain's order.
      return (List<X509Certificate>) StreamCollector6.collectStream(
          StreamMaps.mapStream(ArrayStreams2.streamOf(certificates),
              new X509CertificateFunction(X509Certificate.class)),
          CollectorUtils.toList());
    } finally {
      // Removes the temporary entry whether chain reading and mapping succeed or throw.
      keyStore.deleteEntry(alias);
    }
  }

  // Signs random data once with the key stored under the alias.
  private void configureKey(String alias, Key2 keyParams) {
    // The signature algorithm comes from the base spec for the given method, while keystore
    // settings come from getKeyParams.
    String signatureAlgorithm = specResolver.createForMethod(keyParams).getSignatureAlgorithm();
    Signature signature = keyProvider.createSignature(alias, signatureAlgorithm, getKeyParams());
    SecureRandom random = new SecureRandom();
    // The data is 512 random bytes and the signature is discarded; the call only proves the key
    // can sign.
    byte[] data = new byte[512];
    random.nextBytes(data);
    signData(signature, data);
  }

  /**
   * The result packs two bits, so the value is 0 to 3. Example: with timeout true and a name that
   * matches the first check, flags stays 2, then becomes 2 | 1 = 3.
   */
  private int getKeyFlags(String keyAlgorithmName, boolean timeout) {
    // Bit 2 is kept only when the name equals one of the two strings compared below; otherwise
    // flags is reset to 0.
    int flags = 2;
    short seed = (short)(KeyProvider5.getIntValue() ^ 0xffffc239);
    int[] chars = new int[9];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      int width = codec.width(value);
      short[] key = KeyTable.table;
      chars[index] = codec.encode((key[index % key.length] ^ seed + seed + index) + width);
      index++;
    }
    if (!ByteSearch.matches(chars, 0, index, keyAlgorithmName)
        && !ValueDecoder.decodeString("", (short)(KeyProvider5.getIntValue() ^ 0xffffbc1e)).equals(keyAlgorithmName)) {
      flags = 0;
    }

    // Without timeout, bit 1 is set only when the name matches a third string; with timeout it is
    // always set.
    if (!timeout) {
      short seed2 = (short)(SeedProvider.nextInt() ^ 0xffffd8b2);
      int[] chars2 = new int[9];
      CharCursor record2 = new CharCursor("");
      int index2 = 0;
      while (record2.hasNext()) {
        int value = record2.nextChar();
        CharCodec codec = CharCodec.of(value);
        chars2[index2] = CharDecoderD.decode(seed2, index2, codec.width(value), codec);
        index2++;
      }
      if (ByteSearch.matches(chars2, 0, index2, keyAlgorithmName)) {
        flags |= 1;
      }
    } else {
      flags |= 1;
    }

    return flags;
  }

  /**
   * Deletes keystore entries named by stored config values. A failure to open the keystore ends
   * the method with only a log entry.
   */
  public void resetState() {
    KeyStore keyStore;
    try {
      keyStore = keyStoreLoader.getKeyStore(KeyType2.DEFAULT);
    } catch (SyncException e) {
      LogWriter.warnWithThrowable(logTag, e,
          MethodNameDecoderB.decodeString("", (short)(ConstantSource.seedInt() ^ 0x7629), (short)(ConstantSource.seedInt() ^ 0x4254)) + e);
      return;
    }
    // The key names come from config; for each name with the matching prefix, the stored string
    // value is the keystore alias deleted.
    for (String alias : config.getAllKeys()) {
      short seed = (short)(KeyProviderC.nextInt() ^ 0xffffd0bf);
      int[] chars = new int[11];
      CharCursor record = new CharCursor("");
      int index = 0;
      while (record.hasNext()) {
        int value = record.nextChar();
        CharCodec codec = CharCodec.of(value);
        chars[index] = codec.encode(codec.width(value) - (seed ^ index));
        index++;
      }
      String aliasPrefix = new String(chars, 0, index);
      try {
        // The prefix is rebuilt on every pass but does not depend on the alias.
        if (alias.startsWith(aliasPrefix)) {
          // A failed deletion is logged with the config key, and the loop goes on with the
          // remaining keys.
          keyStore.deleteEntry(config.getString(alias, ""));
        }
      } catch (KeyStoreException e) {
        short errorSeed = (short)(KeyProviderC.nextInt() ^ 0xffffc1d3);
        int[] errorChars = new int[52];
        CharCursor errorRecord = new CharCursor("");
        int errorIndex = 0;
        while (errorRecord.hasNext()) {
          int value = errorRecord.nextChar();
          CharCodec codec = CharCodec.of(value);
          errorChars[errorIndex] = CharDecoder.decode(errorSeed, errorSeed, errorIndex, codec.width(value), codec);
          errorIndex++;
        }
        LogWriter.warnWithThrowable(logTag, e, new String(errorChars, 0, errorIndex), alias);
      }
    }
  }

  /**
   * Gets, or lazily creates, the private key for the current installation id.
   */
  @Override
  public Key getKey2() {
    return getPrivateKeyOrGenerate();
  }

  /**
   * Combines the method's base spec with the digests, the attestation challenge, user auth
   * settings and, on API 28+, the StrongBox flag.
   */
  public KeyGenParameterSpec getAlgorithmParameterSpec(String installationId,
      boolean isStrongBoxBacked, byte[] installAttestationChallenge,
      String[] digests, String signingAlgorithm, ConfigSpec spec) {

    BaseSignatureSpec standardSpec = specResolver.createForMethod(spec.executor());
    KeyGenParameterSpec.Builder builder = keyProvider.createParameterSpecBuilder(installationId, standardSpec);

    KeyGenDigests.setDigests(builder, digests);
    AttestationChallengeSetter.withAttestationChallenge(builder, installAttestationChallenge);

    // In this method, user auth is required exactly when the config is strict.
    boolean userAuthRequired = spec.isStrict();
    AuthRequirementSetter.setUserAuthRequired(builder, userAuthRequired);

    // The auth-related settings apply only when user auth is required; otherwise the builder keeps
    // its defaults for them.
    if (userAuthRequired) {
      BiometricKeySpecs.withInvalidatedByBiometric(builder,
          spec.isCacheEnabled());

      // On API 30+ the timeout argument is 0. The auth type comes from getKeyFlags, fed with the
      // signing algorithm name and isVerbose.
      if (apiLevel.isApi30OrLater()) {
        KeyGenAuthParams.setUserAuthParams(builder,
            0,
            getKeyFlags(signingAlgorithm, spec.isVerbose()));
      }
    }

    // Below API 28 no StrongBox setting is applied, whatever isStrongBoxBacked is.
    if (apiLevel.isApi28OrLater()) {
      StrongBoxConfigurer.withStrongBox(builder, isStrongBoxBacked);
    }

    return KeyGenSpecBuilder2.build(builder);
  }

  /**
   * Evaluated anew on each call, so every keystore operation uses the current createHeaders
   * result.
   */
  private KeyType2 getKeyParams() {
    return specResolver.createHeaders();
  }

  // Generates a new key pair under the alias and returns its private key.
  private PrivateKey getPrivateKey(String installationId, String additionalInfo) {
    // EC is chosen for signing when the device supports it. Otherwise an RSA key under the
    // AGREEMENT category is created.
    Category category = Category.SIGNING;
    Key2 keyType;
    if (isAlgorithmSupported(category)) {
      keyType = Key2.EC;
    } else {
      category = Category.AGREEMENT;
      keyType = Key2.RSA;
    }
    // Not offline and not strict: getAlgorithmParametersAndFallbacks builds only two non-StrongBox
    // specs, no user auth is required, and generateKey skips the test signature.
    ConfigSpec spec = ConfigSpec.builder().setOffline(false).setStrict(false).setVerbose(false).setExecutor(keyType).setPolicy(category)
        .setCacheEnabled(false).setEnableLogging(true).setRetry(false)
        .setAudience(ArrayBuilder.decodeString("", (short)(KeyProviderC.nextInt() ^ 0xffffe0f8), (short)(KeyProviderC.nextInt() ^ 0xfffff608))).build();
    // A random UUID string is 36 characters, so the challenge is 36 UTF-8 bytes, and each
    // generated key gets a new one.
    byte[] attestationChallenge = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    short seed = (short)(SeedProvider.nextInt() ^ 0xffff9caa);
    short seed2 = (short)(SeedProvider.nextInt() ^ 0xffffa800);
    int[] chars = new int[9];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      int width = codec.width(value);
      short[] key = KeyTable.table;
      chars[index] = codec.encode((key[index % key.length] ^ index * seed2 + (seed + seed)) + width);
      index++;
    }
    // Throws SyncException if both specs fail, and in that case no key is read.
    generateKey(installationId, new String(chars, 0, index), attestationChallenge, spec, additionalInfo);
    // Reads back the key that generateKey just stored under this alias.
    return keyProvider.getPrivateKey(installationId, getKeyParams());
  }

  // Codes are reduced by a runtime value; codes not handled here go to the superclass.
  @Override
  public Object invoke(int code, Object... args) {
    // The code is reduced by a runtime modulus. Java's % keeps the sign of the dividend, so a
    // negative code gives a negative result and falls to the superclass. Example: with a divisor
    // of 100, 105 gives case 5.
    int reduced = code % (ConstantProvider.nextInt2() ^ 0x512bda34);
    // Arguments are cast without checks. Wrong types throw ClassCastException and short arrays
    // throw ArrayIndexOutOfBoundsException.
    switch (reduced) {
      case 1:
        createKey((String) args[0], (String) args[1], (byte[]) args[2], (ConfigSpec) args[3]);
        return null;
      case 2:
        return getPrivateKeyOrGenerate();
      case 5:
        return getPublicKeyBytes((String) args[0], (Key2) args[1]);
      case 6:
        return getSignature((String) args[0], (Category) args[1]);
      case 7:
        return isAlgorithmSupported((Category) args[0]);
      case 8:
        return isKeyStoredInStrongBox((String) args[0]);
      case 9:
        return hasKey((String) args[0]);
      case 10:
        resetState();
        return null;
      case 11:
        return signData((Signature) args[0], (byte[]) args[1]);
      case 12:
        storeId((String) args[0]);
        return null;
      case 14:
        return getPrefix();
      case 17:
        return getPrivateKey((String) args[0], (String) args[1]);
      case 18:
        generateKey((String) args[0], (String) args[1], (byte[]) args[2], (ConfigSpec) args[3], (String) args[4]);
        return null;
      case 20:
        return getEcPublicKeyBytes((ECPublicKey) args[0]);
      case 21:
        return getRsaPublicKeyBytes((RSAPublicKey) args[0]);
      case 22:
        return getKeyFlags((String) args[0], (Boolean) args[1]);
      case 23:
        return getKeyParams();
      case 25:
        configureKey((String) args[0], (Key2) args[1]);
        return null;
      // Matches only when the runtime divisor exceeds 2848; it calls the same method as case 2.
      case 2848:
        return getPrivateKeyOrGenerate();
      default:
        // The superclass receives the reduced code, not the original one.
        return super.invoke(reduced, args);
    }
  }

  /**
   * Deletes the keystore key for the given id and writes nothing.
   */
  @Override
  public void storeId(String installationId) {
    keyProvider.deleteKey(installationId, getKeyParams());
  }

  /**
   * Rebuilds the string on each call from the shared key table and a runtime seed, so the static
   * prefix field is not consulted.
   */
  @Override
  public String getPrefix() {
    short seed = (short)(ConstantPool.hashSeed() ^ 0xfce);
    int[] chars = new int[11];
    CharCursor record = new CharCursor("");
    int index = 0;
    while (record.hasNext()) {
      int value = record.nextChar();
      CharCodec codec = CharCodec.of(value);
      int width = codec.width(value);
      short[] key = KeyTable.table;
      chars[index] = codec.encode(width - (key[index % key.length] ^ seed + index));
      index++;
    }
    return new String(chars, 0, index);
  }
}
