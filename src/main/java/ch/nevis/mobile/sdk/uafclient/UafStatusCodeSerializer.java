/*
 * Converts authenticator status values to and from a plain JSON integer. serialize writes
 * getCode() as a number, and deserialize reads an int and looks up the matching status through
 * fromValue.
 */
package ch.nevis.mobile.sdk.uafclient;

import java.lang.reflect.Type;

import unnamed.AuthenticatorStatus2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class UafStatusCodeSerializer implements JsonSerializer, JsonDeserializer {
  @Override
  public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    try {
      // getAsInt throws NumberFormatException for a non-numeric string, which is an
      // IllegalArgumentException. That case and any IllegalArgumentException from the lookup are
      // reported as JsonParseException.
      final Object statusCode = json.getAsInt();
      return (AuthenticatorStatus2) AuthenticatorStatus2.fromValue(34758, statusCode);
    } catch (IllegalArgumentException e) {
      throw new JsonParseException(e);
    }
  }

  @Override
  public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    int statusCode = ((AuthenticatorStatus2) src).getCode();
    return new JsonPrimitive(Integer.valueOf(statusCode));
  }
}
