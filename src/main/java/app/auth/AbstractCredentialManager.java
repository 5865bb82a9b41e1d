/*
 * Central credential manager that enrolls, verifies and changes passwords, stores salted password
 * hashes and per-user protection state through a ProtectionStore, and turns lockout and validation
 * outcomes into results or exceptions. Each public operation is a thin wrapper that passes an
 * integer key and its arguments to the private dispatch method, which reduces the key to a
 * selector and runs the matching switch case. Flows call back into one another through these
 * wrappers: checkStatus gates attempts, checkCredential runs verifyCredential and may store a
 * rehash built by buildCredential, and buildResult reports a failed attempt. The replaceable
 * delegate validator and the store hold the shared state that every flow reads.
 */
package app.auth;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import unnamed.ContextualInterface;
import unnamed.StringDecoderG;
import unnamed.KeyEncoding;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Enrollment;
import unnamed.ErrorCode;
import unnamed.Content;

/**
 * P is the type of the extra parameters handed to the validator's checks, S is the protection
 * state that subclasses inspect for lockout and support, and C is the error detail attached to the
 * exceptions thrown when an attempt is refused.
 */
public abstract class AbstractCredentialManager<
        P, S, E extends ContextualInterface, C extends ContextualInterface> implements SecurityBridge {
    /**
     * Tag passed to every LogWriter call in this class; it is assigned once by the static block
     * below.
     */
    private static String logTag = "";

    // Decodes the log tag once at class load.
    static {
        // The key mixes a fixed constant with RandomSource.nextInt(), and cb holds at most 30 code
        // points, so an input yielding more than 30 characters would overflow the array.
        short k = (short) (0xffffb102 ^ RandomSource.nextInt());
        int[] cb = new int[30];
        int j = 0;
        CharCursor dc = new CharCursor("");
        while (dc.hasNext()) {
            int c = dc.nextChar();
            CodePointType ch = CodePointType.of(c);
            int length = ch.width(c);
            cb[j] = CharDecoderD.decode(k, j, length, ch);
            j++;
        }
        // The String(int[], int, int) constructor reads the entries as Unicode code points, taking
        // only the first j filled slots.
        logTag = new String(cb, 0, j);
    }

    /**
     * Left non-final because the lookup and reset flows replace it with
     * delegate.createValidator().
     */
    protected BaseValidator<P, S, E, C> delegate;
    /**
     * Maps each account name to its server URI when the account list is built.
     */
    private final ServerUrlResolver serverResolver;
    /**
     * Holds per-user hash records and protection state; subclasses may read it too.
     */
    protected final ProtectionStore protectionStore;
    /**
     * Generates salts and computes or verifies both hash kinds a stored record can carry.
     */
    private final Argon2Hasher cryptoEngine;
    /**
     * Supplies the current time cost, memory in KiB and lane count used for every newly built
     * hash.
     */
    private final ApiLevelBuilder parameterProvider;
    /**
     * Instance-level registrar that receives StateUpdateScope in the status check and result
     * flows, separate from the registrars passed into the enroll, change and verify calls.
     */
    protected final Registrar scopeRegistry;
    /**
     * Used only in the messages built when a failed attempt is reported, never for record lookups.
     */
    private final String username;

    public AbstractCredentialManager(BaseValidator<P, S, E, C> delegate,
                                     ServerUrlResolver serverResolver,
                                     ProtectionStore protectionStore,
                                     Argon2Hasher cryptoEngine,
                                     ApiLevelBuilder parameterProvider,
                                     Registrar scopeRegistry, String username) {
        // Every argument is checked with requireNonNull, so a null collaborator or username throws
        // NullPointerException here instead of failing later inside a flow.
        this.delegate = Objects.requireNonNull(delegate);
        this.serverResolver = Objects.requireNonNull(serverResolver);
        this.protectionStore = Objects.requireNonNull(protectionStore);
        this.cryptoEngine = Objects.requireNonNull(cryptoEngine);
        this.parameterProvider = Objects.requireNonNull(parameterProvider);
        this.scopeRegistry = Objects.requireNonNull(scopeRegistry);
        this.username = Objects.requireNonNull(username);
    }

    @Override
    public boolean isSupportedByHardware() {
        // The dispatched Object is unboxed, so a null result would throw NullPointerException
        // rather than return false.
        return (Boolean) dispatch(198480);
    }

    public Enrollment.EnrollmentView getHardwareInfo() {
        return (Enrollment.EnrollmentView) dispatch(26083);
    }

    /**
     * Implementations decide from the state whether the hardware path is unusable; the status
     * check and result flows throw or return UNSUPPORTED when this is true.
     */
    public abstract boolean isUnsupported(S state);

    /**
     * Checked before isUnsupported in both flows, so a locked state is reported as BLOCKED even
     * when it is also unsupported.
     */
    public abstract boolean isLocked(S lockoutState);

    /**
     * A locked state with zero or negative remaining time passes the status check, while a
     * positive value throws BLOCKED.
     */
    public abstract long getRemainingLockout(S lockoutState);

    /**
     * Loads any stored state into the current validator, or replaces the validator when nothing is
     * stored, then returns the validator's current attempt state.
     */
    public S getProtectionStatus(String username) {
        return (S) dispatch(199837, username);
    }

    public void removeState(String username) {
        dispatch(69520, username);
    }

    /**
     * Both password arrays are compared and hashed as passed; the given registrar, not the
     * instance one, receives the change scope types.
     */
    public AttestationInfo changeCredentials(String username, char[] oldPassword, char[] newPassword, P authParams, Registrar scopeRegistry) {
        return (AttestationInfo) dispatch(136118, username, oldPassword, newPassword, authParams, scopeRegistry);
    }

    /**
     * Details attached to ApiException when a changed password equals the old one.
     */
    public abstract C getRecordDetails();

    /**
     * Replaces the validator with a fresh one before clearing the stored state, so later attempts
     * start from the new validator.
     */
    public void clearAllState(String username) {
        dispatch(283826, username);
    }

    /**
     * Pairs each account with the server URI its resolver returns and keeps the order in which the
     * set iterates.
     */
    public Enrollment.EnrollmentView resolveAccounts(Set<String> accounts) {
        return (Enrollment.EnrollmentView) dispatch(127444, accounts);
    }

    /**
     * A password refused by the validator throws BLOCKED; otherwise a new hash record is stored
     * and the account is unlocked.
     */
    public AttestationInfo enrollCredentials(String username, char[] password, P authParams, Registrar scopeRegistry) {
        return (AttestationInfo) dispatch(118747, username, password, authParams, scopeRegistry);
    }

    /**
     * Lockout is checked before the password is compared, so a locked account is refused without
     * reading its hash record.
     */
    public AttestationInfo verifyCredentials(String username, char[] password, Registrar scopeRegistry) {
        return (AttestationInfo) dispatch(220117, username, password, scopeRegistry);
    }

    /**
     * Details attached to ApiException whenever a locked state with time remaining blocks an
     * attempt.
     */
    public abstract C createLockedError();

    /**
     * Returns normally when an attempt may proceed and throws otherwise; callers rely on the throw
     * to stop the flow.
     */
    public void checkStatus(S mode) {
        dispatch(194039, mode);
    }

    /**
     * Compares the secret with the record using the hash kind it carries; a record with missing
     * fields or an unknown kind throws CommandException.
     */
    private boolean verifyCredential(char[] secret, HashParams hashParams) throws CommandException {
        return (Boolean) dispatch(26092, secret, hashParams);
    }

    /**
     * Builds a fresh record from a new salt and the current cost parameters, tagged VARIANT_A.
     */
    private HashParams buildCredential(String username, char[] password) {
        return (HashParams) dispatch(199849, username, password);
    }

    /**
     * Verifies the secret and, on a match, upgrades a record that needsRehash flags, keeping the
     * match result even if that store fails.
     */
    private boolean checkCredential(String username, char[] secret, HashParams hashParams) throws CommandException {
        return (Boolean) dispatch(49259, username, secret, hashParams);
    }

    /**
     * True only for VARIANT_B records, the kind checkCredential upgrades after a successful match.
     */
    private static boolean needsRehash(HashParams hashParams) {
        return (Boolean) dispatchStatic(107178, hashParams);
    }

    /**
     * Called after a successful match in the change, enroll and verify flows; the verify flow
     * returns its result as its own.
     */
    public AttestationInfo unlockCredential(String username) {
        return (AttestationInfo) dispatch(92689, username);
    }

    /**
     * Stores the session, then reports UNSUPPORTED as a result or throws for locked and other
     * states; it never returns a success.
     */
    public AttestationInfo buildResult(S mode, Session details) {
        return (AttestationInfo) dispatch(124538, mode, details);
    }

    /**
     * Static counterpart of dispatch for operations that need no instance state; an unmatched
     * selector returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        // Uses the same reduction as dispatch: the key modulo a divisor computed from
        // DispatchSeed.nextInt() on each call.
        int token = id % (DispatchSeed.nextInt() ^ 0x512bda34);
        switch (token) {
            case 26: {
                HashParams hashParams = (HashParams) args[0];
                // Comparing from the constant side means a record with a null variant yields false
                // instead of throwing.
                return HashVariant.VARIANT_B.equals(hashParams.variant());
            }
            default:
                return null;
        }
    }

    /**
     * Public entry into dispatch so callers can invoke an operation directly by key.
     */
    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }

    // Routes an operation key to its implementation.
    @SuppressWarnings("unchecked")
    private Object dispatch(int key, Object... args) {
        // Every Throwable raised below, checked ones included, is rethrown unchanged by rethrow$,
        // so callers see CommandException, ApiException or ReportException as thrown.
        try {
            // Java's % keeps the sign of the dividend, so the selector depends on the divisor
            // computed at this call; a selector without a case falls to default and returns null.
            int token = key % (DispatchSeed.nextInt() ^ 0x512bda34);
            switch (token) {
                // Argument order matches changeCredentials: username, old password, new password,
                // validator parameters, registrar.
                case 6: {
                    String username = (String) args[0];
                    char[] oldPassword = (char[]) args[1];
                    char[] newPassword = (char[]) args[2];
                    Object authParams = args[3];
                    Registrar scopeRegistry = (Registrar) args[4];
                    // Builds a log message code point by code point into a 25-slot buffer, with
                    // count recording how many slots are filled.
                    String tag = logTag;
                    Object[] noArgs = new Object[0];
                    short k1 = (short) (EntropySource.nextInt() ^ 0xffffe349);
                    short k2 = (short) (EntropySource.nextInt() ^ 0xffffe287);
                    int[] is = new int[25];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodePointType type = CodePointType.of(c);
                        is[count] = DescribedApi.decode(k1, count, type.width(c), k2, type);
                        count++;
                    }
                    StringDecoderG.log(is, 0, count, tag, noArgs);
                    try {
                        // Fetched before the lockout check; a CardException from this read is
                        // reported as INTERNAL_ERROR below.
                        HashParams stored = protectionStore.getRecord(username);
                        // A locked or unsupported state throws here, before the old password is
                        // compared.
                        checkStatus(delegate.nextAttempt(false));
                        if (checkCredential(username, oldPassword, stored)) {
                            // The old password matched, so the account is unlocked before the new
                            // password is validated.
                            unlockCredential(username);
                            // An empty Optional means the validator found nothing to object to in
                            // the new password.
                            Optional<?> response = delegate.validateCredentialsForCredentialsChange(newPassword, (P) authParams);
                            if (!OptionalPresence.isPresent(response)) {
                                // Arrays.equals compares contents, so a new password identical to
                                // the old one skips the store and reaches REJECTED below.
                                if (!Arrays.equals(oldPassword, newPassword)) {
                                    scopeRegistry.registerType(ChangeScope.class);
                                    scopeRegistry.registerType(ChangeValidationScope.class);
                                    scopeRegistry.registerType(ChangeStorageScope.class);
                                    scopeRegistry.registerType(ChangeResetScope.class);
                                    // The four change scope types are registered before the new
                                    // record is built and stored, replacing the old hash.
                                    protectionStore.storeRecord(buildCredential(username, newPassword));
                                    return AuthResult.empty();
                                }
                                // Same-password branch: logged, then thrown as REJECTED with the
                                // current protection status and the record details.
                                String message = ScriptCodec.decode("", (short) (RandomSource.nextInt() ^ 0xffffc25e));
                                LogWriter.verbose(logTag, message);
                                throw new ApiException(ErrorCode.REJECTED, getProtectionStatus(username), getRecordDetails());
                            }
                            // The validator objected: its response is logged, then unwrapped and
                            // attached to a BLOCKED ApiException.
                            StringBuilder builder = new StringBuilder();
                            String prefix = PhraseCodec.decode("",
                                    (short) (NoiseSource.nextInt() ^ 0x5d1f), (short) (NoiseSource.nextInt() ^ 0x3b5));
                            LogWriter.trace(logTag, builder.append(prefix).append(OptionalBridge.get(response)).toString());
                            throw new ApiException(ErrorCode.BLOCKED, getProtectionStatus(username),
                                    (ContextualInterface) OptionalValues.unwrap(response));
                        }
                        // Old password mismatch: the attempt is reported through buildResult with
                        // the validator's failure-counting state.
                        String message = WordCodec.decode("", (short) (RandomSource.nextInt() ^ 0xfffff3bd));
                        LogWriter.verbose(logTag, message);
                        return buildResult(delegate.nextAttempt(true), delegate.newBuilder(username));
                    } catch (InterruptedException ie) {
                        String message = MessageCodec.decode("", (short) (NoiseSource.nextInt() ^ 0xe9a));
                        LogWriter.error(logTag, ie, new Object[]{message});
                        Thread.currentThread().interrupt();
                        throw new ReportException(ErrorCode.INTERRUPTED, message, ie);
                    } catch (CommandException | CardException e) {
                        String message = LiteralCodec.decode("",
                                (short) (SeedSource.nextInt3() ^ 0xffffa5e3), (short) (SeedSource.nextInt3() ^ 0xffff9fcf))
                                + e.getMessage();
                        LogWriter.error(logTag, e, new Object[]{message});
                        throw new ReportException(ErrorCode.INTERNAL_ERROR, message, e);
                    }
                }
                // Status check: registers StateUpdateScope on the instance registrar, then throws
                // for a blocking state or returns null.
                case 7: {
                    Object state = args[0];
                    this.scopeRegistry.registerType(StateUpdateScope.class);
                    if (isLocked((S) state)) {
                        // Only a positive remaining time blocks, for example 30000 throws BLOCKED
                        // while 0 falls through to return null.
                        if (getRemainingLockout((S) state) > 0L) {
                            LogWriter.trace(logTag, LetterCodec.decode("", (short) (RandomSource.nextInt() ^ 0xffffc2b1)));
                            throw new ApiException(ErrorCode.BLOCKED, state, createLockedError());
                        }
                    } else if (isUnsupported((S) state)) {
                        LogWriter.trace(logTag, RuneCodec.decode("", (short) (SeedSource.nextInt3() ^ 0xffffdf21)));
                        throw new ReportException(ErrorCode.UNSUPPORTED);
                    }
                    return null;
                }
                // Result building with arguments (state, session): persisting the session must
                // succeed before the state is examined.
                case 10: {
                    Object state = args[0];
                    Session session = (Session) args[1];
                    this.scopeRegistry.registerType(StateUpdateScope.class);
                    try {
                        // A CardException aborts with INTERNAL_ERROR, and the state is not
                        // examined.
                        this.protectionStore.storeState(session);
                    } catch (CardException e) {
                        StringBuilder builder = new StringBuilder();
                        short k1 = (short) (EntropySource.nextInt() ^ 0xffffe200);
                        short k2 = (short) (EntropySource.nextInt() ^ 0xffffac7a);
                        int[] is = new int[55];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointType type = CodePointType.of(c);
                            is[count] = CharDecoder.decodeMixed(k1, count, type.width(c), k2, type);
                            count++;
                        }
                        String message = builder.append(new String(is, 0, count)).append(e.getMessage()).toString();
                        LogWriter.error(logTag, e, new Object[]{message});
                        throw new ReportException(ErrorCode.INTERNAL_ERROR, message, e);
                    }
                    // Unsupported wins over locked here and is returned as an error result rather
                    // than thrown.
                    if (isUnsupported((S) state)) {
                        StringBuilder builder = new StringBuilder()
                                .append(TextCodec.decode("",
                                        (short) (SeedMixer.nextInt() ^ 0x4823), (short) (SeedMixer.nextInt() ^ 0x3d17)))
                                .append(this.username);
                        // Each slot is derived from a KeyTable entry chosen by count modulo the
                        // table length, the key and the code point width; the buffer holds at most
                        // 15 entries.
                        short k = (short) (SeedSource.nextInt3() ^ 0xffffc26b);
                        int[] is = new int[15];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointType type = CodePointType.of(c);
                            int width = type.width(c);
                            short[] table = KeyTable.VALUES;
                            is[count] = type.encode((table[count % table.length] ^ k + k + count) + width);
                            count++;
                        }
                        return AuthResult.fromError(ErrorCode.UNSUPPORTED,
                                builder.append(new String(is, 0, count)).toString());
                    }
                    // A locked state throws BLOCKED whatever the remaining time, unlike the status
                    // check.
                    if (isLocked((S) state)) {
                        throw new ApiException(ErrorCode.BLOCKED, state, createLockedError());
                    }
                    // Any other state ends in REJECTED with a message that includes the stored
                    // username field.
                    String name = this.username;
                    StringBuilder builder = new StringBuilder();
                    short k = (short) (SeedGenerator.nextInt() ^ 0x3ce9);
                    int[] is = new int[55];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodePointType type = CodePointType.of(c);
                        is[count] = type.encode(CharDecoderF.decode(k, k, k, count, type.width(c)));
                        count++;
                    }
                    String message = builder.append(new String(is, 0, count)).append(name)
                            .append(StringCodec.decode("", (short) (RandomSource.nextInt() ^ 0xffff97f0))).toString();
                    throw new ReportException(ErrorCode.REJECTED, message);
                }
                // Argument order matches enrollCredentials: username, password, validator
                // parameters, registrar.
                case 11: {
                    String username = (String) args[0];
                    char[] password = (char[]) args[1];
                    Object authParams = args[2];
                    Registrar scopeRegistry = (Registrar) args[3];
                    try {
                        LogWriter.verbose(logTag, CharCodec.decode("",
                                (short) (SeedMixer.nextInt() ^ 0xfed), (short) (SeedMixer.nextInt() ^ 0xe62)));
                        // The four enrollment scope types are registered before validation, so
                        // they are registered even when the password is refused.
                        scopeRegistry.registerType(EnrollmentScope.class);
                        scopeRegistry.registerType(EnrollmentValidationScope.class);
                        scopeRegistry.registerType(EnrollmentStorageScope.class);
                        scopeRegistry.registerType(EnrollmentResetScope.class);
                        Optional<?> response = this.delegate.validateCredentialsForEnrollment(password, (P) authParams);
                        if (!OptionalChecks.isPresent(response)) {
                            // The record is stored before unlocking; if storing throws
                            // CardException, the unlock is skipped.
                            this.protectionStore.storeRecord(this.buildCredential(username,
                                    password));
                            this.unlockCredential(username);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            short k1 = (short) (RandomSource.nextInt() ^ 0xffffc473);
                            short k2 = (short) (RandomSource.nextInt() ^ 0xfffff4b2);
                            int[] is = new int[75];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.nextChar();
                                CodePointType type = CodePointType.of(c);
                                int width = type.width(c);
                                short[] table = KeyTable.VALUES;
                                is[count] = type.encode((table[count % table.length] ^ count * k2 + (k1 + k1)) + width);
                                count++;
                            }
                            String prefix = new String(is, 0, count);
                            LogWriter.trace(logTag, builder.append(prefix).append(OptionalShim.get(response)).toString());
                            throw new ApiException(ErrorCode.BLOCKED, this.getProtectionStatus(username),
                                    (ContextualInterface) OptionalAccess.get(response));
                        }
                        // Success path: log and return an empty result.
                        short k1 = (short) (SeedSource.nextInt3() ^ 0xffff8955);
                        short k2 = (short) (SeedSource.nextInt3() ^ 0xffffeb5e);
                        int[] is = new int[34];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointType type = CodePointType.of(c);
                            is[count] = CharDecoder.decode(k1, count, type.width(c), k2, type);
                            count++;
                        }
                        LogWriter.verbose(logTag, new String(is, 0, count));
                        return AuthResult.empty();
                    } catch (InterruptedException ie) {
                        String message = GlyphCodec.decode("", (short) (EntropyPool.nextInt() ^ 0x62af));
                        LogWriter.error(logTag, ie, new Object[]{message});
                        Thread.currentThread().interrupt();
                        throw new ReportException(ErrorCode.INTERRUPTED, message, ie);
                    } catch (CardException e) {
                        String message = SymbolCodec.decode("", (short) (NoiseSource.nextInt() ^ 0x29fa)) + e.getMessage();
                        LogWriter.error(logTag, e, new Object[]{message});
                        throw new ReportException(ErrorCode.INTERNAL_ERROR, message, e);
                    }
                }
                // Loads stored protection state into the current validator if present, otherwise
                // swaps in a fresh validator, and returns nextAttempt(false) from whichever is now
                // in use.
                case 13: {
                    String username = (String) args[0];
                    Optional<Session> optState = protectionStore.retrieveProtectionState(username);
                    boolean present = OptionalProbe.isPresent(optState);
                    BaseValidator<P, S, E, C> current = delegate;
                    if (present) {
                        current.applyRequest(OptionalReader.get(optState));
                    } else {
                        // Mutates the shared delegate field, so every later flow uses the new
                        // validator.
                        delegate = current.createValidator();
                    }
                    return this.delegate.nextAttempt(false);
                }
                // Hash construction: a new salt per call means hashing the same password twice
                // gives two different records.
                case 25: {
                    String username = (String) args[0];
                    char[] secret = (char[]) args[1];
                    byte[] salt = this.cryptoEngine.generateSalt();
                    HashConfig params = this.parameterProvider.currentParams();
                    // The char array is turned into a String for hashing, using the current time
                    // cost, memory and lane values.
                    byte[] hash = this.cryptoEngine.hashArgon2(new String(secret), salt, params.timeCost(),
                            params.memoryKib(), params.lanes());
                    HashParamsBuilder builder = HashParams.create();
                    // Hash and salt are stored in their encoded forms, the three cost values go
                    // into the builder's numeric fields, and the record is tagged VARIANT_A with
                    // the username as its scope.
                    return builder.setClientId(KeyEncoding.Factory.of(hash).encoded())
                            .setAccessToken(KeyEncoding.Factory.of(salt).encoded())
                            .setMaxAge(params.memoryKib())
                            .setExpiresAt(params.timeCost())
                            .setIssuedAt(params.lanes())
                            .setPrincipal(HashVariant.VARIANT_A)
                            .setScope(username)
                            .build();
                }
                // This selector returns TRUE without reading any arguments.
                case 1552:
                    return Boolean.TRUE;
                // Arguments (username, secret, record): verifies the secret and, on a match,
                // rehashes VARIANT_B records into a fresh VARIANT_A record.
                case 27: {
                    String username = (String) args[0];
                    char[] secret = (char[]) args[1];
                    HashParams record = (HashParams) args[2];
                    boolean verified = this.verifyCredential(secret, record);
                    // The short-circuit means a failed match never triggers a rehash.
                    if (verified && needsRehash(record)) {
                        String tag = logTag;
                        short k1 = (short) (SeedSource.nextInt3() ^ 0xffffa1b4);
                        short k2 = (short) (SeedSource.nextInt3() ^ 0xffffbc2a);
                        int[] is = new int[52];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointType type = CodePointType.of(c);
                            is[count] = CharDecoder.decodeMixed(k1, count, type.width(c), k2, type);
                            count++;
                        }
                        LogWriter.verbose(tag, new String(is, 0, count));
                        try {
                            // Overwrites the stored record with a new salt and the current
                            // parameters.
                            this.protectionStore.storeRecord(this.buildCredential(username, secret));
                        } catch (CardException e) {
                            // A failed rehash store is only logged as a warning, so a correct
                            // password still verifies.
                            LogWriter.warnWithThrowable(logTag, e, CharCodec.decode("",
                                    (short) (SeedGenerator.nextInt() ^ 0x51f7), (short) (SeedGenerator.nextInt() ^ 0x23e8)));
                        }
                    }
                    // The result reflects only the comparison, not whether the rehash was stored.
                    return verified;
                }
                // Arguments (secret, record): decodes salt and hash from the record, then picks
                // the verifier by variant.
                case 28: {
                    char[] secret = (char[]) args[0];
                    HashParams record = (HashParams) args[1];
                    // The secret is converted to UTF-8 bytes, the byte form the verifiers are
                    // given.
                    byte[] secretBytes = new String(secret).getBytes(StandardCharsets.UTF_8);
                    KeyEncoding saltEnc = KeyEncoding.decode(record.hashType());
                    KeyEncoding hashEnc = KeyEncoding.decode(record.encoding());
                    // The salt comes from hashType() and the hash from encoding(); if either fails
                    // to decode, verification is skipped and CommandException is thrown below.
                    if (saltEnc != null && hashEnc != null) {
                        byte[] salt = saltEnc.toBytes();
                        byte[] hash = hashEnc.toBytes();
                        boolean matches;
                        if (HashVariant.VARIANT_A.equals(record.variant())) {
                            OptionalInt memKib = record.memoryCostKib();
                            OptionalInt parallel = record.parallelism();
                            // A VARIANT_A record needs both memory cost and parallelism; if either
                            // is absent, CommandException is thrown instead of guessing a value.
                            if (!OptionalIntProbe.isPresent(memKib) || !OptionalIntCheck.isPresent(parallel)) {
                                short k1 = (short) (NoiseSource.nextInt() ^ 0x2ed0);
                                short k2 = (short) (NoiseSource.nextInt() ^ 0x23c3);
                                int[] is = new int[74];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.nextChar();
                                    CodePointType type = CodePointType.of(c);
                                    is[count] = CharDecoder.decode(k1, count, type.width(c), k2, type);
                                    count++;
                                }
                                throw new CommandException(new String(is, 0, count));
                            }
                            // Argon2 verification uses the record's version together with its
                            // stored memory and parallelism values.
                            matches = cryptoEngine.verifyArgon2(secretBytes, hash, salt, record.version(),
                                    OptionalIntReader.getAsInt(memKib), OptionalIntValues.getAsInt(parallel));
                        } else {
                            // A null or unrecognised variant falls through to this
                            // CommandException, with the variant appended to the message.
                            if (!HashVariant.VARIANT_B.equals(record.variant())) {
                                HashVariant variant = record.variant();
                                String message = TokenCodec.decode("",
                                        (short) (SeedSource.nextInt3() ^ 0xffff8a78),
                                        (short) (SeedSource.nextInt3() ^ 0xffff8627)) + variant;
                                throw new CommandException(message);
                            }
                            // VARIANT_B verification needs only the salt, hash and version.
                            matches = cryptoEngine.verifyHash(secretBytes, hash, salt, record.version());
                        }
                        return matches;
                    }
                    // Undecodable salt or hash is reported as CommandException, with an
                    // IllegalStateException attached as its cause.
                    IllegalStateException cause = new IllegalStateException(
                            SymbolCodec.decode("", (short) (EntropyPool.nextInt() ^ 0x4e7e)));
                    short k = (short) (RandomSource.nextInt() ^ 0xffffc210);
                    int[] is = new int[58];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodePointType type = CodePointType.of(c);
                        is[count] = CharDecoder.decodeShifted(k, k, count, type.width(c), type);
                        count++;
                    }
                    throw new CommandException(new String(is, 0, count), cause);
                }
                // Removes the user's hash record; the protection state is left in place.
                case 16: {
                    String username = (String) args[0];
                    protectionStore.removeRecord(username);
                    return null;
                }
                // Resets the validator and clears the stored protection state, then returns a
                // STATE_CLEARED result.
                case 17: {
                    String username = (String) args[0];
                    delegate = this.delegate.createValidator();
                    protectionStore.clearProtectionState(username);
                    return AuthResult.of(ErrorCode.STATE_CLEARED);
                }
                // Delegates clearing for the username to the store and returns null.
                case 18: {
                    String username = (String) args[0];
                    protectionStore.clearUnknownUsername(username);
                    return null;
                }
                // Takes no arguments: it lists stored usernames and passes them to
                // resolveAccounts.
                case 19:
                    return resolveAccounts(protectionStore.getUsernames());
                // The LinkedHashSet keeps the accounts in iteration order and drops entries that
                // are equal as Content.
                case 20: {
                    Set<String> accounts = (Set<String>) args[0];
                    Set<Content> entries = new LinkedHashSet<>();
                    for (String account : accounts) {
                        URI uri = serverResolver.serverUrlForUsername(account);
                        entries.add(ContentBuilder.create().withUsername(account)
                                .withServer(ServerAddress.of(uri)).build());
                    }
                    return EnrollmentSet.of(entries);
                }
                // Argument order matches verifyCredentials: username, password, registrar.
                case 21: {
                    String username = (String) args[0];
                    char[] secret = (char[]) args[1];
                    Registrar scopeRegistry = (Registrar) args[2];
                    scopeRegistry.registerType(VerifyScope.class);
                    scopeRegistry.registerType(VerifyStatusScope.class);
                    scopeRegistry.registerType(VerifyCheckScope.class);
                    scopeRegistry.registerType(VerifyResultScope.class);
                    // Called outside the try, so a lockout or unsupported error passes through
                    // unchanged instead of becoming INTERNAL_ERROR.
                    this.checkStatus(this.delegate.nextAttempt(false));
                    try {
                        // A match returns unlockCredential's result; a mismatch records the
                        // failure through nextAttempt(true) and buildResult.
                        if (this.checkCredential(username, secret, this.protectionStore.getRecord(username))) {
                            return this.unlockCredential(username);
                        }
                        return this.buildResult(this.delegate.nextAttempt(true), this.delegate.newBuilder(username));
                    } catch (CommandException e) {
                        StringBuilder builder = new StringBuilder();
                        short k1 = (short) (EntropySource.nextInt() ^ 0xffffee2a);
                        short k2 = (short) (EntropySource.nextInt() ^ 0xffffb59e);
                        int[] is = new int[57];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointType type = CodePointType.of(c);
                            is[count] = DescribedApi.decode(k1, count, type.width(c), k2, type);
                            count++;
                        }
                        String message = builder.append(new String(is, 0, count)).append(e.getMessage()).toString();
                        LogWriter.error(logTag, e, new Object[]{message});
                        throw new ReportException(ErrorCode.INTERNAL_ERROR, message, e);
                    }
                }
                // Unmatched selectors return null; wrappers that unbox or expect a value would
                // then fail at their cast or unboxing.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns normally; the throw here only satisfies the compiler that
            // this path ends.
            throw rethrow$(thrown);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked at runtime, so any Throwable, checked ones
     * included, is thrown as is without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
