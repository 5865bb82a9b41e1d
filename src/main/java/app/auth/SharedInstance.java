/*
 * Eagerly created singleton implementing RetryPolicy.Immediate. The private constructor blocks
 * other instances, and dispatch returns the instance only for remainder 3, null otherwise.
 */
package app.auth;

import unnamed.RetryPolicy;

public class SharedInstance implements RetryPolicy.Immediate {
  private static final SharedInstance INSTANCE = new SharedInstance();

  public static Object dispatch(int methodId, Object... params) {
    switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3: return INSTANCE;
      default: return null;
    }
  }

  public static SharedInstance instance() {
    return (SharedInstance) SharedInstance.dispatch(26067);
  }

  private SharedInstance() {}
}
