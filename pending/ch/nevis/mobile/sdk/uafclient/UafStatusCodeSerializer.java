package ch.nevis.mobile.sdk.uafclient;

import java.lang.reflect.Type;

import unnamed.AuthenticatorStatus;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;
import unnamed.JsonParseException;
import unnamed.JsonPrimitive;
import unnamed.JsonSerializationContext;
import unnamed.JsonSerializer;

public class UafStatusCodeSerializer implements JsonSerializer, JsonDeserializer {
  @Override
  public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    try {
      final Object statusCode = json.getValue();
      return (AuthenticatorStatus) AuthenticatorStatus.dispatch(34758, statusCode);
    } catch (IllegalArgumentException e) {
      throw new JsonParseException(e);
    }
  }

  @Override
  public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    int statusCode = ((AuthenticatorStatus) src).getCode();
    return new JsonPrimitive(Integer.valueOf(statusCode));
  }
}
