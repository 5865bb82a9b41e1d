/*
 * Handles the outcome of a redeem-token HTTP request on behalf of a UafProcessor. On success, the
 * body is validated and its operation type is parsed. A recognised type is handed to
 * processRedeemedToken together with the success and finish listeners, the redeem URL and the
 * token store. An unrecognised type, a ReasonedException, an HTTP failure or a network failure
 * each end in invokeOnOperationFailed, with the error listener and an exception carrying a built
 * message.
 */
package app.auth;

import java.io.IOException;
import java.util.function.Consumer;

import unnamed.ByteMixer;
import unnamed.CodeMixer;
import unnamed.ErrorKind;
import unnamed.OperationPayload;

class RedeemCallback implements RequestCallback2 {

    /**
     * Every failure path in this class passes this listener to invokeOnOperationFailed.
     */
    final Consumer errorListener;
    /**
     * The success and finish listeners are only forwarded to processRedeemedToken; this class
     * never calls them itself.
     */
    final Consumer successListener;
    final Consumer finishListener;
    /**
     * Its redeemData supplies the redeem URL when a token is processed.
     */
    final OperationPayload redeemRequest;
    /**
     * Passed unchanged to processRedeemedToken.
     */
    final EntrySource tokenStore;
    final UafProcessor redeemer;

    public RedeemCallback(UafProcessor redeemer,
                    Consumer errorListener,
                    Consumer successListener,
                    Consumer finishListener,
                    OperationPayload redeemRequest,
                    EntrySource tokenStore) {
        this.errorListener = errorListener;
        this.successListener = successListener;
        this.finishListener = finishListener;
        this.redeemRequest = redeemRequest;
        this.tokenStore = tokenStore;
        this.redeemer = redeemer;
    }

    @Override
    public void onRequestSuccess(HttpResponse2 response) {

        try {
            // A missing body becomes null through orElse. Validation can throw ReasonedException,
            // which the catch below handles.
            UafOperation operation = UafProcessor.getAuthenticator(redeemer).validateRedeemTokenRequestResult(response.body().orElse(null));
            // A missing operation string is parsed as null. A null result marks the operation type
            // as unknown.
            KeyType operationType = UafProcessor.parseOperationType(operation.operation().orElse(null));
            if (operationType != null) {
                redeemer.processRedeemedToken(successListener, finishListener, operation, operationType, redeemRequest.redeemData().redeemUrl(), tokenStore);
                // Returning here ensures the unknown-type failure below is reported only when
                // parsing gave null.
                return;
            }

            // Unknown operation type: report it as a failure
            short key = (short) (0x707c ^ MessageSeed.value());
            int[] buffer = new int[44];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character value comes from ByteMixer combining the key, the position and
                // the width of the code point.
                buffer[index] = codec.encode(ByteMixer.mix(key, key, key, index, codec.width(codePoint)));
                index++;
            }
            String message = new String(buffer, 0, index);
            // The failure carries ErrorKind.UNKNOWN_OPERATION with a null cause, because nothing
            // was thrown on this path.
            redeemer.invokeOnOperationFailed(errorListener, new ReasonedException(message, ErrorKind.UNKNOWN_OPERATION, null));

        } catch (ReasonedException e) {
            // Only ReasonedException is caught here, from validation or from processRedeemedToken.
            // It is logged as a warning and then forwarded unchanged, while any other exception
            // propagates to the caller.
            AppLogger.warnWithThrowable(UafProcessor.getTag(), e, PairStringDecoder.decode("", (short) (0xfffff9f1 ^ DispatchSeed.value()), (short) (0xffffd147 ^ DispatchSeed.value())) + e);
            redeemer.invokeOnOperationFailed(errorListener, e);
        }

    }

    @Override
    public void onHttpFailure(HttpResponse response) {

        // The message is built as prefix, status code, separator and reason, then logged verbosely
        // and reported as a ResponseException.
        StringBuilder builder = new StringBuilder();
        // Decode the text placed before the status code
        short key = (short) (0xffffacb3 ^ DispatchSeed.value());
        short step = (short) (0xffffc8d4 ^ DispatchSeed.value());
        int[] buffer = new int[55];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            // Because * binds tighter than ^, (index * step) is XORed with key, and the result is
            // subtracted from the width.
            buffer[index] = codec.encode(codec.width(codePoint) - (index * step ^ key));
            index++;
        }
        StringBuilder withStatus = builder.append(new String(buffer, 0, index)).append(response.statusCode());
        // Decode the text placed between the status code and the body
        short separatorKey = (short) (0xffffe46f ^ AuxSeed.value());
        int[] separator = new int[3];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorIndex = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            int width = codec.width(codePoint);
            // Here the table entry is XORed with (separatorKey + separatorIndex), because + binds
            // before ^.
            separator[separatorIndex] = codec.encode(width - (KeyTable.values[separatorIndex % KeyTable.values.length] ^ separatorKey + separatorIndex));
            separatorIndex++;
        }
        // The pieces are appended in a fixed order: decoded prefix, status code, separator, then
        // the response reason.
        String message = withStatus.append(new String(separator, 0, separatorIndex)).append(response.reason()).toString();
        AppLogger.verbose(UafProcessor.getTag(), message);
        redeemer.invokeOnOperationFailed(errorListener, new ResponseException(response, message));

    }

    @Override
    public void onNetworkFailure(ExceptionProvider exception) {

        // The IOException is both appended to the message through its toString and logged as the
        // throwable.
        IOException failure = exception.getFailure();
        StringBuilder builder = new StringBuilder();
        // Decode the text placed before the failure
        short key = (short) (0xffffb5fb ^ NetworkSeed.value());
        int[] buffer = new int[53];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            // CodeMixer.mix returns the stored character value directly from key, position, width
            // and codec, without a separate encode call.
            buffer[index] = CodeMixer.mix(key, key, index, codec.width(codePoint), codec);
            index++;
        }
        String message = builder.append(new String(buffer, 0, index)).append(failure).toString();
        AppLogger.logException(UafProcessor.getTag(), failure, new Object[] {message});
        // The ResponseException wraps the provider itself rather than the IOException, together
        // with the built message.
        redeemer.invokeOnOperationFailed(errorListener, new ResponseException(exception, message));

    }

    /**
     * Maps reduced codes onto the three callback methods. args[0] must match the chosen method's
     * parameter type or a ClassCastException is thrown, and every path returns null.
     */
    public Object invoke(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            case 1910:
                onRequestSuccess((HttpResponse2) args[0]);
                return null;
            case 1883:
                onNetworkFailure((ExceptionProvider) args[0]);
                return null;
            case 1848:
                onHttpFailure((HttpResponse) args[0]);
                return null;
            default: return null;
        }
    }
}
