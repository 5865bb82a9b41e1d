/*
 * Captures the eight values needed for one HttpCallback.dispatchResponse call so that it can be
 * performed later as a Runnable. run sends a fixed hint to invokeDeferred. That method forwards
 * the stored fields to dispatchResponse only when the bucket (the hint modulo a runtime key) is
 * 2295. Every field is final and set once in the constructor.
 */
package app.auth;

import java.net.URI;

import unnamed.HttpRequest;
import unnamed.HeaderMap;
import unnamed.HttpResponse;

public final class DeferredRequest implements Runnable {
  public final HttpCallback client;

  public final RequestCallback2 callback;

  public final URI uri;

  public final int port;

  public final HttpResponse request;

  public final String method;

  public final HeaderMap handler;

  public final HttpRequest listener;

  public DeferredRequest(
        HttpCallback client, RequestCallback2 callback, URI uri, int port,
            HttpResponse request, String method, HeaderMap handler,
            HttpRequest listener) {
    this.client = client;
    this.callback = callback;
    this.uri = uri;
    this.port = port;
    this.request = request;
    this.method = method;
    this.handler = handler;
    this.listener = listener;
  }

  private Object invokeDeferred(int hint, Object... args) {
    // The operation is chosen by the hint modulo a runtime key.
    int bucket = hint % (ConstantProvider.nextInt2() ^ 0x512bda34);
    // Any other bucket returns null without calling dispatchResponse, so run has an effect only if
    // its hint lands on 2295.
    if (bucket != 2295) {
      return null;
    }
    HttpCallback.dispatchResponse(client, callback, uri, port, request, method, handler, listener);
    return null;
  }

  @Override
  public final void run() {
    invokeDeferred(280311);
  }

  public Object dispatch(int hint, Object... args) {
    return invokeDeferred(hint, args);
  }

}
