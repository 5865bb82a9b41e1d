/*
 * Subclasses supply a session Request, an authenticator command, client settings, a failure
 * message and response data. The Optional-returning methods wrap the nullable getters so callers
 * can test whether a value is present. config() gets its builder through dispatchStatic.
 */
package app.auth;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import unnamed.Request;

public abstract class AuthResponse {
   public abstract Request getSession();

   public abstract AttestationInfo getAuthenticatorCommand();

   /**
    * A null from getAuthenticatorCommand() gives an empty Optional rather than an exception, and
    * the same holds for the other two wrappers.
    */
   public Optional<AttestationInfo> authenticatorCommandResult() {
      return OptionalKt2.ofNullable(this.getAuthenticatorCommand());
   }

   public abstract List<ClientSettings> getClientSettings();

   public abstract String getFailureMessage();

   public Optional<String> failureDetails() {
      return OptionalOfNullable6.ofNullable(this.getFailureMessage());
   }

   public abstract Marker2 getResponseData();

   public Optional<Marker2> responseData() {
      return OptionalOf2.ofNullable(this.getResponseData());
   }

   // Maps an encoded selector to the operation it stands for.
   public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (NoiseGenerator.nextInt2() ^ 1361828404)) {
         case 12:
            // The builder starts with an empty allowed-credentials list, so callers add
            // credentials themselves.
            return new AuthRequestBuilder()
               .withAllowedCredentials(Collections.<ClientSettings>emptyList());
         default:
            return null;
      }
   }

   public static RequestBuilder28 config() {
      // If the selector reaches no case, dispatchStatic returns null, and casting null succeeds,
      // so this method can return null.
      return (RequestBuilder28)dispatchStatic(139020);
   }

   public abstract Object dispatch2(int selector, Object... args);
}
