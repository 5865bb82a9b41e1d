/*
 * Abstract outcome type that exposes an error code, a description and a session provider through
 * ClientResponse.ErrorInfo and ErrorSource, with a selector-driven static factory that can produce
 * a FailureBuilder2.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.ErrorSource;
import unnamed.SessionProvider;
import unnamed.Config;

public abstract class ErrorResult5 extends Outcome implements ClientResponse.ErrorInfo, ErrorSource {
   @Override
   public abstract Object invoke(int selector, Object... args);

   @Override
   public abstract Config errorCode();

   /**
    * The cast takes whatever create returns for this fixed selector, so a remainder other than 3
    * makes this return null.
    */
   public static ErrorAwareResult defaultInstance() {
      return (ErrorAwareResult)create(130323);
   }

   @Override
   public abstract SessionProvider sessionProvider();

   public static Object create(int selector, Object... args) {
      switch (selector % (ConstantProvider.intValue() ^ 0x512bda34)) {
         case 3:
            return new FailureBuilder2();
         default:
            return null;
      }
   }

   @Override
   public abstract String description();
}
