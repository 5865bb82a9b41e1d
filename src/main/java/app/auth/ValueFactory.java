/*
 * Abstract named value with factories: fromString and typeAdapter pass fixed selectors to
 * dispatchStatic, which builds an AuthToken from the string or an AuthToken Gson adapter from the
 * Gson. If no case matches, the method returns null, and the caller's cast lets that null through.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ValueFactory {
  public static ValueFactory fromString(String authToken) {
    return (ValueFactory)ValueFactory.dispatchStatic(60820, authToken);
  }

  /**
   * Reduces the selector modulo a value derived from EntropySource.nextInt2(). Remainder 4 expects
   * a String argument and remainder 5 a Gson.
   */
  public static Object dispatchStatic(int n, Object ... objectArray) {
    switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 4: {
        String string = (String)objectArray[0];
        return new AuthToken(string);
      }
      case 5: {
        Gson gson = (Gson)objectArray[0];
        return new AuthToken.GsonTypeAdapter(gson);
      }
    }
    return null;
  }

  public static TypeAdapter<ValueFactory> typeAdapter(Gson gson) {
    return (TypeAdapter)ValueFactory.dispatchStatic(89781, gson);
  }

  public abstract String getName();

  public abstract Object invoke(int selector, Object ... args);
}
