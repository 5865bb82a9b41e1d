/*
 * Abstract builder exposing a transport, a policy setter and a config setter. configure and invoke
 * both go through applyOperation, whose single case passes args[0] as a TlvRecord2 to the
 * subclass's withConfig and returns its result, while other remainders give null.
 */
package app.auth;

public abstract class ClientConfigBuilder {
  public ClientConfigBuilder configure(TlvRecord2 spec) {
    // Returns null rather than a builder when the code does not reach the withConfig case.
    return (ClientConfigBuilder) applyOperation(75297, spec);
  }

  public abstract TlvSerializer getTransport();

  public abstract ClientConfigBuilder withPolicy(AttestationInfo policy);

  public abstract ClientConfigBuilder withConfig(TlvRecord2 builder);

  public Object invoke(int code, Object... args) {
    return applyOperation(code, args);
  }

  // Selects the operation by the code modulo a runtime key.
  private Object applyOperation(int code, Object... args) {
    switch (code % (Main.next() ^ 0x512bda34)) {
      case 1: {
        TlvRecord2 builder = (TlvRecord2) args[0];
        return withConfig(builder);
      }
    }
    return null;
  }
}
