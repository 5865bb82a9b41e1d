/*
 * Implements Executable by routing both interface methods through handle with fixed codes.
 * Remainder 2817 yields the AuthState singleton. Remainder 2892 builds a class name from decoded
 * code points, looks up a no-argument declared method by a decoded name, makes it accessible and
 * invokes it statically. An exception thrown by the invoked method reaches the caller as itself
 * rather than wrapped in InvocationTargetException.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderE;
import unnamed.ClassDecoder;

public class ReflectiveInvoker5
  implements Executable
{
  // One code returns the shared state, another invokes a decoded static method reflectively.
  private Object handle(int code, Object... args) {
    try {
      int branch = code % (DispatchKey.get() ^ 0x512bda34);
      if (branch != 2817) {
        if (branch != 2892) {
          return null;
        }
        short key = (short) (MaskSource.get() ^ 0xffff97b4);
        int[] codePoints = new int[5];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int next = cursor.nextChar();
          CodePointType type = CodePointType.of(next);
          codePoints[count] = CharDecoderE.decodeChar(key, count, type.width(next), type);
          count += 1;
        }
        // getDeclaredMethod finds only methods declared on that class itself, public or not, with
        // no parameters; the setAccessible call below permits invoking a non-public one.
        Method method = ClassDecoder.decodeClass(0, count, codePoints).
                getDeclaredMethod(ClassNameDecoderC.shiftChars("", (short) (RandomGenerator.seedInt() ^ 0x4AAB), (short) (RandomGenerator.seedInt() ^ 0x1E21)), new Class[0]);
        try {
          method.setAccessible(true);
          // A null receiver works only for a static method; an instance method would raise
          // NullPointerException here.
          method.invoke(null, null);
          return null;
        } catch (InvocationTargetException invocationException) {
          // Unwrapping means callers see the invoked method's own exception, which rethrow passes
          // on without a throws clause.
          throw invocationException.getCause();
        }
      }
      return AuthState.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public AuthState getConfig() {
    // Other branches return null, which also survives the cast, so a caller may receive null.
    return (AuthState) handle(240289);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Override
  public void performExecute() {
    handle(194028);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
