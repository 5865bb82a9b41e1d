/*
 * An abstract, Gson-mapped configuration that exposes a name, a nullable target, a set of
 * UserAccount items and a parent builder. target wraps getTarget in an Optional. The static
 * dispatchStatic returns a new ConfigBuilder29 for bucket 7, a GsonTypeAdapter built from the Gson
 * in args[0] for bucket 8, and null for any other bucket. getDefault and typeAdapter each pass a
 * fixed hint to it.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public abstract class TargetConfig {
  public Optional<String> target() {
    return OptionalWrap14.ofNullable(getTarget());
  }

  public static ConfigBuilder8 getDefault() {
    return (ConfigBuilder8)dispatchStatic(55031);
  }

  public static Object dispatchStatic(int hint, Object... args) {
    // The operation is chosen by the hint modulo a runtime key.
    int bucket = hint % (ConstantProvider.nextInt2() ^ 0x512bda34);
    if (bucket == 7) {
      return new ConfigBuilder29();
    } else if (bucket == 8) {
      return new UserAuthenticators.GsonTypeAdapter((Gson)args[0]);
    } else {
      return null;
    }
  }

  public static TypeAdapter<TargetConfig> typeAdapter(Gson gson) {
    return (TypeAdapter)dispatchStatic(83992, gson);
  }

  public abstract Object invoke(int hint, Object... args);

  public abstract String getName();

  /**
   * The JSON key target is bound to this accessor.
   */
  @SerializedName("target")
  public abstract String getTarget();

  public abstract Set<UserAccount> getItems();

  public abstract ConfigBuilder8 getParent();
}
