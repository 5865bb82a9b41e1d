/*
 * Callback interface with separate handlers for HTTP failure, network failure and a successful
 * request.
 */
package app.auth;

public interface RequestCallback2 {
    void onHttpFailure(HttpResponse response);

    void onNetworkFailure(ExceptionProvider throwable);

    void onRequestSuccess(HttpResponse2 response);
}
