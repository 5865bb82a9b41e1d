/*
 * Handles the three outcomes of a UAF registration HTTP request: success, an HTTP error status and
 * a network failure. Every outcome updates the session state through UafRegistrationHandler. An
 * accepted success also stores device information and posts the callback id to the main thread.
 * Each failure path logs the problem and hands an exception to the configured error consumer. The
 * six fields are captured at construction and shared by all three callbacks, and invoke routes a
 * key to one of them.
 */
package app.auth;

import java.io.IOException;
import java.util.Optional;

import unnamed.Config;
import unnamed.IntCipherA;
import unnamed.KeyEncoding;
import unnamed.RequestContext;

class CallbackHandler implements RequestCallback2 {
  final ServiceFactory3 config;
  final PropertyBag operation;
  final RemoteConfig2 request;
  final AttestationInfo policy;
  final RequestContext logger;
  final UafRegistrationHandler client;

  public CallbackHandler(
      UafRegistrationHandler client,
      RemoteConfig2 request,
      PropertyBag operation,
      AttestationInfo policy,
      RequestContext logger,
      ServiceFactory3 config) {
    this.request = request;
    this.operation = operation;
    this.policy = policy;
    this.logger = logger;
    this.config = config;
    this.client = client;
  }

  @Override
  public void onRequestSuccess(HttpResponse2 response) {
    // Assigned only in the catch block. Every path through the try that does not throw returns
    // early, so failure is always set when the code after the try runs.
    FidoUafException failure;
    try {
      // Creates a session record from the response body, or from null when the body is absent,
      // together with values read from the request URI.
      ServiceRequest registrationRecord =
          UafRegistrationHandler.createRegistrationSession(
              client,
              (String) OptionalUtil.orElseValue(response.body(), null),
              UriValues.read(request.getUri()));
      // Only the assertion of the first item in the operation bundle is decoded and searched for a
      // key id.
      byte[] assertion =
          KeyEncoding.decode(
                  operation.getBundle().getItems().get(0).getAssertion())
              .toByteArray();
      Optional<KeyEncoding> keyId =
          UafRegistrationHandler.getSignatureVerifier(client).findKeyIdFromRegAssertion(assertion);
      // the registration is accepted only when the assertion yields a non-empty key id
      if (OptionalChecks.isPresent(keyId) && ((KeyEncoding) OptionalValues.unwrap(keyId)).size() != 0) {
        UafRegistrationHandler.updateSessionState(client, operation);
        UafRegistrationHandler.storeDeviceInformationIfContainedInResponseBody(
            client, registrationRecord, request.getUri(), logger, operation, policy);
        UafRegistrationHandler.getEventDispatcher(client).runOnMainThread(config.getCallbackId());
        return;
      }
      // When no usable key id is found, a decoded message is logged and thrown as a protocol
      // exception carrying SERVER_RESPONSE_DUPLICATE_KEY.
      String message = TextDecoder.decode("", (short) (SeedTable.value() ^ 0x63e7));
      AppLogger.debug(UafRegistrationHandler.getLogTag(), message);
      throw UafRegistrationHandler.createProtocolException(
          Config.SERVER_RESPONSE_DUPLICATE_KEY, policy, message);
    } catch (FidoUafException ex) {
      failure = ex;
    }
    String tag = UafRegistrationHandler.getLogTag();
    // The error code of the caught exception is passed as an argument to the warning log, next to
    // the decoded message.
    Config errorCode = failure.getInfo();
    short key = (short) (SeedStore.value() ^ 0xffffec12);
    short step = (short) (SeedStore.value() ^ 0xffffd73c);
    int[] chars = new int[31];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      chars[count] = codec.encode(codec.width(c) - (count * step ^ key));
      count++;
    }
    AppLogger.warnWithThrowable(tag, failure, new String(chars, 0, count), errorCode);
    // The session state is updated before the failure goes to the error consumer, the same as on
    // the success path.
    UafRegistrationHandler.updateSessionState(client, operation);
    client.invokeOnOperationFailed(config.errorConsumer(), failure);
  }

  @Override
  public void onHttpFailure(HttpResponse response) {
    StringBuilder builder = new StringBuilder();
    short key = (short) (SeedVault.value() ^ 0xffffdc66);
    short step = (short) (SeedVault.value() ^ 0xffff9d00);
    int[] chars = new int[64];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      chars[count] = IntCipherA.combine(key, count, codec.width(c), step, codec);
      count++;
    }
    // The error message is built from a decoded prefix, the status code, a decoded separator and
    // the response reason, in that order.
    StringBuilder withStatus =
        builder.append(new String(chars, 0, count)).append(response.statusCode());
    short separatorKey = (short) (SeedCache.value() ^ 0xffffe65c);
    int[] separator = new int[3];
    CodePointReader separatorReader = new CodePointReader("");
    int separatorCount = 0;
    while (separatorReader.hasNext()) {
      int c = separatorReader.next();
      CharCodec codec = CharCodec.of(c);
      separator[separatorCount] = codec.encode((separatorKey ^ separatorCount) + codec.width(c));
      separatorCount++;
    }
    String errorMsg =
        withStatus
            .append(new String(separator, 0, separatorCount))
            .append(response.reason())
            .toString();
    AppLogger.debug(UafRegistrationHandler.getLogTag(), errorMsg);
    UafRegistrationHandler.updateSessionState(client, operation);
    // The reported exception carries both the raw response and the composed message.
    client.invokeOnOperationFailed(
        config.errorConsumer(), new ServiceRequestException(response, errorMsg));
  }

  @Override
  public void onNetworkFailure(ExceptionProvider exceptionInfo) {
    Object[] logArgs = new Object[1];
    // The IOException is appended to a decoded prefix. The resulting message goes both to the
    // exception log and into the reported ServiceRequestException.
    IOException exception = exceptionInfo.getFailure();
    String errorMessage =
        ShiftDecoder.decode(
                "", (short) (SeedStore.value() ^ 0xffffa211), (short) (SeedStore.value() ^ 0xffff8829))
            + exception;
    logArgs[0] = errorMessage;
    AppLogger.logException(UafRegistrationHandler.getLogTag(), exception, logArgs);
    UafRegistrationHandler.updateSessionState(client, operation);
    client.invokeOnOperationFailed(
        config.errorConsumer(), new ServiceRequestException(exceptionInfo, errorMessage));
  }

  private Object dispatch(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 1848:
{
  this.onHttpFailure((HttpResponse) a[0]);
  return null;
}
case 1883:
{
  this.onNetworkFailure((ExceptionProvider) a[0]);
  return null;
}
case 1910:
{
  this.onRequestSuccess((HttpResponse2) a[0]);
  return null;
}
}
      return null;
  }

  public Object invoke(int k, Object... a) {
      return this.dispatch(k, a);
  }
}
