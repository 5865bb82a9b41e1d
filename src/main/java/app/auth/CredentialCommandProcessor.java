/*
 * Carries out four credential commands: password enrollment, PIN enrollment, PIN change and
 * password change. Each public process method registers a provider type with the session, then
 * calls a private wrapper that gives runCommand a lambda calling a static action on a factory.
 * runCommand first validates the command TLV and then runs the request. A success becomes a TLV
 * message built from the returned AttestationInfo, and a request failure becomes a status message.
 * A ReportException that escapes runCommand is logged and passed to the error handler, with
 * handleException as its callback.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.BatchRequest;
import unnamed.QueryRequest;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CommandRequest;
import unnamed.StatusCode;
import unnamed.UpdateRequest;
import unnamed.PinChanger;
import unnamed.PinEnroller;

/**
 * Runs password and PIN enrollment and change commands and converts the outcome
 * into a TLV response message.
 */
public class CredentialCommandProcessor {

    /**
     * Computed once when the class loads, from the TagKeyProvider value, and shared as the log tag
     * by every warning this class writes.
     */
    private static String logTag = TagDecoder.decode("", (short) (TagKeyProvider.getIntValue() ^ 0x26f2));

    /**
     * Receives each ReportException that reaches a process method, and produces the response
     * returned in that case.
     */
    private final ErrorHandler2 errorHandler;
    /**
     * Each process method registers a type on it before running, and handleException registers a
     * different one.
     */
    private final Registrar session;

    public CredentialCommandProcessor(ErrorHandler2 errorHandler, Registrar session) {
        this.errorHandler = errorHandler;
        this.session = session;
    }

    /**
     * Builds a prompt response for an exception, taking the result status from it
     * when it is a {@link ReportException}.
     */
    public AuthResult2 handleException(Exception error) {
        // Registers DefaultConfigProvider, whereas the process methods register EmptyProvider
        // before their work.
        session.registerType(DefaultConfigProvider.class);
        // Any exception that is not a ReportException is reported as UNKNOWN_ERROR.
        StatusCode reason = StatusCode.UNKNOWN_ERROR;
        if (error instanceof ReportException) {
            // The cast expects the exception detail to be a StatusCode; any other detail type
            // raises ClassCastException.
            reason = (StatusCode) ((ReportException) error).getDetail();
        }

        // The response TLV depends only on the chosen status, not on the exception text.
        DerNode command = TlvMessage.fromMessage(reason).toTlv();
        // decodes an obfuscated string
        short key = (short) (TagKeyProvider.getIntValue() ^ 0x2689);
        short mask = (short) (TagKeyProvider.getIntValue() ^ 0x58bf);
        // The array holds 44 entries and the loop fills one per code point read, so the decoded
        // text can be at most 44 code points long.
        int[] codePoints = new int[44];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each output code point comes from the key and mask, the current position, and the
            // width the mapper reports for the input code point.
            codePoints[length] = CharDecoder.decode(key, length, mapper.width(codePoint), mask, mapper);
            length++;
        }
        // The prompt text is the decoded prefix followed by the exception's string form.
        return AuthResult2.fromPrompt(reason, command,
                new String(codePoints, 0, length) + error);
    }

    /**
     * Validates the command TLV, runs the request and wraps its result, or the
     * failure status of the request, into a response.
     */
    private AuthResult2 runCommand(DerNode command,
                                        ThrowingFunction<Void, AttestationInfo, ReportException> request)
            throws ReportException {
        try {
            // The parsed value is discarded, so this call only validates; a CommandException stops
            // the command before the request runs.
            TlvValue2.fromTlv(command);
        } catch (CommandException e) {
            // decodes an obfuscated string
            short key = (short) (ErrorKeyProvider.getIntValue() ^ 0xffffc88c);
            // Same decoding pattern as in handleException, but with CharDecoderD, a single key and
            // no mask, and room for 38 code points.
            int[] codePoints = new int[38];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = CharDecoderD.decode(key, length, mapper.width(codePoint), mapper);
                length++;
            }
            String message = new String(codePoints, 0, length);
            // The warning and the thrown exception carry the same decoded message.
            LogWriter.warnWithThrowable(logTag, e, message);
            // Malformed input is rethrown as MALFORMED_COMMAND, so the calling process method logs
            // it and sends it to the error handler.
            throw new ReportException(StatusCode.MALFORMED_COMMAND, message, e);
        }

        TlvMessage message;
        try {
            // The request's input type is Void, so it is always applied to null, and each action
            // ignores that argument.
            AttestationInfo cryptoObject = request.apply(null);
            message = TlvMessage.fromAuthResult(cryptoObject);
        } catch (ReportException e) {
            // A failure inside the request is not rethrown; its StatusCode becomes the response
            // message, so the caller still receives a normal AuthResult2.
            message = TlvMessage.fromMessage((StatusCode) e.getDetail());
        }

        DerNode tlv = message.toTlv();
        // The result code comes from the message, so success and request failure share this return
        // path.
        return AuthResult2.create(message.getResult(), tlv);
    }

    /**
     * Runs the password enrollment request for the command.
     */
    private AuthResult2 enrollPasswordCommand(String nonce,
                                                   ProtectionRequestFactory requestFactory,
                                                   BatchRequest passwordPayload,
                                                   DerNode command) throws ReportException {
        // The lambda captures the arguments and passes runCommand's Void parameter through
        // unchanged.
        return runCommand(command, c -> enrollPasswordAction(requestFactory, nonce, passwordPayload, c));
    }

    /**
     * Handles a password enrollment command; failures are logged and passed to the
     * error handler.
     */
    public AuthResult2 processPasswordEnrollmentCommand(String nonce,
                                                             ProtectionRequestFactory requestFactory,
                                                             DerNode command,
                                                             BatchRequest passwordPayload) {
        ReportException reportError;
        // Registration happens before the try, so it takes effect whether the command succeeds or
        // fails.
        session.registerType(EmptyProvider.class);
        try {
            // On success the response returns here; reportError is assigned only in the catch, so
            // the lines below run only on failure.
            return enrollPasswordCommand(nonce, requestFactory, passwordPayload, command);
        } catch (ReportException e) {
            reportError = e;
        }

        // The warning text is decoded from an empty string with two keys derived from the
        // LogKeyProvider value.
        LogWriter.warnWithThrowable(logTag, reportError, MessageDecoder.decode("", (short) (LogKeyProvider.getIntValue() ^ 0x5509), (short) (LogKeyProvider.getIntValue() ^ 0x376e)));
        // The error handler receives the exception, its message and handleException, and its
        // result becomes this command's response.
        return errorHandler.handle(reportError, reportError.getMessage(), this::handleException);
    }

    /**
     * Requests the password enrollment from the factory.
     */
    public static AttestationInfo enrollPasswordAction(ProtectionRequestFactory requestFactory,
                                                    String nonce,
                                                    BatchRequest passwordPayload,
                                                    Void c) throws ReportException {
        // The password payload is sent through requestWithBody, while the password change uses
        // requestWithHeaders.
        return requestFactory.requestWithBody(nonce, passwordPayload);
    }

    /**
     * Runs the PIN enrollment request for the command.
     */
    private AuthResult2 enrollPin(String nonce,
                                       TaskFactory2 taskFactory2,
                                       CommandRequest enrollArgument,
                                       DerNode command) throws ReportException {
        return runCommand(command, c -> pinEnrollAction(taskFactory2, nonce, enrollArgument, c));
    }

    /**
     * Handles a PIN enrollment command; failures are logged and passed to the error
     * handler.
     */
    public AuthResult2 processPinEnrollmentCommand(String nonce,
                                                        TaskFactory2 taskFactory2,
                                                        DerNode command,
                                                        CommandRequest enrollArgument) {
        ReportException reportError;
        // Same flow as the password enrollment command; only the request wrapper and the warning
        // text differ.
        session.registerType(EmptyProvider.class);
        try {
            return enrollPin(nonce, taskFactory2, enrollArgument, command);
        } catch (ReportException e) {
            reportError = e;
        }

        // The warning text comes from FieldNameTable using a single key derived from the
        // KeyProvider5 value.
        LogWriter.warnWithThrowable(logTag, reportError, FieldNameTable.decodeName("", (short) (KeyProvider5.getIntValue() ^ 0xffffbb3a)));
        return errorHandler.handle(reportError, reportError.getMessage(), this::handleException);
    }

    /**
     * Requests the PIN enrollment from the factory.
     */
    public static AttestationInfo pinEnrollAction(TaskFactory2 taskFactory2,
                                               String nonce,
                                               CommandRequest enrollArgument,
                                               Void c) throws ReportException {
        // The argument is cast to PinEnroller, so a CommandRequest of any other type fails with
        // ClassCastException inside the request.
        return taskFactory2.createLoader(nonce, (PinEnroller) enrollArgument);
    }

    /**
     * Runs the PIN change request for the command.
     */
    private AuthResult2 changePin(String nonce,
                                       TaskFactory2 taskFactory2,
                                       QueryRequest changeArgument,
                                       DerNode command) throws ReportException {
        return runCommand(command, c -> changePinAction(taskFactory2, nonce, changeArgument, c));
    }

    /**
     * Handles a PIN change command; failures are logged and passed to the error
     * handler.
     */
    public AuthResult2 processPinChangeCommand(String nonce,
                                                    TaskFactory2 taskFactory2,
                                                    DerNode command,
                                                    QueryRequest changeArgument) {
        ReportException reportError;
        // Same flow as the PIN enrollment command, delegating to changePin.
        session.registerType(EmptyProvider.class);
        try {
            return changePin(nonce, taskFactory2, changeArgument, command);
        } catch (ReportException e) {
            reportError = e;
        }

        // The warning text comes from StringUtilF with two keys derived from the KeyProvider5
        // value.
        LogWriter.warnWithThrowable(logTag, reportError, StringUtilF.decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xffffacee), (short) (KeyProvider5.getIntValue() ^ 0xfffff086)));
        return errorHandler.handle(reportError, reportError.getMessage(), this::handleException);
    }

    /**
     * Requests the PIN change from the factory.
     */
    public static AttestationInfo changePinAction(TaskFactory2 taskFactory2,
                                               String nonce,
                                               QueryRequest changeArgument,
                                               Void c) throws ReportException {
        // The cast to PinChanger makes a QueryRequest of any other type fail with
        // ClassCastException.
        return taskFactory2.createChangeLoader(nonce, (PinChanger) changeArgument);
    }

    /**
     * Runs the password change request for the command.
     */
    private AuthResult2 enrollCommand(String nonce,
                                           ProtectionRequestFactory requestFactory,
                                           UpdateRequest simpleEnrollArgument,
                                           DerNode command) throws ReportException {
        // Despite its name, this wrapper runs the password change action through runCommand.
        return runCommand(command, c -> enrollSimpleAction(requestFactory, nonce, simpleEnrollArgument, c));
    }

    /**
     * Requests the password change from the factory.
     */
    public static AttestationInfo enrollSimpleAction(ProtectionRequestFactory requestFactory,
                                                  String nonce,
                                                  UpdateRequest simpleEnrollArgument,
                                                  Void c) throws ReportException {
        // The change argument is sent through requestWithHeaders, while enrollment uses
        // requestWithBody.
        return requestFactory.requestWithHeaders(nonce, simpleEnrollArgument);
    }

    /**
     * Handles a password change command; failures are logged and passed to the error
     * handler.
     */
    public AuthResult2 processPasswordChangeCommand(String nonce,
                                                         ProtectionRequestFactory requestFactory,
                                                         DerNode command,
                                                         UpdateRequest simpleEnrollArgument) {
        ReportException reportError;
        // Follows the same registration and success path as the other process methods.
        session.registerType(EmptyProvider.class);
        try {
            return enrollCommand(nonce, requestFactory, simpleEnrollArgument, command);
        } catch (ReportException e) {
            reportError = e;
        }

        // decodes an obfuscated string
        short key = (short) (ErrorKeyProvider.getIntValue() ^ 0xffffffa7);
        short mask = (short) (ErrorKeyProvider.getIntValue() ^ 0xffff973d);
        // This warning text is decoded inline with CharDecoderA and capped at 39 code points,
        // instead of through a helper call.
        int[] codePoints = new int[39];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[length] = CharDecoderA.decode(key, length, mapper.width(codePoint), mask, mapper);
            length++;
        }
        LogWriter.warnWithThrowable(logTag, reportError, new String(codePoints, 0, length));
        // The error handling ends the same way as in the other three process methods.
        return errorHandler.handle(reportError, reportError.getMessage(), this::handleException);
    }

}
