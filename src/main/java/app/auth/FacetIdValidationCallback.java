/*
 * Handles the outcome of facet-ID validation during a UAF registration. A failure is logged,
 * reported to the request listener and passed to the handler's operation-failed path. On success
 * the facet ID is stored on the session. A null or empty ID is then reported as a general error.
 * Otherwise an authenticator is matched and selected from the registry, and ASM registration
 * proceeds with its session. Both public callbacks funnel into one dispatch routine selected by
 * operation code.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoderE;
import unnamed.Config;
import unnamed.StringBuilderApi;

class FacetIdValidationCallback implements FacetValidationListener {
    final RemoteConfig2 request;
    final ServiceFactory3 context;
    final UafRegistrationHandler listener;

    public FacetIdValidationCallback(UafRegistrationHandler referralListener, ServiceFactory3 context, RemoteConfig2 request) {
        this.context = context;
        this.request = request;
        this.listener = referralListener;
    }

    // Routes each callback to its handler by operation code.
    private Object dispatch(int operation, Object... args) {
        // Case 1830 serves the failure callback and case 1831 the success callback, reached only
        // through their fixed codes modulo the runtime value.
        switch (operation % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1830: {
                FidoUafException exception = (FidoUafException) args[0];
                AppLogger.verbose(UafRegistrationHandler.getLogTag(),
                        LabelDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffb1e6)) + exception.getInfo());
                // The failure is reported twice: first to the request listener with GENERAL_ERROR,
                // the request URI/config and session/client data, then to the operation-failed
                // path with the context's error consumer.
                UafRegistrationHandler.getRequestListener(this.listener).onResponse(Config.GENERAL_ERROR, exception.getMessage(), this.request.getUri(), this.request.getConfig(), context.getSessionData(), context.getClientInfo());
                this.listener.invokeOnOperationFailed(context.errorConsumer(), exception);
                return null;
            }
            case 1831: {
                String facetId = (String) args[0];
                StringBuilder builder = new StringBuilder();
                short base = (short) (EntropySource.nextInt2() ^ 0xffffc6a8);
                short step = (short) (EntropySource.nextInt2() ^ 0xffff989a);
                int[] codePoints = new int[43];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[count] = codec.encode((count * step ^ base) + codec.width(ch));
                    count++;
                }
                AppLogger.verbose(UafRegistrationHandler.getLogTag(), StringBuilderApi.concat(codePoints, 0, count, builder, facetId));
                // The ID is saved on the session before the empty check, so a null or empty ID is
                // still recorded.
                context.getSessionData().setFacetId(facetId);
                // A null or empty facet ID stops registration. The same message goes to the
                // request listener and, wrapped in a FidoUafException with GENERAL_ERROR, to the
                // failure path.
                if (StringUtils.isNullOrEmpty(facetId)) {
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffff9c7b);
                    int[] messageCodePoints = new int[27];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageCount = 0;
                    while (messageIterator.hasNext()) {
                        int ch = messageIterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        messageCodePoints[messageCount] = CharDecoderE.decodeChar(key, messageCount, codec.width(ch), codec);
                        messageCount++;
                    }
                    String message = new String(messageCodePoints, 0, messageCount);
                    UafRegistrationHandler.getRequestListener(this.listener)
                            .onResponse(Config.GENERAL_ERROR,
                                    message,
                                    this.request.getUri(),
                                    this.request.getConfig(), context.getSessionData(), context.getClientInfo());

                    this.listener.invokeOnOperationFailed(
                            context.errorConsumer(),
                            new FidoUafException(message, Config.GENERAL_ERROR)
                    );
                } else {
                    ExecutionContext selected;
                    try {
                        // The order matters. Candidates come from the registry, then matching and
                        // policy processing run against the request settings, the matches are
                        // stored on the session, and finally one authenticator is selected from
                        // the same registry set.
                        Set<ExecutionContext> registry = UafRegistrationHandler.getAuthenticatorRegistry(this.listener).getCandidates();
                        AdapterProvider authenticatorProperties = context.getSessionData().getRequest().getSettings();
                        SetPair authenticationPair = UafRegistrationHandler.getAuthenticatorSelector(this.listener).getMatchingAuthenticatorsAndProcessPolicy(authenticatorProperties, registry);
                        context.getSessionData().setMatchingAuthenticators(authenticationPair);
                        selected = UafRegistrationHandler.selectAuthenticatorForUser(this.listener, context, registry);
                    } catch (FidoUafException e) {
                        AppLogger.warnWithThrowable(UafRegistrationHandler.getLogTag(), e,
                                TextCipher.decode("",
                                        (short) (KeyStream.getIntValue() ^ 0xfffff74a), (short) (KeyStream.getIntValue() ^ 0xffffe65d)));
                        // This path reports the exception's own info code rather than
                        // GENERAL_ERROR.
                        UafRegistrationHandler.getRequestListener(this.listener)
                                .onResponse(
                                        e.getInfo(),
                                        e.getMessage(),
                                        this.request.getUri(),
                                        this.request.getConfig(), context.getSessionData(), context.getClientInfo());
                        this.listener.invokeOnOperationFailed(context.errorConsumer(), e);
                        // Returning here skips registration, so selected is always assigned when
                        // execution continues below.
                        return null;
                    }
                    final TokenInfo tokenInfo = selected.getSession();
                    try {
                        // Registration errors go to failAuthenticatorRegistration instead of the
                        // listener reporting used for selection errors.
                        UafRegistrationHandler.proceedAsmRegistration(listener, context, tokenInfo);
                    } catch (FidoUafException e) {
                        UafRegistrationHandler.failAuthenticatorRegistration(listener, context, e);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFacetIdValidationSuccess(String facetId) {
        dispatch(219031, facetId);
    }

    @Override
    public void onFacetIdValidationFailure(FidoUafException exception) {
        dispatch(146630, exception);
    }

    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
