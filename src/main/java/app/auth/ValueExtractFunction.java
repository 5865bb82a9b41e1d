/*
 * Function that casts its argument to DerNode and returns getData(). Any other argument type
 * throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class ValueExtractFunction implements Function
{

   
   @Override
   public final Object apply (Object item)	
   {
      return ((DerNode) item).getData ();
   }
}
