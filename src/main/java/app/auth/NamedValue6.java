/*
 * Abstract name/value pair. Its factory of goes through a static dispatch, which builds a
 * KeyValuePair from the two strings when the code reduces to the matching case and returns null
 * otherwise.
 */
package app.auth;

public abstract class NamedValue6 {

   public static NamedValue6 of(String name, String stringValue) {
      return (NamedValue6) dispatch(162180, name, stringValue);
   }

   // Runs the static operation selected by the code, reduced by the runtime key.
   public static Object dispatch(int code, Object... args) {
      switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
         case 4:
            String name = (String) args[0];
            String stringValue = (String) args[1];
            return new KeyValuePair(name, stringValue);
         default:
            return null;
      }
   }

   /**
    * Subclasses expose their own code-driven operations through invoke.
    */
   public abstract Object invoke(int code, Object... args);

   public abstract String getName();

   public abstract String getValue();
}
