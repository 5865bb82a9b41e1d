/*
 * Returns whatever the given raw Supplier's get produces, typed as plain Object.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierUtil
{

   
   public static Object get (Supplier target)	
   {
      return target.get ();
   }
}
