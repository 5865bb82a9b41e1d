/*
 * A Runnable that holds a PasswordPrompt and, when run, passes a fixed selector to its private
 * dispatch, whose only non-default case calls PasswordPrompt.cancelPrompt on that prompt.
 */
package app.auth;

public final class ActionRunner2 implements Runnable {
   public final PasswordPrompt target;

   public ActionRunner2(PasswordPrompt target) {
      this.target = target;
   }

   // Maps an encoded selector to the operation it stands for.
   private Object dispatch(int selector, Object... args) {
      // The selector is first reduced modulo NoiseGenerator.nextInt2() XOR 1361828404, so the case
      // it reaches depends on that call's result; any value that matches no case returns null.
      switch (selector % (NoiseGenerator.nextInt2() ^ 1361828404)) {
         case 2295:
            PasswordPrompt.cancelPrompt(this.target);
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(239767);
   }

   public Object get(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
