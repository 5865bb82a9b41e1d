/*
 * Turns the outcome of an HTTP request to a backend into a result handed to the stored Consumer.
 * The three listener methods and dispatch all pass their argument to dispatchResponse. Its switch
 * picks a branch from the opcode modulo a value taken from EntropySource, and the branches differ
 * by the argument type they cast to. One branch reports a network failure, one decrypts a response
 * body into a ProfileConfig and maps it to authenticator mismatches, and one handles an HTTP error
 * response. An error that is not judged unauthorized waits on an asynchronous backend availability
 * check before it is reported. Messages join fixed text with the host, status code, reason or
 * cause, and each branch logs its message before the callback receives the result.
 */
package app.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.CharDecoderE;
import unnamed.ErrorApi;
import unnamed.AuthenticatorMismatch;
import unnamed.RegistrationInput;
import unnamed.RegistrationOptions;
import unnamed.StringBuilderApi;

class DeviceCredentialsCallback
     implements HttpResultListener {

    /**
     * Supplies the base URL host used in every message and is the input the result mapper compares
     * against the decrypted profile.
     */
    final RegistrationInput client;
    /**
     * Receives the result built by each branch, either a ValidationResult or a result wrapped by
     * DeviceBackendChecker.resultFor.
     */
    final Consumer callback;
    /**
     * The uri, credentials and storage fields are only read when the backend availability check is
     * started for a non-unauthorized HTTP error.
     */
    final URI uri;
    final RegistrationOptions credentials;
    final EntrySource storage;
    /**
     * Source of the log tag, server client, result mapper and request factory, and the object
     * every error result is wrapped against.
     */
    final DeviceBackendChecker context;

     public DeviceCredentialsCallback(
            DeviceBackendChecker context,
            RegistrationInput client,
            Consumer callback,
            URI uri,
            RegistrationOptions credentials,
            EntrySource storage) {
        this.client = client;
        this.callback = callback;
        this.uri = uri;
        this.credentials = credentials;
        this.storage = storage;
        this.context = context;
    }

    // Reports the failure once the backend availability check has answered.
    void handleHttpFailure(final String host,
                           final String reason,
                           RegistrationInput client,
                           int code,
                           HttpResponse response,
                           Consumer callback,
                           Boolean aBoolean) {
        // Both finals are assigned exactly once on every path, so each branch must yield a message
        // and an error info before logging.
        final String error;
        final ErrorApi errorInfo;
        // Unboxing a null aBoolean here throws NullPointerException; false yields a Status built
        // with the client, true yields a message that also carries the status code.
        if (!aBoolean) {

            StringBuilder prefix = new StringBuilder()
                    .append(PairDecoder.decode("",
                            (short) (SeedProvider.nextSeed() ^ 0xffff9b79), (short) (SeedProvider.nextSeed() ^ 0xffffad31)))
                    .append(host);
            final short salt = (short) (SeedSource.nextInt3() ^ 0x7528);
            // Each character from the cursor is transformed with the salt and its index and stored
            // as a code point; the array length caps how many characters fit.
            final int[] data = new int[11];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                data[index] = type.encode(type.width(cp) - (salt ^ index));
                index++;
            }
            error = StringBuilderApi.appendAndBuild(data, 0, index, prefix, reason);
            errorInfo = Status.create(error, client);

        } else {

            String scritta = RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x63a));
            String backend = Helpers.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffcf33), (short) (MersenneTwister.nextInt() ^ 0xffff8c81));
            final short salt = (short) (SeedSource.nextInt3() ^ 0x567e);
            final int[] data = new int[48];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                data[index] = type.encode((salt ^ index) + type.width(cp));
                index++;
            }
            String base = new String(data, 0, index);

            // Both branches build the same message text; only the error info type differs,
            // HttpFailure6 for 403 Forbidden and NetworkErrorInfo for any other code.
            if (code == HttpURLConnection.HTTP_FORBIDDEN) {

                error = new StringBuilder(base).append(host).append(backend).append(code).append(scritta).append(reason).toString();
                errorInfo = HttpFailure6.create(error, response);

            } else {

                error = new StringBuilder(base).append(host).append(backend).append(code).append(scritta).append(reason).toString();
                errorInfo = NetworkErrorInfo.create(error, response);

            }

        }
        // The failure is logged at debug level before being wrapped by the context and delivered
        // to the callback.
        LogWriter.debug(DeviceBackendChecker.getLogTag(), error);
        ConsumerHelper14.accept(callback, DeviceBackendChecker.resultFor(context, errorInfo));
    }


    /**
     * Both error factories call dispatchError and cast the result; when the selected case is
     * neither 1 nor 5 the result is null.
     */
    private static NullPointerException newDispatchError() {
        return (NullPointerException) dispatchError(205621);
    }

    public static NullPointerException createError() {
        return (NullPointerException) dispatchError(211409);
    }


    /**
     * Each listener method forwards its single argument to dispatchResponse and ignores the return
     * value.
     */
    @Override
    public void onHttpFailure(HttpResponse response) {
        dispatchResponse(129272, response);
    }

    @Override
    public void onNetworkFailure(ExceptionProvider exceptionProvider) {dispatchResponse(111931, exceptionProvider);}

    @Override
    public void onRequestSuccess(HttpResponse2 response) {
        dispatchResponse(161190, response);
    }

    /**
     * The varargs array is passed on as the same array, not wrapped again; the result is always
     * null because dispatchResponse never assigns its return value.
     */
    public Object dispatch(int opcode, Object... opcodeArgs) {
        return dispatchResponse(opcode, opcodeArgs);
    }


    /**
     * Case 1 goes back through newDispatchError, case 5 builds a NullPointerException whose
     * message comes from the cursor, and any other remainder returns null.
     */
    public static final Object dispatchError(int opcode, Object... opcodeArgs){
        Object opcodeRetValue=null;
        
        switch(opcode%(0x512bda34^EntropySource.nextInt2())){
        
            case 1:
                {
                     opcodeRetValue=newDispatchError( );
                    
                }
                
                break;
            case 5:
                {
                    final short baseKey = (short) (RandomGenerator.seedInt() ^ 0x663a);
                    final short modifier = (short) (RandomGenerator.seedInt() ^ 0x9e3);
                    final int[] data = new int[57];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        data[index] = type.encode((index * modifier ^ baseKey) + type.width(cp));
                        index++;
                    }
                    opcodeRetValue=
                    new NullPointerException(new String(data, 0, index));
                    
                }
                
                break;
        }
        return opcodeRetValue;
    }
    

    /**
     * Runs a branch only for its side effects on the log and the callback; opcodeRetValue stays
     * null in every case.
     */
    private final Object dispatchResponse(int opcode, Object... opcodeArgs){
        Object opcodeRetValue=null;
        
        switch(opcode%(0x512bda34^EntropySource.nextInt2())){
        
            case 1883:
                {
                    final Object[] errorMessageParams = new Object[1];
                    // Network failure: the message combines fixed text, the client host and the
                    // IOException, is logged at warn level with that cause, and is delivered as a
                    // NetworkErrorInfo.
                    final ExceptionProvider exceptionProvider = ((ExceptionProvider) opcodeArgs[0]);
                    IOException cause = exceptionProvider.getFailure();
                    String error = new StringBuilder("")
                                .append(ReflectiveInvoker15.decodeText("", (short) (SeedMixer.hashSeed() ^ 0x7653)))
                                .append(client.baseUrl().getHost())
                                 .append(ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2fff)))
                                 .append(cause)
                             .toString();
                    errorMessageParams[0] = error;
                    LogWriter.warnWithThrowable(DeviceBackendChecker.getLogTag(), cause, errorMessageParams);
                    ConsumerAccept11.accept(callback, DeviceBackendChecker.resultFor(context, NetworkErrorInfo.create(error, exceptionProvider)));
                    
                }
                
                break;
            case 1910:
                {
                    final Object[] logParams = new Object[1];
                    // Success: the body must be present, otherwise the exception from LazySupplier
                    // is thrown, and it is decrypted into a ProfileConfig through the context's
                    // server client.
                    final HttpResponse2 httpResponse = ((HttpResponse2) opcodeArgs[0]);
                    try {
                        ProfileConfig profileConfig = DeviceBackendChecker.getServerClient(context).decryptPayload((String) OptionalOrElseThrow3.orElseThrow(httpResponse.body(),new LazySupplier()), ProfileConfig.class);
                        logParams[0] = profileConfig;
                        LogWriter.verbose(DeviceBackendChecker.getLogTag(), ReflectionRunner.decode("", (short) (SeedMixer.hashSeed() ^ 0x6286)), logParams);
                        // The mismatch set is the payload of the success result, placed through
                        // setSecond on a new ValidationResult.
                        Set<AuthenticatorMismatch> changes = DeviceBackendChecker.getResultMapper(context).mismatches(profileConfig, client);
                        Consumers2.accept(callback, ValidationResult.instance().setSecond(changes).build());
                    } catch (ConfigException | FormattedException | CardException | NullPointerException cause) {
                        StringBuilder parseErrorText = new StringBuilder();
                        final short baseKey = (short) (MersenneTwister.nextInt() ^ 0xffffae65);
                        final short modifier = (short) (MersenneTwister.nextInt() ^ 0xfffff902);
                        final int[] data = new int[89];
                        final CharCursor carrt = new CharCursor("");
                        int index = 0;
                        while (carrt.hasNext()) {
                            int cp = carrt.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            int width = type.width(cp);
                            // The key table is cycled by index modulo its length and mixed with
                            // the index times the modifier plus the base key.
                            short[] table = KeyTable.table;
                            data[index] = type.encode(width - (table[index % table.length] ^ index * modifier + baseKey));
                            index++;
                        }

                        final Object[] errorParams = new Object[1];
                        final String error = parseErrorText.append(new String(data, 0, index)).append(cause).toString();
                        errorParams[0] = error;
                        LogWriter.warnWithThrowable(DeviceBackendChecker.getLogTag(), cause, errorParams);
                        ConsumerInvoker6.invokeConsumer(callback, DeviceBackendChecker.resultFor(context, AuthError.create(error, cause)));
                    }
                    
                }
                
                break;
            case 1848:
                {
                    // HTTP error: the status code and headers decide whether the failure is
                    // unauthorized.
                    final HttpResponse response = ((HttpResponse) opcodeArgs[0]);
                    String referenceUrl = client.baseUrl().getHost();
                    int statusCode = response.statusCode();
                    final String reason = response.reasonPhrase();
                    if (CredentialChecker.isUnauthorized(statusCode, response.headers())) {

                        // Unauthorized: the message joins two transformed pieces around the host
                        // and ends with the reason phrase, and it is reported at once as an
                        // AuthError6 without any availability check.
                        StringBuilder messageText = new StringBuilder();
                        final short salt = (short) (SeedGenerator.getIntValue() ^ 0x213f);
                        final int[] temp = new int[83];
                        final CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            CodePointType encoder = CodePointType.of(code);
                            temp[position] = CharDecoderE.decodeChar(salt, position, encoder.width(code), encoder);
                            position++;
                        }
                        StringBuilder withHost = messageText.append(new String(temp, 0, position)).append(referenceUrl);


						final short baseKey = (short) (SeedSource.nextInt3() ^ 0x73f2);
						final short modifier = (short) (SeedSource.nextInt3() ^ 0x6c9f);
						final int[] data = new int[28];
						final CharCursor carrt = new CharCursor("");
						int index = 0;
						while (carrt.hasNext()) {
							int cp = carrt.nextChar();
							CodePointType type = CodePointType.of(cp);
							data[index] = type.encode(type.width(cp) - (index * modifier ^ baseKey));
							index++;
						}

						String message = StringBuilderApi.appendAndBuild(data, 0, index, withHost, reason);
                        LogWriter.debug(DeviceBackendChecker.getLogTag(), message);
                        ConsumerHelper2.accept(callback, DeviceBackendChecker.resultFor(context, AuthError6.create(message, response)));

                    } else {

                        // Any other error: the callback is not called here; the ResultConsumer5
                        // receives this object, the host, reason, client, code, response and
                        // callback to finish the report asynchronously.
                        DeviceBackendChecker.getRequestFactory(context)
                                .isCheckDeviceCredentialsServiceAvailableInBackendAsync(statusCode,
                                        uri, this.credentials, this.storage,
                                        new ResultConsumer5(this, referenceUrl, reason, client, statusCode, response, callback));

                    }
                    
                }
                
                break;
        }
        return opcodeRetValue;
    }
    
}
