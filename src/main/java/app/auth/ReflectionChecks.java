/*
 * Checks used by the auth code at run time. isReflectiveCheckPassed loads a class and finds a
 * no-argument method, both named by strings built at run time, then makes the method accessible
 * and calls it. resolveCode returns 128 for symmetric key kinds and a seed-derived value
 * otherwise. isEnabled defers to ReflectionUtil.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.ClassDecoder;

public class ReflectionChecks {
  public static boolean isReflectiveCheckPassed() throws Throwable {
    short key = (short) (EntropySource.nextInt2() ^ 0xffffbcf3);
    int[] codePoints = new int[5];
    int index = 0;
    CharCursor cursor = new CharCursor("");
    while (cursor.hasNext()) {
      int codePoint = cursor.nextChar();
      CodePointType type = CodePointType.of(codePoint);
      codePoints[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(codePoint)));
      index++;
    }
    Method method = ClassDecoder.load(0, index, codePoints)
        .getDeclaredMethod(
            SystemUtil2.decodeString("",
                (short) (SeedMixer.hashSeed() ^ 0xc88b5858 ^ RandomGenerator.seedInt()),
                (short) (RandomGenerator.seedInt() ^ 0x7e4b)),
            (Class[]) null);
    try {
      method.setAccessible(true);
      // A null receiver means the method must be static. Its Boolean result is unboxed to the
      // return value.
      return (boolean) method.invoke(null, (Object[]) null);
    } catch (InvocationTargetException e) {
      // Unwrapping InvocationTargetException lets callers see the exception thrown inside the
      // checked method rather than the reflective wrapper.
      throw e.getCause();
    }
  }

  public static int resolveCode(KeyKind reflection) {
    if (SecurityHelper.isSymmetricKind(reflection)) {
      return 128;
    }
    return SeedSource.nextInt3() ^ 0x1b25698e;
  }

  public static boolean isEnabled() {
    return ReflectionUtil.detectEnvironment();
  }
}
