package app.auth;

/**
 * Abstract fluent builder: set a timeout and a base backoff, then build a LongPairTlv; invoke
 * dispatches by token.
 */
public abstract class RequestBuilderBase {
  
  public abstract RequestBuilderBase withTimeout(long timeout);
  
  public abstract RequestBuilderBase withBackoff(long baseBackoff); 

  public abstract LongPairTlv build();
  public abstract Object invoke(int _token, Object... _argv);
}
