/*
 * Abstract fluent builder: the comment, message, reason and tag setters return the builder for
 * chaining, and build yields a ResultInfo.
 */
package app.auth;

public abstract class ErrorBuilder3 {
   public ErrorBuilder3() {
   }

   public abstract ResultInfo build();

   public abstract ErrorBuilder3 comment(String value);

   public abstract Object invoke(int selector, Object... args);

   public abstract ErrorBuilder3 message(String value);

   public abstract ErrorBuilder3 reason(String value);

   public abstract ErrorBuilder3 tag(String value);
}
