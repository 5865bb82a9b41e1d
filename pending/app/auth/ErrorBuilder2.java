/*
 * Partial ErrorApi.Result.Builder whose concrete builder methods and invoke all go through
 * dispatch with a selector. The remainder of that selector, taken against a value derived from
 * EntropySource.nextInt2(), picks withException, newInstance, withCause or withDescription. Any
 * other remainder gives null.
 */
package app.auth;

import unnamed.ErrorApi;

public abstract class ErrorBuilder2
  implements ErrorApi.Result.Builder
{
  private Object dispatch(int i, Object... os)
  {
    // The divisor is recomputed on every call, so a selector reaches a member only through its
    // remainder. A null result is cast and returned to the caller as it is.
    switch (i % (EntropySource.nextInt2() ^ 0x512bda34))
    {
    case 2: 
      return withException((Exception)os[0]);
    case 268: 
      return newInstance();
    case 312: 
      return withCause((Exception)os[0]);
    case 524: 
      return withDescription((String)os[0]);
    default: 
      return null;
    }
  }
  
  public abstract Descriptive newInstance();
  
  public Object invoke(int i, Object... os)
  {
    return dispatch(i, os);
  }
  
  public ErrorBuilder2 withCause(Exception cause)
  {
    return (ErrorBuilder2)dispatch(225890, new Object[] { cause });
  }
  
  public abstract ErrorBuilder2 withDescription(String description);
  
  public abstract ErrorBuilder2 withException(Exception exception);
  
  @Override
  public ErrorApi.Result build()
  {
    return (ErrorApi.Result)dispatch(133484, new Object[0]);
  }
  
  public ErrorApi.Result.Builder cause(Exception cause)
  {
    return (ErrorApi.Result.Builder)dispatch(275432, new Object[] { cause });
  }
  
  @Override
  public ErrorApi.Result.Builder description(String description)
  {
    return (ErrorApi.Result.Builder)dispatch(6316, new Object[] { description });
  }
}
