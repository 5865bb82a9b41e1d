/*
 * Runnable that carries a PinChangeOperation together with the old and new PIN characters and,
 * when run, passes all three to PinChangeOperation.applyPins through an opcode dispatch. A
 * remainder other than 2295 does nothing, and the dispatch always returns null.
 */
package app.auth;

public final class ClearCredentialsTask implements Runnable
{
   public final PinChangeOperation owner;
   /**
    * Only array references are stored, so any change the caller makes to the arrays before run is
    * visible here.
    */
   public final char[] oldChars;
   public final char[] newChars;

   public ClearCredentialsTask(PinChangeOperation pinChanger, char[] oldPin, char[] newPin) {
      owner = pinChanger;
      oldChars = oldPin;
      newChars = newPin;
   }

   private Object dispatch(int opcode, Object... arguments) {
      int selector = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (selector) {
         case 2295: PinChangeOperation.applyPins(owner, oldChars, newChars);
      }

      return null;
   }

   @Override
   public final void run() {
      this.dispatch(155783);
   }

   public Object invoke(int opcode, Object... arguments) {
      return this.dispatch(opcode, arguments);
   }

}
