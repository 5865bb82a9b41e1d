/*
 * Supplier whose get returns AsmAuthenticationProcessor.newMissingState() on every call.
 */
package app.auth;

import java.util.function.Supplier;

public final class ResultSupplier2 implements Supplier {
   @Override
   public final Object get() {
      return AsmAuthenticationProcessor.newMissingState();
   }
}
