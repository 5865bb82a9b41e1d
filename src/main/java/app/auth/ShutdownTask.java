/*
 * Runnable whose run calls the static UiHelper.divideCounter with no arguments.
 */
package app.auth;

public final class ShutdownTask implements Runnable {

    @Override
    public void run() {
        UiHelper.divideCounter();
    }

}
