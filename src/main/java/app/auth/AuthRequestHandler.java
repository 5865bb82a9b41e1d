package app.auth;

import android.content.Context;

import java.util.Optional;

import unnamed.AppLog;
import unnamed.CipherBlend;
import unnamed.CipherMix;
import unnamed.CipherStep;
import unnamed.CipherText;
import unnamed.UpdateRequest;
import unnamed.BatchRequest;
import unnamed.QueryRequest;
import unnamed.CommandRequest;
import unnamed.Request;

public class AuthRequestHandler implements RegistrationHandler {
    /**
     * Assigned once in the static initializer. Every LogWriter call in this class uses it as the
     * tag.
     */
    private static String logTag;
    /**
     * Maps a request to the AuthenticatorCommands object that builds the authenticator command and
     * later turns the transform result into the final response. Only the shared request flow uses
     * it.
     */
    private final KeyedResponseMap commandFactory;
    /**
     * Searched by getRetryCount value when resolving a request's authenticator index. Also
     * iterated when removing a user's records, one removal per authenticator.
     */
    private final AuthenticatorRegistry authenticatorRegistry;
    /**
     * Holds registration records keyed by deviceId, an authenticator's getRetryCount value and a
     * userId. The same deviceId is used for every lookup and removal.
     */
    private final RegistrationRecordStore recordStore;
    /**
     * Receives registration commands together with the extra options parsed from the request's
     * requirements. Those options may be null when no requirement matched.
     */
    private final CommandProcessor2 registrationProcessor;
    /**
     * Receives a command only after a registration record was found for the authenticator and
     * user. The unwrapped record is passed along with the command.
     */
    private final SignCommandHandler recordProcessor;
    /**
     * Handles the command branch that needs only userId, authenticator and command.
     */
    private final CommandProcessor commandProcessor;
    /**
     * Serves the four password and PIN change/enrollment branches. Each branch first casts the
     * authenticator to the interface that branch expects.
     */
    private final CredentialCommandProcessor passwordPinProcessor;
    /**
     * Computed once in the constructor. It is then used for record lookup and removal, command
     * building and response generation, so all of them agree on one device value.
     */
    private final String deviceId;

    static {
        // The field is set before the loop so logTag is never null, even if the loop throws
        // partway through.
        logTag = "";
        // key and step depend on CipherSeed's value at class-load time, so the resulting tag does
        // too.
        short key = (short) (CipherSeed.get() ^ 0x62d7);
        short step = (short) (CipherSeed.get() ^ 0x2aaf);
        // Holds at most 17 characters. A reader yielding more codes would overflow the array and
        // make class initialization fail.
        int[] chars = new int[17];
        EncodedString reader = new EncodedString("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            // Precedence gives ((count * step) ^ key) + width. For count 2 this is ((2 * step) ^
            // key) + width. The sum is then turned back into a character by the code's own
            // CharCodec.
            chars[count] = codec.encode((count * step ^ key) + codec.width(code));
            count++;
        }
        // Only the first count slots are used, so unused array capacity never reaches the tag.
        logTag = new String(chars, 0, count);
    }

    /**
     * Stores the collaborators as given. context and deviceIds are used only to derive deviceId
     * and are not kept.
     */
    public AuthRequestHandler(KeyedResponseMap commandFactory,
                              AuthenticatorRegistry authenticatorRegistry,
                              RegistrationRecordStore recordStore,
                              CommandProcessor2 registrationProcessor,
                              SignCommandHandler recordProcessor,
                              CommandProcessor commandProcessor,
                              CredentialCommandProcessor passwordPinProcessor,
                              Context context,
                              DeviceIds deviceIds) {
        this.commandFactory = commandFactory;
        this.authenticatorRegistry = authenticatorRegistry;
        this.recordStore = recordStore;
        this.registrationProcessor = registrationProcessor;
        this.recordProcessor = recordProcessor;
        this.commandProcessor = commandProcessor;
        this.passwordPinProcessor = passwordPinProcessor;
        // Evaluated once, so a change in what getPackageName2 returns later is not seen by this
        // instance.
        this.deviceId = deviceIds.getPackageName2(context);
    }

    /**
     * Every private and public wrapper in this class works the same way. It passes a fixed key and
     * its arguments to dispatch and casts the result. The branch that runs depends on the key's
     * remainder modulo a seed-derived divisor, so that branch must return the cast type or the
     * caller gets a ClassCastException.
     */
    private BiometricSupport findAuthenticator(AuthenticatorRequest request) {
        return (BiometricSupport) dispatch(167979, request);
    }

    /**
     * The cast result may be null, because the requirement-scanning branch returns null when
     * nothing matches.
     */
    private ConfigSpec getRegistrationExtraOptions(AuthenticatorRequest request) {
        return (ConfigSpec) dispatch(283820, request);
    }

    /**
     * The argument order here is authenticator, command, factory, userId. The branch that forwards
     * an authenticate call reorders its own arguments to match.
     */
    private AuthResult2 processAuthenticateRequest(BiometricSupport authenticator, DerNode command,
                                                        ComponentFactory factory, String userId) {
        return (AuthResult2) dispatch(153509, authenticator, command, factory, userId);
    }

    /**
     * Every request-handling branch funnels through this wrapper with an Operation and a
     * TransformFunction. This keeps checking, command building, error responses and response
     * generation in one place.
     */
    private AuthResponse processRequest(String userId, Operation commandType,
                                                 AuthenticatorRequest request, TransformFunction transform) {
        return (AuthResponse) dispatch(11606, userId, commandType, request, transform);
    }

    private AuthResult2 processPasswordEnrollmentRequest(String userId, BatchRequest options,
                                                              BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatch(130336, userId, options, authenticator, command);
    }

    /**
     * Static entry point that takes the handler instance as its first argument. This lets outside
     * code reach behaviour that is otherwise private.
     */
    public static AuthResult2 processPinEnrollmentStatic(AuthRequestHandler instance, String userId,
                                                              CommandRequest options, BiometricSupport authenticator,
                                                              DerNode command) {
        return (AuthResult2) dispatchStatic(234582, instance, userId, options, authenticator, command);
    }

    // Runs the operation selected by the remainder of the given key.
    private Object dispatch(int i, Object... args) {
        // Wraps every branch so any Throwable, checked or not, reaches rethrow and propagates
        // unchanged to the public caller.
        try {
            // The divisor is recomputed on every call from DispatchSeed. Java's % keeps the sign
            // of the key, so the positive keys used here give non-negative selectors when the
            // divisor is positive. A selector matching no branch ends at the final return null.
            int selector = i % (DispatchSeed.get() ^ 0x512bda34);
            // Selector 2106 skips this block and runs the registration path at the bottom.
            // Selector 2805 runs the record-removal loop in the else branch.
            if (selector != 2106) {
                if (selector != 2805) {
                    // Each credential-management branch binds the handler, userId and its options
                    // into a TransformFunction. It then runs the shared flow with
                    // MANAGE_CREDENTIALS. The branches differ only in the options type and the
                    // wrapper class.
                    if (selector == 2827) {
                        String userId = (String) args[0];
                        AuthenticatorRequest request = (AuthenticatorRequest) args[1];
                        UpdateRequest options = (UpdateRequest) args[2];
                        return processRequest(userId, Operation.MANAGE_CREDENTIALS, request,
                                new ProviderCall(this, userId, options));
                    }
                    if (selector == 2837) {
                        String userId = (String) args[0];
                        AuthenticatorRequest request = (AuthenticatorRequest) args[1];
                        BatchRequest options = (BatchRequest) args[2];
                        return processRequest(userId, Operation.MANAGE_CREDENTIALS, request,
                                new AuthRequestFactory(this, userId, options));
                    }
                    // Unlike the credential branches, this one binds a ComponentFactory rather
                    // than options and runs the shared flow as AUTHENTICATE.
                    if (selector == 2841) {
                        String userId = (String) args[0];
                        AuthenticatorRequest request = (AuthenticatorRequest) args[1];
                        ComponentFactory factory = (ComponentFactory) args[2];
                        return processRequest(userId, Operation.AUTHENTICATE, request,
                                new ResultFactory4(this, factory, userId));
                    }
                    // Deregistration needs no options. Only the userId is bound into the
                    // transform.
                    if (selector == 2853) {
                        String userId = (String) args[0];
                        AuthenticatorRequest request = (AuthenticatorRequest) args[1];
                        return processRequest(userId, Operation.DEREGISTER, request,
                                new SimpleCommandCall(this, userId));
                    }
                    if (selector == 2857) {
                        String userId = (String) args[0];
                        AuthenticatorRequest request = (AuthenticatorRequest) args[1];
                        QueryRequest options = (QueryRequest) args[2];
                        return processRequest(userId, Operation.MANAGE_CREDENTIALS, request,
                                new BoundTask(this, userId, options));
                    }
                    // Removes every stored record at once, with no arguments needed.
                    if (selector == 2878) {
                        try {
                            recordStore.removeAll();
                            return null;
                        } catch (StoreException e) {
                            String tag = logTag;
                            short key = (short) (CipherSalt.get() ^ 0xffff999d);
                            int[] chars = new int[33];
                            EncodedString reader = new EncodedString("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.of(code);
                                // Each character is width - (key ^ count), so the subtrahend
                                // changes with the position. Up to 33 characters fit.
                                chars[count] = codec.encode(codec.width(code) - (key ^ count));
                                count++;
                            }
                            LogWriter.warnWithThrowable(tag, e, new String(chars, 0, count));
                            Request status = Request.STORAGE_FAILURE;
                            Command errorCode = Command.STORAGE_ERROR;
                            throw new OperationException(status, errorCode, e);
                        }
                    }
                    if (selector == 2885) {
                        String userId = (String) args[0];
                        AuthenticatorRequest request = (AuthenticatorRequest) args[1];
                        CommandRequest options = (CommandRequest) args[2];
                        return processRequest(userId, Operation.MANAGE_CREDENTIALS, request,
                                new ServiceCall(this, userId, options));
                    }
                    switch (selector) {
                        case 11:
                            {
                                // Resolves the request's authenticator index to the first
                                // registered authenticator whose getRetryCount equals it. For
                                // index 2 with registry values 0, 2, 2, the second authenticator
                                // is returned and the third is never checked.
                                Optional<Integer> authenticatorIndex = ((AuthenticatorRequest) args[0]).authenticatorIndex();
                                if (IndexPresence.isPresent(authenticatorIndex)) {
                                    int index = (Integer) IndexUnwrap.unwrap(authenticatorIndex);
                                    for (BiometricSupport authenticator : authenticatorRegistry.authenticators()) {
                                        if (authenticator.getRetryCount() == index) {
                                            return authenticator;
                                        }
                                    }
                                    // The builder starts empty, so the exception message is the
                                    // built text followed directly by the unmatched index value.
                                    StringBuilder builder = new StringBuilder();
                                    short key = (short) (CipherSeed.get() ^ 0x1355);
                                    int[] chars = new int[38];
                                    EncodedString reader = new EncodedString("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int code = reader.next();
                                        CharCodec codec = CharCodec.of(code);
                                        // CipherStep.apply combines key, position and width and
                                        // returns the finished character. The codec is passed
                                        // along for that conversion.
                                        chars[count] = CipherStep.apply(key, count, codec.width(code), codec);
                                        count++;
                                    }
                                    String message = builder.append(new String(chars, 0, count)).append(index).toString();
                                    throw new IllegalStateException(message);
                                }
                                // Reached when the request carries no index at all. Its message
                                // has no value appended, unlike the no-match case above.
                                short key = (short) (CipherSeed.get() ^ 0x60b1);
                                short step = (short) (CipherSeed.get() ^ 0x67d7);
                                int[] chars = new int[62];
                                EncodedString reader = new EncodedString("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharCodec codec = CharCodec.of(code);
                                    chars[count] = codec.encode(codec.width(code) - (count * step ^ key));
                                    count++;
                                }
                                String message = new String(chars, 0, count);
                                throw new IllegalStateException(message);
                            }
                        case 12:
                            // Scans requirements in order. It returns the ConfigSpec parsed from
                            // the first requirement whose name equals the built string and whose
                            // data is present. A requirement with the right name but no data is
                            // skipped.
                            for (ClientSettings requirement : ((AuthenticatorRequest) args[0]).getRequirements()) {
                                Optional<String> data = requirement.data();
                                // The comparison string is rebuilt for every requirement. The
                                // inputs do not change between iterations, so each build yields
                                // the same text.
                                short key = (short) (DispatchSeed.get() ^ 0xffffe02e);
                                int[] chars = new int[44];
                                EncodedString reader = new EncodedString("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharCodec codec = CharCodec.of(code);
                                    int value = codec.width(code);
                                    short[] table = CipherTable.table;
                                    // Precedence makes this table[count % length] ^ (key + count),
                                    // because + binds tighter than ^. For count 3 the subtrahend
                                    // is table[3 % length] ^ (key + 3).
                                    chars[count] = codec.encode(value - (table[count % table.length] ^ key + count));
                                    count++;
                                }
                                if (new String(chars, 0, count).equals(requirement.getName()) && DataPresence.isPresent(data)) {
                                    return ConfigSpec.parse((String) OptionalUnwrap13.unwrap(data));
                                }
                            }
                            // When no requirement matches, a notice is logged and null is
                            // returned. The registration branch then passes null extra options on.
                            AppLog.log(NoticeCipher.decode("",
                                    (short) (CipherOffset.get() ^ 0x141b)));
                            return null;
                        case 13:
                            {
                                // Reorders the arguments (factory, userId, authenticator, command)
                                // into processAuthenticateRequest's order and dispatches again.
                                // This means two dispatch calls are needed to reach the handler.
                                ComponentFactory factory = (ComponentFactory) args[0];
                                String userId = (String) args[1];
                                return processAuthenticateRequest((BiometricSupport) args[2], (DerNode) args[3],
                                        factory, userId);
                            }
                        case 14:
                            {
                                String userId = (String) args[0];
                                BiometricSupport authenticator = (BiometricSupport) args[1];
                                DerNode command = (DerNode) args[2];
                                return commandProcessor.processCommand(userId, authenticator, command);
                            }
                        case 15:
                            {
                                String userId = (String) args[0];
                                UpdateRequest options = (UpdateRequest) args[1];
                                BiometricSupport authenticator = (BiometricSupport) args[2];
                                DerNode command = (DerNode) args[3];
                                // The cast requires the authenticator to be a
                                // ProtectionRequestFactory. Any other authenticator raises a
                                // ClassCastException, which dispatch rethrows.
                                return passwordPinProcessor.processPasswordChangeCommand(userId,
                                        (ProtectionRequestFactory) authenticator, command, options);
                            }
                        case 16:
                            {
                                String userId = (String) args[0];
                                BatchRequest options = (BatchRequest) args[1];
                                BiometricSupport authenticator = (BiometricSupport) args[2];
                                DerNode command = (DerNode) args[3];
                                // Enrollment uses the same cast as password change but a
                                // BatchRequest options object.
                                return passwordPinProcessor.processPasswordEnrollmentCommand(userId,
                                        (ProtectionRequestFactory) authenticator, command, options);
                            }
                        case 17:
                            {
                                String userId = (String) args[0];
                                QueryRequest options = (QueryRequest) args[1];
                                BiometricSupport authenticator = (BiometricSupport) args[2];
                                DerNode command = (DerNode) args[3];
                                // The PIN branches cast the authenticator to TaskFactory2 instead.
                                // So one authenticator type serves the password branches and
                                // another serves the PIN branches.
                                return passwordPinProcessor.processPinChangeCommand(userId,
                                        (TaskFactory2) authenticator, command, options);
                            }
                        case 18:
                            {
                                String userId = (String) args[0];
                                CommandRequest options = (CommandRequest) args[1];
                                BiometricSupport authenticator = (BiometricSupport) args[2];
                                DerNode command = (DerNode) args[3];
                                return passwordPinProcessor.processPinEnrollmentCommand(userId,
                                        (TaskFactory2) authenticator, command, options);
                            }
                        default:
                            switch (selector) {
                                case 20:
                                    {
                                        AuthenticatorRequest request = (AuthenticatorRequest) args[0];
                                        ComponentFactory factory = (ComponentFactory) args[1];
                                        BiometricSupport authenticator = (BiometricSupport) args[2];
                                        DerNode command = (DerNode) args[3];
                                        // Extra options come from the requirement scan and may be
                                        // null. They are looked up before the command is handed
                                        // over, so a scan exception stops the registration early.
                                        ConfigSpec registrationExtraOptions = getRegistrationExtraOptions(request);
                                        return registrationProcessor.processCommand(authenticator, command, factory,
                                                registrationExtraOptions);
                                    }
                                case 21:
                                    {
                                        BiometricSupport authenticator = (BiometricSupport) args[0];
                                        DerNode command = (DerNode) args[1];
                                        ComponentFactory factory = (ComponentFactory) args[2];
                                        String userId = (String) args[3];
                                        // The record is keyed by this handler's deviceId, the
                                        // authenticator's getRetryCount value and the userId.
                                        Optional<KeyConfig> record = recordStore.retrieveRegistrationRecord(deviceId,
                                                authenticator.getRetryCount(), userId);
                                        if (OptionalPresence11.isOptionalPresent(record)) {
                                            return recordProcessor.processCommand(userId, authenticator, command, factory,
                                                    (KeyConfig) OptionalUnwrapper5.unwrap(record));
                                        }
                                        // With no record found, the message ends with the
                                        // authenticator's getRetryCount value. The failure is
                                        // logged at debug level and raised as a StoreException
                                        // with NO_RECORD and NOT_REGISTERED.
                                        String message = DetailCipher.decode("",
                                                (short) (CipherOffset.get() ^ 0x58fe), (short) (CipherOffset.get() ^ 0x50ee))
                                                + authenticator.getRetryCount();
                                        LogWriter.debug(logTag, message);
                                        Request status = Request.NO_RECORD;
                                        ErrorCode errorCode = Command.NOT_REGISTERED;
                                        throw new StoreException(message, status, errorCode);
                                    }
                                case 22:
                                    {
                                        String userId = (String) args[0];
                                        Operation commandType = (Operation) args[1];
                                        AuthenticatorRequest request = (AuthenticatorRequest) args[2];
                                        TransformFunction transform = (TransformFunction) args[3];
                                        // -1 is the index reported in error responses when the
                                        // request carries no authenticator index.
                                        Integer noIndex = -1;
                                        // The operation check runs before any command is built. A
                                        // request whose operation differs from commandType throws
                                        // IllegalStateException and never reaches the commands or
                                        // the transform.
                                        checkAuthenticatorType(request, commandType);
                                        AuthenticatorCommands commands = commandFactory.getResponse(request);
                                        DerNode command;
                                        RequestBuilder28 builder;
                                        Request status;
                                        int index;
                                        AuthenticatorRegistry registry;
                                        String message;
                                        String label;
                                        try {
                                            // A protocol failure while building the command is not
                                            // thrown to the caller. It is logged and answered with
                                            // an error response.
                                            command = commands.buildAuthenticatorCmd(request, deviceId, userId);
                                        } catch (UafProtocolException e) {
                                            Object[] logArgs = new Object[2];
                                            String tag = logTag;
                                            logArgs[0] = MessageCipher.decode("",
                                                    (short) (CipherSalt.get() ^ 0xffffa42e));
                                            logArgs[1] = e;
                                            LogWriter.warnWithThrowable(tag, e, logArgs);
                                            // The error response takes its timeout and status from
                                            // the exception. Its username field carries a message
                                            // assembled from the operation, a label, the status,
                                            // the index (or -1), the registry and the exception
                                            // text.
                                            builder = AuthResponse.config().withTimeout(e.getStatus());
                                            status = e.getStatus();
                                            index = (Integer) OptionalDefault.orElse(request.authenticatorIndex(), noIndex);
                                            registry = authenticatorRegistry;
                                            message = e.getMessage();
                                            label = LabelCipher.decode("",
                                                    (short) (CipherSeed.get() ^ 0x5c77), (short) (CipherSeed.get() ^ 0x1fd8));
                                            return builder.withUsername(MessageBuilder2.assembleMessage(commandType, label, status, index,
                                                    registry, message)).build();
                                        }
                                        // The authenticator is resolved only after the command
                                        // builds. A missing or unmatched index raises
                                        // IllegalStateException, which neither handler in this
                                        // branch catches.
                                        BiometricSupport authenticator = findAuthenticator(request);
                                        AuthResult2 response;
                                        try {
                                            // Only StoreException from the transform becomes an
                                            // error response. Every other exception propagates
                                            // through dispatch.
                                            response = transform.transform(authenticator, command);
                                        } catch (StoreException e) {
                                            Object[] logArgs = new Object[2];
                                            String tag = logTag;
                                            logArgs[0] = ReasonCipher.decode("",
                                                    (short) (CipherMask.get() ^ 0xffffff2c));
                                            logArgs[1] = e;
                                            LogWriter.warnWithThrowable(tag, e, logArgs);
                                            builder = AuthResponse.config().withTimeout(e.getStatus());
                                            status = e.getStatus();
                                            // Same fallback of -1 as the build-failure path, so
                                            // both error responses report the index the same way.
                                            index = (Integer) OptionalFallback.orDefault(request.authenticatorIndex(), noIndex);
                                            registry = authenticatorRegistry;
                                            message = e.getMessage();
                                            short key = (short) (CipherMask.get() ^ 0xffffa1a1);
                                            int[] chars = new int[15];
                                            EncodedString reader = new EncodedString("");
                                            int count = 0;
                                            while (reader.hasNext()) {
                                                int code = reader.next();
                                                CharCodec codec = CharCodec.of(code);
                                                // CipherMix.combine receives the key three times
                                                // plus the position and width. The codec turns its
                                                // result into the character.
                                                chars[count] = codec.encode(CipherMix.combine(key, key, key, count,
                                                        codec.width(code)));
                                                count++;
                                            }
                                            label = new String(chars, 0, count);
                                            return builder.withUsername(MessageBuilder2.assembleMessage(commandType, label, status, index,
                                                    registry, message)).build();
                                        }
                                        // Success path: the transform's result is converted by the
                                        // same commands object that built the command, using the
                                        // same deviceId.
                                        return commands.generateResponse(request, deviceId, response);
                                    }
                                default:
                                    break;
                            }
                            break;
                    }
                } else {
                    // Removes this user's record for every registered authenticator, one call per
                    // getRetryCount value. It then falls through to return null.
                    String userId = (String) args[0];
                    for (BiometricSupport authenticator : authenticatorRegistry.authenticators()) {
                        recordStore.removeRegistrationRecord(deviceId, authenticator.getRetryCount(), userId);
                    }
                }
                return null;
            }
            // The userId for registration comes from the label of the Environment in the request
            // argument, not from a caller-supplied userId. It then runs the shared flow as
            // REGISTER.
            AuthenticatorRequest request = (AuthenticatorRequest) args[0];
            ComponentFactory factory = (ComponentFactory) args[1];
            return processRequest(((Environment) OptionalOrThrow2.orThrow(request.requestArgument(),
                    new ValueSupplier2())).label(), Operation.REGISTER, request,
                    new RequestFactory4(this, request, factory));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement never completes normally. It exists
            // only so the compiler sees the branch end.
            throw rethrow(throwable);
        }
    }

    public static AuthResult2 processPasswordEnrollmentStatic(AuthRequestHandler instance, String userId,
                                                                   BatchRequest options,
                                                                   BiometricSupport authenticator,
                                                                   DerNode command) {
        return (AuthResult2) dispatchStatic(17380, instance, userId, options, authenticator, command);
    }

    public static AuthResult2 processPinChangeStatic(AuthRequestHandler instance, String userId,
                                                          QueryRequest options, BiometricSupport authenticator,
                                                          DerNode command) {
        return (AuthResult2) dispatchStatic(182456, instance, userId, options, authenticator, command);
    }

    public static AuthResult2 processAuthenticateStatic(AuthRequestHandler instance, ComponentFactory factory,
                                                             String userId, BiometricSupport authenticator,
                                                             DerNode command) {
        return (AuthResult2) dispatchStatic(220097, instance, factory, userId, authenticator, command);
    }

    public static AuthResult2 processRegistrationStatic(AuthRequestHandler instance, AuthenticatorRequest request,
                                                             ComponentFactory factory, BiometricSupport authenticator,
                                                             DerNode command) {
        return (AuthResult2) dispatchStatic(260643, instance, request, factory, authenticator, command);
    }

    public static IllegalStateException illegalStateException() {
        return (IllegalStateException) dispatchStatic(121639);
    }

    // Runs the static operation selected by the remainder of the given key.
    public static Object dispatchStatic(int i, Object... args) {
        // Uses the same divisor as dispatch but has no try/catch, so exceptions from the called
        // methods propagate directly.
        int selector = i % (DispatchSeed.get() ^ 0x512bda34);
        // Selector 19 returns a new IllegalStateException instead of throwing it. Selector 23
        // performs the operation check. Cases 1 to 8 act on args[0] as the handler instance.
        // Anything else returns null.
        if (selector != 19) {
            if (selector != 23) {
                switch (selector) {
                    // These cases let the static entry points reach private instance methods.
                    // args[0] must be an AuthRequestHandler, and the rest must match the target's
                    // parameter order.
                    case 1:
                        return ((AuthRequestHandler) args[0])
                                .processAuthenticateCommand((ComponentFactory) args[1], (String) args[2],
                                        (BiometricSupport) args[3], (DerNode) args[4]);
                    case 2:
                        return ((AuthRequestHandler) args[0]).processSimpleCommand((String) args[1],
                                (BiometricSupport) args[2], (DerNode) args[3]);
                    case 3:
                        return ((AuthRequestHandler) args[0])
                                .processRegistrationCommand((AuthenticatorRequest) args[1], (ComponentFactory) args[2],
                                        (BiometricSupport) args[3], (DerNode) args[4]);
                    case 4:
                        return ((AuthRequestHandler) args[0]).processPasswordEnrollmentRequest((String) args[1],
                                (BatchRequest) args[2], (BiometricSupport) args[3],
                                (DerNode) args[4]);
                    case 5:
                        return ((AuthRequestHandler) args[0]).processPasswordChangeRequest((String) args[1],
                                (UpdateRequest) args[2], (BiometricSupport) args[3],
                                (DerNode) args[4]);
                    case 6:
                        return ((AuthRequestHandler) args[0]).processPinEnrollmentRequest((String) args[1],
                                (CommandRequest) args[2], (BiometricSupport) args[3],
                                (DerNode) args[4]);
                    case 7:
                        return createIllegalStateException();
                    case 8:
                        return ((AuthRequestHandler) args[0]).processPinChangeRequest((String) args[1],
                                (QueryRequest) args[2], (BiometricSupport) args[3],
                                (DerNode) args[4]);
                    default:
                        break;
                }
            } else {
                AuthenticatorRequest request = (AuthenticatorRequest) args[0];
                Operation commandType = (Operation) args[1];
                // Throws only when the request's operation differs from the expected one. When
                // they are equal, the method returns null and the caller continues.
                if (!commandType.equals(request.getOperation())) {
                    Operation operation = request.getOperation();
                    // The message is built as prefix, actual operation, a short separator,
                    // expected operation, then a tail. So both values show up in the thrown
                    // exception.
                    StringBuilder builder = new StringBuilder()
                            .append(TextCipher.decode("",
                            (short) (DispatchSeed.get() ^ 0xffffd821), (short) (DispatchSeed.get() ^ 0xffffeada)))
                            .append(operation);
                    short key = (short) (CipherSalt.get() ^ 0xffffe6ce);
                    short step = (short) (CipherSalt.get() ^ 0xffffc61c);
                    // The separator has room for at most two characters.
                    int[] chars = new int[2];
                    EncodedString reader = new EncodedString("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        chars[count] = CipherBlend.apply(key, count, codec.width(code), step, codec);
                        count++;
                    }
                    StringBuilder messageBuilder = builder.append(new String(chars, 0, count)).append(commandType);
                    short tailKey = (short) (CipherMask.get() ^ 0xffff9e69);
                    short tailStep = (short) (CipherMask.get() ^ 0xffffd946);
                    int[] tailChars = new int[14];
                    EncodedString tailReader = new EncodedString("");
                    int tailCount = 0;
                    while (tailReader.hasNext()) {
                        int code = tailReader.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.width(code);
                        short[] table = CipherTable.table;
                        // Precedence gives (table[tailCount % length] ^ (tailCount * tailStep + 2
                        // * tailKey)) + value. For tailCount 1 the XOR operand is tailStep + 2 *
                        // tailKey, computed in int arithmetic.
                        tailChars[tailCount] = codec.encode((table[tailCount % table.length] ^ tailCount * tailStep
                                + (tailKey + tailKey)) + value);
                        tailCount++;
                    }
                    String message = CipherText.appendAndBuild(tailChars, 0, tailCount, messageBuilder);
                    throw new IllegalStateException(message);
                }
            }
            return null;
        }
        // The exception is returned, not thrown, so callers of illegalStateException decide
        // whether and where to throw it.
        String message = CaptionCipher.decode("",
                (short) (CipherSeed.get() ^ 0x5e94));
        return new IllegalStateException(message);
    }

    /**
     * Static wrapper over dispatchStatic with no arguments. The cast demands that the selected
     * branch return an IllegalStateException.
     */
    private static IllegalStateException createIllegalStateException() {
        return (IllegalStateException) dispatchStatic(86899);
    }

    private AuthResult2 processPinChangeRequest(String userId, QueryRequest options,
                                                     BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatch(286721, userId, options, authenticator, command);
    }

    private AuthResult2 processPinEnrollmentRequest(String userId, CommandRequest options,
                                                         BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatch(92690, userId, options, authenticator, command);
    }

    private AuthResult2 processSimpleCommand(String userId, BiometricSupport authenticator,
                                                  DerNode command) {
        return (AuthResult2) dispatch(251966, userId, authenticator, command);
    }

    /**
     * The return value is ignored. This method signals a mismatch only by the exception thrown
     * inside dispatchStatic.
     */
    private static void checkAuthenticatorType(AuthenticatorRequest request, Operation commandType) {
        dispatchStatic(202743, request, commandType);
    }

    private AuthResult2 processAuthenticateCommand(ComponentFactory factory, String userId,
                                                        BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatch(249069, factory, userId, authenticator, command);
    }

    public static AuthResult2 processPasswordChangeStatic(AuthRequestHandler instance, String userId,
                                                               UpdateRequest options,
                                                               BiometricSupport authenticator,
                                                               DerNode command) {
        return (AuthResult2) dispatchStatic(112949, instance, userId, options, authenticator, command);
    }

    public static AuthResult2 processSimpleStatic(AuthRequestHandler instance, String userId,
                                                       BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatchStatic(286706, instance, userId, authenticator, command);
    }

    private AuthResult2 processPasswordChangeRequest(String userId, UpdateRequest options,
                                                          BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatch(92687, userId, options, authenticator, command);
    }

    private AuthResult2 processRegistrationCommand(AuthenticatorRequest request, ComponentFactory factory,
                                                        BiometricSupport authenticator, DerNode command) {
        return (AuthResult2) dispatch(86900, request, factory, authenticator, command);
    }

    @Override
    public AuthResponse processRegistrationRequest(ClientRequest request, ComponentFactory factory) {
        return (AuthResponse) dispatch(175866, request, factory);
    }

    @Override
    public void removeSession(String userId) {
        // Returns nothing, so any value produced by the selected branch is discarded.
        dispatch(214213, userId);
    }

    @Override
    public AuthResponse processUpdate(String userId, ClientRequest request,
                                                       UpdateRequest options) {
        return (AuthResponse) dispatch(86811, userId, request, options);
    }

    @Override
    public AuthResponse processBatch(String userId, ClientRequest request,
                                                           BatchRequest options) {
        return (AuthResponse) dispatch(220037, userId, request, options);
    }

    @Override
    public AuthResponse processFactory(String userId, ClientRequest request,
                                                       ComponentFactory factory) {
        return (AuthResponse) dispatch(138953, userId, request, factory);
    }

    @Override
    public AuthResponse processSimple(String userId, ClientRequest request) {
        return (AuthResponse) dispatch(63669, userId, request);
    }

    /**
     * Exposes the private dispatch to any caller with any key. The key and argument types must
     * match the selected branch exactly.
     */
    public Object callDispatch(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public AuthResponse processQuery(String userId, ClientRequest request, QueryRequest options) {
        return (AuthResponse) dispatch(26025, userId, request, options);
    }

    @Override
    public void close() {
        // Passes no arguments. A selected branch that reads args would throw
        // ArrayIndexOutOfBoundsException, which dispatch rethrows.
        dispatch(176638);
    }

    @Override
    public AuthResponse processCommand(String userId, ClientRequest request,
                                                      CommandRequest options) {
        return (AuthResponse) dispatch(185333, userId, request, options);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked exceptions included. The declared RuntimeException is never returned; it only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
