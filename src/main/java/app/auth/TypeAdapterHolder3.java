/*
 * Describes a set of EventType entries with a description and an indexed invoke. getDefault starts
 * a QueryBuilder5 with an empty scope set, and createTypeAdapter gives Gson a NamedSetHolder
 * adapter for the type.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;

import unnamed.EventType;

public abstract class TypeAdapterHolder3 {

  public static AuthRequestBuilder5 getDefault() {
    return new QueryBuilder5().withScopes(Collections.emptySet());
  }

  public abstract Set<EventType> getEntries();

  public abstract String describe();

  public abstract Object invoke(int i, Object... args);

  public static TypeAdapter<TypeAdapterHolder3> createTypeAdapter(Gson gson) {
    return new NamedSetHolder.GsonTypeAdapter(gson);
  }
}
