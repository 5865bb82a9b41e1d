package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapComputeIfAbsent2 {

  /**
   * Call computeIfAbsent method on the {@code map}.
   *
   * <p>This is a wrapper for the call site {@link Map#computeIfAbsent}.
   */
  public static Object computeIfAbsent(Map map, Object key, Function function) {
    return map.computeIfAbsent(key, function);
  }
}
