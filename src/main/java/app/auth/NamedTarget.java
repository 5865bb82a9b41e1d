/*
 * Gson-mapped request metadata whose nullable name and target fields are read through raw
 * accessors and exposed as Optionals. dispatchStatic serves two factories. One is a builder preset
 * with the default type, a fresh random UUID string as owner and the current time in milliseconds.
 * The other is a Gson type adapter for the record. Reduced codes other than 7 and 8 return null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public abstract class NamedTarget implements RequestMetadata {

  public static RecordBuilder3 newBuilder() {
    return (RecordBuilder3) dispatchStatic(266439);
  }

  // Selects the member by the call code reduced modulo a runtime key.
  public static Object dispatchStatic(int i, Object... args) {
    int i1 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
    if (i1 != 7) {
      if (i1 != 8) {
        return null;
      }
      Gson gson = (Gson) args[0];
      return new AutoDispatchRecord.GsonTypeAdapter(gson);
    }
    return new ConfigBuilderImpl().withType(DispatchTarget2.DEFAULT).withOwner(UUID.randomUUID().toString())
            .withTimestamp(System.currentTimeMillis());
  }

  public static TypeAdapter<NamedTarget> typeAdapter(Gson gson) {
    return (TypeAdapter) dispatchStatic(156392, gson);
  }

  public Optional<String> name() {
    return OptionalWrapper14.wrapNullable(rawName());
  }

  @SerializedName("name")
  public abstract String rawName();

  public Optional<String> target() {
    return OptionalFactory21.ofNullable(rawTarget());
  }

  @SerializedName("target")
  public abstract String rawTarget();

  public abstract Object dispatch(int i, Object... args);
}
