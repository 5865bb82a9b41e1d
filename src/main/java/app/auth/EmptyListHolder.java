/*
 * Abstract request argument exposing names, items, title and message. Its static empty() starts a
 * RecordBuilder2 whose authenticator list is Collections.EMPTY_LIST.
 */
package app.auth;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListHolder implements RequestArgument {
   public EmptyListHolder() {
   }

   /**
    * Only reduced selector 6 creates the builder; every other value returns null, which empty()
    * passes on.
    */
   public static Object dispatchEmpty(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      if (selector != 6) {
         return null;
      } else {
         return new RecordBuilder2().setAuthenticators(Collections.EMPTY_LIST);
      }
   }

   public static RegistrationSettingsBuilder empty() {
      return (RegistrationSettingsBuilder)dispatchEmpty(278022);
   }

   public abstract List<String> getNames();

   public abstract List<BiometricPromptInfo> getItems();

   public abstract String getTitle();

   public abstract Object invoke(int selector, Object... args);

   public abstract String getMessage();
}
