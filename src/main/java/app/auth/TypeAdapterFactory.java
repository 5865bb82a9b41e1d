package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TypeAdapterFactory {

  /**
   * Returns a new instance holding the given value.
   *
   * @param value the value to hold
   * @return a new instance
   */
  public static TypeAdapterFactory of(String value) {
    return (TypeAdapterFactory) dispatchStatic(63716, value);
  }

  // Selects the operation from the remainder of the id.
  public static Object dispatchStatic(int id, Object... args) {
    int selector = id % (EntropySource.nextInt2() ^ 0x512bda34);
    if (selector != 4) {
      if (selector != 5) {
        return null;
      }
      Gson gson = (Gson) args[0];
      return new TextPayload.GsonTypeAdapter(gson);
    }
    String value = (String) args[0];
    return new TextPayload(value);
  }

  /**
   * Gives the GSON type adapter for the data.
   *
   * @param gson the gson object to be used
   * @return the type adapter object
   */
  public static TypeAdapter<TypeAdapterFactory> typeAdapter(Gson gson) {
    return (TypeAdapter) dispatchStatic(57925, gson);
  }

  public abstract Object dispatch(int id, Object... args);

  public abstract String getKey();
}
