/*
 * Returns Collectors.toList as a raw Collector that gathers stream elements into a List.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class CollectorUtils
{
   public static Collector toList() {
      return Collectors.toList();
   }
}
