/*
 * Builds a Stream holding just the given item, returned as a raw Stream.
 */
package app.auth;

import java.util.stream.Stream;

public final class StreamFactory
{

   
   public static Stream single (Object item)	
   {
      return Stream.of (item);
   }
}
