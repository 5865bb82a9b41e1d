/*
 * Runnable that captures a KeyAttestationValidator, a message and a cause, all fixed at
 * construction. run passes a fixed opcode to reportError, which calls
 * KeyAttestationValidator.notifyFailure with those three values only when the reduced remainder is
 * 2295, and does nothing otherwise.
 */
package app.auth;

public final class ErrorReportTask2 implements Runnable {
   public final String message;
   public final Throwable cause;
   public final KeyAttestationValidator owner;

   public ErrorReportTask2(KeyAttestationValidator owner, String message, Throwable cause) {
      this.owner = owner;
      this.message = message;
      this.cause = cause;
   }

   private Object reportError(int opcode, Object... args) {
      if (opcode % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
         return null;
      } else {
         KeyAttestationValidator.notifyFailure(this.owner, this.message, this.cause);
         return null;
      }
   }

   @Override
   public final void run() {
      this.reportError(161575);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.reportError(opcode, args);
   }
}
