/*
 * Abstract fluent builder for an FcmRegistration. Subclasses supply the setters and build, while
 * first and second send a fixed code and their string through one private dispatcher.
 */
package app.auth;

import unnamed.RegistrationInput;

public abstract class OptionsBuilder3 {
   private Object handle(int code, Object... args) {
      // The code's remainder by a modulus derived from DispatchKey picks the case; a remainder
      // with no case returns null.
      switch(code % (DispatchKey.value() ^ 0x512bda34)) {
      case 2:
         return this.setFirst((String)args[0]);
      case 3:
         return this.setSecond((String)args[0]);
      default:
         return null;
      }
   }

   public abstract OptionsBuilder3 setSecond(String value);

   public abstract FcmRegistration build();

   public OptionsBuilder3 second(String value) {
      return (OptionsBuilder3)this.handle(127427, value);
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   public abstract OptionsBuilder3 input(RegistrationInput input);

   public OptionsBuilder3 first(String value) {
      return (OptionsBuilder3)this.handle(81090, value);
   }

   public abstract OptionsBuilder3 setFirst(String value);
}
