/*
 * Declares a chainable builder: each setter returns a builder so calls can be strung together
 * before build, and dispatch routes an integer selector with untyped arguments.
 */
package app.auth;

import java.util.List;

/**
 * Builder for constructing an {@linkplain ExtensionsConfig}.
 */
public abstract class AuthenticatorInfoBuilder {

  public abstract AuthenticatorInfoBuilder setAaid(String aaid);

  public abstract AuthenticatorInfoBuilder setEntries(List<ClientSettings> entries);

  public abstract AuthenticatorInfoBuilder setAttestation(Metadata attestation);

  public abstract ExtensionsConfig build();

  public abstract Object dispatch(int _mthd,
                                  Object... _args);

}
