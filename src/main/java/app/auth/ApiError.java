/*
 * Declares an abstract error outcome that is also a ClientResponse, with a static create method
 * that builds a ResultBuilder11 through a selector switch.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

public abstract class ApiError extends Outcome
implements ClientResponse {
  /**
   * Reduces the selector modulo a value derived from EntropySource.nextInt2(). Only remainder 5
   * builds an object; any other remainder returns null.
   */
  public static Object dispatchStatic(int n, Object ... objectArray) {
    switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 5: {
        return new ResultBuilder11();
      }
    }
    return null;
  }

  public static CodecBase create() {
    return (CodecBase)ApiError.dispatchStatic(167973, new Object[0]);
  }

  @Override
  public abstract Object invoke(int selector, Object ... args);

  @Override
  public abstract String description();

  @Override
  public abstract Config errorCode();
}
