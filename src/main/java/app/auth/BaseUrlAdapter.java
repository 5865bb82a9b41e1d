/*
 * Registration input that exposes a base URI and is created through one static switch. That switch
 * either wraps a URI in a BaseUrlHolder or builds a BaseUrlHolder.GsonTypeAdapter for Gson.
 * fromUri and adapter pass fixed codes, and the branch reached depends on the code reduced modulo
 * a divisor from EntropySource.nextInt2(). Unmatched codes yield null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;

import unnamed.RegistrationInput;

public abstract class BaseUrlAdapter implements RegistrationInput {
  public static Object createAdapter(int variant, Object... args) {
    // Factory for BaseUrlAdapter related helpers
    switch (variant % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 4:
        URI uri = (URI) args[0];
        return new BaseUrlHolder(uri);
      case 5:
        Gson gson = (Gson) args[0];
        return new BaseUrlHolder.GsonTypeAdapter(gson);
      default:
        return null;
    }
  }

  public static BaseUrlAdapter fromUri(URI uri) {
    return (BaseUrlAdapter) createAdapter(278020, uri);
  }

  public static TypeAdapter<BaseUrlAdapter> adapter(Gson gson) {
    return (TypeAdapter<BaseUrlAdapter>) createAdapter(179557, gson);
  }

  @Override
  public abstract URI baseUrl();
}
