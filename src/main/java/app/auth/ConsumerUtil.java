/*
 * Static helper that hands one item to a raw, untyped Consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil
{

   
   public static void accept (Consumer target, Object item)	
   {
      target.accept (item);
   }
}
