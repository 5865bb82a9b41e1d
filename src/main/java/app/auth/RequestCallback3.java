/*
 * Callback for one request that turns HTTP failures, network failures and successes into log
 * messages naming the listener. Failures are wrapped in reporter tasks that either run at once or
 * go to the RetryTask; a success is only logged. The static logging helpers go through route and
 * the instance callbacks through handleResponse, and both reduce the selector modulo a runtime
 * value before picking a branch.
 */
package app.auth;

import java.io.IOException;

import unnamed.CharDecoder;
import unnamed.StringDecoderG;

class RequestCallback3 implements RequestCallback2 {
   /**
    * In the code shown, listener only feeds message text and dispatcher receives the reporter
    * tasks.
    */
   final UserAccount listener;
   final RetryTask dispatcher;
   final SyncRequestHandler request;

   public RequestCallback3(SyncRequestHandler request, UserAccount listener, RetryTask dispatcher) {
      this.listener = listener;
      this.dispatcher = dispatcher;
      this.request = request;
   }

   public static void logInfo(String message) {
      route(237474, message);
   }

   private static void logError(IOException error, String message) {
      route(60821, error, message);
   }

   /**
    * Reduced selector 5 logs an IOException with the message as a format argument, and 4 logs a
    * debug message; both are tagged with DeviceRegistrationManager.getVersionString(). Selectors 1
    * and 2 go to logError and logWarning, which call route again with their own selectors. Any
    * other value does nothing.
    */
   public static Object route(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      if (selector != 1) {
         if (selector != 2) {
            if (selector != 4) {
               if (selector != 5) {
                  return null;
               } else {
                  IOException error = (IOException)args[0];
                  Object[] formatArgs = new Object[]{(String)args[1]};
                  AppLogger.logException(DeviceRegistrationManager.getVersionString(), error, formatArgs);
                  return null;
               }
            } else {
               String message = (String)args[0];
               AppLogger.debug(DeviceRegistrationManager.getVersionString(), message);
               return null;
            }
         } else {
            logWarning((String)args[0]);
            return null;
         }
      } else {
         logError((IOException)args[0], (String)args[1]);
         return null;
      }
   }

   private Object handleResponse(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      RetryTask executor;
      Runnable task;
      switch (selector) {
         // For an HTTP failure, the message joins decoded text, the listener, the response reason
         // and the status code, and an HttpErrorReporter wraps it.
         case 1848: {
            HttpResponse response = (HttpResponse)args[0];
            int statusCode = response.statusCode();
            String message = NetworkUtil.decodeString("", (short)(ConstantsC.nextInt() ^ 0xffff8de7), (short)(ConstantsC.nextInt() ^ 0xffffd1fd)) + this.listener + ReflectUtil.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffd5cb), (short)(KeyStream.getIntValue() ^ 0xffff854f)) + response.getReason() + ReflectionHelper.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffda8d), (short)(KeyStream.getIntValue() ^ 0xffffa676)) + statusCode;
            task = new HttpErrorReporter(message);
            // Non-retryable statuses are reported right away; the rest go through the dispatcher.
            if (!RetryableStatus.isRetryableStatus(statusCode)) {
               task.run();
               return null;
            }
            executor = this.dispatcher;
            break;
         }
         // For a network failure, the IOException comes from the ExceptionProvider, the message
         // joins the listener, a decoded piece and the error, and the IoErrorReporter always goes
         // to the dispatcher.
         case 1883: {
            IOException error = ((ExceptionProvider)args[0]).getFailure();
            StringBuilder builder = new StringBuilder().append(ByteDecoder.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffe895), (short)(KeyStream.getIntValue() ^ 0xffff819f))).append(this.listener);
            short key = (short)(EntropySource.nextInt2() ^ 0xffff9636);
            int[] codePoints = new int[2];
            CharCursor cursor = new CharCursor("");

            int length = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[length] = type.encode(type.width(ch) - (key ^ length));
               length++;
            }

            String message = builder.append(new String(codePoints, 0, length)).append(error).toString();
            executor = this.dispatcher;
            task = new IoErrorReporter(error, message);
            break;
         }
         // On success nothing is retried: the listener is passed as a log argument with the
         // version tag and a decoded pattern to StringDecoderG.decodeInto, and the method returns
         // early.
         case 1910: {
            HttpResponse2 response = (HttpResponse2)args[0];
            String tag = DeviceRegistrationManager.getVersionString();
            Object[] logArgs = new Object[]{this.listener};
            short key = (short)(KeyStream.getIntValue() ^ 0xfffff64c);
            int[] codePoints = new int[34];
            CharCursor cursor = new CharCursor("");

            int length = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[length] = CharDecoder.decode(key, key, length, type.width(ch), type);
               length++;
            }

            StringDecoderG.decodeInto(codePoints, 0, length, tag, logArgs);
            return null;
         }
         default:
            return null;
      }

      // Only the two failure branches reach this shared step, and both have set executor and task
      // before it.
      executor.retryOrElse(task);
      return null;
   }

   private static void logWarning(String message) {
      route(118740, message);
   }

   public static void logFailure(IOException error, String message) {
      route(243265, error, message);
   }

   @Override
   public void onHttpFailure(HttpResponse response) {
      this.handleResponse(282760, response);
   }

   @Override
   public void onNetworkFailure(ExceptionProvider failure) {
      this.handleResponse(265419, failure);
   }

   @Override
   public void onRequestSuccess(HttpResponse2 response) {
      this.handleResponse(117750, response);
   }

   public Object invoke(int selector, Object... args) {
      return this.handleResponse(selector, args);
   }
}
