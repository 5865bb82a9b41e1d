/*
 * Turns authenticator requests into commands and turns authenticator results back into responses.
 * Each instance entry point funnels through one private dispatch method keyed by an integer
 * selector. The selector is reduced modulo a value from EntropySource, and the remainder picks a
 * branch. One branch builds a command via the CommandBuilder. One converts an AuthResult2 via the
 * AsmResponseConverter, or builds a failure AuthResponse. One checks the stored registration
 * record, drops it for non-trusted authenticators and hands the command response to the
 * Transformer. Remainders with no branch here go to the superclass's invoke, and failures surface
 * as ProcessingException carrying a Request status and Command.NONE.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.Request;

/**
 * Builds authenticator commands through a {@link CommandBuilder} and generates
 * responses from the results that authenticators return.
 */
public class AuthenticatorCommandProcessor extends BaseUafProcessor {

    /**
     * Log tag shared by every log call in this class; it starts empty and is replaced once by the
     * static initializer below.
     */
    private static String logTag = "";

    static {
        // Runs once at class load; the key passed to ReflectionRunner.decode is SeedGenerator's
        // value XOR a fixed constant.
        logTag = ReflectionRunner.decode("",
                (short) (SeedGenerator.getIntValue() ^ 0x475f));
    }

    /**
     * Produces the authenticator command for a request and session id; a FidoException from it is
     * wrapped as a FAILED ProcessingException.
     */
    private final CommandBuilder responseFactory;
    /**
     * Combines the command response text, the trust flag, the registry key, the formatted record
     * and the username into the final response string.
     */
    private final Transformer responseBuilder;
    /**
     * Records are looked up and removed by username, authenticator index and session id; it also
     * supplies the key handed to the Transformer.
     */
    private final RegistrationRecordStore registry;
    private final AsmResponseConverter tlvParser;
    /**
     * Maps an authenticator type id to an AuthenticatorStatus whose isTrusted flag decides record
     * removal; a null status counts as not trusted.
     */
    private final FlagDecoder authenticatorRegistry;
    /**
     * Answers whether an authenticator index is known and which type id it has.
     */
    private final AuthenticatorRegistry authenticatorInfo;
    /**
     * Turns the stored KeyConfig into the string handed to the Transformer.
     */
    private final StringFormatter credentialFormatter;

    /**
     * Stores the collaborators as given without null checks, so a null one only fails when a
     * branch uses it.
     */
    public AuthenticatorCommandProcessor(RegistrationRecordStore registry,
                                  CommandBuilder responseFactory,
                                  AsmResponseConverter tlvParser,
                                  FlagDecoder authenticatorRegistry,
                                  Transformer responseBuilder, AuthenticatorRegistry authenticatorInfo, StringFormatter credentialFormatter) {
        this.registry = registry;
        this.responseFactory = responseFactory;
        this.tlvParser = tlvParser;
        this.authenticatorRegistry = authenticatorRegistry;
        this.responseBuilder = responseBuilder;
        this.authenticatorInfo = authenticatorInfo;
        this.credentialFormatter = credentialFormatter;
    }

    /**
     * Single switch behind the instance methods: the remainder of the selector modulo
     * (EntropySource.nextInt() ^ constant) picks a case, and any Throwable, checked or not, leaves
     * through rethrow unchanged.
     */
    private Object dispatch(int selector, Object... params) {
        try {
            int mod = selector % (EntropySource.nextInt() ^ 0x512bda34);
            switch (mod) {
                // Expects params as (AuthenticatorRequest, username, sessionId). The checks run in
                // order: an index must be present, a record must exist for that username, index
                // and session, and the index must be known to AuthenticatorRegistry. Failing the
                // second check gives NO_RECORD, and failing the third gives ERROR.
                case 279: {
                    final AuthenticatorRequest authenticatorRequest = (AuthenticatorRequest) params[0];
                    final String username = (String) params[1];
                    final String sessionId = (String) params[2];
                    try {
                        // OptionalOrThrow6 yields the index or throws what CompletedSupplier
                        // supplies; a SetupException from anywhere in this try block is logged and
                        // wrapped as ERROR below.
                        final int authenticatorIndex = OptionalOrThrow6.orElseThrow(authenticatorRequest.authenticatorIndex(), new CompletedSupplier());
                        final Optional<KeyConfig> optionalUafRecord = registry.retrieveRegistrationRecord(username, authenticatorIndex, sessionId);
                        if (OptionalPresence2.hasValue(optionalUafRecord)) {
                            if (authenticatorInfo.hasAuthenticator(authenticatorIndex)) {
                                // An absent request argument becomes null, which fails the
                                // instanceof test and leads to the IllegalStateException branch.
                                final Hook authenticatorResponseContext = OptionalOrElse44.orElse(authenticatorRequest.requestArgument(), null);
                                //build the response for validating auth result
                                if (authenticatorResponseContext instanceof KeyValuePair2) {
                                    final KeyValuePair2 pair = (KeyValuePair2) authenticatorResponseContext;
                                    final int authenticatorId = authenticatorInfo.authenticatorType(authenticatorIndex);
                                    final AuthenticatorStatus authenticatorDescriptor = authenticatorRegistry.toFlagSet(authenticatorId);
                                    //remove the record for non-trusted authenticators
                                    if ((authenticatorDescriptor != null) && (!authenticatorDescriptor.isTrusted())) {
                                        registry.removeRecord(username, authenticatorIndex, sessionId);
                                    }
                                    String cmdResp = pair.getValue();
                                    // Derived from the same status, so both null and not-trusted
                                    // give false.
                                    boolean isTrusted = (authenticatorDescriptor != null) && authenticatorDescriptor.isTrusted();
                                    // OptionalValue.m unwraps the record already checked present
                                    // above.
                                    String response = credentialFormatter.formatResult((KeyConfig) OptionalValue.m(optionalUafRecord));
                                    final String respCmd = responseBuilder.transform(cmdResp, isTrusted, registry.getKey(), response, username);
                                    // decode the log message
                                    final short logKey = (short) (SeedGenerator.getIntValue() ^ 0x22f3);
                                    // Room for at most 26 code points; logLength counts how many
                                    // were filled, so only that prefix becomes the String.
                                    final int[] logCodes = new int[26];
                                    final CharIterator logChars = new CharIterator("");
                                    int logLength = 0;
                                    while (logChars.hasNext()) {
                                        final int ch = logChars.next();
                                        final CharCodec codec = CharCodec.of(ch);
                                        logCodes[logLength] = codec.encode(CharDecoder.decode(logKey, logKey, logKey, logLength, codec.width(ch)));
                                        logLength++;
                                    }
                                    AppLogger.verbose(logTag, new String(logCodes, 0, logLength), respCmd);
                                    //On success.
                                    return buildResponse(authenticatorRequest, respCmd).toTlv();
                                } else {
                                    // Reached when the request argument is not a KeyValuePair2,
                                    // including when it is absent; the argument itself is appended
                                    // to the message.
                                    throw new IllegalStateException(
                                            NativeLoader.decodeText("", (short) (SeedSource.nextInt3() ^ 0x37d8)) + authenticatorRequest.requestArgument());
                                }
                            } else {
                                // The record exists but AuthenticatorRegistry does not know the
                                // index: this is logged and thrown as ERROR with the index
                                // appended.
                                final String message = NetworkUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff888b), (short) (MersenneTwister.nextInt() ^ 0xffffc4ee)) + authenticatorIndex;
                                AppLogger.verbose(logTag, message);
                                final Request request = Request.ERROR;
                                throw new ProcessingException(
                                        message, request, Command.NONE);
                            }
                        } else {
                            // No stored record for this username, index and session: this is
                            // logged and thrown as NO_RECORD with the index appended.
                            final String message = ReflectUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff8c72), (short) (KeyStream.getIntValue() ^ 0xffffbd32)) + authenticatorIndex;
                            AppLogger.verbose(logTag, message);
                            Request request = Request.NO_RECORD;
                            throw new ProcessingException(
                                    message, request, Command.NONE);
                        }
                    } catch (SetupException ex) {
                        // decode the failure message prefix
                        final short firstKey = (short) (RandomGenerator.seedInt() ^ 0x354a);
                        final short secondKey = (short) (RandomGenerator.seedInt() ^ 0x55cf);
                        // Room for up to 55 code points; the message is that text followed by the
                        // exception's message, logged with the throwable and kept as the cause.
                        final int[] codes = new int[55];
                        final CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.of(ch);
                            codes[length] = CharDecoderF.decode(firstKey, length, codec.width(ch), secondKey, codec);
                            length++;
                        }
                        final String message = new String(codes, 0, length) + ex.getMessage();
                        AppLogger.warnWithThrowable(logTag, ex, message);
                        final Request request = Request.ERROR;
                        throw new ProcessingException(
                                message, request, Command.NONE, ex);
                    }
                }
                // Expects (AuthenticatorRequest, sessionId, AuthResult2). A null result, or one
                // whose crypto params hold no data, yields a FAILED AuthResponse rather than an
                // exception. Otherwise the result is wrapped in a TlvHolder and converted.
                case 753: {
                    final AuthenticatorRequest request = (AuthenticatorRequest) params[0];
                    final String sessionId = (String) params[1];
                    final AuthResult2 authResult = (AuthResult2) params[2];
                    // The null test must come first, since getCryptoParams is only safe to call on
                    // a non-null result.
                    if (authResult == null || authResult.getCryptoParams().getData().size() == 0) {
                        // decode the failure reason
                        final short keyOffset = (short) (RandomGenerator.seedInt() ^ 0xe5f);
                        final short keyStep = (short) (RandomGenerator.seedInt() ^ 0x1ea4);
                        // Room for up to 40 code points, each built from KeyTable.KEYS at index
                        // length % KEYS.length together with the position, the step and the
                        // doubled offset.
                        final int[] codes = new int[40];
                        final CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.of(ch);
                            final int code = codec.width(ch);
                            final short[] keys = KeyTable.KEYS;
                            codes[length] = codec.encode((keys[length % keys.length] ^ length * keyStep + (keyOffset + keyOffset)) + code);
                            length++;
                        }
                        final String reason = new String(codes, 0, length);

                        // The failure response carries FAILED both through withTimeout and inside
                        // the details that failureDetails builds from the request,
                        // authenticatorInfo and the reason.
                        return AuthResponse.config()
                                .withTimeout(Request.FAILED)
                                .withUsername(failureDetails(request, ReflectionUtil.decodeName("", (short) (KeyStream.getIntValue() ^ 0xffffe3f3)),
                                        Request.FAILED, authenticatorInfo, reason)).build();

                    } else {
                        final TlvHolder holder = TlvHolder.wrap(authResult);
                        return tlvParser.convertCmdResponseToAsmResponse(holder);
                    }
                }
                // Expects (AuthenticatorRequest, sessionId); a FidoException from the
                // CommandBuilder is logged and rethrown as a FAILED ProcessingException that keeps
                // the original as its cause.
                case 4: {
                    final AuthenticatorRequest authenticatorRequest = (AuthenticatorRequest) params[0];
                    final String sessionId = (String) params[1];
                    try {
                        return responseFactory.buildCommand(authenticatorRequest, sessionId);
                    } catch (FidoException ex) {
                        final String message = SystemUtil2.decode("", (short) (SeedMixer.hashSeed() ^ 0x581c), (short) (SeedMixer.hashSeed() ^ 0x1214)) + ex.getMessage();
                        AppLogger.warnWithThrowable(logTag, ex, message);
                        final Request fail = Request.FAILED;
                        throw new ProcessingException(
                                message, fail, Command.NONE, ex);

                    }
                }
                // Passes the remainder, not the original selector, together with the same params
                // to BaseUafProcessor's invoke.
                default: {
                    return super.invoke(mod, params);
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws by itself; the throw keyword only lets this catch end without a
            // return value.
            throw rethrow(thrown);
        }
    }


    private static IllegalStateException defaultIllegalState() {

        // Routes through createIllegalState with a fixed selector; the cast passes null through
        // when no branch builds an exception.
        return (IllegalStateException) createIllegalState(5797);
    }


    public static IllegalStateException newIllegalState() {

        return (IllegalStateException) createIllegalState(280913);
    }


    /**
     * Remainder 5 builds a new IllegalStateException with a message from ReflectionUtils2,
     * remainder 1 delegates to defaultIllegalState, and any other remainder returns null.
     */
    public static Object createIllegalState(int selector, Object... params) {
        int mod = selector % (EntropySource.nextInt() ^ 0x512bda34);
        switch (mod) {
            case 5: {
                return new IllegalStateException(
                        ReflectionUtils2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x78d7)));

            }
            case 1: {
                return defaultIllegalState();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public AuthResponse generateResponse(AuthenticatorRequest request, String sessionId, AuthResult2 authResponse) {

        // Passes (request, sessionId, AuthResult2) into dispatch and casts whatever the selected
        // branch returns.
        return (AuthResponse) this.dispatch(238225, request, sessionId, authResponse);
    }

    @Override
    public DerNode buildAuthenticatorCmd(AuthenticatorRequest authenticatorRequest, String sessionId, String appId) {

        // Passes (request, sessionId, appId) into dispatch and casts the result to DerNode.
        return (DerNode) this.dispatch(266711, authenticatorRequest, sessionId, appId);
    }


    private TlvAuthenticatorState buildResponse(AuthenticatorRequest request, String cmdResponse) {

        // Re-enters dispatch with two params; the record-checking branch calls it to wrap the
        // transformed response, then serialises it with toTlv.
        return (TlvAuthenticatorState) this.dispatch(66612, request, cmdResponse);
    }

    @Override
    public Object invoke(int selector, Object... params) {
        // Public hook into the same dispatch, so callers can reach any branch with their own
        // selector and params.
        return dispatch(selector, params);
    }

    // rethrows any throwable without wrapping it, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original Throwable
        // propagates as is.
        throw (T) thrown;
    }
}
