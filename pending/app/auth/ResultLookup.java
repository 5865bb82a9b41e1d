/*
 * Function view of a Map: apply casts the key to Integer and returns the mapped value cast to
 * ResultEntry.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class ResultLookup implements Function {
   public final Map map;

   public ResultLookup(Map map) {
      this.map = map;
   }

   @Override
   public final Object apply(Object key) {
      return (ResultEntry)this.map.get((Integer)key);
   }
}
