/*
 * Receives the outcome of a facet id check for one authentication attempt and continues or ends
 * that attempt through the AsmAuthenticationProcessor. On failure it reports the exception's info
 * and message to the processor's response parser, with a callback for this URI and session, and
 * logs a warning. On success it records the id on the session's failure-reason object, matches the
 * UAF client's candidates against the session's authenticator policy, stores the match and
 * proceeds to the ASM. A missing id or a FidoUafException along the way takes the same reporting
 * path as a failure.
 */
package app.auth;

import java.net.URI;
import java.util.Set;

import unnamed.DescribedApi;
import unnamed.Config;
import unnamed.StringBuilderApi;

class FacetIdValidationHandler implements FacetValidationListener {
    /**
     * URI and session of the attempt. They are passed unchanged to every parser report and
     * operation callback.
     */
    final URI uri;
    final AbstractAuthCallback session;
    final AsmAuthenticationProcessor helper;

    public FacetIdValidationHandler(AsmAuthenticationProcessor helper, URI uri, AbstractAuthCallback session) {
        this.uri = uri;
        this.session = session;
        this.helper = helper;
    }

    // Handles the failure or success outcome of the facet id validation, chosen by the selector.
    private Object handle(int selector, Object... args) {
        // Unmatched remainders return null without doing anything.
        switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 1830: {
                Object[] logArgs = new Object[1];
                FidoUafException exc = (FidoUafException)args[0];
                // Notifies the response parser first and logs afterwards. The callback is built
                // from the same exception, so it carries the failure details.
                AsmAuthenticationProcessor.getResponseParser(this.helper).onRequest(exc.getInfo(), exc.getMessage(), this.uri, this.session.getPrompt(), this.session.getFailureReason(), this.session.getSettings(), AsmAuthenticationProcessor.createOperationCallback(this.helper, this.uri, this.session, exc));
                String requestId = AsmAuthenticationProcessor.getRequestId();
                logArgs[0] = LabelDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xFFFFFA9B)) + exc.getInfo();
                AppLogger.warnWithThrowable(requestId, exc, logArgs);
                return null;
            }
            case 1831: {
                String activityId = (String)args[0];
                String requestId = AsmAuthenticationProcessor.getRequestId();
                StringBuilder sb = new StringBuilder();
                short key = (short)(SeedGenerator.getIntValue() ^ 0x5645);
                short key2 = (short)(SeedGenerator.getIntValue() ^ 0x566D);
                int[] chars = new int[43];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    chars[count] = DescribedApi.decodeChar(key, count, type.width(nextChar), key2, type);
                    count++;
                }
                AppLogger.verbose(requestId, StringBuilderApi.appendWithSuffix(chars, 0, count, sb, activityId));
                // A null or empty id ends the attempt: the parser gets Config.DEFAULT and a fixed
                // message, and a FidoUafException built from that message and code goes into the
                // callback.
                if (StringUtils.isNullOrEmpty(activityId)) {
                    String message = MessageDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xFFFFA41D));
                    AsmAuthenticationProcessor.getResponseParser(this.helper).onRequest(Config.DEFAULT, message, this.uri, this.session.getPrompt(), this.session.getFailureReason(), this.session.getSettings(), AsmAuthenticationProcessor.createOperationCallback(this.helper, this.uri, this.session, new FidoUafException(message, Config.DEFAULT)));
                    return null;
                }
                // The id must be stored before matching, because the response and the later ASM
                // step work on the same failure-reason object.
                this.session.getFailureReason().setRequestId(activityId);
                try {
                    if (false) {
                        throw (FidoUafException) null;
                    }
                    // The candidate set is fetched once and the same instance is used both for
                    // policy matching and for proceedWithAsm, so both steps see the same
                    // authenticators.
                    Set<ExecutionContext> set = AsmAuthenticationProcessor.getUafClient(this.helper).getCandidates();
                    this.session.getFailureReason().setResponse(AsmAuthenticationProcessor.getContextProvider(this.helper).getMatchingAuthenticatorsAndProcessPolicy(this.session.getFailureReason().getSession().getAuthenticator(), set));
                    AsmAuthenticationProcessor.proceedWithAsm(this.helper, this.uri, this.session, set);
                } catch (FidoUafException e) {
                    String errorRequestId = AsmAuthenticationProcessor.getRequestId();
                    StringBuilder errorSb = new StringBuilder();
                    short errorKey = (short)(MersenneTwister.nextInt() ^ 0xFFFFF55E);
                    short errorKey2 = (short)(MersenneTwister.nextInt() ^ 0xFFFFFF81);
                    int[] errorChars = new int[50];
                    CharCursor errorCursor = new CharCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int nextChar = errorCursor.nextChar();
                        CodePointType type = CodePointType.of(nextChar);
                        errorChars[errorCount] = type.encode((errorCount * errorKey2 ^ errorKey) + type.width(nextChar));
                        errorCount++;
                    }
                    AppLogger.warnWithThrowable(errorRequestId, e, errorSb.append(new String(errorChars, 0, errorCount)).append(e.getInfo()).toString());
                    AsmAuthenticationProcessor.getResponseParser(this.helper).onRequest(e.getInfo(), e.getMessage(), this.uri, this.session.getPrompt(), this.session.getFailureReason(), this.session.getSettings(), AsmAuthenticationProcessor.createOperationCallback(this.helper, this.uri, this.session, e));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFacetIdValidationFailure(FidoUafException exc) {
        // Routes the failure through the reporting case of handle.
        handle(117670, exc);
    }

    @Override
    public void onFacetIdValidationSuccess(String facetId) {
        // Routes the validated id through the success case of handle.
        handle(103191, facetId);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
