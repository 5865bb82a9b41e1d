/*
 * Packs a Handler and a task into one Runnable that, when run, passes both to
 * UiHelper.invokeOnHandler.
 */
package app.auth;

import android.os.Handler;

public final class HandlerRunnable implements Runnable
{
   public final Handler handler;
   public final Runnable task;

   public HandlerRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      task = runnable;
   }

   @Override
   public final void run() {
      UiHelper.invokeOnHandler(handler, task);
   }
}
