/*
 * Turns an authenticator request into an authenticator command and turns the authenticator's
 * result into a response, saving a new key record when the result is a registration. Each public
 * or private entry method only forwards to dispatch or dispatchStatic with a fixed integer key.
 * The remainder of that key picks a case that calls the private body method holding the logic. The
 * collaborators (registry, record store, transformer, command builder, converter, codec, flag
 * decoder, formatter) come from abstract getters that subclasses implement. Failures while
 * building a command become ProcessingException; failures while handling a result come back as
 * failure responses.
 */
package app.auth;

import java.net.URI;
import java.util.Date;
import java.util.Optional;

import unnamed.MethodLookup;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.Request;
import unnamed.FlagMixerE;
import unnamed.CodePointSink;
import unnamed.StatusCode;

/**
 * Base class for processors that build authenticator commands and turn the authenticator results into responses.
 * Results of a registration are stored as new key records before the response is built.
 */
public abstract class AuthCommandProcessor extends BaseUafProcessor {
    /**
     * Log tag shared by every logging call in this class; the static initializer near the end of
     * the class replaces this value when the class is initialized.
     */
    private static String logTag = "";

    /**
     * Forwards to dispatch, which runs buildAuthenticatorCmd$$original; any Throwable from the
     * body, checked or not, reaches the caller unwrapped through rethrow.
     */
    @Override
    public DerNode buildAuthenticatorCmd(AuthenticatorRequest authRequest, String accessToken, String upv) {
        return (DerNode) dispatch(226167, authRequest, accessToken, upv);
    }
    /**
     * Checks that the authenticator exists, reads its type to choose whether the user is prompted,
     * then builds the payload through the transformer and the command builder. Returns the command
     * in TLV form.
     */
    private Object buildAuthenticatorCmd$$original(AuthenticatorRequest authRequest, String accessToken, String upv) throws Throwable {
        // This read is outside the try block, so nothing it throws reaches the SetupException
        // handler below.
        int index = ((Integer) OptionalUnwrapper17.unwrapOrThrow(authRequest.authenticatorIndex(), new SingletonSupplier())).intValue();
        try {
            AuthenticatorRegistry repository = getRepository();
            // The registry is checked before any other lookup. For a missing index the code logs
            // and throws with AUTHENTICATOR_MISSING and PROCESSING_FAILED, and no payload is
            // built.
            if(!repository.hasAuthenticator(index)) {
                StringBuilder stringBuilder = new StringBuilder();
                // Each code point from the cursor is combined with this key and its position by
                // FlagMixerE.mix; the array holds at most 25 code points.
                short prefixKey = (short)(RandomSource.nextInt() ^ 0xffffed18);
                int[] prefixPoints = new int[25];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixCount = 0;
                while(prefixCursor.hasNext()) {
                    int current = prefixCursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    prefixPoints[prefixCount] = FlagMixerE.mix(prefixKey, prefixKey, prefixCount, codec.width(current), codec);
                    prefixCount++;
                }
                String a = new String(prefixPoints, 0, prefixCount);
                // The message is built as prefix text, then the numeric index, then the suffix
                // text from the second loop.
                StringBuilder withIndex = stringBuilder.append(a).append(index);
                short suffixKey = (short)(SeedSource.nextInt3() ^ 0x35b1);
                int[] suffixPoints = new int[16];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixCount = 0;
                while(suffixCursor.hasNext()) {
                    int current = suffixCursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    suffixPoints[suffixCount] = codec.encode(ByteMixer.mix(suffixKey, suffixKey, suffixKey, suffixCount, codec.width(current)));
                    suffixCount++;
                }
                String b = withIndex.append(new String(suffixPoints, 0, suffixCount)).toString();
                AppLogger.verbose(logTag, b);
                throw new ProcessingException(b, Request.AUTHENTICATOR_MISSING, Command.PROCESSING_FAILED);
            }

            // May be null when the request has no Environment argument; the null is passed on to
            // the transformer unchanged.
            String appId = getAppId(authRequest);
            int authenticatorType = repository.authenticatorType(index);

            AppLogger.verbose(logTag, ServerNameDecoder.shiftChars("", (short)(RandomSource.nextInt() ^ 0xffff9509), (short)(RandomSource.nextInt() ^ 0xffffc087)) + authenticatorType);

            // The flag set decoded from the authenticator type decides whether the transformer is
            // asked to prompt the user.
            boolean promptForPin = getFlagDecoder().toFlagSet(authenticatorType).requiresPrompt();
            String criticalData = getEncoder().formatText(upv);
            // The transformer receives the app id, the prompt flag, the record store's key, the
            // formatted upv text and the access token. Its string result becomes the command data.
            String transform = getAuthenticatorService().transform(appId, promptForPin, getTransport().getKey(), criticalData, accessToken);

            short key = (short)(RandomSource.nextInt() ^ 0xffffd9c1);
            int[] codePoints = new int[26];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while(cursor.hasNext()) {
                int current = cursor.next();
                GlyphCodec codec = GlyphCodec.of(current);
                int value = codec.width(current);
                short[] keys = KeyTable.KEYS;
                // Because + binds tighter than ^, the value subtracted is KEYS[count %
                // KEYS.length] XOR (key + count). For example, at count 2 it is KEYS[2 %
                // KEYS.length] XOR (key + 2).
                codePoints[count] = codec.encode(value - (keys[count % keys.length] ^ key + count));
                count++;
            }
            String msg = new String(codePoints, 0, count);
            AppLogger.verbose(logTag, msg, transform);

            // toResponse builds the command through the subclass's command builder; toTlv gives
            // the DerNode that this method returns.
            return toResponse(authRequest, transform).toTlv();
        } catch(SetupException e) {
            StringBuilder stringBuilder = new StringBuilder();
            short key = (short)(SeedSource.nextInt3() ^ 0x7d12);
            short step = (short)(SeedSource.nextInt3() ^ 0x32e7);
            int[] codePoints = new int[63];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while(cursor.hasNext()) {
                int current = cursor.next();
                GlyphCodec codec = GlyphCodec.of(current);
                int value = codec.width(current);
                short[] keys = KeyTable.KEYS;
                // Operator precedence makes the subtracted value KEYS[count % KEYS.length] XOR
                // (count * step + key).
                codePoints[count] = codec.encode(value - (keys[count % keys.length] ^ count * step + key));
                count++;
            }
            // The same text, a decoded prefix followed by the exception message, is both logged
            // and used as the message of the thrown exception.
            String errMessage = stringBuilder
                    .append(new String(codePoints, 0, count))
                    .append(e.getMessage())
                    .toString();
            AppLogger.warnWithThrowable(logTag, e, errMessage);
            throw new ProcessingException(errMessage, Request.PROCESSING_ERROR, Command.PROCESSING_FAILED, e);
        }
    }

    /**
     * Forwards to dispatch, which runs generateResponse$$original and casts its result to
     * AuthResponse.
     */
    @Override
    public AuthResponse generateResponse(AuthenticatorRequest authRequest, String sessionId, AuthResult2 authResult) {
        return (AuthResponse) dispatch(186097, authRequest, sessionId, authResult);
    }
    /**
     * There are three outcomes. A null result becomes a general-error status response. A result
     * whose key material size differs from StatusCode.OK's is passed through. Otherwise the result
     * is treated as a registration: it is decoded, stored as a record and converted.
     */
    private Object generateResponse$$original(AuthenticatorRequest authRequest, String sessionId, AuthResult2 authResult) throws Exception {
        // Registration results need additional processing before the response is built.
        if(authResult == null) {
            short key = (short)(SeedSource.nextInt3() ^ 0x72b);
            int[] codePoints = new int[22];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while(cursor.hasNext()) {
                int current = cursor.next();
                GlyphCodec codec = GlyphCodec.of(current);
                int value = codec.width(current);
                short[] keys = KeyTable.KEYS;
                // The key appears twice, and precedence gives KEYS[count % KEYS.length] XOR (key +
                // key + count), which is then added to the code point width.
                codePoints[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + value);
                count++;
            }
            AppLogger.verbose(logTag, new String(codePoints, 0, count));
            return statusResponse(Request.GENERAL_ERROR);
        }

        // Whether the result is a registration is decided only by comparing this size with
        // StatusCode.OK.size().
        if(authResult.keyMaterial().size() != StatusCode.OK.size()) {
            // not a registration: the result is passed through
            AppLogger.verbose(logTag, LabelDecoder.decodeString("", (short)(SaltSource.getIntValue() ^ 0x15c3)) + authResult);
            // The size is looked up as a StatusCode, mapped to a command status and then to a
            // Request code. The response carries that code and the raw result.
            Request request = AsmStatusCode.fromCommandStatus((StatusCode) StatusCode.lookup(34758, authResult.keyMaterial().size())).getCode();
            return AuthResponse.config().withTimeout(request).withPolicy(authResult).build();
        }

        // This is a registration. The TLV result is decoded and a new key record is saved.
        TlvRequest tlvRequest;
        try {
            // TlvRequest.create may throw FidoException. Every branch of the handler below
            // returns, so tlvRequest is always assigned when the code after the try runs.
            tlvRequest = TlvRequest.create(authResult);

            short key = (short)(SeedSource.nextInt3() ^ 0x6d7d);
            int[] codePoints = new int[33];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while(cursor.hasNext()) {
                int current = cursor.next();
                GlyphCodec codec = GlyphCodec.of(current);
                codePoints[count] = CharDecoderD.decode(key, count, codec.width(current), codec);
                count++;
            }
            AppLogger.verbose(logTag, new String(codePoints, 0, count));
        } catch(FidoException e) {
            String errMsg;
            Request fidoError;
            // Cancellation is recognised only when e.getDetails() equals Command.CANCELLED.
            // Cancellation gives CANCELLED without a warning log; any other detail is logged as a
            // warning and gives GENERAL_ERROR.
            boolean userClosedPopup = Command.CANCELLED.equals(e.getDetails());
            String msgPrefix = ReflectionHelper.decodeString("", (short)(SeedSource.nextInt3() ^ 0x2b8a), (short)(SeedSource.nextInt3() ^ 0x5390));
            if(userClosedPopup) {
                fidoError = Request.CANCELLED;
                AuthenticatorRegistry repository = getRepository();
                // The prefix plus the exception message becomes the FIDO error message, while
                // errMsg is a separate fixed text.
                String errorMsg = MethodLookup.builderWith(msgPrefix).append(e.getMessage()).toString();
                errMsg = PrefixDecoder.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffff90f8), (short)(EntropySource.nextInt2() ^ 0xffff84f3));
                String fidoErrorMessage = errorMsg;
                return failureResponse(fidoError, failureDetails(authRequest, errMsg, fidoError, repository, fidoErrorMessage));
            } else {
                AppLogger.warnWithThrowable(logTag, e, Command.COMMAND_FAILED.getDescription());
                fidoError = Request.GENERAL_ERROR;
                AuthenticatorRegistry repository = getRepository();
                String errorMsg = MethodLookup.builderWith(msgPrefix).append(e.getMessage()).toString();
                short key = (short)(KeySeed.getIntValue() ^ 0xffffabf0);
                int[] codePoints = new int[22];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while(cursor.hasNext()) {
                    int current = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    // Each code point is shifted down by key XOR count, so the shift changes with
                    // position.
                    codePoints[count] = codec.encode(codec.width(current) - (key ^ count));
                    count++;
                }
                errMsg = new String(codePoints, 0, count);
                String fidoErrorMessage = errorMsg;
                return failureResponse(fidoError, failureDetails(authRequest, errMsg, fidoError, repository, fidoErrorMessage));
            }
        }

        // With an attestation present, the public key data is the byte form of its authenticator
        // data's terminal id. Without one it is an empty array, which is still encoded into the
        // record.
        Optional<AttestationStatement> optAttestation = tlvRequest.assertion();
        byte[] publicKeyData = OptionalPresence3.isPresent(optAttestation) ?  ((AttestationStatement) OptionalUnwrapper20.unwrap(optAttestation)).getAuthenticatorData().getTerminalId().toBytes() : new byte[0];

        // Build the new key record and save it.
        Base64Codec CryptoUtil = getCryptoUtil();
        // Read from the request requirements; see getRegistrationExtraOptions for how the entry is
        // chosen.
        ConfigSpec extraConfig = getRegistrationExtraOptions(authRequest);

        // The index is read again here with DefaultInstanceProvider2 as the fallback source. The
        // same value sets the record's port and selects the assertion scheme at the end.
        int authenticatorId = ((Integer) OptionalUnwrapper10.unwrap(authRequest.authenticatorIndex(), new DefaultInstanceProvider2())).intValue();
        // The record holds username, index, session id, app id, encoded key handle, encoded public
        // key and the extra config. The key handle is mapped through ValueExtractor2, falling back
        // to ValueSupplier3. The record is built before the try below, so a failure here, such as
        // URI.create throwing IllegalArgumentException for a malformed audience, is not turned
        // into a failure response.
        KeyConfig newRegistry = KeyConfig.builder()
                .setMethod(getUsername(authRequest))
                .setPort(authenticatorId)
                .setHost(sessionId)
                .setPath(getAppId(authRequest))
                .setQuery(CryptoUtil.encode((byte[]) OptionalOrElseGet.getOrElseGet(OptionalMapper18.map(tlvRequest.keyHandle(), new ValueExtractor2()), new ValueSupplier3())))
                .setContentType(CryptoUtil.encode(publicKeyData))
                .setBody(extraConfig.policy())
                .setCookie(Long.toString(new Date().getTime()))
                .setSecure(false)
                .setFollowRedirects(extraConfig.isVerbose())
                .setEnabled(extraConfig.isCacheEnabled())
                .setCached(extraConfig.isStrict())
                .setUri(URI.create(extraConfig.audience()))
                .build();

        try {
            // A SetupException while saving turns into a failure response that uses the
            // exception's source as both the UAF and the FIDO code. The command response is then
            // never converted.
            getTransport().addRecord(newRegistry);

            AppLogger.verbose(logTag, MessageDecoder.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffcf06), (short)(RandomSource.nextInt() ^ 0xffff83bb)));
        } catch(SetupException e) {
            AppLogger.warnWithThrowable(logTag, e, e.getMessage());
            Request errorUafCode = e.getSource();
            Request errorFidoCode = e.getSource();
            AuthenticatorRegistry repo = getRepository();
            String fidoErrorMsg = e.getMessage();
            String errMsg = DetailDecoder.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x7ded), (short)(SeedGenerator.getIntValue() ^ 0xbc2));
            return failureResponse(errorUafCode, failureDetails(authRequest, errMsg, errorFidoCode, repo, fidoErrorMsg));
        }

        // The conversion runs only after the record has been saved, using the assertion scheme
        // registered for the same index.
        return getCmdConverter().convertCmdResponseToAsmResponse(tlvRequest, getRepository().assertionScheme(authenticatorId));
    }

    /**
     * Forwards to dispatchStatic, which runs getAppId$$original.
     */
    private static String getAppId(AuthenticatorRequest authRequest) {
        return (String) dispatchStatic(225909, authRequest);
    }
    private static Object getAppId$$original(AuthenticatorRequest authRequest) {
        // This object may not be present for some scenarios
        RequestArgument argument = (RequestArgument) OptionalDefaults.orDefault(authRequest.requestArgument(), null);
        if(argument instanceof Environment) {
            return ((Environment) argument).region();
        }
        short key = (short)(EntropySource.nextInt2() ^ 0xffffd4f9);
        int[] codePoints = new int[45];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while(cursor.hasNext()) {
            int current = cursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            codePoints[count] = codec.encode(codec.width(current) - (key ^ count));
            count++;
        }
        // The request argument is passed to LogForwarder alongside the message.
        LogForwarder.log(new String(codePoints, 0, count), authRequest.requestArgument());
        return null;
    }

    private String getUsername(AuthenticatorRequest authRequest) {
        // Forwards to dispatch, which runs getUsername$$original.
        return (String) dispatch(84007, authRequest);
    }
    private Object getUsername$$original(AuthenticatorRequest authRequest) {
        // This object may not be present for some scenarios
        RequestArgument argument = (RequestArgument) OptionalFallback14.orElseValue(authRequest.requestArgument(), null);
        if(argument instanceof Environment) {
            return ((Environment) argument).label();
        }
        LogForwarder.log(NoticeDecoder.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffc70b)), authRequest.requestArgument());
        return null;
    }

    private AppRequest toResponse(AuthenticatorRequest request, String data) {
        // Forwards to dispatch, which runs toResponse$$original and casts the result to
        // AppRequest.
        return (AppRequest) dispatch(231699, request, data);
    }
    private Object toResponse$$original(AuthenticatorRequest request, String data) throws Exception {
        // The command itself is built by the subclass's command builder.
        try {
            // A FidoException from the builder is logged and rethrown as a ProcessingException
            // with GENERAL_ERROR and COMMAND_FAILED. Other exceptions propagate as they are.
            return getCommandBuilder().buildCommand(request, data);
        } catch(FidoException e) {
            String msg = PrefixDecoder.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffddb8), (short)(KeyStream.getIntValue() ^ 0xffffd01e)) + e.getMessage();
            AppLogger.warnWithThrowable(logTag, e, msg);
            throw new ProcessingException(msg, Request.GENERAL_ERROR, Command.COMMAND_FAILED, e);
        }
    }

    /**
     * Obtain the extra structured configuration, expressed as a {@link ConfigSpec} object.
     */
    private static ConfigSpec getRegistrationExtraOptions(AuthenticatorRequest request) {
        // Forwards to dispatchStatic, which runs getRegistrationExtraOptions$$original.
        return (ConfigSpec) dispatchStatic(23190, request);
    }
    private static Object getRegistrationExtraOptions$$original(AuthenticatorRequest request) {
        // The first requirement whose name matches the decoded name and whose data is present is
        // parsed. Later matches are ignored, and a matching entry without data is skipped.
        for(ClientSettings varValue : request.getRequirements()) {
            Optional<String> data = varValue.data();
            if(RuntimeProbe2.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x3322)).equals(varValue.getName()) && OptionalPresence19.isPresent(data))
                return ConfigSpec.parse((String) OptionalUnwrapper18.unwrap(data));
        }
        short key = (short)(RandomSource.nextInt() ^ 0xfffff0c2);
        short step = (short)(RandomSource.nextInt() ^ 0xffffd5fc);
        int[] codePoints = new int[55];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while(cursor.hasNext()) {
            int current = cursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            codePoints[count] = DescribedApi.decode(key, count, codec.width(current), step, codec);
            count++;
        }
        // With no match, the decoded code points go to CodePointSink and the method returns null.
        CodePointSink.accept(0, count, codePoints);
        return null;
    }

    /**
     * Directly accesses the {@link AuthenticatorRegistry}.
     */
    public abstract AuthenticatorRegistry getRepository();

    /**
     * Directly retrieves a reference to the response converter.
     */
    public abstract CommandResponseConverter2 getCmdConverter();

    /**
     * Returns the {@link Base64Codec} used to encode key handles and public keys.
     */
    public abstract Base64Codec getCryptoUtil();

    /**
     * Directly access a {@link CommandBuilder3} object.
     */
    public abstract CommandBuilder3 getCommandBuilder();

    /**
     * Directly retrieves the {@link RecordStore} that receives new key records.
     */
    public abstract RecordStore getTransport();

    /**
     * Directly retrieves the {@link Transformer} that builds the command payload.
     */
    public abstract Transformer getAuthenticatorService();

    /**
     * Decodes the flags of an authenticator type.
     */
    public abstract FlagDecoder getFlagDecoder();

    /**
     * Returns the {@link StringFormatter} applied to the command input.
     */
    public abstract StringFormatter getEncoder();

    /**
     * Returns the exception built by unsupportedOperation rather than throwing it; the caller
     * decides whether to throw.
     */
    public static IllegalStateException securityViolation() {
        return (IllegalStateException) dispatchStatic(130335);
    }
    private static Object securityViolation$$original() {
        return unsupportedOperation();
    }

    /**
     * Forwards to dispatchStatic, which runs invalidState$$original.
     */
    private static IllegalStateException invalidState() {
        return (IllegalStateException) dispatchStatic(153514);
    }
    private static Object invalidState$$original() {
        // Builds a message with CharDecoderE from this key and each position and code point width,
        // then wraps it in a new IllegalStateException for each call.
        short key = (short)(KeySeed.getIntValue() ^ 0xffff96ef);
        int[] codePoints = new int[62];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while(cursor.hasNext()) {
            int current = cursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            codePoints[count] = CharDecoderE.decode(key, count, codec.width(current), codec);
            count++;
        }
        String message = new String(codePoints, 0, count);
        return new IllegalStateException(message);
    }

    /**
     * Delegates to invalidState, so both methods give an exception with the same kind of message.
     */
    public static IllegalStateException illegalStateError() {
        return (IllegalStateException) dispatchStatic(153504);
    }
    private static Object illegalStateError$$original() {
        return invalidState();
    }

    /**
     * Goes through two dispatch hops and yields a new zero-length array on each call.
     */
    public static byte[] emptyBytes() {
        return (byte[]) dispatchStatic(231694);
    }
    private static Object emptyBytes$$original() {
        return emptyByteArray();
    }
    private static byte[] emptyByteArray() {
        return (byte[]) dispatchStatic(31883);
    }
    private static Object emptyByteArray$$original() {
        return new byte[0];
    }

    /**
     * Each call returns a new RequestBuilder15, typed as RequestBuilder35.
     */
    public static RequestBuilder35 getSettings() {
        return (RequestBuilder35) dispatchStatic(182468);
    }
    private static Object getSettings$$original() {
        return new RequestBuilder15();
    }

    /**
     * Forwards to dispatchStatic, which runs unsupportedOperation$$original.
     */
    private static IllegalStateException unsupportedOperation() {
        return (IllegalStateException) dispatchStatic(240392);
    }
    private static Object unsupportedOperation$$original() {
        short key = (short)(SeedSource.nextInt3() ^ 0x7a7d);
        short step = (short)(SeedSource.nextInt3() ^ 0x1697);
        int[] codePoints = new int[62];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while(cursor.hasNext()) {
            int current = cursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            // Here the parentheses are explicit: (count * step XOR key) is added to the code point
            // width.
            codePoints[count] = codec.encode((count * step ^ key) + codec.width(current));
            count++;
        }
        String message = new String(codePoints, 0, count);
        return new IllegalStateException(message);
    }

    static {
        // Runs once when the class is initialized, before any instance or static method can log.
        logTag = ReflectionHelper.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffacd4), (short)(KeyStream.getIntValue() ^ 0xffff8465));
    }

    /**
     * The key is reduced modulo a value derived from KeySeed, and the remainder picks the body
     * method; the comment in each case names it. Any other remainder goes to the superclass's
     * dispatchFallback. Every Throwable from a body, checked or not, leaves through rethrow
     * without wrapping.
     */
    private Object dispatch(int key, Object... args) {
        try {
            int index = key % (KeySeed.getIntValue() ^ 0x512bda34);
            switch(index) {
                case 19: {
                    // toResponse
                    AuthenticatorRequest request = (AuthenticatorRequest) args[0];
                    String data = (String) args[1];
                    return toResponse$$original(request, data);
                }
                case 23: {
                    // getUsername
                    AuthenticatorRequest authRequest = (AuthenticatorRequest) args[0];
                    return getUsername$$original(authRequest);
                }
                case 279: {
                    // buildAuthenticatorCmd
                    AuthenticatorRequest authRequest = (AuthenticatorRequest) args[0];
                    String accessToken = (String) args[1];
                    String upv = (String) args[2];
                    return buildAuthenticatorCmd$$original(authRequest, accessToken, upv);
                }
                case 753: {
                    // generateResponse
                    AuthenticatorRequest authRequest = (AuthenticatorRequest) args[0];
                    String sessionId = (String) args[1];
                    AuthResult2 authResult = (AuthResult2) args[2];
                    return generateResponse$$original(authRequest, sessionId, authResult);
                }
                default: {
                    return super.dispatchFallback(index, args);
                }
            }
        } catch(Throwable thrown) {
            // rethrow always throws; the throw keyword is there only so the compiler sees the
            // method end.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatchFallback(int key, Object... args) {
        return dispatch(key, args);
    }

    /**
     * Uses the same modulus as dispatch. An unknown remainder returns null, which the typed
     * wrappers cast and return as null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        switch(key % (KeySeed.getIntValue() ^ 0x512bda34)) {
            case 14: {
                // emptyBytes
                return emptyBytes$$original();
            }
            case 15: {
                // securityViolation
                return securityViolation$$original();
            }
            case 16: {
                // illegalStateError
                return illegalStateError$$original();
            }
            case 20: {
                // getSettings
                return getSettings$$original();
            }
            case 21: {
                // getAppId
                AuthenticatorRequest authRequest = (AuthenticatorRequest) args[0];
                return getAppId$$original(authRequest);
            }
            case 22: {
                // getRegistrationExtraOptions
                AuthenticatorRequest request = (AuthenticatorRequest) args[0];
                return getRegistrationExtraOptions$$original(request);
            }
            case 24: {
                // unsupportedOperation
                return unsupportedOperation$$original();
            }
            case 26: {
                // invalidState
                return invalidState$$original();
            }
            case 27: {
                // emptyByteArray
                return emptyByteArray$$original();
            }
            default: {
                return null;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, checked exceptions pass through without a throws
        // clause. No RuntimeException is ever returned.
        throw (T) thrown;
    }
}
