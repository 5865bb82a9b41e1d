/*
 * Callback for the HTTP request that fetches a UAF registration request. On success, the response
 * body is parsed into a registration request, which is handed with the stored collaborators to
 * processUafRequest. Network and HTTP failures are logged and reported to the stored failure
 * handler through invokeOnOperationFailed. The three callback methods and dispatch all route into
 * handleEvent, which selects the branch from the remainder of a message id. Every field is set
 * once in the constructor and forwarded unchanged.
 */
package app.auth;

import java.io.IOException;
import java.util.function.Consumer;

import unnamed.OffsetDecoder;

class HttpCallbackHandler implements RequestCallback2
{
    /**
     * Collaborators captured from the caller and forwarded as-is, either to processUafRequest or
     * to the failure path.
     */
    final EntrySource dispatcher;
    final Consumer failureHandler;
    final RemoteConfig2 requestHandler;
    final AuthenticatorSelectionFlow transformer;
	final UafRegistrationHandler client;
    final ComponentFactory sink;
    final Runnable completion;

    public HttpCallbackHandler(final UafRegistrationHandler client, final Consumer failureHandler, final RemoteConfig2 config,
	 final AuthenticatorSelectionFlow transformer, final ComponentFactory sink, final Runnable completion, final EntrySource dispatcher)
	{
		this.failureHandler = failureHandler;
        this.requestHandler = config;
        this.transformer = transformer;
        this.sink = sink;
        this.completion = completion;
        this.dispatcher = dispatcher;
		this.client = client;
	}

	// Selects the operation from the remainder of the message id.
	private Object handleEvent(final int messageId, final Object... args)
	{
		final int messageType = messageId % (0x512bda34 ^ DispatchSeed.get());
		final int switchVar = messageType;

		switch (switchVar)
		{
			case 1883:
				// Network failure: the message is a decoded prefix followed by the IOException's
				// string form. The same text is logged with the exception and carried in the
				// ServiceRequestException given to the failure handler.
				final ExceptionProvider exception1 = (ExceptionProvider)args[0];
				final IOException errorDetail = exception1.getFailure();
				final String message = MessageSupport.decode("" , (short)(MessageSeed.get() ^ 0x6f3b),
						(short)(MessageSeed.get() ^ 0x3ddc)) + errorDetail;
				final String logTag = UafRegistrationHandler.getLogTag();
				LogWriter.logException(logTag, errorDetail, new Object[]{message});
				client.invokeOnOperationFailed(failureHandler, new ServiceRequestException(
						 exception1,
							message ));
				return null;

			case 1910:
				final HttpResponse2 response = (HttpResponse2)args[0];
				final ConfigSource request;
				// response.body() passes through OptionalFallback.orDefault with a null default
				// before parsing. A FidoUafException from parsing is reported to the failure
				// handler and ends the branch, so processUafRequest only runs with a parsed
				// request.
				try
				{
					request = UafRegistrationHandler.getRegistrationRequest(client,
						(String)OptionalFallback.orDefault(response.body(), null));
				}

				catch (final FidoUafException ex)
				{
					client.invokeOnOperationFailed(failureHandler, ex);
					return null;
				}
				client.processUafRequest(request, this.requestHandler, this.transformer, this.sink,
					this.completion, this.failureHandler, this.dispatcher);
				return null;

			case 1848:
				// HTTP error: the text is a decoded prefix, the status code, a decoded separator
				// and the error body. It is logged at debug level and used as the exception
				// message, so the log and the reported failure show the same text.
				final HttpResponse response2 = (HttpResponse)args[0];
				final short prefixSeed = (short)(StatusSeed.get() ^ 0xffffccc7);
				final short prefixStep = (short)(StatusSeed.get() ^ 0xffff96bb);
				final int[] prefixChars = new int[62];
				final CharCursor prefixCursor = new CharCursor("");
				int prefixLength = 0;

				while (prefixCursor.hasNext())
				{
					final int codePoint = prefixCursor.nextChar();
					final CodePointType kind = CodePointType.of(codePoint);
					prefixChars[prefixLength] = OffsetDecoder.decode(prefixSeed, prefixLength, kind.width(codePoint), prefixStep, kind);
					prefixLength++;
				}
				final StringBuilder logBuilder = new StringBuilder().append(new String(prefixChars, 0, prefixLength))
						.append(response2.statusCode());

				final short separatorSeed = (short)(HeaderSeed.get() ^ 0xffffda55);
				final int[] separatorChars = new int[3];
				final CharCursor separatorCursor = new CharCursor("");
				int separatorLength = 0;

				while (separatorCursor.hasNext())
				{
					final int codePoint = separatorCursor.nextChar();
					final CodePointType kind = CodePointType.of(codePoint);
					separatorChars[separatorLength] = kind.encode((separatorSeed ^ separatorLength) + kind.width(codePoint));
					separatorLength++;
				}
				final String logString = logBuilder.append(new String(separatorChars, 0, separatorLength))
						.append(response2.errorBody()).toString();
				final String logTag2 = UafRegistrationHandler.getLogTag();
				LogWriter.debug(logTag2, logString);
				final ServiceRequestException serviceRequestException = new ServiceRequestException(
					response2,
						logString);
				client.invokeOnOperationFailed(failureHandler, serviceRequestException);
				return null;

		}
		// Ids matching no case do nothing and return null.
		return null;
	}

	@Override
	public void onHttpFailure(final HttpResponse response)
	{
		this.handleEvent(91624, response);
	}

	@Override
	public void onNetworkFailure(final ExceptionProvider exception)
	{
		this.handleEvent(245147, exception);
	}

	@Override
	public void onRequestSuccess(final HttpResponse2 response)
	{
		this.handleEvent(80102, response);
	}

    /**
     * Exposes handleEvent to other callers under the same id rule.
     */
    public Object dispatch(final int seed, final Object... args)
    {
        return handleEvent(seed, args);
    }
}
