/*
 * Executable with two handle cases: one returns AuthState.defaultState, and the other loads a
 * class by name and invokes one of its declared no-argument methods through reflection. getConfig
 * and performExecute reach these cases through fixed indices. Any throwable, including the cause
 * unwrapped from an InvocationTargetException, leaves handle unchecked through rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker11 implements Executable {
  private Object handle(int methodIndex, Object... params) {
    try {
      switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 2817:
          {
            return AuthState.defaultState;
          }
        case 2892:
          {
            // setAccessible allows a non-public method to be called, and invoking with a null
            // receiver requires the method to be static.
            Method declaredMethod = Class.forName(Helpers.decodeClassName("", (short) (SeedGenerator.getIntValue() ^ 0x22fb),
                  (short) (SeedGenerator.getIntValue() ^ 0x7798)))
                  .getDeclaredMethod(SystemUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff8f88)), null);
            try {
              declaredMethod.setAccessible(true);
              declaredMethod.invoke(null, null);
              return null;
            } catch (InvocationTargetException e) {
              // Unwraps the invoked method's own exception so callers see it instead of
              // InvocationTargetException.
              throw e.getCause();
            }
          }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Checked and unchecked throwables alike propagate unwrapped, although handle declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public AuthState getConfig() {
    return (AuthState) handle(185265);
  }

  public Object dispatch(int methodIndex, Object... params) {
    return handle(methodIndex, params);
  }

  @Override
  public void performExecute() {
    handle(11580);
  }

  /** Hidden-string helper: hands back the text it is given. */
  public static String decodeText(String text, short key, short step) {
    return text;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
