/*
 * Handles the three outcomes of a request callback: HTTP failure, network failure and success.
 * Each outcome is forwarded to dispatch with a fixed code, and dispatch picks a branch from that
 * code's remainder. Failure branches log a message and post a consumer task to the main thread
 * through the Dispatcher from DeregistrationRequester.getConverter. The success branch parses the
 * body, runs facet validation and hands the success consumer over wrapped with the parsed
 * response. The static helpers wrap a failure in ServiceRequestException where needed, map it with
 * ErrorResponses.map and pass the result to the given consumer.
 */
package app.auth;

import java.io.IOException;
import java.util.function.Consumer;

import unnamed.DescribedApi;
import unnamed.RegistrationOptions;

class AuthResponseHandler implements RequestCallback2 {

	final Consumer errorConsumer;
	final Consumer successConsumer;
	/**
	 * Passed unchanged to performFacetValidation on the success path.
	 */
	final RegistrationOptions validationContext;
	/**
	 * Supplies the log tag, the main-thread Dispatcher, response parsing and facet validation to
	 * the handling branches of dispatch.
	 */
	final DeregistrationRequester validator;

	public AuthResponseHandler(DeregistrationRequester validator, RegistrationOptions validationContext, Consumer errorConsumer, Consumer successConsumer) {
		this.validationContext = validationContext;
		this.errorConsumer = errorConsumer;
		this.successConsumer = successConsumer;
		this.validator = validator;
	}

	/**
	 * Builds the error value from the HTTP response together with the same text that was logged.
	 */
	static void lambdaOnHttpFailure(Consumer errorConsumer, HttpResponse response, String logString) {
		ConsumerInvoker.acceptValue(errorConsumer, ErrorResponses.map(new ServiceRequestException(response, logString)));
	}

	/**
	 * Same mapping as the HTTP variant, but the ServiceRequestException is built from the
	 * ExceptionProvider and its message.
	 */
	static void lambdaOnNetworkFailure(Consumer errorConsumer, ExceptionProvider provider, String message) {
		Consumers.accept(errorConsumer, ErrorResponses.map(new ServiceRequestException(provider, message)));
	}

	/**
	 * Forwards the parsed ApiRequest unchanged to the success consumer.
	 */
	static void lambdaOnRequestSuccess(Consumer successConsumer, ApiRequest response) {
		ConsumerCalls.accept(successConsumer, response);
	}

	/**
	 * Turns a FidoUafException from parsing or validation into an error value for the error
	 * consumer.
	 */
	static void lambdaOnRequestSuccessError(Consumer errorConsumer, FidoUafException ex) {
		ConsumerDispatcher.accept(errorConsumer, ErrorResponses.map(ex));
	}

	/**
	 * Each callback passes its single argument with a fixed code; the branch actually taken
	 * depends on the remainder computed in dispatch.
	 */
	@Override
	public void onHttpFailure(HttpResponse httpResponse) {
		dispatch(126376, httpResponse);
	}

	@Override
	public void onNetworkFailure(ExceptionProvider exceptionProvider) {
		dispatch(172747, exceptionProvider);
	}

	@Override
	public void onRequestSuccess(HttpResponse2 httpResponse) {
		dispatch(45350, httpResponse);
	}

	/**
	 * Shares dispatch with the callbacks, so args must match the type the selected branch casts
	 * to. Otherwise the call fails with ClassCastException or ArrayIndexOutOfBoundsException.
	 */
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	private Object dispatch(int code, Object... args) {
		// The branch is the remainder of code modulo EntropySource.nextInt2() XOR a constant.
		// Remainder 1848 handles an HttpResponse, 1883 an ExceptionProvider and 1910 an
		// HttpResponse2; any other remainder returns null.
		int caseCode = code % (EntropySource.nextInt2() ^ 0x512BDA34);
		if (caseCode != 1848) {
			if (caseCode == 1883) {
				Object[] logArgs = new Object[1];
				ExceptionProvider exceptionProvider = (ExceptionProvider)args[0];
				IOException exception = exceptionProvider.getFailure();
				// This one string, a decoded prefix plus the exception's string form, is both
				// logged and given to ConsumerTask12, so the reported message matches the log.
				String message = MessageDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x7E50)) + exception;
				logArgs[0] = message;
				AppLogger.warnWithThrowable(DeregistrationRequester.getTag(), exception, logArgs);
				Dispatcher dispatcher = DeregistrationRequester.getConverter(this.validator);
				Consumer consumer = this.errorConsumer;
				ConsumerTask12 consumerTask12 = new ConsumerTask12(consumer, exceptionProvider, message);
				// The error consumer is reached only through the dispatcher's main thread, never
				// directly from this callback.
				dispatcher.runOnMainThread(consumerTask12);
				return null;
			}
			if (caseCode == 1910) {
				HttpResponse2 httpResponse2 = (HttpResponse2)args[0];
				String tag = DeregistrationRequester.getTag();
				StringBuilder stringBuilder = new StringBuilder();
				short mask = (short)(RandomGenerator.seedInt() ^ 0x4BF0);
				short step = (short)(RandomGenerator.seedInt() ^ 0xD9F);
				int[] codePoints = new int[48];
				CharCursor charCursor = new CharCursor("");
				int length = 0;
				while (charCursor.hasNext()) {
					int current = charCursor.nextChar();
					EncodingHandler encodingHandler = EncodingHandler.of(current);
					codePoints[length] = DescribedApi.decode(mask, length, encodingHandler.width(current), step, encodingHandler);
					length++;
				}
				// length counts the filled slots of codePoints, so only those become part of the
				// String before the status code is appended.
				stringBuilder.append(new String(codePoints, 0, length)).append(httpResponse2.statusCode());
				AppLogger.verbose(tag, stringBuilder.toString());
				try {
					// An absent body becomes null and is passed to parseResponseWith as is.
					String body = (String)OptionalOrElse21.orElse(httpResponse2.body(), null);
					ApiRequest response = DeregistrationRequester.parseResponseWith(this.validator, body);
					DeregistrationRequester deregistrationRequester = this.validator;
					RegistrationOptions registrationOptions = this.validationContext;
					Consumer consumer = this.errorConsumer;
					ConsumerRunnable3 consumerRunnable3 = new ConsumerRunnable3(this.successConsumer, response);
					// Only a response that parsed successfully reaches validation. The error
					// consumer is passed directly, while the success consumer is wrapped together
					// with the response in ConsumerRunnable3.
					deregistrationRequester.performFacetValidation(response, registrationOptions, consumer, consumerRunnable3);
					return null;
				}
				catch (FidoUafException fidoUafException) {
					Dispatcher dispatcher = DeregistrationRequester.getConverter(this.validator);
					Consumer consumer = this.errorConsumer;
					ConsumeTask3 consumeTask3 = new ConsumeTask3(consumer, fidoUafException);
					dispatcher.runOnMainThread(consumeTask3);
					return null;
				}
			}
			// Unmatched remainders do nothing, so the callback has no effect.
			return null;
		}
		// In the HTTP-failure branch the message is built from a decoded segment, the response
		// reason, a second decoded segment and the status code.
		HttpResponse httpResponse = (HttpResponse)args[0];
		StringBuilder stringBuilder = new StringBuilder();
		short base = (short)(EntropySource.nextInt2() ^ 0xFFFFD828);
		short step = (short)(EntropySource.nextInt2() ^ 0xFFFF9915);
		int[] codePoints = new int[28];
		CharCursor charCursor = new CharCursor("");
		int length = 0;
		while (charCursor.hasNext()) {
			int current = charCursor.nextChar();
			EncodingHandler encodingHandler = EncodingHandler.of(current);
			int width = encodingHandler.width(current);
			short[] keys = KeyTable.values;
			// The expression keys[length % keys.length] cycles through KeyTable.values. Because ^
			// binds looser than + and *, the key is XORed with length*step + 2*base, and width is
			// added afterwards. For example, key 5, length 1, step 2 and base 3 give (5 ^ 8) +
			// width = 13 + width.
			codePoints[length] = encodingHandler.encode((keys[length % keys.length] ^ length * step + (base + base)) + width);
			length++;
		}
		StringBuilder reasonBuilder = stringBuilder.append(new String(codePoints, 0, length)).append(httpResponse.getReason());
		short mask = (short)(EntropySource.nextInt2() ^ 0xFFFFF8E3);
		int[] suffixPoints = new int[13];
		CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			int current = suffixCursor.nextChar();
			EncodingHandler encodingHandler = EncodingHandler.of(current);
			suffixPoints[suffixLength] = encodingHandler.encode(encodingHandler.width(current) - (mask ^ suffixLength));
			suffixLength++;
		}
		String message = reasonBuilder.append(new String(suffixPoints, 0, suffixLength)).append(httpResponse.statusCode()).toString();
		AppLogger.debug(DeregistrationRequester.getTag(), message);
		Dispatcher dispatcher = DeregistrationRequester.getConverter(this.validator);
		Consumer consumer = this.errorConsumer;
		ConsumerTask6 consumerTask6 = new ConsumerTask6(consumer, httpResponse, message);
		// The debug-logged message and the response go together to ConsumerTask6, which is posted
		// to the main thread.
		dispatcher.runOnMainThread(consumerTask6);
		return null;
	}
}
