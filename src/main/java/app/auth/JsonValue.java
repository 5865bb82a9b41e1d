/*
 * Abstract JSON value holding one string. newBuilder and typeAdapter pass fixed selectors to
 * dispatchStatic, which creates a NamedBuilder or an AutoValueStringValue Gson adapter. If no case
 * matches, the method returns null, and the caller's cast lets that null through.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonValue {
  public static RequestBuilder17 newBuilder() {
    return (RequestBuilder17)JsonValue.dispatchStatic(2899, new Object[0]);
  }

  /**
   * The selector is reduced modulo a value derived from EntropySource.nextInt2(). Remainder 4
   * needs a Gson as the first argument.
   */
  public static Object dispatchStatic(int n, Object ... objectArray) {
    switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 3: {
        return new NamedBuilder();
      }
      case 4: {
        Gson gson = (Gson)objectArray[0];
        return new AutoValueStringValue.GsonTypeAdapter(gson);
      }
    }
    return null;
  }

  public static TypeAdapter<JsonValue> typeAdapter(Gson gson) {
    return (TypeAdapter)JsonValue.dispatchStatic(75300, gson);
  }

  public abstract Object dispatch(int selector, Object ... args);

  public abstract String getValue();
}
