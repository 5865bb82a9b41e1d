/*
 * Bridges an asynchronous HTTP call back to a RequestCallback2 listener. onFailure and onResponse
 * feed their arguments into the private dispatch, which logs network errors or reads and closes
 * the response body, then hands a task to TaskDispatcher2.executeOn with the stored client and
 * listener. The static helpers go through dispatchStatic, one of whose cases builds a success
 * result, while two instance dispatch cases build network-failure and HTTP-failure results. Every
 * route picks its case from a selector's remainder against a runtime constant, and remainders that
 * match no case return null and do nothing.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;

import unnamed.DescribedApi;
import unnamed.HeaderMap;
import unnamed.HttpCall;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.ResponseBody;
import unnamed.ResponseCallback;

class HttpCallback implements ResponseCallback {
   /**
    * The call this callback was created for; the failure path reads only its url, to build the URI
    * it reports.
    */
   final HttpRequest request;
   final RequestCallback2 listener;
   /**
    * Passed to TaskDispatcher2.executeOn so that listener notifications run through its
    * scheduling, and used through getListener to resolve a URI into a base-URL policy.
    */
   final TaskDispatcher2 client;

   public HttpCallback(TaskDispatcher2 client, HttpRequest request, RequestCallback2 listener) {
      this.request = request;
      this.listener = listener;
      this.client = client;
   }

   private static void notifySuccess(RequestCallback2 listener, int statusCode, HeaderMap headers, String body) {
      dispatchStatic(49238, listener, statusCode, headers, body);
   }

   /**
    * Cases 1 to 3 unpack the argument array by position and forward it to the typed helpers, so
    * callers must pass exactly those types in that order or a cast throws ClassCastException.
    */
   public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (ConstantProvider.intValue() ^ 0x512bda34)) {
         case 1:
            notifySuccess((RequestCallback2)args[0], (Integer)args[1], (HeaderMap)args[2], (String)args[3]);
            return null;
         case 2:
            ((HttpCallback)args[0]).notifyNetworkFailure((RequestCallback2)args[1], (URI)args[2], (IOException)args[3]);
            return null;
         case 3:
            ((HttpCallback)args[0]).notifyHttpFailure((RequestCallback2)args[1], (URI)args[2], (Integer)args[3], (HttpResponse)args[4], (String)args[5], (HeaderMap)args[6], (HttpRequest)args[7]);
            return null;
         default:
            // The default branch computes the remainder again, and only a remainder of 6 builds a
            // success result from the status, headers and body and passes it to onRequestSuccess.
            if (selector % (ConstantProvider.intValue() ^ 0x512bda34) != 6) {
               return null;
            } else {
               RequestCallback2 callback = (RequestCallback2)args[0];
               int statusCode = (Integer)args[1];
               HeaderMap headers = (HeaderMap)args[2];
               String body = (String)args[3];
               callback.onRequestSuccess(AbstractBodySource.create().withTimeout(statusCode).withPolicy(headers).withName(body).build());
               return null;
            }
      }
   }

   @Override
   public void onFailure(HttpCall call, IOException error) {
      // A network-level failure sends the raw call and exception to the dispatch case that logs
      // the error and schedules the notification.
      this.dispatch(227721, call, error);
   }

   public static void dispatchResponse(HttpCallback callback, RequestCallback2 listener, URI uri, int statusCode, HttpResponse response, String body, HeaderMap headers, HttpRequest request) {
      dispatchStatic(66611, callback, listener, uri, statusCode, response, body, headers, request);
   }

   public static void dispatchFailure(HttpCallback callback, RequestCallback2 listener, URI uri, IOException error) {
      dispatchStatic(275122, callback, listener, uri, error);
   }

   /**
    * Public entry to the private dispatch, so other code can trigger any of its cases with a raw
    * selector.
    */
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   public static void reportSuccess(RequestCallback2 listener, int statusCode, HeaderMap headers, String body) {
      dispatchStatic(107153, listener, statusCode, headers, body);
   }

   private void notifyHttpFailure(RequestCallback2 listener, URI uri, int statusCode, HttpResponse response, String body, HeaderMap headers, HttpRequest request) {
      this.dispatch(147703, listener, uri, statusCode, response, body, headers, request);
   }

   @Override
   public void onResponse(HttpCall call, HttpResponse response) {
      // A completed response of any status takes the same dispatch path, and the successful flag
      // is checked only after the body has been read.
      this.dispatch(126440, call, response);
   }

   private void notifyNetworkFailure(RequestCallback2 listener, URI uri, IOException error) {
      this.dispatch(202725, listener, uri, error);
   }

   /**
    * The whole switch runs inside a catch-all that rethrows through sneakyThrow, so a checked
    * exception raised inside, such as an IOException from closing the body, propagates without
    * being declared.
    */
   private Object dispatch(int selector, Object... args) {
      try {
         switch (selector % (ConstantProvider.intValue() ^ 0x512bda34)) {
            case 5: {
               RequestCallback2 callback = (RequestCallback2)args[0];
               URI uri = (URI)args[1];
               IOException error = (IOException)args[2];
               // Resolves the failed URI through the client's listener, wraps the result as a
               // base-URL policy and builds a network-failure result that holds the URI and the
               // exception.
               callback.onNetworkFailure(ResultFactory2.defaultProvider().setPolicy(BaseUrlAdapter.fromUri(TaskDispatcher2.getListener(this.client).resolveUri(uri))).setUri(uri).setError(error).build());
               return null;
            }
            case 7: {
               RequestCallback2 callback = (RequestCallback2)args[0];
               URI uri = (URI)args[1];
               int statusCode = (Integer)args[2];
               HttpResponse response = (HttpResponse)args[3];
               String body = (String)args[4];
               HeaderMap headers = (HeaderMap)args[5];
               HttpRequest request = (HttpRequest)args[6];
               // Builds an HTTP-failure result with the resolved policy, the URI, the status code,
               // the response message, the body text (null if it could not be read), the headers
               // and the request method.
               callback.onHttpFailure(RequestInfo.defaultFactory().withMode(BaseUrlAdapter.fromUri(TaskDispatcher2.getListener(this.client).resolveUri(uri))).withUri(uri).withLimit(statusCode).withHost(response.message).withTag(body).withFilter(headers).withPath(request.method).build());
               return null;
            }
            case 1833: {
               HttpCall call = (HttpCall)args[0];
               IOException error = (IOException)args[1];
               // The URI comes from the stored request, because this case never reads the call
               // argument.
               URI uri = URI.create(this.request.url.value);
               String tag = TaskDispatcher2.getTag();
               StringBuilder builder = (new StringBuilder()).append(PrefixDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x4b1))).append(uri);
               short key = (short)(BitConstants.intValue() ^ 0x79d7);
               short key2 = (short)(BitConstants.intValue() ^ 0x14aa);
               int[] codePoints = new int[2];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[index] = DescribedApi.decode(key, index, type.width(ch), key2, type);
                  index++;
               }

               // Logs under the dispatcher's tag with a prefix, the URI, a string assembled from
               // code points and the exception message, all before the failure notification is
               // scheduled.
               LogUtil.logError(tag, error, builder.append(new String(codePoints, 0, index)).append(error.getMessage()).toString());
               TaskDispatcher2 dispatcher = this.client;
               RequestCallback2 callback = this.listener;
               // The listener is not called directly: NetworkFailureTask gets this callback, the
               // listener, the URI and the error, and runs on the dispatcher.
               TaskDispatcher2.executeOn(dispatcher, callback, new NetworkFailureTask(this, callback, uri, error));
               return null;
            }
            case 1912: {
               HttpCall call = (HttpCall)args[0];
               HttpResponse response = (HttpResponse)args[1];
               int statusCode = response.code;
               // Headers are wrapped in a multi-value map before the body is consumed, so the
               // scheduled task gets them in that form.
               HeaderMap headers = MultiValueMapWrapper.of(response.headers.toMap());
               HttpRequest request = response.request;
               URI uri = URI.create(request.url.value);
               ResponseBody responseBody = response.body;
               // body stays null when there is no response body or when reading it fails with an
               // IOException, and in both cases the listener is still notified.
               String body = null;
               if (responseBody != null) {
                  try {
                     // The inner catch handles only read errors, by logging them. The outer catch
                     // acts like try-with-resources: on any other throwable it closes the body,
                     // attaches a failure from close as suppressed and rethrows the original.
                     try {
                        body = responseBody.string();
                     } catch (IOException readError) {
                        StringBuilder builder = new StringBuilder();
                        String prefix = ErrorTextDecoder.decode("", (short)(KeyProvider5.intValue() ^ 0xFFFF9294));
                        LogUtil.logError(TaskDispatcher2.getTag(), readError, builder.append(prefix).append(readError).toString());
                     }
                  } catch (Throwable failure) {
                     try {
                        responseBody.close();
                     } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                     }

                     throw failure;
                  }

                  // On the normal path the body is closed once after the read, whether the read
                  // succeeded or its IOException was logged.
                  responseBody.close();
               }

               boolean successful = response.successful;
               TaskDispatcher2 dispatcher = this.client;
               RequestCallback2 callback = this.listener;
               // The response's successful flag, not the status code, picks the task: any response
               // whose flag is false, whatever its code, ends in DeferredRequest with the status,
               // body, headers and originating request.
               if (successful) {
                  TaskDispatcher2.executeOn(dispatcher, callback, new TaskRunner5(callback, statusCode, headers, body));
               } else {
                  TaskDispatcher2.executeOn(dispatcher, callback, new DeferredRequest(this, callback, uri, statusCode, response, body, headers, request));
               }

               return null;
            }
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked generic cast makes the compiler treat the throw as T, so any Throwable, checked
    * or not, propagates unchanged. The RuntimeException return type exists only so callers can
    * write throw sneakyThrow(...), and the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
