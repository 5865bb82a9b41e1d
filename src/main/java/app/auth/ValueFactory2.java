/*
 * An abstract value type whose two static factories, a Gson type adapter and the result of
 * ListBuilder.withElements on an empty list, are built inside dispatchStatic and reached through
 * fixed selectors.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class ValueFactory2 {
   public static TypeAdapter<ValueFactory2> typeAdapter(Gson gson) {
      return (TypeAdapter)dispatchStatic(217205, new Object[]{gson});
   }

   public abstract List<TypeAdapterHolder2> getItems();

   public static ValueResolver create() {
      return (ValueResolver)dispatchStatic(81092, new Object[0]);
   }

   public abstract Object dispatch(int x, Object... args);

   public static Object dispatchStatic(int x, Object... args) {
      // The remainder of x modulo the value mixed from EntropySource picks the case. Any other
      // remainder returns null, so typeAdapter and create would then return null.
      switch(x % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 4:
         return (new ListBuilder()).withElements(Collections.emptyList());
      case 5:
         Gson gson = (Gson)args[0];
         return new ItemListHolder.GsonTypeAdapter(gson);
      default:
         return null;
      }
   }
}
