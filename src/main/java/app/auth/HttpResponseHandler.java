/*
 * Turns the outcome of a facet-ID validation request into a listener callback. The three
 * RequestCallback2 methods each pass their argument to dispatch. Its cases handle an HttpResponse
 * (build a message from the status and response message, log it, then report), an
 * ExceptionProvider (log the IOException, then report) or an HttpResponse2 (hand the body to
 * FacetIdValidator.validateFacetFor). Failure reports run at once or go through the RetryTask. The
 * static route method wraps a listener, a cause and a message into a ServiceRequestException for
 * onFacetIdValidationFailure.
 */
package app.auth;

import java.io.IOException;

import unnamed.CharDecoder;
import unnamed.Config;

class HttpResponseHandler implements RequestCallback2 {
    final String requestId;
    /**
     * Receives failure reports through retryOrElse instead of their being run directly; both
     * failure cases use it.
     */
    final RetryTask executor;
    final FacetValidationListener listener;
    /**
     * Validator that gets the response body on success, together with requestId and listener.
     */
    final FacetIdValidator client;

    public HttpResponseHandler(FacetIdValidator facetIdValidator, String requestId, FacetValidationListener listener, RetryTask executor) {
        this.requestId = requestId;
        this.listener = listener;
        this.executor = executor;
        this.client = facetIdValidator;
    }

    public static void reportNetworkError(FacetValidationListener listener, ExceptionProvider httpOperationRunner, String requestId) {
        route(165073, listener, httpOperationRunner, requestId);
    }

    private static void failHttp(FacetValidationListener facetValidationListener, HttpResponse httpResponse, String str) {
        route(220100, facetValidationListener, httpResponse, str);
    }

    private Object dispatch(int i, Object... objArr) {
        // The case is the remainder of the selector after division by a value derived from
        // EntropySource.nextInt2(); unmatched remainders do nothing and return null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1848: {
                HttpResponse httpResponse = (HttpResponse) objArr[0];
                StringBuilder sb = new StringBuilder();
                short hashSeed2 = (short) (SeedMixer.hashSeed() ^ 0x49e9);
                // The loop writes one code point per character, so its text must fit the 51 slots
                // of this buffer.
                int[] iArr = new int[51];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    iArr[i2] = type.encode(type.width(nextChar) - (hashSeed2 ^ i2));
                    i2++;
                }
                // Message layout: first text part, status code, second text part, response
                // message. For example, status 503 sits between the two text parts, followed by
                // the response message.
                StringBuilder append = sb.append(new String(iArr, 0, i2)).append(httpResponse.statusCode());
                short nextInt2 = (short) (MersenneTwister.nextInt() ^ 0xffffa471);
                int[] iArr3 = new int[3];
                CharCursor cursor3 = new CharCursor("");
                int i4 = 0;
                while (cursor3.hasNext()) {
                    int nextChar3 = cursor3.nextChar();
                    CodePointType type3 = CodePointType.of(nextChar3);
                    iArr3[i4] = CharDecoder.decode(nextInt2, nextInt2, i4, type3.width(nextChar3), type3);
                    i4++;
                }
                String sb2 = append.append(new String(iArr3, 0, i4)).append(httpResponse.message()).toString();
                // The log entry is written before the report is delivered, so it appears even when
                // delivery is deferred to the executor.
                AppLogger.debug(FacetIdValidator.getErrorTag(), sb2);
                // Bundles listener, response and the built message so the same report can run here
                // or be handed to the executor.
                Runnable storeWriteTask = new StoreWriteTask(this.listener, httpResponse, sb2);
                // Retryable statuses are reported through the executor, all others right away.
                if (!RetryableStatus.isRetryableStatus(httpResponse.statusCode())) {
                    storeWriteTask.run();
                    break;
                } else {
                    // Handed to the executor's retryOrElse instead of being run here.
                    this.executor.retryOrElse(storeWriteTask);
                    break;
                }
            }
            case 1883: {
                Object[] logArgs = new Object[1];
                ExceptionProvider exceptionProvider = (ExceptionProvider) objArr[0];
                // The failure is appended to a prefix text; the same message is logged with the
                // exception and also carried by the report task.
                IOException failure = exceptionProvider.getFailure();
                String message = MessageDecoder.decode("",
                        (short) (XorSeed.value() ^ 0xffffd4aa), (short) (XorSeed.value() ^ 0xffffbf10)) + failure;
                logArgs[0] = message;
                AppLogger.error(FacetIdValidator.getErrorTag(), failure, logArgs);
                // Network failures always go through retryOrElse, whereas HTTP failures do so only
                // for retryable statuses.
                this.executor.retryOrElse(new TaskRunnable5(this.listener, exceptionProvider, message));
                break;
            }
            case 1910: {
                HttpResponse2 httpResponse2 = (HttpResponse2) objArr[0];
                // The body, or null when OptionalOrElse3 falls back to its default, goes to
                // validateFacetFor with the stored request id and listener.
                FacetIdValidator.validateFacetFor(this.client, this.requestId, (String) OptionalOrElse3.orDefault(httpResponse2.body(), null), this.listener);
                break;
            }
        }
        return null;
    }

    /**
     * Static router shared by the wrapper methods, each passing a code plus listener, cause and
     * message. Cases 1 and 2 call failNetwork or failHttp, which call route again with their own
     * codes. Cases 4 and 5 deliver a ServiceRequestException carrying
     * Config.FACET_ID_VALIDATION_ERROR.
     */
    public static Object route(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                failNetwork((FacetValidationListener) objArr[0], (ExceptionProvider) objArr[1],
                        (String) objArr[2]);
                break;
            case 2:
                failHttp((FacetValidationListener) objArr[0], (HttpResponse) objArr[1], (String) objArr[2]);
                break;
            case 4: {
                FacetValidationListener listener2 = (FacetValidationListener) objArr[0];
                HttpResponse httpResponse = (HttpResponse) objArr[1];
                String message = (String) objArr[2];
                // The listener gets the error code, the HTTP response and the message together in
                // one exception.
                listener2.onFacetIdValidationFailure(new ServiceRequestException(Config.FACET_ID_VALIDATION_ERROR,
                        httpResponse, message));
                break;
            }
            case 5: {
                FacetValidationListener listener = (FacetValidationListener) objArr[0];
                ExceptionProvider httpOperationRunner = (ExceptionProvider) objArr[1];
                String message = (String) objArr[2];
                listener.onFacetIdValidationFailure(new ServiceRequestException(Config.FACET_ID_VALIDATION_ERROR,
                        httpOperationRunner, message));
                break;
            }
        }
        return null;
    }

    private static void failNetwork(FacetValidationListener listener, ExceptionProvider httpOperationRunner, String str) {
        route(266437, listener, httpOperationRunner, str);
    }

    public static void reportHttpError(FacetValidationListener listener, HttpResponse httpResponse, String str) {
        route(144802, listener, httpResponse, str);
    }

    @Override
    public void onHttpFailure(HttpResponse httpResponse) {
        dispatch(152440, httpResponse);
    }

    @Override
    public void onNetworkFailure(ExceptionProvider httpOperationRunner) {
        dispatch(54011, httpOperationRunner);
    }

    @Override
    public void onRequestSuccess(HttpResponse2 httpResponse2) {
        dispatch(85894, httpResponse2);
    }

    /**
     * Lets callers supply their own selector code to dispatch.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
