package app.auth;

import unnamed.RequestOptions;

public final class ProviderCall implements TransformFunction {
  public final AuthRequestHandler provider;
  public final String name;
  public final RequestOptions options;

  public ProviderCall(
      AuthRequestHandler outer,
      String name,
      RequestOptions options) {
    this.provider = outer;
    this.name = name;
    this.options = options;
  }

  private Object dispatch(int dispatch, Object... dispatch_args) {
    switch (dispatch % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2843: {
        BiometricSupport support = (BiometricSupport) dispatch_args[0];
        RequestContext context = (RequestContext) dispatch_args[1];
        return AuthRequestHandler.processPasswordChangeStatic(provider, name, options, support, context);
      }
    }

    return null;
  }

  @Override
  public final TransformResult transform(BiometricSupport support, RequestContext context) {
    return (TransformResult) dispatch(173707, support, context);
  }

  public Object invoke(int dispatch, Object... dispatch_args) {
    return dispatch(dispatch, dispatch_args);
  }
}
