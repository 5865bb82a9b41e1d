/*
 * Lets a caller stop result callbacks, either on their own or while also cancelling.
 */
package app.auth;

public interface ResultCallbacks {
    void cancelAndStopInvokingResultCallback();

    void stopInvokingResultCallback();
}
