/*
 * Handles a registration request. processCommand builds an AppRequest from a DerNode, produces a
 * TlvRequest response, and returns it with its serialized form in an AuthResult2. A FidoException
 * raised on that path goes to the injected ErrorHandler2. Every method passes a numeric call id
 * and positional arguments to dispatch or dispatchInstance, where the id, reduced modulo a runtime
 * value, selects a case. The response case checks enrollment, digests and encodes the request
 * bytes into a key name, creates the key, enrolls, checks the key type is allowed and signs the
 * attestation. Each failing step returns early with a StatusCode and a step-prefixed message.
 */
package app.auth;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.Signature;

import unnamed.StringDecoderG;
import unnamed.ByteMixer;
import unnamed.KeyEncoding;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Enrollment;
import unnamed.FlagMixerE;
import unnamed.StatusCode;
import unnamed.MessageBuilder;

public class CommandProcessor2 {
  /**
   * Set once by the static initializer and passed as the tag to every AppLogger call in both
   * dispatchers.
   */
  private static String logTag = "";

  /**
   * Creates keys under the encoded digest name, hands out Signature objects for them, and reports
   * whether a key sits in StrongBox.
   */
  private final KeyManager keyStore;
  /**
   * Turns the digest of the request bytes into the string used as the key name.
   */
  private final Base64Codec encoder;
  /**
   * Digests the request bytes; the digest is also passed to signResponse.
   */
  private final Argon2Hasher cipher;
  /**
   * Receives the FidoException caught while building a response, together with a reason string and
   * a MappingFunction over this processor.
   */
  private final ErrorHandler2 errorHandler;
  private final AttestationSigner authenticator;
  /**
   * registerType is called before each processCommand parse and before each handleFailure result
   * is built.
   */
  private final Registrar tracer;

  static {
    logTag = ChunkReader.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffb31c));
  }

  /**
   * Stores the collaborators unchecked; a null one only fails with NullPointerException when the
   * step using it runs.
   */
  public CommandProcessor2(KeyManager keyStore, Base64Codec encoder, Argon2Hasher cipher, ErrorHandler2 errorHandler, AttestationSigner authenticator, Registrar tracer) {
    this.keyStore = keyStore;
    this.encoder = encoder;
    this.cipher = cipher;
    this.errorHandler = errorHandler;
    this.authenticator = authenticator;
    this.tracer = tracer;
  }

  /**
   * The three values are passed in the order the enrollment case casts them: support, key string,
   * flag.
   */
  private static boolean checkEnrollment(BiometricSupport biometricSupport, String keyHandle, boolean bomination) {
    return (boolean) dispatch(141911, biometricSupport, keyHandle, bomination);
  }

  /**
   * The result is cast to byte[]; these bytes are digested into the key name and later returned as
   * the response handle.
   */
  private static byte[] getRequestBytes(AppRequest request) {
    return (byte[]) dispatch(40552, request);
  }

  /**
   * Called twice per response build, once for the enrollment check and once for enroll.
   */
  private static String getRequestKey(AppRequest request) {
    return (String) dispatch(254857, request);
  }

  private static IllegalStateException createFailure() {
    return (IllegalStateException) dispatch(254859);
  }

  public static IllegalStateException createStateError() {
    return (IllegalStateException) dispatch(162179);
  }

  // Call ids are reduced by a key that is read at runtime before they pick a handler.
  public static Object dispatch(int comIn, Object... sanitised) {
    // The ids used here are positive, so Java's % gives a non-negative remainder; a remainder with
    // no case falls through to return null.
    switch (comIn % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 7:
        BiometricSupport sup = (BiometricSupport) sanitised[0];
        String keyStr = (String) sanitised[1];
        boolean bomination = (boolean) sanitised[2];
        // Enrollment is tested first under the caller's key string.
        Enrollment enrollment = sup.userEnrollment();
        if (EnrollmentChecker.isEnrolledForSensor(enrollment, keyStr, bomination)) {
          return true;
        } else if (sup instanceof BiometricBridge) {
          BiometricBridge sup1 = (BiometricBridge) sup;
          String str0 = StringDecoderH.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffba54));
          boolean enrolled1 = EnrollmentChecker.isEnrolledForSensor(enrollment, str0, bomination);
          if (enrolled1) {
            sup1.clearAllState(keyStr);
            return true;
          }
        }
        return false;
      case 3:
        return createFailure();
      case 8:
        AppRequest request = (AppRequest) sanitised[0];
        // 32 fresh SecureRandom bytes make the first part, so two encodings of the same request
        // differ even though secret and public key are the same.
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return PacketEncoder.getInstance()
            .setPartOne(KeyEncoding.Companion.fromBytes(bytes))
            .setPartTwo(request.secret())
            .setPartThree(request.publicKey())
            .build().encode();
      case 9:
        AppRequest request0 = (AppRequest) sanitised[0];
        byte[] publicKey = request0.publicKey().toBytes();
        // String's constructor replaces byte sequences that are not valid UTF-8 rather than
        // throwing.
        String keyString = new String(publicKey, StandardCharsets.UTF_8);
        return keyString;
      case 11:
        short messageKey = (short) (EntropySource.nextInt2() ^ 0xffffb10d);
        short messageMask = (short) (EntropySource.nextInt2() ^ 0xffffe7dd);
        // One int per code point read, each mixed with the runtime key, mask and position;
        // messageLength ends as the number of code points.
        int[] messageChars = new int[125];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharTable table = CharTable.of(codePoint);
          messageChars[messageLength] = DescribedApi.combine(messageKey, messageLength, table.width(codePoint), messageMask, table);
          messageLength++;
        }
        return new IllegalStateException(new String(messageChars, 0, messageLength));
    }
    return null;
  }

  private Object dispatchInstance(int comIn, Object... sanitised) {
    switch (comIn % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 10:
        CardException cardException = (CardException) sanitised[0];
        String keyAlias = (String) sanitised[1];
        // && short-circuits, so StrongBox is only queried when the card error came from the
        // SIGNING_FAILED command.
        return Command.SIGNING_FAILED.equals(cardException.getCommand()) && keyStore.isKeyStoredInStrongBox(keyAlias);
      case 6:
        BiometricSupport biometricSupport = (BiometricSupport) sanitised[0];
        AppRequest appRequest = (AppRequest) sanitised[1];
        ComponentFactory cbor = (ComponentFactory) sanitised[2];
        ConfigSpec config1 = (ConfigSpec) sanitised[3];
        // Start of the messages logged when signing the response fails
        short failureKey = (short) (SeedSource.nextInt3() ^ 0x26d6);
        // failurePrefix is only used by the two catch blocks around signResponse.
        int[] failureChars = new int[71];
        CodePointReader failureReader = new CodePointReader("");
        int failureLength = 0;
        while (failureReader.hasNext()) {
          int codePoint = failureReader.next();
          CharTable table = CharTable.of(codePoint);
          failureChars[failureLength] = FlagMixerE.mix(failureKey, failureKey, failureLength, table.width(codePoint), table);
          failureLength++;
        }
        String failurePrefix = new String(failureChars, 0, failureLength);
        short startKey = (short) (EntropySource.nextInt2() ^ 0xffffd404);
        int[] startChars = new int[41];
        CodePointReader startReader = new CodePointReader("");
        int startLength = 0;
        while (startReader.hasNext()) {
          int codePoint = startReader.next();
          CharTable table = CharTable.of(codePoint);
          startChars[startLength] = table.encode(ByteMixer.mix(startKey, startKey, startKey, startLength, table.width(codePoint)));
          startLength++;
        }
        StringDecoderG.debug(startChars, 0, startLength, logTag, new Object[0]);
        // A missing enrollment returns NOT_ENROLLED before any key is created or any digest
        // computed.
        if (!checkEnrollment(biometricSupport, getRequestKey(appRequest), config1.isVerbose())) {
          short notEnrolledKey = (short) (RandomGenerator.seedInt() ^ 0x46da);
          short notEnrolledMask = (short) (RandomGenerator.seedInt() ^ 0x5574);
          int[] notEnrolledChars = new int[67];
          CodePointReader notEnrolledReader = new CodePointReader("");
          int notEnrolledLength = 0;
          while (notEnrolledReader.hasNext()) {
            int codePoint = notEnrolledReader.next();
            CharTable table = CharTable.of(codePoint);
            int index = table.width(codePoint);
            short[] keys = KeyTable.KEYS;
            notEnrolledChars[notEnrolledLength] = table.encode(index - (keys[notEnrolledLength % keys.length] ^ notEnrolledLength * notEnrolledMask + notEnrolledKey));
            notEnrolledLength++;
          }
          AppLogger.debug(logTag, new String(notEnrolledChars, 0, notEnrolledLength));
          return TlvRequest.forTransport(StatusCode.NOT_ENROLLED);
        }

        // The same bytes serve twice: digested here for the key name, and encoded unchanged as the
        // handle of the success response.
        byte[] saltBytes = getRequestBytes(appRequest);
        byte[] input = cipher.digestBytes(saltBytes);
        String base64 = encoder.encode(input);

        // The AAID text is spliced into every step message, between a step-specific prefix and the
        // shared suffix.
        String nickName = biometricSupport.getKeyStore().getAaid().toString();
        Category category = config1.policy();
        StringBuilder headerBuilder = new StringBuilder();
        short headerKey = (short) (EntropySource.nextInt2() ^ 0xffffd7eb);
        int[] headerChars = new int[61];
        CodePointReader headerReader = new CodePointReader("");
        int headerLength = 0;
        while (headerReader.hasNext()) {
          int codePoint = headerReader.next();
          CharTable table = CharTable.of(codePoint);
          int index = table.width(codePoint);
          short[] keys = KeyTable.KEYS;
          headerChars[headerLength] = table.encode((keys[headerLength % keys.length] ^ headerKey + headerKey + headerLength) + index);
          headerLength++;
        }
        // headerBuilder is appended in place, so headerWithName is the same builder; keyHandle
        // below is its final text.
        StringBuilder headerWithName = headerBuilder.append(new String(headerChars, 0, headerLength)).append(nickName);
        short suffixKey = (short) (SeedGenerator.getIntValue() ^ 0x37ce);
        int[] suffixChars = new int[11];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          int codePoint = suffixReader.next();
          CharTable table = CharTable.of(codePoint);
          suffixChars[suffixLength] = table.encode(CharDecoderF.decode(suffixKey, suffixKey, suffixKey, suffixLength, table.width(codePoint)));
          suffixLength++;
        }
        String suffix = new String(suffixChars, 0, suffixLength);
        // Describes the current step; error messages start with it
        String keyHandle = headerWithName.append(suffix).toString();
        Signature signature;
        AttestationInfo attRspRaw;
        try {
          // Only a CHALLENGE_BOUND key info sends the request challenge to createKey; every other
          // kind sends null.
          byte[] challenge = appRequest.keyInfo() == Alias.CHALLENGE_BOUND ? appRequest.challenge().toBytes() : null;
          keyStore.createKey(base64, nickName, challenge, config1);
          short signingKey = (short) (MersenneTwister.nextInt() ^ 0xffff9808);
          int[] signingChars = new int[55];
          CodePointReader signingReader = new CodePointReader("");
          int signingLength = 0;
          while (signingReader.hasNext()) {
            int codePoint = signingReader.next();
            CharTable table = CharTable.of(codePoint);
            signingChars[signingLength] = CharDecoderD.decode(signingKey, signingLength, table.width(codePoint), table);
            signingLength++;
          }
          // Reassigned only after createKey returns, so a failure after that point is reported
          // under the signing step's prefix instead of the creation one.
          keyHandle = new StringBuilder().append(new String(signingChars, 0, signingLength)).append(nickName).append(suffix).toString();
          // In strict mode the signature is fetched before enrollment and handed to enroll;
          // otherwise null is passed and the signature is fetched after enrollment instead.
          signature = config1.isStrict() ? keyStore.getSignature(base64, category) : null;
          String enrollStep = PairDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffe337), (short) (EntropySource.nextInt2() ^ 0xffffa6b8));
          keyHandle = new StringBuilder().append(enrollStep).append(nickName).append(suffix).toString();
          // User presence follows isVerbose and user verification follows isCacheEnabled; the
          // second argument is always null.
          attRspRaw = biometricSupport.enroll(getRequestKey(appRequest), null, cbor, SignedPayload.getSeed().withUserPresence(config1.isVerbose()).withUserVerification(config1.isCacheEnabled()).withSignature(signature).build());
        } catch (CardException e0) {
          Object[] objs = new Object[1];
          objs[0] = new StringBuilder(keyHandle).append(e0.getMessage()).toString();
          AppLogger.warnWithThrowable(logTag, e0, objs);
          return TlvRequest.forHandle(StatusCode.KEY_ERROR, (String) objs[0]);
        } catch (ReportException e0) {
          Object[] objs = new Object[1];
          objs[0] = new StringBuilder(keyHandle).append(e0.getMessage()).toString();
          AppLogger.warnWithThrowable(logTag, e0, objs);
          // The exception's detail becomes the status when it is a StatusCode, otherwise FAILURE
          // is used.
          return TlvRequest.forHandle(e0.getDetail() instanceof StatusCode ? (StatusCode) e0.getDetail() : StatusCode.FAILURE, (String) objs[0]);
        }
        // When the key material's size differs from StatusCode.OK's size, the raw enrollment
        // result is returned as the response source with no signing.
        if (StatusCode.OK.size() != attRspRaw.keyMaterial().size()) {
          return TlvRequest.newBuilder().withSource(attRspRaw).build();
        }

        // The key type is checked only after enrollment succeeded, so a disallowed type still
        // leaves the key created.
        if (!biometricSupport.isAllowed(appRequest.keyInfo())) {
          String strFailMsg = ReflectUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc520), (short) (RandomSource.nextInt() ^ 0xffffda41)) + appRequest.keyInfo() +
              ArrayBuilder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffed66), (short) (RandomSource.nextInt() ^ 0xffff81a3));
          AppLogger.debug(logTag, strFailMsg);
          return TlvRequest.forHandle(StatusCode.NOT_ALLOWED, strFailMsg);
        }
        AttestationStatement authReq;
        try {
          // Strict mode requires the signature from the enrollment result and throws through
          // SupplierAdapter if it is absent; otherwise it is looked up again under the same name
          // and category.
          Signature signature1 = config1.isStrict() ? (Signature) OptionalUnwrap.orElseThrow(attRspRaw.signature(), new SupplierAdapter()) : keyStore.getSignature(base64, category);
          authReq = authenticator.signResponse(biometricSupport, appRequest, signature1, input, config1.executor(), category);
        } catch (FidoException e0) {
          Object[] objs = new Object[1];
          objs[0] = MessageBuilder.of(failurePrefix, nickName, suffix).append(e0.getMessage()).toString();
          AppLogger.warnWithThrowable(logTag, e0, objs);
          return TlvRequest.forHandle(StatusCode.FAILURE, (String) objs[0]);
        } catch (CardException e0) {
          // A StrongBox signing failure yields a response sourced from a SignatureSource carrying
          // the message, rather than a FAILURE status.
          if (isStrongBoxKeyError(e0, base64)) {
            String msg = ScopeProcessorB.decode("", (short) (SeedMixer.generateSeed() ^ 0x3090)) + nickName + suffix + e0.getMessage();
            AppLogger.warnWithThrowable(logTag, e0, msg);
            return TlvRequest.newBuilder()
                .withSource(SignatureSource.create(msg))
                .build();
          }
          // Any other card error is reported like a FidoException: FAILURE with failurePrefix,
          // AAID, suffix and the exception message.
          Object[] objs = new Object[1];
          objs[0] = MessageBuilder.of(failurePrefix, nickName, suffix).append(e0.getMessage()).toString();
          AppLogger.warnWithThrowable(logTag, e0, objs);
          return TlvRequest.forHandle(StatusCode.FAILURE, (String) objs[0]);
        }
        short doneKey = (short) (EntropySource.nextInt2() ^ 0xffff9d01);
        short doneMask = (short) (EntropySource.nextInt2() ^ 0xffffb30d);
        int[] doneChars = new int[33];
        CodePointReader doneReader = new CodePointReader("");
        int doneLength = 0;
        while (doneReader.hasNext()) {
          int codePoint = doneReader.next();
          CharTable table = CharTable.of(codePoint);
          int index = table.width(codePoint);
          short[] keys = KeyTable.KEYS;
          doneChars[doneLength] = table.encode((keys[doneLength % keys.length] ^ doneLength * doneMask + (doneKey + doneKey)) + index);
          doneLength++;
        }
        AppLogger.verbose(logTag, new String(doneChars, 0, doneLength));
        // Success: an empty AuthResult source, the request bytes as handle and the signed
        // statement as key.
        return TlvRequest.newBuilder().withSource(AuthResult.empty()).withHandleChecked(KeyEncoding.Companion.fromBytes(saltBytes)).withKeyChecked(authReq).build();
      case 2:
        BiometricSupport biometricSupport0 = (BiometricSupport) sanitised[0];
        DerNode deserialezed = (DerNode) sanitised[1];
        ComponentFactory cbor0 = (ComponentFactory) sanitised[2];
        ConfigSpec config = (ConfigSpec) sanitised[3];
        // Registered before parsing, so it happens even when fromTlv throws.
        tracer.registerType(DefaultStatusProvider.class);
        try {
          // Only FidoException is caught; any other exception from parsing, building or
          // serializing propagates to the caller.
          AppRequest appRequest0 = AppRequest.fromTlv(deserialezed);
          TlvRequest response = this.buildResponseObject(biometricSupport0, appRequest0, cbor0, config);
          DerNode serialized = response.toTlv();
          return AuthResult2.create(response.sourceSupplier(), serialized);
        } catch (FidoException e0) {
          short logKey = (short) (KeyStream.getIntValue() ^ 0xffffec8e);
          short logMask = (short) (KeyStream.getIntValue() ^ 0xffffe582);
          int[] logChars = new int[24];
          CodePointReader logReader = new CodePointReader("");
          int logLength = 0;
          while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharTable table = CharTable.of(codePoint);
            logChars[logLength] = table.encode((logLength * logMask ^ logKey) + table.width(codePoint));
            logLength++;
          }
          AppLogger.warnWithThrowable(logTag, e0, new String(logChars, 0, logLength));
          ErrorHandler2 handler = this.errorHandler;
          MappingFunction errorHandlerFun = new MappingFunction(this);
          short reasonKey = (short) (EntropySource.nextInt2() ^ 0xffffc36e);
          int[] reasonChars = new int[42];
          CodePointReader reasonReader = new CodePointReader("");
          int reasonLength = 0;
          while (reasonReader.hasNext()) {
            int codePoint = reasonReader.next();
            CharTable table = CharTable.of(codePoint);
            reasonChars[reasonLength] = CharDecoderE.decode(reasonKey, reasonLength, table.width(codePoint), table);
            reasonLength++;
          }
          String encode4007 = new String(reasonChars, 0, reasonLength);
          // The handler's return value is returned as is; MappingFunction wraps this processor so
          // the handler can call back into it.
          return handler.handle(e0, encode4007, errorHandlerFun);
        }
      case 1:
        FidoException e = (FidoException) sanitised[0];
        // The prefixed text goes only to the prompt, while the serialized handle carries the bare
        // exception message.
        tracer.registerType(NullProvider.class);
        String msg = new StringBuilder().append(FilteredData.decode("", (short) (RandomGenerator.seedInt() ^ 0x5507))).append(e.getMessage()).toString();
        TlvRequest handle = TlvRequest.forHandle(StatusCode.FAILURE, e.getMessage());

        return AuthResult2.fromPrompt(StatusCode.FAILURE, handle.toTlv(), msg);
    }
    return null;
  }

  private boolean isStrongBoxKeyError(CardException e, String keyHandle) {
    // The exception comes first and the key name second, matching the casts in the StrongBox
    // check.
    return (boolean) dispatchInstance(5802, e, keyHandle);
  }

  public AuthResult2 processCommand(BiometricSupport biometricSupport, DerNode deserialezed, ComponentFactory cbor0, ConfigSpec config) {
    // The four arguments must stay in this order; the response case reads them by position.
    return (AuthResult2) dispatchInstance(147698, biometricSupport, deserialezed, cbor0, config);
  }

  /**
   * Reached from processCommand after the DerNode has been turned into an AppRequest.
   */
  private TlvRequest buildResponseObject(BiometricSupport biometricSupport, AppRequest appRequest, ComponentFactory cbor, ConfigSpec config) {
    return (TlvRequest) dispatchInstance(110054, biometricSupport, appRequest, cbor, config);
  }

  /**
   * Builds a FAILURE result from the exception message; the message may be null, in which case
   * StringBuilder appends the text "null".
   */
  public AuthResult2 handleFailure(FidoException e) {
    return (AuthResult2) dispatchInstance(40545, e);
  }

  /**
   * Exposes every instance case by call id; the arguments must match the positional casts of
   * whichever case the id selects.
   */
  public Object invoke(int comIn, Object... sanitised) {
    return dispatchInstance(comIn, sanitised);
  }
}
