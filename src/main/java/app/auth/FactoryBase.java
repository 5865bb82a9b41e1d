/*
 * Offers a static factory for a builder and for a Gson type adapter, plus abstract name,
 * description and dispatch hooks for subclasses. create and typeAdapter forward fixed ids to
 * dispatch, which picks a case from the id's remainder against a divisor computed at run time. One
 * case builds a TokenCommandBuilder and another an ErrorPayload.GsonTypeAdapter from the given
 * Gson; any other remainder returns null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FactoryBase {
  public static Object dispatch(int i, Object... args) {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 4:
        return new TokenCommandBuilder();
      case 5:
        Gson gson = (Gson) args[0];
        return new ErrorPayload.GsonTypeAdapter(gson);
      default:
        return null;
    }
  }

  public static ConfigBuilder14 create() {
    return (ConfigBuilder14) dispatch(81092);
  }

  public static TypeAdapter<FactoryBase> typeAdapter(Gson obj) {
    return (TypeAdapter<FactoryBase>) dispatch(286709, obj);
  }

  public abstract Object dispatch2(int id, Object... args);

  public abstract String getDescription();

  public abstract String getName();
}
