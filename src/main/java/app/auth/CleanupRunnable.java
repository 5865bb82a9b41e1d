/*
 * Stateless Runnable whose run only calls UiHelper.updateUpperText.
 */
package app.auth;

public final class CleanupRunnable implements Runnable {

    @Override
    public final void run() {
        UiHelper.updateUpperText();
    }
}
