/*
 * Sends one request for each UserAccount from an iterator and receives its HTTP outcome through
 * the RequestCallback2 methods. A success or a 404 moves on to the next account. Other failures
 * are retried through the stored RetryTask or reported to the error consumer. When the accounts
 * run out, the device information in owner's store is saved or cleared, and then the completion
 * runnable is posted. The shared mutable state is currentTarget and dispatcher, and all handlers
 * route through dispatchInternal.
 */
package app.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.FormatHelper;
import unnamed.HttpContentFactory;
import unnamed.HttpRequest;
import unnamed.RegistrationOptions;
import unnamed.OperationError;
import unnamed.StringDecoderG;

class DispatchCallback implements RequestCallback2 {

    /**
     * Takes the first account at once, so the iterator must hold at least one element, or
     * iterator.next() throws NoSuchElementException.
     */
    private DispatchCallback(final DeviceRegistrationManager owner,
                             final Iterator<UserAccount> iterator, final RegistrationOptions request,
                             final Runnable completion, final Consumer<OperationError> onError,
                             final EntrySource executor, final TargetConfig queryResult) {
        this.owner = owner;
        this.targetIterator = iterator;
        this.request = request;
        this.onComplete = completion;
        this.errorHandler = onError;
        this.executor = executor;
        this.source = queryResult;
        this.currentTarget = iterator.next();
    }

    /**
     * The accessor argument is not kept; every other argument goes to the private constructor.
     */
    public DispatchCallback(final DeviceRegistrationManager owner,
                            final Iterator<UserAccount> iterator, final RegistrationOptions request,
                            final Runnable completion, final Consumer<OperationError> onError,
                            final EntrySource executor, final TargetConfig queryResult,
                            final SyntheticAccessor accessor) {
        this(owner, iterator, request, completion, onError, executor, queryResult);
    }

    /**
     * Each private wrapper from here on passes a fixed selector and its arguments to
     * dispatchInternal. Which case runs depends on the remainder computed there.
     */
    private void advanceOrFinish() {
  dispatchInternal(240375);
}

private void handleLatestDispatchTargetIdDeleted() {
  dispatchInternal(170874);
}

private void handleHttpFailure(String string, HttpResponse httpResponse) {
  dispatchInternal(2907, string, httpResponse);
}

private void handleNetworkFailure(String string, ExceptionProvider exceptionProvider) {
  dispatchInternal(176668, string, exceptionProvider);
}

  /**
   * These static entry points let other classes reach the private handlers. Each one places the
   * callback at args[0] for dispatchStatic.
   */
  public static void dispatchHttpFailure(DispatchCallback callback, String message, HttpResponse response) {
    dispatchStatic(231681, callback, message, response);
  }

  public static void dispatchNetworkFailure(DispatchCallback callback, String message,
      ExceptionProvider failure) {
    dispatchStatic(246163, callback, message, failure);
  }

  public static void dispatchResult(DispatchCallback callback, RetryTask task) {
    dispatchStatic(11586, callback, task);
  }

  private void startRequest(RetryTask nextDispatcher) {
  dispatchInternal(150601, nextDispatcher);
}

/**
 * Casts args[0] to DispatchCallback and the remaining args by position. Two separate cases both
 * start a request with the given RetryTask.
 */
public static Object dispatchStatic(int selector, Object... args) {
  int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);

  switch(index) {
    case 1:
      ((DispatchCallback)args[0]).handleHttpFailure((String)args[1], (HttpResponse)args[2]);
      return null;
    case 2:
      ((DispatchCallback)args[0]).startRequest((RetryTask)args[1]);
      return null;
    case 3:
      ((DispatchCallback)args[0]).handleNetworkFailure((String)args[1], (ExceptionProvider)args[2]);
      return null;
    case 4:
      ((DispatchCallback)args[0]).startRequest((RetryTask)args[1]);
      return null;
    default:
      return null;
  }
}

/**
 * Reduces the selector with the same EntropySource-based remainder and runs one handler. Every
 * case returns null, and args are read by position, so callers must pass them in the order each
 * case casts them.
 */
private Object dispatchInternal(int selector, Object... args) {
  int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);

  switch(index) {
    // Handles a failed HTTP response. The status decides whether this target is skipped, retried
    // or reported.
    case 1848:
    {
      HttpResponse httpResponse = (HttpResponse)args[0];
      int statusCode = httpResponse.statusCode();
      String reasonPhrase = httpResponse.getReasonPhrase();
      short key = (short) (SeedSource.nextInt3() ^ 0x7F8F);
      int[] chars = new int[3];
      int idx = 0;
      CharCursor cursor = new CharCursor("");
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CodePointType type = CodePointType.of(cp);
        int width = type.width(cp);
        short[] table = KeyTable.table;
        chars[idx] = type.encode((table[idx % table.length] ^ key + key + idx) + width);
        idx++;
      }
      String targetId = new String(chars, 0, idx);
    
      // A 404 is only logged at verbose level and the loop moves on to the next account, so a
      // missing target does not fail the whole run.
      if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
        String versionString = DeviceRegistrationManager.getVersionString();
        Object[] logArgs = new Object[3];
        logArgs[0] = (statusCode);
        logArgs[1] = (targetId);
        logArgs[2] = (reasonPhrase);
        AppLogger.verbose(versionString, MethodNameTable.decodeString("", (short)(KeyStream.getIntValue() ^ 0xFFFF8432)), logArgs);
        this.advanceOrFinish();
      } else {
        StringBuilder builder = new StringBuilder();
        short messageKey = (short) (MersenneTwister.nextInt() ^ 0xFFFFF638);
        int[] messageChars = new int[60];
        int messageIdx = 0;
        CharCursor messageCursor = new CharCursor("");
        while (messageCursor.hasNext()) {
          int cp = messageCursor.nextChar();
          CodePointType type = CodePointType.of(cp);
          messageChars[messageIdx] = StringDecoderG.decodeChar(messageKey, messageIdx, type.width(cp), type);
          messageIdx++;
        }
        String s = FormatHelper.format(
            builder
                .append(new String(messageChars, 0, messageIdx))
                .append(statusCode), targetId, reasonPhrase);
        AppLogger.debug(DeviceRegistrationManager.getVersionString(), s);
        ScheduledTask r1 = new ScheduledTask(this, s, httpResponse);
        // For a retryable status, the RetryTask set by the start-request case gets the
        // ScheduledTask as its fallback. Any other status runs the task at once. This branch
        // therefore needs dispatcher to have been assigned first.
        if (RetryableStatus.isRetryableStatus(statusCode)) {
          this.dispatcher.retryOrElse(r1);
        } else {
          r1.run();
        }
      }
      return null;
    }
    // Handles an IOException failure. Unlike the HTTP case, it always goes through retryOrElse,
    // with a ServiceCallRunnable as the fallback that reports the error.
    case 1883:
    {
      ExceptionProvider failureWrapper = (ExceptionProvider)args[0];
      IOException cause = failureWrapper.getFailure();
      StringBuilder builder = new StringBuilder();
      short key1 = (short) (SeedSource.nextInt3() ^ 0x177B);
      short key2 = (short) (SeedSource.nextInt3() ^ 0x64F3);
      int[] chars = new int[61];
      int idx = 0;
      CharCursor cursor = new CharCursor("");
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CodePointType type = CodePointType.of(cp);
        chars[idx] = CharDecoderD.decodeChar(key1, idx, type.width(cp), key2, type);
        idx++;
      }
      Object[] logArgs = new Object[1];
      // The message is the decoded prefix followed by the exception's toString, and the same text
      // is passed on to ServiceCallRunnable.
      String message = builder.append(new String(chars, 0, idx)).append(cause).toString();
      logArgs[0] = message;

      AppLogger.logException(DeviceRegistrationManager.getVersionString(), cause, logArgs);
      this.dispatcher.retryOrElse(new ServiceCallRunnable(this, message, failureWrapper));
      return null;
    }
    // Handles a successful response. The response is not inspected; the case logs and advances to
    // the next account.
    case 1910:
    {
      HttpResponse2 response = (HttpResponse2)args[0];
      String versionString = DeviceRegistrationManager.getVersionString();
      Object[] logArgs = new Object[0];
      short key1 = (short) (SeedGenerator.getIntValue() ^ 0x722E);
      short key2 = (short) (SeedGenerator.getIntValue() ^ 0x1EFA);
      int[] chars = new int[37];
      int idx = 0;
      CharCursor cursor = new CharCursor("");
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CodePointType type = CodePointType.of(cp);
        chars[idx] = CharDecoderA.decodeChar(key1, idx, type.width(cp), key2, type);
        idx++;
      }
      CharDecoder.log(chars, 0, idx, versionString, logArgs);
      this.advanceOrFinish();
      return null;
    }
    // Advances the loop. With two accounts, the constructor takes the first, the first success
    // lands here and starts a new RetryTask for the second, and the second success finds the
    // iterator empty and moves to the final step.
    case 7:
    {
      if (this.targetIterator.hasNext()) {
        this.currentTarget = this.targetIterator.next();
        // Each new account gets its own RetryTask built from the owner's retry policy and
        // executor. ItemConsumer2 wraps this callback so the task can hand itself back.
        RetryTask retry = new RetryTask(DeviceRegistrationManager.getRetryPolicy(), DeviceRegistrationManager.getExecutor(owner), new ItemConsumer2(this));
        retry.start();
      } else {
        handleLatestDispatchTargetIdDeleted();
      }
      return null;
    }
    // Builds the HTTP request for one account, using the target that owner derives from it. The
    // request is then wrapped with the registration options and attached to the executor along
    // with the callback.
    case 8:
    {
      UserAccount targetId = (UserAccount)args[0];
      RegistrationOptions req = (RegistrationOptions)args[1];
      RequestCallback2 callback = (RequestCallback2)args[2];
      EntrySource exec = (EntrySource)args[3];
      HttpRequest.Builder builder = new HttpRequest.Builder();
      builder.setTarget(DeviceRegistrationManager.getTargetId(owner, targetId));
      builder.addHeader("", HttpContentFactory.DEFAULT);
      exec.attach(ValueListFactory.withHeaders(new HttpRequest(builder), req), callback);
      return null;
    }
    // Stores the RetryTask before scheduling, so a later failure on this attempt retries through
    // the same task.
    case 9:
    {
      dispatcher = (RetryTask)args[0];
      scheduleTarget(currentTarget, request, this, executor);
      return null;
    }
    // Final step. An empty item list clears the stored device information; otherwise the
    // TargetConfig is saved.
    case 10:
    {
      try {
        if (source.getItems().isEmpty()) {
          DeviceRegistrationManager.getDeviceInfoStore(owner).clearDeviceInformation();
        } else {
          DeviceRegistrationManager.getDeviceInfoStore(owner).saveDeviceInformation(source);
        }
      } catch (CardException ex) {
        // If storing throws CardException, the error goes to the owner's handler and the
        // completion runnable is not posted.
        owner.handleExceptionStoringDeviceInformation(errorHandler, ex);
        return null;
      }
      DeviceRegistrationManager.postRunnable(owner, onComplete);
      return null;
    }
    // The next two cases wrap the failure message together with the response or the exception in a
    // DispatchException. Owner then passes it to the error consumer.
    case 11:
    {
      String targetId = (String)args[0];
      HttpResponse httpResponse = (HttpResponse)args[1];
      owner.invokeOnOperationFailed(errorHandler, new DispatchException(targetId, httpResponse));
      return null;
    }
    case 12:
    {
      String targetId = (String)args[0];
      ExceptionProvider cause = (ExceptionProvider)args[1];
      owner.invokeOnOperationFailed(errorHandler, new DispatchException(targetId, cause));
      return null;
    }
    default:
      return null;
  }
}

public static void dispatchStartRequest(DispatchCallback callback, RetryTask task) {
  dispatchStatic(55028, callback, task);
}

public Object invokeDispatch(int selector, Object... args) {
  return dispatchInternal(selector, args);
}

/**
 * Parameter names here shadow the fields, and the selected case reads only these arguments.
 */
private void scheduleTarget(UserAccount targetId, RegistrationOptions request, RequestCallback2 owner, EntrySource executor) {
  dispatchInternal(63720, targetId, request, owner, executor);
}

/**
 * The three RequestCallback2 overrides below forward the response or failure unchanged into
 * dispatchInternal.
 */
@Override
public void onHttpFailure(HttpResponse response) {
  dispatchInternal(42392, response);
}
  @Override
  public void onNetworkFailure(ExceptionProvider failure) {
    dispatchInternal(65595, failure);
  }
  @Override
  public void onRequestSuccess(HttpResponse2 response) {
  dispatchInternal(109062, response);
}

/**
 * Read one element at a time, by the constructor and by the advance case, and never reset.
 */
private final Iterator<UserAccount> targetIterator;
  private final RegistrationOptions request;
  private final Runnable onComplete;
  private final Consumer<OperationError> errorHandler;
  private final EntrySource executor;
  private final TargetConfig source;
  /**
   * Stays null until the start-request case stores the current attempt's RetryTask.
   */
  private RetryTask dispatcher;
  /**
   * The account currently being sent. The advance case replaces it, and the start-request case
   * schedules it.
   */
  private UserAccount currentTarget;
  final DeviceRegistrationManager owner;
}
