/*
 * Calls get on a raw Supplier and returns the result as Object. Any exception thrown by get
 * propagates unchanged.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierInvoker
{

   
   public static Object get (Supplier supplier)	
   {
      return supplier.get ();
   }
}
