/*
 * Handles the server's response to a deregistration. Every named method forwards its arguments and
 * an integer token to dispatchLocal or dispatchStatic, and the token's remainder selects the case
 * that does the work. On a successful status, it deregisters each execution context that matches
 * an optional filter by sending a request through the RegistrationHandler. It then either deletes
 * stored device information for the config's user or posts the success callback. Errors and
 * failures are posted to the main thread through the Dispatcher and end as ClientResponse values
 * handed to the config's error consumer.
 */
package app.auth;

import java.util.Iterator;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.CharDecoderA;
import unnamed.ClientResponse;
import unnamed.Config;
import unnamed.ErrorCode;
import unnamed.OperationError;
import unnamed.Request;
import unnamed.StatusCode;

public class DeregisterResponseHandler {

  /**
   * Sends the per-context request that sessionProvider builds; the response decides whether that
   * context failed.
   */
  private final RegistrationHandler apiClient;
  private final UserFinder sessionProvider;
  private final DeviceInformationStore deviceInfoSource;
  private final DeviceInformationService deviceInfoManager;
  private final Dispatcher callback;

  public void deregisterDevice(AppConfig appConfig, String username) {
    dispatchLocal(139009, appConfig, username);
  }

  private boolean deviceInformationIsDefinedForUser(String username) {
    return (Boolean) dispatchLocal(133224, username);
  }

  private void handleDeregisterInResponse(AppConfig appConfig, String username) {
    dispatchLocal(251961, appConfig, username);
  }

  private void processDevice(ExecutionContext executionContext, String username) {
    dispatchLocal(55037, executionContext, username);
  }

  public void onDeregister(AppConfig appConfig) {
    dispatchLocal(266434, appConfig);
  }

  private static
  void onDeregisterCompleted(AppConfig appConfig) {
    dispatchStatic(257754, appConfig);
  }

  private static
  void onDeregisterError(AppConfig appConfig, FidoUafException errorCode) {
    dispatchStatic(220107, appConfig, errorCode);
  }

  private static
  void onDeregisterFailure(AppConfig appConfig, final OperationError failure) {
    dispatchStatic(110060, appConfig, failure);
  }

  public DeregisterResponseHandler(RegistrationHandler apiClient,
                                   UserFinder sessionProvider,
                                   DeviceInformationStore deviceInfoSource,
                                   DeviceInformationService deviceInfoManager,
                                   Dispatcher callback) {
    this.apiClient = apiClient;
    this.sessionProvider = sessionProvider;
    this.deviceInfoSource = deviceInfoSource;
    this.deviceInfoManager = deviceInfoManager;
    this.callback = callback;
  }

  public static void notifyError(
      AppConfig appConfig
  ) {
    dispatchStatic(133219, appConfig);
  }

  public static void reportError(
      AppConfig appConfig,
      FidoUafException errorCode
  ) {
    dispatchStatic(170868, appConfig, errorCode);
  }

  public static void reportFailure(
      AppConfig appConfig,
      OperationError failure
  ) {
    dispatchStatic(141909, appConfig, failure);
  }

  /**
   * The token is reduced modulo 0x512bda34 XOR ConstantProvider.nextInt2(), and the remainder
   * picks one case; a remainder with no case returns null. Any Throwable from a case, checked or
   * not, is rethrown unchanged through sneakyThrow.
   */
  private Object dispatchLocal(int _token, Object... _argv) {
    try {
      switch (_token % (0x512bda34 ^ ConstantProvider.nextInt2())) {
        case 1: {
          AppConfig appConfig = (AppConfig) _argv[0];
          String username = (String) _argv[1];
          // Rejects a null username with NullPointerException before the response is handled with
          // that value as its filter.
          Objects.requireNonNull(username);
          handleDeregisterInResponse(appConfig, username);
          return null;
        }
        case 2: {
          // Passes a null filter, so every context is processed and the device-information cleanup
          // below can run.
          handleDeregisterInResponse((AppConfig) _argv[0], null);
          return null;
        }
        case 8: {
          String username = (String) _argv[0];
          boolean found = false;
          // Absent device information counts as no match, so the result is false.
          TargetConfig deviceInformation =
              deviceInfoSource.deviceInformation().orElse(null);
          if (deviceInformation != null) {
            Iterator<UserAccount> iterator = deviceInformation.getItems().iterator();
            while (iterator.hasNext()) {
              // Stops at the first stored account whose username equals the given one.
              if (iterator.next().username().equals(username)) {
                found = true;
                break;
              }
            }
          }
          return found;
        }
        case 9: {
          AppConfig appConfig = (AppConfig) _argv[0];
          String username = (String) _argv[1];
          // Any status other than SUCCESS logs the response header, posts NotifyErrorTask on the
          // main thread and stops. No context is deregistered and onSuccess is not posted.
          if (appConfig.getResponseHeader().getStatus().intValue() != StatusCode.SUCCESS.code()) {
            AppLogger.warn(logTag,
                MessageDecoder.decode("",
                    (short) (ConstantProvider.nextInt2() ^ 0xffffa7e2),
                    (short) (ConstantProvider.nextInt2() ^ 0xfffffbb0))
                + appConfig.getResponseHeader());
            callback.runOnMainThread(new NotifyErrorTask(appConfig));
            return null;
          }
          for (ExecutionContext executionContext : appConfig.getContexts()) {
            // With a filter, a context whose session AAID string differs from it is skipped; a
            // null filter keeps every context. The request itself is sent with the config's
            // username, not with the filter.
            if (username != null && !executionContext.getSession().getAaid().toString().equals(username)) {
              continue;
            }
            try {
              // Declares FidoUafException for the catch below; processDevice throws it unchecked.
              if (false) {
                throw (FidoUafException) null;
              }
              processDevice(executionContext, appConfig.getUsername());
            } catch (FidoUafException e) {
              // The first failure posts ReportErrorTask and returns, which leaves later contexts
              // unprocessed and skips both the cleanup and onSuccess.
              callback.runOnMainThread(new ReportErrorTask(appConfig, e));
              return null;
            }
          }
          String userName = appConfig.getUsername();
          // Stored device information for the config's user is deleted only in an unfiltered run.
          // onSuccess and ReportFailureConsumer go to that deletion along with the config's
          // executor instead of being posted here, and the return keeps onSuccess from being
          // posted twice.
          if (username == null && deviceInformationIsDefinedForUser(userName)) {
            deviceInfoManager.deleteDeviceInformation(userName, appConfig.getAppId(), appConfig.getOnSuccess(),
                new ReportFailureConsumer(appConfig), appConfig.getExecutor());
            return null;
          }
          // Reached with a filter, or with no stored device information for the user; success is
          // posted on the main thread.
          callback.runOnMainThread(appConfig.getOnSuccess());
          return null;
        }
        case 13: {
          ExecutionContext executionContext = (ExecutionContext) _argv[0];
          String username = (String) _argv[1];
          // Builds this context's deregistration request for the user through the UserFinder, then
          // sends it with the RegistrationHandler.
          AuthenticatorRequest deregisterRequest = sessionProvider.findUser(executionContext, username);
          AuthResponse authResponse = apiClient.processSimple(username, deregisterRequest);
          // A response whose session is not Request.OK is logged at debug level with the AAID,
          // username and response, then thrown as the exception FidoResponses builds from it. If
          // that exception is a FidoUafException, the context loop above catches it.
          if (authResponse.getSession() != Request.OK) {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            short key = (short) (MaskProvider.value() ^ 0xffffebb0);
            short step = (short) (MaskProvider.value() ^ 0xfffffbee);
            int[] is = new int[39];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              int index = codec.width(codePoint);
              short[] keys = KeyTable.KEYS;
              is[i] = codec.encode((keys[i % keys.length] ^ i * step + (key + key)) + index);
              i++;
            }
            AppLogger.debug(tag,
                builder.append(new String(is, 0, i)).append(executionContext.getSession().getAaid())
                    .append(TextDecoder.decode("", (short) (ShiftProvider.value() ^ 0xffff8ec3)))
                    .append(username)
                    .append(LiteralDecoder.decode("", (short) (OffsetProvider.value() ^ 0xffffac4b)))
                    .append(authResponse).toString());
            throw FidoResponses.fidoExceptionForAsmResponse(authResponse);
          }
          return null;
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // sneakyThrow throws by itself, so this throw is never reached; it only lets the catch block
      // end without a return value.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reduces the token the same way as dispatchLocal but has no catch, so exceptions propagate as
   * thrown. Its cases turn a response status, a FidoUafException or an OperationError into a
   * ClientResponse for the config's error consumer.
   */
  public static Object dispatchStatic(int _token, Object... _argv) {
    switch (_token % (0x512bda34 ^ ConstantProvider.nextInt2())) {
      // These three cases call the private static methods, which dispatch again with their own
      // tokens.
      case 3:
        onDeregisterCompleted((AppConfig) _argv[0]);
        return null;
      case 4:
        onDeregisterError((AppConfig) _argv[0], (FidoUafException) _argv[1]);
        return null;
      case 5:
        onDeregisterFailure((AppConfig) _argv[0], (OperationError) _argv[1]);
        return null;
      case 10: {
        AppConfig appConfig = (AppConfig) _argv[0];
        Consumer<ClientResponse> consumer = appConfig.errorConsumer();
        Object[] args = new Object[1];
        args[0] = appConfig.getResponseHeader().getStatus();
        // The raw status is looked up as a StatusCode, wrapped in StatusError and mapped to a
        // ClientResponse.
        StatusCode statusCode = (StatusCode) StatusCode.lookup(34758, args);
        consumer.accept(ClientErrorMapper.map(new StatusError(statusCode)));
        return null;
      }
      case 11: {
        AppConfig appConfig = (AppConfig) _argv[0];
        FidoUafException errorCode = (FidoUafException) _argv[1];
        appConfig.errorConsumer().accept(ClientErrorMapper.map(errorCode));
        return null;
      }
      case 12: {
        AppConfig appConfig = (AppConfig) _argv[0];
        OperationError failure = (OperationError) _argv[1];
        Consumer<ClientResponse> consumer = appConfig.errorConsumer();
        Config code = Config.FAILURE;
        // An empty cause becomes null, so the exception carries Config.FAILURE and no cause.
        Throwable cause = (Throwable) failure.cause().orElse(null);
        consumer.accept(ClientErrorMapper.map(new FidoUafException(code, cause)));
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * Lets other code reach any dispatchLocal case by token, including the cases behind private
   * methods.
   */
  public Object dispatch(int _token, Object... _argv) {
    return dispatchLocal(_token, _argv);
  }

  /**
   * The unchecked cast to T is erased at runtime, so any Throwable is rethrown as it is without
   * being declared. The RuntimeException return type lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Tag for the warn and debug logs, set once by the static initializer below.
   */
  private static String logTag = "";

  static {
    // Computes logTag from two shorts derived from SeedProvider. CharDecoderA writes one code
    // point per position into an array of at most 27 entries.
    short key = (short) (SeedProvider.value() ^ 0x42c9);
    short step = (short) (SeedProvider.value() ^ 0x1c5);
    int[] is = new int[27];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.of(codePoint);
      is[i] = CharDecoderA.decodeAt(key, i, codec.width(codePoint), step, codec);
      i++;
    }
    logTag = new String(is, 0, i);
  }
}
