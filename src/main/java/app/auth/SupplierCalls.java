/*
 * Returns whatever the supplier's get call produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierCalls {
   public static Object getValue(Supplier supplier) {
      return supplier.get();
   }
}
