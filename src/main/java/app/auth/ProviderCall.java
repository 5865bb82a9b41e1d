/*
 * Binds an AuthRequestHandler, a name and UpdateRequest options into a TransformFunction.
 * transform passes the BiometricSupport and DerNode through dispatch, whose one case forwards all
 * five values to AuthRequestHandler.processPasswordChangeStatic. If the runtime-derived remainder
 * matches no case, transform returns null.
 */
package app.auth;

import unnamed.UpdateRequest;

public final class ProviderCall implements TransformFunction {
  public final AuthRequestHandler provider;
  public final String name;
  public final UpdateRequest options;

  public ProviderCall(
      AuthRequestHandler outer,
      String name,
      UpdateRequest options) {
    this.provider = outer;
    this.name = name;
    this.options = options;
  }

  private Object dispatch(int dispatch, Object... dispatch_args) {
    switch (dispatch % (EntropySource.nextInt2() ^ 0x512bda34)) {
      // The fields are final and set once, so every transform uses the same handler, name and
      // options.
      case 2843: {
        BiometricSupport support = (BiometricSupport) dispatch_args[0];
        DerNode context = (DerNode) dispatch_args[1];
        return AuthRequestHandler.processPasswordChangeStatic(provider, name, options, support, context);
      }
    }

    return null;
  }

  @Override
  public final AuthResult2 transform(BiometricSupport support, DerNode context) {
    return (AuthResult2) dispatch(173707, support, context);
  }

  public Object invoke(int dispatch, Object... dispatch_args) {
    return dispatch(dispatch, dispatch_args);
  }
}
