package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.EnrollmentOptions;
import unnamed.PinRequest;
import unnamed.SelectionRequest;

public class AttestationFactory2 {

  private final AttestationSource provider;

  public AttestationFactory2(AttestationSource provider) {
    this.provider = Objects.requireNonNull(provider);
  }

  public AuthenticatorSelectionFlow create(
      SelectionRequest selection,
      PinRequest pin,
      EnrollmentOptions options,
      Consumer<ClientResponse> callback) {
    return new AuthenticatorSelectionFlow(provider, selection, pin, options, callback);
  }
  public Object invoke(int opcode,Object ... args)
  {
    throw null;
  }
}
