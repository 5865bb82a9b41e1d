/*
 * Decides where a Runnable runs: on a background thread or on the main thread.
 */
package app.auth;

public interface Dispatcher {
    void runInBackground(Runnable task);

    void runOnMainThread(Runnable task);
}
