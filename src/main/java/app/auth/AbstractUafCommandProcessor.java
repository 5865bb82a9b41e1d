/*
 * Builds authenticator commands from authentication requests and turns authenticator results back
 * into responses, checking on the way that the authenticator index is known, a registration record
 * exists, and transaction content matches what the authenticator displays. Every public and
 * private operation packs its arguments into an Object array and calls dispatchInternal (or
 * dispatchStatic for static helpers) with a numeric seed. The dispatcher reduces that seed modulo
 * a value mixed at run time and switches on the result, so which branch runs depends on that
 * value. Subclasses supply the registry, metadata, verifier, codec and converter collaborators
 * through abstract getters. The static logTag is the tag for every log call.
 */
package app.auth;

import java.util.Optional;

import lombok.SneakyThrows;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.Request;
import unnamed.StringDecoderG;

/**
 * Concrete subclasses only provide collaborators; all request logic runs through the dispatch
 * branches below, and keys no branch claims fall through to the base class's invoke.
 */
public abstract class AbstractUafCommandProcessor extends BaseUafProcessor {

    /**
     * Written once by the static initializer and then only read; branches copy it into locals
     * before logging.
     */
    private static String logTag;

    // Decodes the log tag when the class is loaded
    static {
        // Reset before the loop so the field is never null while the initializer runs.
        logTag = "";
        // The key depends on SeedMixer.hashSeed() at class-load time, so the resulting tag text is
        // fixed per loaded class.
        short key = (short) (SeedMixer.hashSeed() ^ 0xfa8);
        // Fixed capacity of 28 code points; more input code points would overflow the array and
        // fail class initialisation.
        int[] out = new int[28];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            // Each output code point depends on the key, its position and the width reported for
            // the input code point, so the same character decodes differently at different
            // positions.
            out[length] = CharDecoderD.decode(key, length, type.width(cp), type);
            length++;
        }
        // Only the first length entries are used, so unused slots of the buffer never reach the
        // string.
        logTag = new String(out, 0, length);
    }

    /**
     * The index is boxed for the Object array; the cast means the chosen branch must return a
     * KeyConfig or a ClassCastException results.
     */
    private KeyConfig getRegistrationRecord(String str, int i, String str2) {
        return (KeyConfig) dispatchInternal(14499, str, Integer.valueOf(i), str2);
    }

    /**
     * Returns nothing useful; its effect is the exception the dispatched branch may throw.
     */
    private void validateTransactionContentType(EmptyListHolder emptyListHolder, int i) {
        dispatchInternal(127446, emptyListHolder, Integer.valueOf(i));
    }

    private void validateAuthenticatorIndex(int i) {
        dispatchInternal(234593, Integer.valueOf(i));
    }

    /**
     * If the reduced key matches no branch, dispatchStatic returns null and this method returns
     * null rather than an exception.
     */
    private static IllegalStateException unexpectedStateException() {
        return (IllegalStateException) dispatchStatic(260660, new Object[0]);
    }

    private static IllegalStateException invalidStateException() {
        return (IllegalStateException) dispatchStatic(95589, new Object[0]);
    }

    public static IllegalStateException newIllegalStateException() {
        return (IllegalStateException) dispatchStatic(43451, new Object[0]);
    }

    public static CommandConfigBuilder getUafContext() {
        return (CommandConfigBuilder) dispatchStatic(246176, new Object[0]);
    }

    /**
     * Java's % keeps the sign of the dividend, so a positive seed yields a key from zero to one
     * below the divisor's absolute value; for example, with a divisor of 1000 the seed 246176
     * gives key 176. A divisor of zero throws ArithmeticException.
     */
    public static Object dispatchStatic(int seed, Object... args) {
        int key = seed % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 11:
                // These two branches re-enter dispatchStatic through another factory with a
                // different seed, so the result depends on where that second seed lands.
                return invalidStateException();
            case 12:
                return unexpectedStateException();
            case 16:
                // Returned as Object; a caller's cast decides whether the type fits.
                return new AuthenticatorBuilder2();
            case 20: {
                short key1 = (short) (SeedMixer.hashSeed() ^ 0x2b50);
                short key2 = (short) (SeedMixer.hashSeed() ^ 0x266a);
                // Room for at most 64 code points of message text.
                int[] out = new int[64];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    out[length] = StringDecoderG.decode(key1, length, type.width(cp), key2, type);
                    length++;
                }
                // Text assembled with two keys becomes the exception message; the exception is
                // returned, not thrown.
                return new IllegalStateException(new String(out, 0, length));
            }
            case 21:
                return new IllegalStateException(StateTextDecoder.decode("",
                        (short) (RandomGenerator.seedInt() ^ 0x3f02)));
            default:
                // Unmatched keys give null, which every static wrapper passes on unchanged.
                return null;
        }
    }

    public static IllegalStateException createIllegalState() {
        return (IllegalStateException) dispatchStatic(95580, new Object[0]);
    }

    /**
     * Used only for its possible exception; the status may be null.
     */
    private void logAuthenticatorUsage(String str, String str2, AuthenticatorStatus authenticatorStatus) {
        dispatchInternal(199842, str, str2, authenticatorStatus);
    }

    @SneakyThrows
    private Object dispatchInternal(int seed, Object... args) {
        try {
        // Same reduction as in dispatchStatic, so a given seed reaches the same branch in both
        // while the mixed value is unchanged.
        int key = seed % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 15: {
                AuthenticatorRequest authenticationRequest = (AuthenticatorRequest) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                try {
                    // The command builder does the work; this branch only translates its failure.
                    return getCommandBuilder().buildCommand(authenticationRequest, str, str2);
                } catch (FidoException e) {
                    Object[] objArr = new Object[1];
                    String message = DualKeyDecoder.decode("",
                            (short) (MersenneTwister.nextInt() ^ 0xffffd0cc), (short) (MersenneTwister.nextInt() ^ 0xffffa2a5))
                            + e.getMessage();
                    objArr[0] = message;
                    // The same prefixed message is logged and used for the thrown exception, so
                    // logs and callers see identical text.
                    AppLogger.warnWithThrowable(logTag, e, objArr);
                    // Wrapped as a processing failure with a server-error command, keeping the
                    // original exception as cause.
                    throw new ProcessingException(message, Request.PROCESSING, Command.SERVER_ERROR, e);
                }
            }
            case 17: {
                int intValue = (Integer) args[0];
                // Rejects an index the metadata provider does not know, before any record or
                // content is used.
                if (!getMetadataProvider().hasAuthenticator(intValue)) {
                    String message = IndexTextDecoder.decode("",
                            (short) (RandomGenerator.seedInt() ^ 0x796d), (short) (RandomGenerator.seedInt() ^ 0x79fc)) + intValue;
                    AppLogger.verbose(logTag, message);
                    // The index is appended to the message so the failing value appears in the log
                    // and the exception.
                    throw new ProcessingException(message, Request.UNKNOWN, Command.INTERNAL_ERROR);
                }
                return null;
            }
            case 18: {
                String str8 = (String) args[0];
                String str9 = (String) args[1];
                AuthenticatorStatus authenticatorStatus = (AuthenticatorStatus) args[2];
                // Nothing is checked when the second string is null or empty; the branch then
                // returns null.
                if (!StringUtils.isNullOrEmpty(str9)) {
                    String str10 = logTag;
                    short key1 = (short) (EntropySource.nextInt2() ^ 0xffffcebf);
                    short key2 = (short) (EntropySource.nextInt2() ^ 0xffff86bc);
                    int[] out = new int[19];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        out[length] = CharDecoder.decode(key1, length, type.width(cp), key2, type);
                        length++;
                    }
                    AppLogger.verbose(str10, new String(out, 0, length));
                    // A null status skips the trust check entirely; only a present, untrusted
                    // status goes on to check the first string.
                    if (authenticatorStatus != null && !authenticatorStatus.isTrusted()) {
                        String str11 = logTag;
                        short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffaa52);
                        short key4 = (short) (MersenneTwister.nextInt() ^ 0xffff94e1);
                        int[] out2 = new int[23];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int cp = cursor2.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            int width = type.width(cp);
                            short[] table = KeyTable.table;
                            // Because ^ binds more loosely than + and *, the table entry is XORed
                            // with position times key4 plus twice key3, then the width is added;
                            // the table index wraps with the position.
                            out2[length2] = type.encode((table[length2 % table.length] ^ length2 * key4 + (key3 + key3)) + width);
                            length2++;
                        }
                        AppLogger.verbose(str11, new String(out2, 0, length2));
                        // The request is rejected only when all three hold: second string present,
                        // status untrusted, first string null.
                        if (str8 == null) {
                            String str12 = logTag;
                            Object[] objArr3 = new Object[0];
                            short key5 = (short) (RandomSource.nextInt() ^ 0xffffba7c);
                            int[] out3 = new int[18];
                            CharCursor cursor3 = new CharCursor("");
                            int length3 = 0;
                            while (cursor3.hasNext()) {
                                int cp = cursor3.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                // Each code point is its width minus the key XORed with its
                                // position.
                                out3[length3] = type.encode(type.width(cp) - (key5 ^ length3));
                                length3++;
                            }
                            String string = new String(out3, 0, length3);
                            AppLogger.verbose(str12, string, objArr3);
                            // Thrown with the same text that was just logged.
                            throw new ProcessingException(string, Request.PROCESSING, Command.INTERNAL_ERROR);
                        }
                    }
                }
                return null;
            }
            case 19: {
                String str13 = (String) args[0];
                int intValue2 = (int) args[1];
                String str14 = (String) args[2];
                // Looks up the record by the first string, the index and the third string.
                Optional<KeyConfig> retrieveRegistrationRecord = getRegistry().retrieveRegistrationRecord(str13, intValue2, str14);
                if (OptionalPresence40.isPresent(retrieveRegistrationRecord)) {
                    return (KeyConfig) OptionalGetter14.unwrap(retrieveRegistrationRecord);
                }
                String sb4 = RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x162c)) + intValue2;
                AppLogger.verbose(logTag, sb4);
                // A missing record is reported as not found with the index appended.
                throw new ProcessingException(sb4, Request.NOT_FOUND, Command.INTERNAL_ERROR);
            }
            case 22: {
                EmptyListHolder emptyListHolder = (EmptyListHolder) args[0];
                int intValue = (Integer) args[1];
                BiometricPromptInfo content;
                // Only the first item is checked; an empty list means no content and nothing to
                // validate.
                if (emptyListHolder.getItems().isEmpty()) {
                    content = null;
                } else {
                    content = emptyListHolder.getItems().get(0);
                }
                // The transaction content type has to match the one the authenticator displays
                if (content != null
                        && !content.getState().equals(OptionalFallback.orDefault(getMetadataProvider().tcDisplayContentType(intValue), null))) {
                    String message = ContentTypeTextDecoder.decode("",
                            (short) (SeedSource.nextInt3() ^ 0x7957), (short) (SeedSource.nextInt3() ^ 0x27c2)) + content.getState();
                    AppLogger.verbose(logTag, message);
                    // Reported as invalid content with the offending state appended.
                    throw new ProcessingException(message, Request.INVALID_CONTENT, Command.INTERNAL_ERROR);
                }
                return null;
            }
            case 279: {
                AuthenticatorRequest authenticationRequest = (AuthenticatorRequest) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                AppLogger.verbose(logTag, ClassNameLookupB.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffff94e2)), new Object[0]);
                try {
                    // A request without an authenticator index fails here through the supplier's
                    // exception.
                    int intValue = (Integer) OptionalUnwrap7.orElseThrow(authenticationRequest.authenticatorIndex(), new DelegatingSupplier());
                    // The record is fetched before the index is validated, so a missing record is
                    // reported before an unknown index would be.
                    KeyConfig registrationRecord = getRegistrationRecord(str, intValue, str2);
                    validateAuthenticatorIndex(intValue);
                    RequestArgument requestArgument = (RequestArgument) OptionalUtils7.orDefault(authenticationRequest.requestArgument(), null);
                    // Any other argument type, null included, stops the flow with an
                    // IllegalStateException, which the SetupException handler below does not
                    // catch.
                    if (!(requestArgument instanceof EmptyListHolder)) {
                        throw new IllegalStateException(new StringBuilder()
                                .append(ArgumentTextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffab30)))
                                .append(authenticationRequest.requestArgument()).toString());
                    }
                    EmptyListHolder emptyListHolder = (EmptyListHolder) requestArgument;
                    String title = emptyListHolder.getTitle();
                    int authenticatorType = getMetadataProvider().authenticatorType(intValue);
                    StringBuilder sb = new StringBuilder();
                    short key1 = (short) (KeyStream.getIntValue() ^ 0xffffb23b);
                    short key2 = (short) (KeyStream.getIntValue() ^ 0xffff8267);
                    int[] out = new int[19];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        // Since * binds before ^, the position times key2 is XORed with key1 and
                        // subtracted from the width.
                        out[length] = type.encode(type.width(cp) - (length * key2 ^ key1));
                        length++;
                    }
                    AppLogger.verbose(logTag, sb.append(new String(out, 0, length)).append(authenticatorType).toString());
                    AuthenticatorStatus flagSet = getAuthenticatorStore().toFlagSet(authenticatorType);
                    // A null status counts as untrusted.
                    boolean z = flagSet != null && flagSet.isTrusted();
                    String result = getRecordCodec().formatResult(registrationRecord);
                    // The verifier combines the title, the trust flag, the registry key, the
                    // formatted record and the first string; its output goes into the response.
                    String transform = getVerifier().transform(title, z, getRegistry().getKey(), result, str);
                    String str3 = logTag;
                    StringBuilder sb2 = new StringBuilder();
                    AppLogger.verbose(str3, sb2.append(LogTextDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x4987)))
                            .append(transform).toString());
                    String str4;
                    // The first name is used if any; otherwise null is passed on to logging and
                    // the usage check.
                    if (!emptyListHolder.getNames().isEmpty()) {
                        str4 = emptyListHolder.getNames().get(0);
                    } else {
                        str4 = null;
                    }
                    StringBuilder sb3 = new StringBuilder();
                    short key3 = (short) (SeedGenerator.getIntValue() ^ 0x42d);
                    int[] out2 = new int[8];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        // Both key slots receive the same key.
                        out2[length2] = FlagMixerE.mix(key3, key3, length2, type.width(cp), type);
                        length2++;
                    }
                    AppLogger.verbose(str3, sb3.append(new String(out2, 0, length2)).append(str4).toString());
                    String tag = registrationRecord.getTag();
                    String str5 = logTag;
                    StringBuilder sb4 = new StringBuilder();
                    short key4 = (short) (KeyStream.getIntValue() ^ 0xffff8ec3);
                    int[] out3 = new int[12];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int cp = cursor3.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        // The key is given three times together with the position and width.
                        out3[length3] = type.encode(ByteMixer.mix(key4, key4, key4, length3, type.width(cp)));
                        length3++;
                    }
                    AppLogger.verbose(str5, sb4.append(new String(out3, 0, length3)).append(tag).toString());
                    // Runs after the record tag is known, so an untrusted authenticator can be
                    // rejected before content is checked.
                    logAuthenticatorUsage(tag, str4, flagSet);
                    // Content-type validation is the last check; only after it passes is the
                    // response built.
                    validateTransactionContentType(emptyListHolder, intValue);
                    String str6 = logTag;
                    short key5 = (short) (RandomGenerator.seedInt() ^ 0x5d0);
                    short key6 = (short) (RandomGenerator.seedInt() ^ 0x7233);
                    int[] out4 = new int[21];
                    CharCursor cursor4 = new CharCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int cp = cursor4.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int width = type.width(cp);
                        short[] table = KeyTable.table;
                        // The table entry is XORed with position times key6 plus key5 and
                        // subtracted from the width.
                        out4[length4] = type.encode(width - (table[length4 % table.length] ^ length4 * key6 + key5));
                        length4++;
                    }
                    AppLogger.verbose(str6, new String(out4, 0, length4));
                    // The response combines the request, the verifier output and the record tag,
                    // and is returned in TLV form.
                    return buildResponse(authenticationRequest, transform, tag).toTlv();
                } catch (SetupException e) {
                    Object[] objArr = new Object[1];
                    String str7 = UtilStrings.decode("", (short) (KeyStream.getIntValue() ^ 0xfffff740)) + e.getMessage();
                    objArr[0] = str7;
                    AppLogger.warnWithThrowable(logTag, e, objArr);
                    // Setup failures become internal errors, keeping the cause.
                    throw new ProcessingException(str7, Request.UNKNOWN, Command.INTERNAL_ERROR, e);
                }
            }
            case 753: {
                AuthenticatorRequest authenticationRequest2 = (AuthenticatorRequest) args[0];
                String str15 = (String) args[1];
                AuthResult2 authResult2 = (AuthResult2) args[2];
                String tag = logTag;
                Object[] logArgs = new Object[0];
                short key1 = (short) (RandomGenerator.seedInt() ^ 0x6491);
                int[] out = new int[25];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    out[length] = CharDecoderD.decode(key1, length, type.width(cp), type);
                    length++;
                }
                DescribedApi.logCodePoints(out, 0, length, tag, logArgs);
                // A missing result or one with no crypto data gives a processing status response
                // instead of an exception.
                if (authResult2 == null || authResult2.getCryptoParams().getData().size() == 0) {
                    AppLogger.verbose(logTag, ReflectionUtil.decodeName("", (short) (MersenneTwister.nextInt() ^ 0xffffa81d)));
                    return statusResponse(Request.PROCESSING);
                }
                String str16 = logTag;
                AppLogger.verbose(str16, DualKeyDecoder.decode("",
                        (short) (SeedSource.nextInt3() ^ 0xc63), (short) (SeedSource.nextInt3() ^ 0x79a8)));
                TlvSerializer create;
                try {
                    // Serialization comes first; its failure is answered with a failure response
                    // rather than thrown.
                    create = TlvSerializer.create(authResult2);
                    short key2 = (short) (RandomSource.nextInt() ^ 0xffff851f);
                    short key3 = (short) (RandomSource.nextInt() ^ 0xffffe026);
                    int[] out2 = new int[35];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        out2[length2] = CharDecoderA.decode(key2, length2, type.width(cp), key3, type);
                        length2++;
                    }
                    AppLogger.verbose(str16, new String(out2, 0, length2));
                } catch (FidoException e2) {
                    // The server-error description is logged with the exception before the failure
                    // response is assembled.
                    AppLogger.warnWithThrowable(logTag, e2, Command.SERVER_ERROR.getDescription());
                    Request request = Request.PROCESSING;
                    AuthenticatorRegistry metadataProvider = getMetadataProvider();
                    StringBuilder sb5 = new StringBuilder();
                    short key4 = (short) (SeedMixer.hashSeed() ^ 0x4959);
                    short key5 = (short) (SeedMixer.hashSeed() ^ 0x4643);
                    int[] out3 = new int[33];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int cp = cursor3.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        out3[length3] = CharDecoder.decode(key4, length3, type.width(cp), key5, type);
                        length3++;
                    }
                    // The details are the decoded prefix followed by the exception message.
                    String details = sb5.append(new String(out3, 0, length3)).append(e2.getMessage()).toString();
                    return failureResponse(request,
                            failureDetails(authenticationRequest2,
                                    FailureTextDecoder.decode("",
                                            (short) (RandomGenerator.seedInt() ^ 0x3d35), (short) (RandomGenerator.seedInt() ^ 0x545a)),
                                    request, metadataProvider, details));
                }
                // The index is read only after serialization succeeds, so a failed serialization
                // still yields a failure response even when the request has no index.
                int intValue = (Integer) OptionalOrThrow8.orElseThrow(authenticationRequest2.authenticatorIndex(), new DefaultSupplier6());
                // The assertion scheme for this authenticator tells the converter how to shape the
                // response.
                return getResponseConverter().convertCmdResponseToAsmResponse(create, getMetadataProvider().assertionScheme(intValue));
            }
            default:
                // The base class receives the reduced key, not the original seed.
                return super.invoke(key, args);
        }
        } catch (Throwable thrown) {
            // Every throwable, including ProcessingException and IllegalStateException from the
            // branches, leaves here unchanged.
            throw rethrow(thrown);
        }
    }

    // What @SneakyThrows does: rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private TokenCommand buildResponse(AuthenticatorRequest authenticationRequest, String str, String str2) {
        return (TokenCommand) dispatchInternal(104271, authenticationRequest, str, str2);
    }

    /**
     * Public entry for command building; the result must be a DerNode or the cast fails.
     */
    @Override
    public DerNode buildAuthenticatorCmd(AuthenticatorRequest request, String str, String str2) {
        return (DerNode) dispatchInternal(205895, request, str, str2);
    }

    /**
     * Public entry for turning an authenticator result into a response.
     */
    @Override
    public AuthResponse generateResponse(AuthenticatorRequest request, String str, AuthResult2 asmResponse) {
        return (AuthResponse) dispatchInternal(23921, request, str, asmResponse);
    }

    /**
     * Supplies record lookups and the key handed to the verifier.
     */
    public abstract RecordStore getRegistry();

    public abstract Transformer getVerifier();

    public abstract ResponseConverter getResponseConverter();

    /**
     * Consulted for index existence, authenticator type, display content type and assertion
     * scheme.
     */
    public abstract AuthenticatorRegistry getMetadataProvider();

    /**
     * Every unlisted seed also arrives here and goes through the same reduction.
     */
    @Override
    public Object invoke(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }

    public abstract KeyCommandBuilder getCommandBuilder();

    /**
     * Maps an authenticator type to a status whose trust flag the branches read.
     */
    public abstract FlagDecoder getAuthenticatorStore();

    /**
     * Formats the registration record into the string the verifier receives.
     */
    public abstract StringFormatter getRecordCodec();
}
