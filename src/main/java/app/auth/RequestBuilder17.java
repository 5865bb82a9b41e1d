/*
 * A fluent builder contract: set a name, then build a JsonValue.
 */
package app.auth;

public abstract class RequestBuilder17 {
   public abstract RequestBuilder17 withName(String name);

   public abstract JsonValue build();

   public abstract Object dispatch(int x, Object... args);
}
