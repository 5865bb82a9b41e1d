/*
 * Abstract error outcome that subclasses complete by supplying the session provider, description,
 * error code and dispatch. Its static side can build a FailureBuilder.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;
import unnamed.DescribedError;
import unnamed.SessionProvider;

public abstract class AbstractErrorInfo2 extends Outcome implements ClientResponse.ErrorInfo, DescribedError {

  @Override
  public abstract SessionProvider sessionProvider();

  @Override
  public abstract String description();

  @Override
  public abstract Config errorCode();

  public static FailureBase3 defaultFailure() {
    return (FailureBase3) createFailureBuilder(26069);
  }

  @Override
  public abstract Object invoke(int invokeId, Object... args);

  public static Object createFailureBuilder(int invokeId, Object... args) {
    // Only a remainder of 5 creates a new FailureBuilder. Any other code returns null, which
    // defaultFailure casts to FailureBase3 as is.
    if (invokeId % (DispatchKey.seed() ^ 0x512bda34) != 5) {
      return null;
    }
    return new FailureBuilder();
  }
}
