/*
 * Executable whose getConfig returns AuthState.INSTANCE and whose performExecute runs pending
 * tasks, then verification; both are chosen by a runtime-keyed remainder.
 */
package app.auth;

public class SilentHandler implements Executable {
   public SilentHandler() {
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 2817:
            return AuthState.INSTANCE;
         case 2892:
            // runPending completes before verify starts, and this case then falls through to
            // default, returning null.
            TaskRunner4.runPending();
            IntegrityChecker7.verify();
         default:
            return null;
      }
   }

   @Override
   public AuthState getConfig() {
      return (AuthState)this.dispatchCall(222913);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }

   @Override
   public void performExecute() {
      this.dispatchCall(269324);
   }
}
