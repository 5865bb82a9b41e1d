/*
 * Runs the sign command of an authenticator. processCommand parses the DER command, and
 * buildResponseObject then checks it in order: user enrollment, command validity, that the key
 * handle's key exists, and, when transaction content is non-empty, its hash. After those checks it
 * gets user verification through BiometricSupport, signs with AttestationSigner and serializes the
 * record. Failures become ReportExceptions carrying a StatusCode, or are classified from their
 * cause chain, and are turned into error TLV responses. The log tag and messages are built at run
 * time from character sources by per-character transforms, and dispatch and dispatchStatic route
 * an integer selector to the methods.
 */
package app.auth;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;
import java.util.Optional;

import unnamed.DecodedLog;
import unnamed.DoubleKeyedStep;
import unnamed.KeyEncoding;
import unnamed.KeyedStep;
import unnamed.MixStep;
import unnamed.ShiftStep;
import unnamed.StatusCode;

public class SignCommandHandler {

    // A tag used for message logging.
    private static String logTag = "";

    private final AttestationSigner signer;
    private final KeyManager signatureFactory;
    /**
     * Used only as a digest: the key handle and the transaction content are both passed through
     * digestBytes.
     */
    private final Argon2Hasher keyWrapper;
    /**
     * Turns digest bytes into the string key ids that KeyManager uses for hasKey and getSignature.
     */
    private final Base64Codec keyHandleCodec;
    private final ErrorHandler2 errorHandler;
    /**
     * Records an event type when processCommand and createErrorResponse are entered.
     */
    private final Registrar auditLog;

    // Decodes the log tag.
    static {
        // Both values come from TagSeed.value() XOR a constant and are fed, together with the
        // character index, into ShiftStep.backward for each code point.
        short tagMask = (short) (TagSeed.value() ^ 0x541a);
        short tagShift = (short) (TagSeed.value() ^ 0x3f97);
        // Fixed capacity of 20, so a source with more code points would overflow the array; only
        // the first length entries are turned into the string.
        int[] tagChars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int encoded = reader.next();
            CharCodec codec = CharCodec.of(encoded);
            tagChars[length] = ShiftStep.backward(tagMask, length, codec.width(encoded), tagShift, codec);
            length++;
        }
        logTag = new String(tagChars, 0, length);
    }

    public SignCommandHandler(KeyManager signatureFactory,
                              Base64Codec keyHandleCodec,
                              Argon2Hasher keyWrapper,
                              ErrorHandler2 errorHandler,
                              AttestationSigner signer,
                              Registrar auditLog) {
        this.signatureFactory = signatureFactory;
        this.keyHandleCodec = keyHandleCodec;
        this.keyWrapper = keyWrapper;
        this.errorHandler = errorHandler;
        this.signer = signer;
        this.auditLog = auditLog;
    }

    /**
     * Registers the event, parses the command with AuthenticationResponse.fromTlv, builds the
     * response, serializes it and wraps it with the response's crypto data.
     */
    public AuthResult2 processCommand(String keyStoreAlias, BiometricSupport biometricSupport,
                                      DerNode command, ComponentFactory componentFactory,
                                      KeyConfig keyConfig) {
        auditLog.registerType(SignCommandEvent.class);
        try {
            TlvSerializer response = buildResponseObject(
                    keyStoreAlias, keyConfig, biometricSupport,
                    AuthenticationResponse.fromTlv(command), componentFactory
            );
            DerNode responseBuffer = response.toTlv();
            return AuthResult2.create(response.getCrypto(), responseBuffer);

        } catch (FidoException e) {
            // A FidoException from parsing or serializing is passed to errorHandler, with
            // createErrorResponse supplied as the callback that builds the error result.
            return errorHandler.handle(e,
                    SignCommandText.decode("",
                            (short) (NoticeSeed.value() ^ 0xffff9ac2), (short) (NoticeSeed.value() ^ 0xffffb10d)),
                    this::createErrorResponse);
        }
    }

    /**
     * Each failure is turned into a TLV error response rather than thrown. ReportException keeps
     * its own status, while FidoException, CommandException and CardException are classified by
     * their cause chain.
     */
    private TlvSerializer buildResponseObject(String keyStoreAlias, KeyConfig keyConfig, BiometricSupport biometricSupport,
                                              AuthenticationResponse command,
                                              ComponentFactory componentFactory) {
        short separatorMask = (short) (LabelSeed.value() ^ 0xffffc841);
        short separatorShift = (short) (LabelSeed.value() ^ 0xffffb4bc);
        int[] separatorChars = new int[11];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int encoded = separatorReader.next();
            CharCodec codec = CharCodec.of(encoded);
            separatorChars[separatorLength] = MixStep.apply(separatorMask, separatorLength, codec.width(encoded),
                    separatorShift, codec);
            separatorLength++;
        }
        // Used in the error messages below as the separator between the key store name and the
        // exception message.
        String keyStoreLog = new String(separatorChars, 0, separatorLength);

        // Logs the decoded entry message at verbose level.
        String entryTag = logTag;
        Object[] entryArgs = new Object[0];
        short entryMask = (short) (LogSeed.value() ^ 0x3fd0);
        short entryShift = (short) (LogSeed.value() ^ 0x2373);
        int[] entryChars = new int[33];
        CodePointReader entryReader = new CodePointReader("");
        int entryLength = 0;
        while (entryReader.hasNext()) {
            int encoded = entryReader.next();
            CharCodec codec = CharCodec.of(encoded);
            entryChars[entryLength] = ShiftStep.forward(entryMask, entryLength, codec.width(encoded), entryShift, codec);
            entryLength++;
        }
        // Writes the entry message at verbose level with the shared tag and an empty argument
        // array.
        DecodedLog.verbose(entryChars, 0, entryLength, entryTag, entryArgs);

        // Computed before the try block so that both catch blocks can put the key store identifier
        // in their messages; an exception thrown here is not caught by this method.
        String keyStoreName = biometricSupport.getKeyStore().getAaid().toString();
        try {
            // Enrollment is checked first, so a user who is not enrolled gets NOT_ENROLLED before
            // any key lookup or command validation.
            requireUserAuth(biometricSupport, keyStoreAlias, keyConfig.isTrusted());

            validateKeyHandle(command);
            // The returned bytes are the digest of the command's key handle, not its raw bytes, so
            // keyId below matches the id whose existence was just checked.
            byte[] keyHandle = getKeyIdAndValidateThatExists(command);

            String keyId = keyHandleCodec.encode(keyHandle);

            Category keyType = keyConfig.getKeyType();
            // When user authentication is required, the signature object is created now so it can
            // be handed to verifyUser; otherwise null is passed and one is created after
            // verification.
            Signature signature = keyConfig.isRequireUserAuth()
                    ? signatureFactory.getSignature(keyId, keyType)
                    : null;

            Optional<KeyEncoding> transactionContent = command.transactionContent();
            // True only when transaction content is present and has a non-zero size; empty content
            // skips the hash check and is signed as not app-verified.
            boolean isAppVerifiedCommand = transactionContent
                    .filter(SignCommandHandler::hasFlag)
                    .isPresent();
            if (isAppVerifiedCommand) {
                // A missing hash is passed as null, which checkKeyHandle rejects with
                // INVALID_CONTENT_HASH.
                checkKeyHandle(transactionContent.get().toBytes(),
                        command.transactionContentHash().map(KeyEncoding::toBytes).orElse(null));
            }

            AttestationInfo result = verifyUser(
                    biometricSupport, command, keyStoreAlias, keyConfig, componentFactory, signature
            );
            // Any kind other than SUCCESS stops here, so no signing is attempted after a failed or
            // cancelled verification.
            if (StatusCode.kindOf(result.keyMaterial()) != StatusCode.SUCCESS) {
                return createFailedSignCommandResponse(keyStoreName, result);
            }

            /*
             * When user verification is not required, generate, initialize, and return a new signature object.
             */
            if (!keyConfig.isRequireUserAuth()) {
                signature = signatureFactory.getSignature(keyId, keyType);
            } else {
                // Takes the signature carried back by the verification result; if the result holds
                // none, null is passed on to the signer.
                signature = result.signature().orElse(null);
            }

            /*
             * All sanity checks under control. Time to sign.
             */
            TlvRecord2 userConsent = signer.signChallenge(
                    biometricSupport, command, isAppVerifiedCommand, signature, keyHandle, keyType
            );

            /*
             * Return the signature data.
             */
            return TlvSerializer.getFactory()
                    .withPolicy(AuthResult.empty())
                    .configure(userConsent).getTransport();

        } catch (ReportException e) {
            // The message is prefix + key store name + separator + exception message, and the
            // status is the exception's detail cast to StatusCode.
            String message = ReportText.decode("", (short) (ErrorSeed.value() ^ 0x78f6))
                    + keyStoreName + keyStoreLog + e.getMessage();
            AppLogger.warnWithThrowable(logTag, e, message);
            return TlvSerializer.fromCodeAndName((StatusCode) e.getDetail(), message);

        } catch (FidoException | CommandException | CardException e) {
            // Builds the message prefix for this path from ErrorSeed and a shared lookup table.
            short prefixMask = (short) (ErrorSeed.value() ^ 0x2dbc);
            short prefixStep = (short) (ErrorSeed.value() ^ 0x52fb);
            int[] prefixChars = new int[59];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int encoded = prefixReader.next();
                CharCodec codec = CharCodec.of(encoded);
                int decoded = codec.width(encoded);
                short[] table = SeedTable.VALUES;
                // Because + binds tighter than ^, each character is (table[i % len] ^ (i * step +
                // 2 * mask)) + width; with a 4-entry table, index 10 uses table[2].
                prefixChars[prefixLength] = codec.encode(
                        (table[prefixLength % table.length] ^ prefixLength * prefixStep + (prefixMask + prefixMask))
                                + decoded);
                prefixLength++;
            }
            // The returned message has the same shape as in the ReportException path, while the
            // logged texts below depend on the classification.
            String msg = new String(prefixChars, 0, prefixLength) + keyStoreName + keyStoreLog + e.getMessage();
            StatusCode status;
            // The checks run in order: a key invalidation or unrecoverable key anywhere in the
            // chain comes first, then a rejected signature found in the causes, and any other
            // failure becomes GENERAL_ERROR.
            if (isKeyError(e)) {
                /*
                 * Could not sign because something is wrong with the key.
                 */
                short keyErrorMask = (short) (MessageSeed.value() ^ 0xffff9dde);
                int[] keyErrorChars = new int[27];
                CodePointReader keyErrorReader = new CodePointReader("");
                int keyErrorLength = 0;
                while (keyErrorReader.hasNext()) {
                    int encoded = keyErrorReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    // Each character is the code point's width minus (mask ^ index).
                    keyErrorChars[keyErrorLength] = codec.encode(codec.width(encoded) - (keyErrorMask ^ keyErrorLength));
                    keyErrorLength++;
                }
                AppLogger.warnWithThrowable(logTag, e, new String(keyErrorChars, 0, keyErrorLength));
                status = StatusCode.KEY_ERROR;
            } else if (!isSignatureFailure(e)) {
                /*
                 * Could not sign because something is wrong with the pipeline.
                 */
                AppLogger.warnWithThrowable(logTag, e,
                        PipelineErrorText.decode("",
                                (short) (TextSeed.value() ^ 0x4039), (short) (TextSeed.value() ^ 0x2242)));
                status = StatusCode.GENERAL_ERROR;
            } else {
                /*
                 * Could not sign because the signature operation was rejected.
                 */
                AppLogger.warnWithThrowable(logTag, e,
                        SignatureErrorText.decode("", (short) (MessageSeed.value() ^ 0xfffff490)));
                // A rejected signature is reported with the same KEY_ERROR status as a bad key and
                // differs only in the logged text.
                status = StatusCode.KEY_ERROR;
            }

            return TlvSerializer.fromCodeAndName(status, msg);
        }
    }

    /*
       Validates command against what we expect.
     */
    private void validateKeyHandle(AuthenticationResponse command) throws ReportException {
        // Rejects the command with INVALID_COMMAND when AuthenticationResponse reports it as
        // invalid.
        if (!command.isCommandValid()) {
            short mask = (short) (NoticeSeed.value() ^ 0xfffff04a);
            short step = (short) (NoticeSeed.value() ^ 0xffffc6c4);
            int[] chars = new int[19];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int encoded = reader.next();
                CharCodec codec = CharCodec.of(encoded);
                // Since * binds tighter than ^, the value is ((index * step) ^ mask) + width.
                chars[length] = codec.encode((length * step ^ mask) + codec.width(encoded));
                length++;
            }
            String keyHandleAsString = new String(chars, 0, length);
            AppLogger.verbose(logTag, keyHandleAsString);
            throw new ReportException(StatusCode.INVALID_COMMAND, keyHandleAsString);
        }
    }

    /*
       Takes a response command and extracts the Key Handle. We do a check to see if we have such a generated key
       on the device. If it is not found, we respond with an error.
     */
    private byte[] getKeyIdAndValidateThatExists(AuthenticationResponse command) throws ReportException {
        // Built before the presence check but used only when the key is not found.
        String id = KeyNotFoundText.decode("", (short) (DispatchSeed.value() ^ 0xfffffdfb));
        Optional<KeyEncoding> keyHandleData = command.keyHandle();
        if (keyHandleData.isPresent()) {
            byte[] keyHandle = keyHandleData.get().toBytes();
            // The lookup id and the returned value both come from this digest, so callers receive
            // the digest rather than the handle.
            byte[] wrappedKeyId = keyWrapper.digestBytes(keyHandle);
            try {
                String keyId = keyHandleCodec.encode(wrappedKeyId);
                // If no key is stored under the encoded digest, the result is KEY_ERROR.
                if (!signatureFactory.hasKey(keyId)) {
                    AppLogger.debug(logTag, id);
                    throw new ReportException(StatusCode.KEY_ERROR, id);
                }

            } catch (CardException e) {
                // A CardException from encoding or the lookup is logged and rethrown as KEY_ERROR,
                // with the original as the cause.
                AppLogger.warnWithThrowable(logTag, e,
                        KeyLookupText.decode("",
                                (short) (MessageSeed.value() ^ 0xffffae6f), (short) (MessageSeed.value() ^ 0xffffe5ef)));
                throw new ReportException(StatusCode.KEY_ERROR, e.getMessage(), e);
            }
            return wrappedKeyId;

        } else {
            // A command without a key handle is rejected as INVALID_COMMAND rather than as a key
            // error.
            String missingHandle = MissingKeyHandleText.decode("", (short) (MessageSeed.value() ^ 0xffffad51));
            AppLogger.verbose(logTag, missingHandle);
            throw new ReportException(StatusCode.INVALID_COMMAND, missingHandle);
        }
    }

    /*
     * Validates that signed content hash match the content.
     */
    private void checkKeyHandle(byte[] content, byte[] contentHash) throws ReportException {
        // A null or empty hash is treated as missing and rejected before any digest is computed.
        if (contentHash == null || contentHash.length == 0) {
            String errorMessage = MissingHashText.decode("",
                    (short) (LabelSeed.value() ^ 0xffffc49d), (short) (LabelSeed.value() ^ 0xffffe04c));
            AppLogger.verbose(logTag, errorMessage);
            throw new ReportException(StatusCode.INVALID_CONTENT_HASH, errorMessage);
        } else {
            // Compares the digest of the content with the supplied hash through Arrays.equals, so
            // a length difference also counts as a mismatch.
            if (!Arrays.equals(keyWrapper.digestBytes(content), contentHash)) {
                // Log and throw an error.
                String mismatchMessage = HashMismatchText.decode("", (short) (MessageSeed.value() ^ 0xfffffe6c));
                AppLogger.verbose(logTag, mismatchMessage);
                throw new ReportException(StatusCode.INVALID_CONTENT_HASH, mismatchMessage);
            }
        }
    }

    /*
     * Verifies that the user is authenticated so we can move on in the pipeline.
     */
    private AttestationInfo verifyUser(
            BiometricSupport biometricSupport,
            AuthenticationResponse command,
            String keyStoreAlias,
            KeyConfig keyConfig,
            ComponentFactory componentFactory,
            Signature signature
    ) throws ReportException {
        try {
            // User presence comes from isTrusted and user verification from isEnabled, and the
            // signature may be null when user authentication is not required.
            SignedPayload initData = SignedPayload.getSeed()
                    .withUserPresence(keyConfig.isTrusted())
                    .withUserVerification(keyConfig.isEnabled())
                    .withSignature(signature)
                    .build();
            // Hands over the raw transaction content bytes, or null when absent, together with the
            // alias and the init data, and returns the resulting AttestationInfo.
            return biometricSupport.enroll(keyStoreAlias,
                    command.transactionContent()
                            .map(KeyEncoding::toBytes)
                            .orElse(null),
                    componentFactory, initData);
        } catch (CardException e) {
            short mask = (short) (TagSeed.value() ^ 0x4f87);
            short shift = (short) (TagSeed.value() ^ 0x71c4);
            int[] chars = new int[97];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int encoded = reader.next();
                CharCodec codec = CharCodec.of(encoded);
                chars[length] = MixStep.apply(mask, length, codec.width(encoded), shift, codec);
                length++;
            }
            AppLogger.warnWithThrowable(logTag, e, new String(chars, 0, length));
            // A CardException during verification becomes KEY_ERROR, and the original message and
            // cause are kept.
            throw new ReportException(StatusCode.KEY_ERROR, e.getMessage(), e);
        }
    }

    private boolean isSignatureFailure(Throwable root) {
        // The walk starts at the cause, so the root throwable itself is never tested here, unlike
        // in isKeyError.
        for (Throwable throwable = root.getCause(); throwable != null; throwable = throwable.getCause()) {
            // Both conditions must hold: the throwable is a SignatureException and its toString
            // contains the marker text.
            if (throwable instanceof SignatureException && throwable.toString().contains(
                    SignatureMarkerText.decode("", (short) (DispatchSeed.value() ^ 0xffffbd1b)))) {
                return true;
            }
        }
        return false;
    }

    private boolean isKeyError(Throwable root) {
        // The walk includes the root, so a key exception thrown directly also counts.
        for (Throwable throwable = root; throwable != null; throwable = throwable.getCause()) {
            if (throwable instanceof KeyPermanentlyInvalidatedException
                    || throwable instanceof UnrecoverableKeyException) {
                return true;
            }
        }
        return false;
    }

    /*
     * Ensures that the user is enrolled for the given key store alias.
     */
    private void requireUserAuth(BiometricSupport biometricSupport, String keyStoreAlias, boolean userPresence)
            throws ReportException {
        // Asks EnrollmentChecker about the user enrollment for this alias with the presence flag,
        // and throws NOT_ENROLLED when it answers false.
        if (!EnrollmentChecker.isEnrolledForSensor(biometricSupport.userEnrollment(), keyStoreAlias, userPresence)) {
            short mask = (short) (TextSeed.value() ^ 0x7bdb);
            int[] chars = new int[48];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int encoded = reader.next();
                CharCodec codec = CharCodec.of(encoded);
                chars[length] = KeyedStep.apply(mask, length, codec.width(encoded), codec);
                length++;
            }
            throw new ReportException(StatusCode.NOT_ENROLLED, new String(chars, 0, length));
        }
    }

    /**
     * The status is always GENERAL_ERROR. The serialized body carries the exception message, and
     * the prompt text is a prefix followed by the same message.
     */
    public AuthResult2 createErrorResponse(FidoException exception) {
        auditLog.registerType(ErrorResponseEvent.class);
        StatusCode status = StatusCode.GENERAL_ERROR;
        String message = exception.getMessage();
        return AuthResult2.fromPrompt(status,
                TlvSerializer.fromCodeAndName(status, message).toTlv(),
                ErrorResponseText.decode("",
                        (short) (LogSeed.value() ^ 0x6287), (short) (LogSeed.value() ^ 0x186e))
                        + exception.getMessage()
        );
    }

    private static TlvSerializer createFailedSignCommandResponse(String keyAlias, AttestationInfo r) {
        // Compares keyMaterial directly, while the caller used StatusCode.kindOf, so any status
        // other than GENERAL_ERROR is forwarded unchanged as a record.
        if (r.keyMaterial() != StatusCode.GENERAL_ERROR) {
            return TlvSerializer.fromRecord(r);
        } else {
            short prefixMask = (short) (MessageSeed.value() ^ 0xffffc821);
            short prefixStep = (short) (MessageSeed.value() ^ 0xffffda84);
            int[] prefixChars = new int[60];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int encoded = prefixReader.next();
                CharCodec codec = CharCodec.of(encoded);
                prefixChars[prefixLength] = codec.encode(codec.width(encoded) - (prefixLength * prefixStep ^ prefixMask));
                prefixLength++;
            }
            // The message is prefix, key alias and suffix, followed by a separator and the failure
            // details only when details are present.
            StringBuilder message = new StringBuilder(new String(prefixChars, 0, prefixLength))
                    .append(keyAlias)
                    .append(FailureSuffixText.decode("", (short) (TextSeed.value() ^ 0x1691)));
            Optional<String> detailedMessage = r.failureDetails();
            if (detailedMessage.isPresent()) {
                short detailMask = (short) (LogSeed.value() ^ 0x4813);
                int[] detailChars = new int[10];
                CodePointReader detailReader = new CodePointReader("");
                int detailLength = 0;
                while (detailReader.hasNext()) {
                    int encoded = detailReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    detailChars[detailLength] = DoubleKeyedStep.apply(detailMask, detailMask, detailLength,
                            codec.width(encoded), codec);
                    detailLength++;
                }
                message.append(new String(detailChars, 0, detailLength)).append(detailedMessage.get());
            }
            // GENERAL_ERROR is reported to the client as VERIFICATION_FAILED, with the composed
            // message.
            return TlvSerializer.fromRecord(AuthResult.fromError(StatusCode.VERIFICATION_FAILED, message.toString()));
        }
    }

    private static boolean hasUserPresence(KeyEncoding keyHandle) {
        // A handle counts as present only when its size is non-zero, so an empty encoding is
        // treated like an absent one.
        return keyHandle.size() != 0;
    }

    /**
     * Serves as the predicate that decides whether transaction content marks the command as
     * app-verified.
     */
    public static boolean hasFlag(KeyEncoding keyHandle) {
        return hasUserPresence(keyHandle);
    }

    public static Object dispatchStatic(int select, Object... args) {
        // The selector is reduced modulo a divisor derived from DispatchSeed; a negative selector
        // gives a negative remainder in Java and falls through to null.
        switch (select % (DispatchSeed.value() ^ 0x512bda34)) {
            case 3:
                return hasUserPresence((KeyEncoding) args[0]);
            case 9:
                return createFailedSignCommandResponse((String) args[0], (AttestationInfo) args[1]);
            case 13:
                // Performs the same non-zero size check as hasUserPresence, inline.
                return ((KeyEncoding) args[0]).size() != 0;
            default:
                return null;
        }
    }

    public Object dispatch(int select, Object... args) {
        try {
            // Uses the same modulo as dispatchStatic. The cases that call void methods break and
            // return null, and unknown selectors also return null.
            switch (select % (DispatchSeed.value() ^ 0x512bda34)) {
                case 1:
                    return createErrorResponse((FidoException) args[0]);
                case 2:
                    return processCommand((String) args[0], (BiometricSupport) args[1], (DerNode) args[2],
                            (ComponentFactory) args[3], (KeyConfig) args[4]);
                case 6:
                    return buildResponseObject((String) args[0], (KeyConfig) args[1], (BiometricSupport) args[2],
                            (AuthenticationResponse) args[3], (ComponentFactory) args[4]);
                case 7:
                    validateKeyHandle((AuthenticationResponse) args[0]);
                    break;
                case 8:
                    requireUserAuth((BiometricSupport) args[0], (String) args[1], (Boolean) args[2]);
                    break;
                case 10:
                    return getKeyIdAndValidateThatExists((AuthenticationResponse) args[0]);
                case 11:
                    return isSignatureFailure((Throwable) args[0]);
                case 12:
                    return isKeyError((Throwable) args[0]);
                case 14:
                    checkKeyHandle((byte[]) args[0], (byte[]) args[1]);
                    break;
                case 15:
                    return verifyUser((BiometricSupport) args[0], (AuthenticationResponse) args[1], (String) args[2],
                            (KeyConfig) args[3], (ComponentFactory) args[4], (Signature) args[5]);
                default:
                    break;
            }
            return null;
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw only satisfies the compiler, and checked
            // exceptions such as ReportException leave unwrapped even though dispatch declares
            // none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
