package app.auth;

/**
 * Runnable that, when run, calls UiHelper.showEditText with no arguments.
 */
public final class CleanupTask3 implements Runnable {
   @Override
   public final void run() {
      UiHelper.showEditText();
   }
}
