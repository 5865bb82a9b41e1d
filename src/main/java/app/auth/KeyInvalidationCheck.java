/*
 * Reports whether an object is a KeyPermanentlyInvalidatedException, through a dispatch whose
 * branch depends on a runtime remainder.
 */
package app.auth;

import android.security.keystore.KeyPermanentlyInvalidatedException;

public final class KeyInvalidationCheck {

  public static boolean isPermanentlyInvalidated(Object t) {
    // If the remainder matches no case, dispatch returns null and the unboxing throws
    // NullPointerException.
    return ((Boolean) dispatch(136113, t)).booleanValue();
  }
  public static Object dispatch(int op,Object... opArgs) {
    Object ret=null;
    switch (op%(EntropySource.nextInt2()^0x512bda34)) {
      case 1: {
          ret=opArgs[0] instanceof KeyPermanentlyInvalidatedException;
          break;
        }
      default: break;}return ret;}

}
