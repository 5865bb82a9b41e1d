/*
 * Static helper delegating to Map.computeIfAbsent, returning the existing value or the one just
 * computed.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapComputeIfAbsent
{
  public static Object computeIfAbsent(Map map, Object key, Function function) {
    return map.computeIfAbsent(key, function);
  }
}
