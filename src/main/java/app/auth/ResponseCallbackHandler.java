package app.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.function.Consumer;

import unnamed.CharDecoder;
import unnamed.DecodedLog;
import unnamed.MaskDecoder;
import unnamed.StringBuilderApi;

/**
 * Handles the success and failure callbacks of a request.
 */
class ResponseCallbackHandler implements RequestCallback2 {

  final Consumer successCallback;
  final Consumer resultCallback;
  final RetryTask executor;
  final DispatchTargetChecker requestSender;

  public ResponseCallbackHandler(final DispatchTargetChecker requestSender, final Consumer successCallback,
                                 final Consumer resultCallback, final RetryTask executor) {
    this.successCallback = successCallback;
    this.resultCallback = resultCallback;
    this.executor = executor;
    this.requestSender = requestSender;
  }

  // Routes a call by its selector modulo the dispatch key.
  private Object route(final int selector, final Object... args) {
    final int branch = selector % (DispatchKey.value() ^ 0x512bda34);
    if (branch != 1848) {
      if (branch != 1883) {
        if (branch != 1910) {
          return null;
        }
        // request success
        final HttpResponse2 result = (HttpResponse2) args[0];
        final String tag = DeviceRegistrationManager.getVersionString();
        final Object[] logArgs = new Object[0];
        final short mask = (short) (SeedMixer.hashSeed() ^ 0x6dc2);
        final int[] codePoints = new int[33];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharCodec codec = CharCodec.of(codePoint);
          codePoints[length] = codec.encode(codec.width(codePoint) - (mask ^ length));
          length++;
        }
        DecodedLog.debug(codePoints, 0, length, tag, logArgs);
        ConsumerInvoker8.accept(successCallback, Boolean.TRUE);
        return null;
      }
      // network failure
      final ExceptionProvider ex = (ExceptionProvider) args[0];
      final IOException exception = ex.getFailure();
      final StringBuilder builder = new StringBuilder();
      final short mask = (short) (DispatchKey.value() ^ 0xffffcb43);
      final short step = (short) (DispatchKey.value() ^ 0xffff95df);
      final int[] codePoints = new int[62];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        final int value = codec.width(codePoint);
        final short[] table = MaskTable.VALUES;
        codePoints[length] = codec.encode((table[length % table.length] ^ length * step + (mask + mask)) + value);
        length++;
      }
      final Object[] logArgs = new Object[1];
      final String msg = builder.append(new String(codePoints, 0, length)).append(exception).toString();
      logArgs[0] = msg;
      AppLogger.logException(DeviceRegistrationManager.getVersionString(), exception, logArgs);
      final RetryTask retryTask = executor;
      final Consumer consumer = resultCallback;
      retryTask.scheduleRetry(() -> ConsumerInvoker8.accept(consumer, new DispatchException(msg, ex)));
      return null;
    }
    // http failure
    final Object[] logArgs = new Object[3];
    final HttpResponse response = (HttpResponse) args[0];
    final String tag = DeviceRegistrationManager.getVersionString();
    logArgs[0] = response.statusCode();
    final String responseBody = response.errorBody();
    logArgs[1] = TextDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x7a1a));
    logArgs[2] = responseBody;
    AppLogger.debug(tag,
        FormatDecoder.decode("",
            (short) (FormatKey.value() ^ 0xffff81de), (short) (FormatKey.value() ^ 0xfffff6ae)), logArgs);

    final int statusCode = response.statusCode();
    final String body = response.errorBody();

    if (CredentialChecker.isUnauthorized(statusCode, response.headers())) {
      ConsumerInvoker8.accept(resultCallback, new TokenedError(DeviceRegistrationManager.formatMessage(body), response));
      return null;
    }
    if ((statusCode != HttpURLConnection.HTTP_NOT_FOUND) && (statusCode != 422)) {
      final StringBuilder builder = new StringBuilder();
      final short mask = (short) (DispatchKey.value() ^ 0xffffc6dd);
      final short step = (short) (DispatchKey.value() ^ 0xffffaa84);
      final int[] codePoints = new int[67];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        codePoints[length] = CharDecoder.decode(mask, length, codec.width(codePoint), step, codec);
        length++;
      }
      final StringBuilder prefix = builder.append(new String(codePoints, 0, length)).append(statusCode);
      final short separatorMask = (short) (StringKey.value() ^ 0x38e1);
      final short separatorStep = (short) (StringKey.value() ^ 0x5b62);
      final int[] separator = new int[9];
      final CodePointReader separatorReader = new CodePointReader("");
      int separatorLength = 0;
      while (separatorReader.hasNext()) {
        final int codePoint = separatorReader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        separator[separatorLength] = MaskDecoder.decode(separatorMask, separatorLength, codec.width(codePoint), separatorStep, codec);
        separatorLength++;
      }
      final String failureMessage = StringBuilderApi.complete(separator, 0, separatorLength, prefix, body);
      final Consumer consumer = resultCallback;
      final Runnable task = () -> ConsumerInvoker8.accept(consumer, new DispatchException(failureMessage, response));

      if (RetryableStatus.isRetryableStatus(statusCode)) {
        executor.scheduleRetry(task);
        return null;
      }
      task.run();
      return null;
    }
    ConsumerInvoker8.accept(successCallback, Boolean.FALSE);
    return null;
  }

  @Override
  public void onHttpFailure(final HttpResponse httpResponse) {
    route(155336, httpResponse);
  }

  @Override
  public void onNetworkFailure(final ExceptionProvider ex) {
    route(74283, ex);
  }

  @Override
  public void onRequestSuccess(final HttpResponse2 response) {
    route(184358, response);
  }

  public Object dispatch(final int selector, final Object... args) {
    return route(selector, args);
  }
}
