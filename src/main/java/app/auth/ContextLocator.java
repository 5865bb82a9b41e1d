/*
 * Finds an Android Context by reading static fields of classes whose names are decoded at runtime.
 * A static initializer first clears one such field through reflection and ignores any failure.
 * getAppContext reads a first field and, if that yields null, runs a static no-arg method. It then
 * returns the value of a second field, cast to Context.
 */
package app.auth;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;

public class ContextLocator {

  public static String processName;
  public static Object cachedObject;
  public static Context appContext;

  static {
    final String className =
        ReflectionUtil.decodeName("", (short) (EntropySource.nextInt2()
            ^ 0xfffff872));
    final String fieldName =
        RuntimeProbe2.decodeString("", (short) (MersenneTwister.nextInt()
            ^ 0xffffd8d5));
    // Every Throwable is swallowed, so class loading never fails when the class or field is absent
    // or inaccessible.
    try {
      final Class<?> cls = Class.forName(className);
      final Field field = cls.getDeclaredField(fieldName);
      field.setAccessible(true);
      field.set(null, null);
    } catch (Throwable t) {
    }
  }

  /**
   * Looks up a {@link Context} through reflection.
   *
   * @return the context found, or null
   * @throws Throwable if there is a throwable error.
   */
  public static Context getAppContext() throws Throwable {
    // Builds the first class name from the cursor's code points, decoded through CharDecoder with
    // two seeds.
    short seed = (short) (SeedSource.nextInt3() ^ 0x1b2565aa ^ SeedSource.nextInt3());
    short seed2 = (short) (SeedSource.nextInt3() ^ 0x6c5a);
    int[] codePoints = new int[5];
    CharCursor charCursor = new CharCursor("");
    int length = 0;
    while (charCursor.hasNext()) {
      int codePoint = charCursor.nextChar();
      CodePointType type = CodePointType.of(codePoint);
      codePoints[length] = CharDecoder.decode(seed, length, type.width(codePoint), seed2, type);
      length++;
    }
    final String className = new String(codePoints, 0, length);
    final String fieldName =
        SystemUtil.decodeString("", (short) (SeedSource.nextInt3()
            ^ 0x1b2529b9 ^ RandomGenerator.seedInt()));
    Object result = null;
    Object current = null;
    // A failure here leaves current null, which leads into the method call below.
    try {
      final Class<?> cls = Class.forName(className);
      final Field field = cls.getDeclaredField(fieldName);
      field.setAccessible(true);
      current = field.get(null);
    } catch (Throwable t) {
    }

    // The cast throws ClassCastException if the field holds a non-Context object. Class.forName
    // and getDeclaredMethod sit outside any try, so their exceptions reach the caller.
    if ((Context) current == null) {
      Class<?> cls =
          Class.forName(TextDecoder.decodeString("", (short) (SeedMixer.hashSeed()
                  ^ 0x2278),
              (short) (SeedMixer.hashSeed()
                  ^ 0x6868)));
      final Method method =
          cls.getDeclaredMethod(LiteralDecoder.decodeLiteral("", (short) (SeedMixer.hashSeed()
              ^ 0x2759)));
      try {
        method.setAccessible(true);
        method.invoke(null);
      } catch (final InvocationTargetException e) {
        // Unwraps InvocationTargetException so the caller sees the exception thrown by the invoked
        // method itself.
        throw e.getCause();
      }
    }

    final String className2 =
        KeyedDecoder.decode("", (short) (RandomGenerator.seedInt()
                ^ 0x7711),
            (short) (RandomGenerator.seedInt()
                ^ 0x32bf));
    short seed3 = (short) (RandomGenerator.seedInt() ^ 0x6a33);
    int[] codePoints2 = new int[1];
    CharCursor charCursor2 = new CharCursor("");
    int length2 = 0;
    while (charCursor2.hasNext()) {
      int codePoint = charCursor2.nextChar();
      CodePointType type = CodePointType.of(codePoint);
      int width = type.width(codePoint);
      short[] keys = KeyTable.keys;
      // + binds tighter than ^, so each key entry is XORed with seed3 + length2, and that result
      // is subtracted from the width.
      codePoints2[length2] = type.encode(width - (keys[length2 % keys.length] ^ seed3 + length2));
      length2++;
    }
    final String fieldName2 = new String(codePoints2, 0, length2);
    // The returned value comes only from this second lookup; current only decides whether the
    // method above runs. A failure here returns null.
    try {
      final Class<?> cls = Class.forName(className2);
      final Field field = cls.getDeclaredField(fieldName2);
      field.setAccessible(true);
      result = field.get(null);
    } catch (final Throwable t) {
    }
    return (Context) result;
  }
}
