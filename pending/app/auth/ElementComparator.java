/*
 * Orders objects by casting both arguments to AuthEvent and passing them to
 * AuthEvent.compareEvents through opcode dispatch. Arguments that are not AuthEvent fail the cast
 * with ClassCastException.
 */
package app.auth;

import java.util.Comparator;

public final class ElementComparator implements Comparator {
   private Object dispatchCall(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 372:
            return AuthEvent.compareEvents((AuthEvent)args[0], (AuthEvent)args[1]);
         default:
            return null;
      }
   }

   @Override
   public final int compare(Object first, Object second) {
      return (Integer)this.dispatchCall(266804, first, second);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }
}
