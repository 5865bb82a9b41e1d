/*
 * Builds AuthenticatorSelectionFlow instances that all share one DeviceKeyStore fixed at
 * construction, passing the caller's selector, PIN and password enrollers and response callback
 * through unchanged.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.AuthenticatorSelector;
import unnamed.PasswordEnroller;
import unnamed.PinEnroller;

public class AttestationFactory2 {

  private final DeviceKeyStore provider;

  public AttestationFactory2(DeviceKeyStore provider) {
    // requireNonNull makes a null store fail here, at construction, rather than later inside a
    // created flow.
    this.provider = Objects.requireNonNull(provider);
  }

  public AuthenticatorSelectionFlow create(
      AuthenticatorSelector selection,
      PinEnroller pin,
      PasswordEnroller options,
      Consumer<ClientResponse> callback) {
    return new AuthenticatorSelectionFlow(provider, selection, pin, options, callback);
  }
  public Object invoke(int opcode,Object ... args)
  {
    throw null;
  }
}
