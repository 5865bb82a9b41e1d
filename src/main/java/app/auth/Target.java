/*
 * An abstract value type for a target that has a name, a token, data and metadata. Its static
 * factories route through createInternal by operation code: create builds an AttestationRecord2
 * from a RequestContext, and typeAdapter returns the Gson adapter of that record.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Optional;

import unnamed.RequestContext;

public abstract class Target {
  public static Target create(RequestContext registration, Map<String, Object> data, Map<String, Object> metadata) {
    return (Target) createInternal(78201, registration, data, metadata);
  }

  public static TypeAdapter<Target> typeAdapter(Gson gson) {
    return (TypeAdapter<Target>) createInternal(55034, gson);
  }

  /**
   * The Optional is empty when getTargetName returns null.
   */
  public Optional<String> target() {
    return NullableOptionalB.ofNullable(getTargetName());
  }

  /**
   * Gson's SerializedName gives this property the JSON name "target".
   */
  @SerializedName("target")
  public abstract String getTargetName();

  public abstract String getToken();

  public abstract Map<String, Object> getData();

  public abstract Map<String, Object> getMetadata();

  // Routes an operation code to the factory or type adapter creation.
  public static Object createInternal(int code, Object... args) {
    // The divisor is computed at call time; a remainder of 9 builds a record, 10 builds an
    // adapter, and anything else returns null.
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 9: {
        RequestContext registration = (RequestContext) args[0];
        Map data = (Map) args[1];
        Map metadata = (Map) args[2];
        // An AuthSession supplies its own target, and any other context falls back to its
        // fcmRegistrationToken, or to null when that is absent.
        String targetName = registration instanceof AuthSession ? ((AuthSession) registration).getTarget()
            : (String) OptionalOrDefault4.orDefault(registration.fcmRegistrationToken(), null);
        // The context name goes first, followed by the derived target name and both maps as given.
        return new AttestationRecord2(registration.name(), targetName, data, metadata);
      }
      case 10: {
        Gson gson = (Gson) args[0];
        return new AttestationRecord2.GsonTypeAdapter(gson);
      }
      default: {
        return null;
      }
    }
  }

  public abstract Object dispatch(int code, Object... args);
}
