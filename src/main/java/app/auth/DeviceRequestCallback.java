/*
 * Handles the result of a device-credentials request for one username, with every input held in
 * final fields set by the constructor. Success, and a 403 whose asynchronous availability check
 * answers true, both run clearDeviceState. That method looks up each new device, clears stored
 * device information when the old and new sets are the same size, and then runs onComplete through
 * the service. Other HTTP failures, a false availability answer and network failures each end by
 * passing an error to failureConsumer through the service.
 */
package app.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.KeyErrors;
import unnamed.RegistrationOptions;

class DeviceRequestCallback implements HttpResultListener {

  final String username;
  final Set<ExecutionContext> oldDevices;
  final Set<ExecutionContext> newDevices;
  final Runnable onComplete;
  final RegistrationOptions sessionStore;
  final EntrySource callback;
  final Consumer<ClientResponse> failureConsumer;

  final DeviceCredentialsSyncer service;

  public DeviceRequestCallback(DeviceCredentialsSyncer service, String username,
      Set<ExecutionContext> oldDevices, Set<ExecutionContext> newDevices,
      Runnable onComplete, RegistrationOptions sessionStore, EntrySource callback,
      Consumer<ClientResponse> failureConsumer) {
    this.service = service;
    this.username = username;
    this.oldDevices = oldDevices;
    this.newDevices = newDevices;
    this.onComplete = onComplete;
    this.sessionStore = sessionStore;
    this.callback = callback;
    this.failureConsumer = failureConsumer;
  }

  @Override
  public void onRequestSuccess(HttpResponse2 response) {
    clearDeviceState(username, oldDevices, newDevices, onComplete);
  }

  @Override
  public void onHttpFailure(HttpResponse response) {
    // The server lookup runs before the status is read. For a username with no registered server
    // URL, every HTTP failure therefore throws the IllegalStateException built by illegalState and
    // never reaches failureConsumer.
    URI serverUri = DeviceCredentialsSyncer.getServerRegistry(service)
        .serverUrlForRegisteredUsername(username)
        .orElseThrow(() -> illegalState(username));
    URI resolvedUri = DeviceCredentialsSyncer.resolveUriFor(service, serverUri);
    int statusCode = response.statusCode();
    // For 403 the outcome is deferred: the availability check passes its Boolean answer to
    // checkHttpFailure, which either clears device state or reports a failure.
    if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
      DeviceCredentialsSyncer.getServiceAvailability(service).isModifyDeviceCredentialsServiceAvailableInBackendAsync(
          DispatchTarget2.TARGET,
          statusCode,
          resolvedUri,
          sessionStore, callback,
          aBoolean -> checkHttpFailure(username, oldDevices, newDevices, onComplete, response, failureConsumer, aBoolean)
      );
      // Without this return, a 403 would also take the generic error path below.
      return;
    }
    // Non-403 failures pass the unresolved serverUri; resolvedUri is used only by the availability
    // check.
    service.logAndCreateModifyDeviceServiceExceptionAsync(response, serverUri,
        DispatchTarget2.TARGET,
        sessionStore, callback,
        error -> relayFailure(failureConsumer, error));
  }

  private void checkHttpFailure(String username, Set<ExecutionContext> oldDevices,
      Set<ExecutionContext> newDevices, Runnable onComplete, HttpResponse response,
      Consumer<ClientResponse> failureConsumer, Boolean aBoolean) {
    // A null Boolean here throws NullPointerException on unboxing.
    if (aBoolean) {
      clearDeviceState(username, oldDevices, newDevices, onComplete);
    } else {
      // An empty body reaches describeError as null.
      String errorMsg = DeviceCredentialsSyncer.describeError(response.body().orElse(null));
      AppLogger.debug(DeviceCredentialsSyncer.getTag(), errorMsg);
      service.invokeOnOperationFailed(failureConsumer, new FingerprintError(errorMsg));
    }
  }

  @Override
  public void onNetworkFailure(ExceptionProvider exception) {
    IOException failure = exception.getFailure();
    // The logged and reported message is a fixed prefix followed by the IOException's toString.
    String message = StringCipher.decode("", (short) (CipherMask.value() ^ 0xffffbc38)) + failure;
    AppLogger.warnWithThrowable(DeviceCredentialsSyncer.getTag(), failure, message);
    service.invokeOnOperationFailed(failureConsumer, new WrappedKey(message, exception));
  }

  private void relayFailure(Consumer<ClientResponse> failureConsumer,
      WrappedException2 error) {
    service.invokeOnOperationFailed(failureConsumer, error);
  }

  private void clearDeviceState(String username, Set<ExecutionContext> oldDevices,
      Set<ExecutionContext> newDevices, Runnable onComplete) {

    // Each device in newDevices gets a findUser request for this username, which the account
    // lookup processes in turn.
    for (ExecutionContext device : newDevices) {
      final var request =
          DeviceCredentialsSyncer.getRequestFactory(service).findUser(device, username);
      DeviceCredentialsSyncer.getAccountLookup(service).processSimple(username, request);
    }

    // Equal sizes decide removal: 3 old and 3 new devices clears the stored information, while 3
    // old and 2 new keeps it.
    if (oldDevices.size() == newDevices.size()) {
      try {
        DeviceCredentialsSyncer.getDeviceInfoStore(service).removeDeviceInformation(username);
      } catch (CardException e) {
        AppLogger.warnWithThrowable(DeviceCredentialsSyncer.getTag(), e,
            TextCipher.decode("", (short) (CipherSalt.value() ^ 0x2f6d)) + e);
        // Rethrowing ends the method, so onComplete does not run when removal fails, although the
        // lookups above have already been processed.
        throw new IllegalStateException(e);
      }
    }

    DeviceCredentialsSyncer.runCallback(service, onComplete);
  }

  /**
   * Returns the exception rather than throwing it, so it can act as the orElseThrow supplier in
   * onHttpFailure.
   */
  public static IllegalStateException illegalState(String message) {
    IllegalStateException exception = newIllegalState(message);
    return exception;
  }

  private static IllegalStateException newIllegalState(String message) {
    StringBuilder builder = new StringBuilder();
    // decode the stored text placed before the message
    short firstKey = (short) (CipherKey.value() ^ 0xffffafa7);
    short firstStep = (short) (CipherKey.value() ^ 0xffffe28e);
    int[] firstPart = new int[33];
    CodePointReader firstReader = new CodePointReader("");
    int firstCount = 0;
    while (firstReader.hasNextCodePoint()) {
      int codePoint = firstReader.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      // Multiplication binds tighter than XOR, so each width is reduced by (index * firstStep) ^
      // firstKey.
      firstPart[firstCount] = codec.encode(codec.width(codePoint) - (firstCount * firstStep ^ firstKey));
      firstCount++;
    }
    StringBuilder withMessage = builder.append(new String(firstPart, 0, firstCount)).append(message);
    // decode the stored text placed after the message
    short secondKey = (short) (CipherShift.value() ^ 0x25c);
    int[] secondPart = new int[38];
    CodePointReader secondReader = new CodePointReader("");
    int secondCount = 0;
    while (secondReader.hasNextCodePoint()) {
      int codePoint = secondReader.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.width(codePoint);
      short[] table = CipherTable.keys;
      // Addition binds tighter than XOR, so the table entry is XORed with secondKey + secondCount
      // before it is subtracted.
      secondPart[secondCount] = codec.encode(decoded - (table[secondCount % table.length] ^ secondKey + secondCount));
      secondCount++;
    }
    // The resulting text is the first part, then the message, then the second part.
    String text = KeyErrors.appendCodePoints(secondPart, 0, secondCount, withMessage);
    return new IllegalStateException(text);
  }
}
