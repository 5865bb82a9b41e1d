/*
 * Sends a list of account changes one at a time through the device registration manager, then
 * saves updated device information and posts a completion callback once all are accepted. execute
 * sends the change at the shared index. Each success advances the index and schedules the next
 * send in a new retry task, so changes go out strictly in order. On an HTTP or network failure the
 * handler either retries through the current retry task or stops, starts a revert for every change
 * already accepted, and reports an error to the failure consumer. The static methods let the
 * callback and task classes reach a handler's private steps and state.
 */
package app.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import unnamed.OperationError;
import unnamed.RegistrationOptions;
import unnamed.RetryPolicy;

class SyncRequestHandler {
	/**
	 * Copy of the source request's items in send order; the part below revertIndex is what gets
	 * reverted on failure.
	 */
	private final List<UserAccount> changesToRevert;
	/**
	 * Index of the change in flight, raised only on success, so every lower index has been
	 * accepted.
	 */
	private final AtomicInteger revertIndex;
	private final RegistrationOptions client;
	final Consumer<OperationError> failureConsumer;
	private final Runnable completionCallback;
	private final TypeAdapterHolder requestInfo;
	private final TargetConfig sourceRequest;
	private final RetryPolicy scheduler;
	final DeviceRegistrationManager host;
	/**
	 * Retry task of the latest send; the failure handlers retry through it, so execute and
	 * sendRequest set it before dispatching.
	 */
	private RetryTask currentRequest;

	SyncRequestHandler(DeviceRegistrationManager host, TypeAdapterHolder requestInfo, RegistrationOptions client, Runnable completionCallback, Consumer<OperationError> failureConsumer, TargetConfig sourceRequest, RetryPolicy scheduler, SyntheticAccessor accessor) {
		this(host, requestInfo, client, completionCallback, failureConsumer, sourceRequest, scheduler);
	}

	private SyncRequestHandler(DeviceRegistrationManager host, TypeAdapterHolder requestInfo, RegistrationOptions client, Runnable completionCallback, Consumer<OperationError> failureConsumer, TargetConfig sourceRequest, RetryPolicy scheduler) {
		this.host = host;
		this.requestInfo = requestInfo;
		this.client = client;
		this.completionCallback = completionCallback;
		this.failureConsumer = failureConsumer;
		this.sourceRequest = sourceRequest;
		// The items are copied, so later changes to the source request's list do not shift the
		// indexes used here.
		this.changesToRevert = new ArrayList<>(sourceRequest.getItems());
		// Starting at 0 means the first item is sent first and nothing can be reverted yet.
		this.revertIndex = new AtomicInteger(0);
		this.scheduler = scheduler;
	}

	private RequestCallback2 buildCallback(TargetConfig sourceRequest, EntrySource storage) {
		return new RequestSuccessCallback(this, storage, sourceRequest);
	}

	private void revertOnHttpResponseFailure(EntrySource storage, Consumer<OperationError> failureConsumer, String message, HttpResponse response) {
		this.revertChangesAndInvokeOnOperationFailed(storage, failureConsumer, new DispatchException(message, response));
	}

	private void revertOnExceptionFailure(EntrySource storage, Consumer<OperationError> failureConsumer, String message, ExceptionProvider exceptionProvider) {
		this.revertChangesAndInvokeOnOperationFailed(storage, failureConsumer, new DispatchException(message, exceptionProvider));
	}

	/**
	 * Picks the error by status code in this order: 422, 404, 500 (retried), invalid access token,
	 * then any other code.
	 */
	private void onHttpRequestFailure(EntrySource storage, HttpResponse response, Consumer<OperationError> failureConsumer, RetryTask retryTask) {
		int code = response.statusCode();
		String reason = response.reason();
		// A 422 is reported at once as UnprocessableRequestException, with no retry.
		if (code == 422) {
			String tag = DeviceRegistrationManager.getLogTag();
			String msg = EncodedStrings.decode("", (short) (ValidationKeys.key() ^ 0x78e4), (short) (ValidationKeys.key() ^ 0x789e));
			AppLogger.debug(tag, msg);
			this.revertChangesAndInvokeOnOperationFailed(storage, failureConsumer, new UnprocessableRequestException(msg, response));
			return;
		}
		// Separator placed between the reason and the status code in the 404 and generic messages.
		String prefix = naFactoryString.decode("", (short) (SharedKeys.key() ^ 0xffffaf47), (short) (SharedKeys.key() ^ 0xffffdeee));
		if (code == HttpURLConnection.HTTP_NOT_FOUND) {
			String msg = StringUnmasker.unmask("", (short) (NotFoundKeys.key() ^ 0xffff8711)) + reason + prefix + code;
			AppLogger.debug(DeviceRegistrationManager.getLogTag(), msg);
			this.revertChangesAndInvokeOnOperationFailed(storage, failureConsumer, new ResourceMissingException(msg, response));
			return;
		}
		// This is computed before the 500 check, so a 500 that also counts as an invalid token is
		// still retried, though its message uses the token description.
		boolean isInvalidAccessToken = BodyProvider.isInvalidAccessToken(code, response.headers());
		String errorMessage = isInvalidAccessToken ? DeviceRegistrationManager.describeInvalidAccessToken(response.reason()) : ObfuscatedText.reveal("", (short) (ErrorKeys.key() ^ 0x66a0)) + reason + prefix + code;
		AppLogger.debug(DeviceRegistrationManager.getLogTag(), errorMessage);
		// Only 500 is retried; ConsumerTask3 is the alternative given to retryOrElse, carrying
		// this message and response.
		if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
			retryTask.retryOrElse(new ConsumerTask3(this, storage, failureConsumer, errorMessage, response));
		} else if (isInvalidAccessToken) {
			AppLogger.debug(DeviceRegistrationManager.getLogTag(), errorMessage);
			this.revertChangesAndInvokeOnOperationFailed(storage, failureConsumer, new TokenedError(errorMessage, response));
		} else {
			this.revertChangesAndInvokeOnOperationFailed(storage, failureConsumer, new DispatchException(errorMessage, response));
		}
	}

	/**
	 * Network failures carry an IOException and are always handed to retryOrElse, with ReleaseTask
	 * as the alternative.
	 */
	private void onHttpRequestFailure(EntrySource storage, ExceptionProvider exceptionProvider, Consumer<OperationError> failureConsumer, RetryTask retryTask) {
		IOException cause = exceptionProvider.getFailure();
		String message = ReflectUtil.decodeString("", (short) (IoKeys.key() ^ 0x43a5), (short) (IoKeys.key() ^ 0x3b00)) + cause;
		AppLogger.logException(DeviceRegistrationManager.getLogTag(), cause, message);
		retryTask.retryOrElse(new ReleaseTask(this, storage, failureConsumer, message, exceptionProvider));
	}

	// Sends the next pending change, or stores the updated device information once every change went through.
	private void onHttpRequestSuccess(EntrySource storage, TargetConfig sourceRequest, RequestCallback2 callback) {
		// With 3 changes, after the first success the index becomes 1 and 3 > 1 sends the next;
		// after the third it becomes 3 and the loop ends.
		if (this.changesToRevert.size() > this.revertIndex.incrementAndGet()) {
			// Each follow-up send gets its own retry task on this handler's scheduler, reusing the
			// same storage and callback.
			new RetryTask(this.scheduler, DeviceRegistrationManager.getExecutor(this.host), new SendNextChangeTask(this, storage, callback)).start();
			return;
		}
		// The target and name come from requestInfo, with null used when either is empty.
		TargetConfig updatedRequest = DeviceRegistrationManager.withUpdatedDeviceInfo(sourceRequest, (String) OptionalOrElse27.orElseValue(this.requestInfo.target(), null), (String) OptionalFallback11.orElseFallback(this.requestInfo.name(), null));
		try {
			DeviceRegistrationManager.getDeviceInfoStore(this.host).saveDeviceInformation(updatedRequest);
			// The completion callback is posted only after the save succeeds; a storage failure
			// goes to the host's handler instead.
			DeviceRegistrationManager.postRunnable(this.host, this.completionCallback);
		} catch (DeviceInfoStorageException e) {
			this.host.handleExceptionStoringDeviceInformation(this.failureConsumer, e);
		}
	}

	/**
	 * Each change gets its own retry task using the manager-wide retry policy, not this handler's
	 * scheduler; this method returns after starting them.
	 */
	private void revertChanges(EntrySource storage, List<UserAccount> changesToRevert) {
		for (UserAccount changeToRevert : changesToRevert) {
			new RetryTask(
							DeviceRegistrationManager.getRetryPolicy(),
							DeviceRegistrationManager.getExecutor(this.host),
							new HandlerConsumer2(this, changeToRevert, storage)
					)
					.start();
		}
	}

	private void revertChangesAndInvokeOnOperationFailed(EntrySource storage, Consumer<OperationError> failureConsumer, RegistrationException exception) {
		// With index 2, items 0 and 1 are reverted and the failing item 2 is not; subList is a
		// view on the field list.
		List<UserAccount> changesToRevert = this.changesToRevert.subList(0, this.revertIndex.get());
		if (!changesToRevert.isEmpty()) {
			this.revertChanges(storage, changesToRevert);
		}
		// The failure is reported right after the reverts are started, without waiting for their
		// outcome.
		this.host.invokeOnOperationFailed(failureConsumer, exception);
	}

	private void sendRevertChange(UserAccount changeToRevert, EntrySource storage, RetryTask retryTask) {
		RequestCallback3 callback = new RequestCallback3(this, changeToRevert, retryTask);
		// Request info is built from the source request rather than requestInfo: the audience is
		// its target or null and the issuer is its name.
		String requestId = this.buildRequestId(TypeAdapterHolder.builder().withAudience(OptionalValues2.orElseValue(this.sourceRequest.target(), null)).withIssuer(this.sourceRequest.getName()).withTimeout(System.currentTimeMillis()).withSubject(UUID.randomUUID().toString()).build());
		DeviceRegistrationManager.dispatchRegistration(this.host, changeToRevert, requestId, this.client, callback, storage);
	}

	/**
	 * Follow-up send of the change at the current index; unlike execute it skips startDispatch and
	 * lets key failures surface as IllegalStateException.
	 */
	private void sendRequest(EntrySource storage, RequestCallback2 callback, RetryTask retryTask) {
		this.currentRequest = retryTask;
		// A new random subject and the current time give each send and retry a fresh request
		// identifier.
		TypeAdapterHolder newRequestInfo = this.requestInfo.toBuilder().withSubject(UUID.randomUUID().toString()).withTimeout(System.currentTimeMillis()).build();
		String requestId = this.buildRequestId(newRequestInfo);
		DeviceRegistrationManager.dispatchRegistration(this.host, this.changesToRevert.get(this.revertIndex.get()), requestId, this.client, callback, storage);
	}

	/**
	 * Rethrows the checked RegistrationException unchecked, keeping the cause, so task code needs
	 * no handler.
	 */
	private String buildRequestId(TypeAdapterHolder requestInfo) {
		try {
			return DeviceRegistrationManager.buildRequestKey(this.host, requestInfo);
		} catch (RegistrationException e) {
			throw new IllegalStateException(CipherStrings.decode("", (short) (SharedKeys.key() ^ 0xffffff15), (short) (SharedKeys.key() ^ 0xffff9154)), e);
		}
	}

	/**
	 * First send; a RegistrationException during setup is reported directly, without the revert
	 * path.
	 */
	private void execute(RetryTask retryTask) {
		this.currentRequest = retryTask;
		// This storage is passed on to the callback and to every later send and revert.
		EntrySource storage = DeviceRegistrationManager.getResultSource(this.host).fromDefault();
		RequestCallback2 callback = this.buildCallback(this.sourceRequest, storage);
		try {
			DeviceRegistrationManager.startDispatch(this.host);
			TypeAdapterHolder newRequestInfo = this.requestInfo.toBuilder().withSubject(UUID.randomUUID().toString()).withTimeout(System.currentTimeMillis()).build();
			String requestId = DeviceRegistrationManager.buildRequestKey(this.host, newRequestInfo);
			DeviceRegistrationManager.dispatchRegistration(this.host, this.changesToRevert.get(this.revertIndex.get()), requestId, this.client, callback, storage);
		} catch (RegistrationException e) {
			this.host.invokeOnOperationFailed(this.failureConsumer, e);
		}
	}

	/**
	 * Static entry points let callback and task classes call a given handler's private methods and
	 * read its fields.
	 */
	public static void invokeRevertOnHttpResponseFailure(SyncRequestHandler handler, EntrySource storage, Consumer<OperationError> failureConsumer, String message, HttpResponse response) {
		handler.revertOnHttpResponseFailure(storage, failureConsumer, message, response);
	}

	public static void invokeRevertOnExceptionFailure(SyncRequestHandler handler, EntrySource storage, Consumer<OperationError> failureConsumer, String message, ExceptionProvider exceptionProvider) {
		handler.revertOnExceptionFailure(storage, failureConsumer, message, exceptionProvider);
	}

	public static void invokeSendRequest(SyncRequestHandler handler, EntrySource storage, RequestCallback2 callback, RetryTask retryTask) {
		handler.sendRequest(storage, callback, retryTask);
	}

	/**
	 * Returns the live counter, so changing it changes which item is sent and how many are
	 * reverted.
	 */
	public static AtomicInteger getRevertIndex(SyncRequestHandler handler) {
		return handler.revertIndex;
	}

	public static void invokeSendRevertChange(SyncRequestHandler handler, UserAccount changeToRevert, EntrySource storage, RetryTask retryTask) {
		handler.sendRevertChange(changeToRevert, storage, retryTask);
	}

	/**
	 * Null until execute or sendRequest has run.
	 */
	public static RetryTask getCurrentRequest(SyncRequestHandler handler) {
		return handler.currentRequest;
	}

	public static void invokeExecute(SyncRequestHandler handler, RetryTask retryTask) {
		handler.execute(retryTask);
	}

	/**
	 * Returns the internal list itself, not a copy.
	 */
	public static List<UserAccount> getChangesToRevert(SyncRequestHandler handler) {
		return handler.changesToRevert;
	}

	public static void invokeOnHttpRequestSuccess(SyncRequestHandler handler, EntrySource storage, TargetConfig sourceRequest, RequestCallback2 callback) {
		handler.onHttpRequestSuccess(storage, sourceRequest, callback);
	}

	/**
	 * Behaves like invokeRevertOnHttpResponseFailure; the overload below behaves like
	 * invokeRevertOnExceptionFailure.
	 */
	public static void runRequest(SyncRequestHandler handler, EntrySource storage, Consumer<OperationError> failureConsumer, String message, HttpResponse response) {
		handler.revertOnHttpResponseFailure(storage, failureConsumer, message, response);
	}

	public static void runRequest(SyncRequestHandler handler, EntrySource storage, Consumer<OperationError> failureConsumer, String message, ExceptionProvider exceptionProvider) {
		handler.revertOnExceptionFailure(storage, failureConsumer, message, exceptionProvider);
	}

	/**
	 * Behaves like invokeSendRevertChange.
	 */
	public static void revertChange(SyncRequestHandler handler, UserAccount changeToRevert, EntrySource storage, RetryTask retryTask) {
		handler.sendRevertChange(changeToRevert, storage, retryTask);
	}

	/**
	 * Uses the handler's own failure consumer and latest retry task, so the retry targets the send
	 * that failed.
	 */
	public static void invokeOnHttpRequestFailure(SyncRequestHandler handler, EntrySource storage, HttpResponse response) {
		handler.onHttpRequestFailure(storage, response, handler.failureConsumer, handler.currentRequest);
	}

	/**
	 * Network counterpart of the HTTP failure entry, using the same consumer and retry task.
	 */
	public static void invokeOnNetworkFailure(SyncRequestHandler handler, EntrySource storage, ExceptionProvider exceptionProvider) {
		handler.onHttpRequestFailure(storage, exceptionProvider, handler.failureConsumer, handler.currentRequest);
	}

}
