/*
 * Calls static methods by reflection. The class and method names are built at runtime by keyed
 * character loops, and when a call fails, the target's own exception is rethrown instead of the
 * reflection wrapper. One probe variant turns any lookup or invocation failure into true. The rest
 * are standalone helpers that read or write bytes in an array.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

public class ReflectiveInvoker3 {
  public static boolean invokeHiddenMethod() throws Throwable {
    short key1 = (short) (KeyStream.getIntValue() ^ 0x820AAFBC ^ SeedGenerator.getIntValue());
    int[] chars1 = new int[5];
    int idx1 = 0;
    CharCursor cursor1 = new CharCursor("");
    while (cursor1.hasNext()) {
      int cp = cursor1.nextChar();
      CodePointType type = CodePointType.of(cp);
      int width = type.width(cp);

      int decoded = FlagMixerE.decodeChar(key1, key1, idx1, width, type);

      chars1[idx1++] = decoded;
    }
    // The loaded class and the method found next must exist, or the lookup helpers fail before any
    // invocation happens.
    Class<?> clazz = ClassDecoder.loadClass(0, idx1, chars1);

    short key2 = (short) (SeedSource.nextInt3() ^ 0x1E5);
    int[] chars2 = new int[1];
    int idx2 = 0;
    CharCursor cursor2 = new CharCursor("");
    while (cursor2.hasNext()) {
      int cp = cursor2.nextChar();
      CodePointType type = CodePointType.of(cp);
      int width = type.width(cp);

      int key = ByteMixer.mixKey(key2, key2, key2, idx2, width);
      int encoded = type.encode(key);

      chars2[idx2++] = encoded;
    }
    Method method = MethodLookup.findMethod(chars2, 0, idx2, clazz, null);

    boolean result;
    try {
      // setAccessible lets non-public methods be called. The result must be a Boolean, since a
      // null return fails when unboxed.
      method.setAccessible(true);
      result = (Boolean) method.invoke(null);
    } catch (InvocationTargetException e) {
      // Unwraps the reflection wrapper so callers see the exception the target method itself
      // threw.
      throw e.getCause();
    }

    return result;
  }

  public static void invokeStaticWithLong(long param) throws Throwable {
    String className = ClassNameDecoder.decode("",
        (short) (RandomSource.nextInt() ^ 0x40317F9A ^ KeyStream.getIntValue()),
        (short) (KeyStream.getIntValue() ^ 0xFFFF8F02));
    // Throws ClassNotFoundException to the caller if the built name does not resolve. Nothing is
    // caught here.
    Class<?> clazz = Class.forName(className);

    short key = (short) (KeyStream.getIntValue() ^ 0xFFFF9360);
    int[] chars = new int[3];
    int idx = 0;
    CharCursor cursor = new CharCursor("");
    while (cursor.hasNext()) {
      int cp = cursor.nextChar();
      CodePointType type = CodePointType.of(cp);
      int width = type.width(cp);

      int encoded = type.encode((key ^ idx) + width);

      chars[idx++] = encoded;
    }
    String methodName = new String(chars, 0, idx);

    Class<?>[] paramTypes = new Class<?>[1];
    paramTypes[0] = long.class;

    Object[] args = new Object[1];
    args[0] = param;

    // Looks up a declared method that takes exactly one primitive long. The long is autoboxed in
    // args and unboxed again by invoke.
    Method method = clazz.getDeclaredMethod(methodName, paramTypes);
    try {
      method.setAccessible(true);
      method.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Returns the signed byte two positions past pos, so a stored 0xFF comes back as -1. Throws if
   * pos+2 is out of range.
   */
  public static int readByteAtOffsetTwo(byte[] data, int pos) {
    return data[pos + 2];
  }

  /**
   * Answers true whenever the class cannot be loaded or the method cannot be found or invoked.
   * Only a successful call can produce false.
   */
  public static boolean probeHiddenMethod() {
    short key1 = (short) (RandomSource.nextInt() ^ 0xFFFFE12F);
    short key2 = (short) (RandomSource.nextInt() ^ 0xFFFFA69F);
    int[] chars1 = new int[16];
    int idx1 = 0;
    CharCursor cursor1 = new CharCursor("");
    while (cursor1.hasNext()) {
      int cp = cursor1.nextChar();
      CodePointType type = CodePointType.of(cp);
      int width = type.width(cp);
  
      int p2 = KeyTable.table[idx1 % KeyTable.table.length];
  
      int key1A = key1 + key1;
      int key2A = key2 * idx1;
      int keySum = key1A + key2A;
  
      int decoded = (keySum) ^ p2;
      int encoded = type.encode(decoded + width);
  
      chars1[idx1++] = encoded;
    }
    String className = new String(chars1, 0, idx1);
  
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (Exception e) {
      return true;
    }
  
    short key3 = (short) (EntropySource.nextInt2() ^ 0xFFFF9CF8);
    int[] chars2 = new int[19];
    int idx2 = 0;
    CharCursor cursor2 = new CharCursor("");
    while (cursor2.hasNext()) {
      int cp = cursor2.nextChar();
      CodePointType type = CodePointType.of(cp);
      int width = type.width(cp);
  
      int x = key3 ^ idx2;
      int encoded = type.encode(width - x);
  
      chars2[idx2++] = encoded;
    }
    String methodName = new String(chars2, 0, idx2);
  
    try {
      // setAccessible is not called here, so a non-public method raises IllegalAccessException,
      // which the catch turns into true.
      Method method = clazz.getDeclaredMethod(methodName);
      Object result = method.invoke(null);
      return (Boolean) result;
    } catch (Exception e) {
      return true;
    }
  }

  /**
   * Writes the low byte first and shifts right after each one. For value 0x01020304 and bytes 2,
   * data[pos] gets 0x04 and data[pos+1] gets 0x03. The arithmetic shift fills each byte past the
   * fourth with 0xFF for a negative value.
   */
  public static void writeIntLittleEndian(int value, byte[] data, int pos, int bytes) {
    for (int i = 0; i < bytes; i++) {
      data[pos + i] = (byte) (value & 0xFF);
      value >>= 8;
    }
  }

  /**
   * Reads the four bytes at pos through pos+3, so buf must hold pos+3. The scratch array's length
   * and the slots for the last two bytes come from generator values.
   */
  public static long readLongFromBytes(byte[] buf, int pos, boolean bigEndian) {
    byte b0 = buf[pos];
    byte b1 = buf[pos + 1];
    byte b2 = buf[pos + 2];
    byte b3 = buf[pos + 3];
    byte[] viewBytes = new byte[RandomGenerator.seedInt() ^ 0xEDE15736];
    viewBytes[0] = b0;
    viewBytes[1] = b1;
    viewBytes[MersenneTwister.nextInt() ^ 0x1127A7A6] = b2;
    viewBytes[SeedGenerator.getIntValue() ^ 0x5667698] = b3;
  
    // Reads the scratch bytes through ByteDecoder in the requested byte order. Bits 5 to 23 of the
    // result move down by three, are combined with masked high bits, and the combined value is
    // shifted left.
    int view = (int) ByteDecoder.readLong(viewBytes, 0, ReadMode.mode, bigEndian);
    long finalResult = (long) ((view & 0xFFFFE0) >>> 3 | ((SeedGenerator.getIntValue() ^ 0x6566769B) & view) >>> 29)
        << (EntropySource.nextInt2() ^ 0x512BD168);
    // When any bit at position 32 or above is set, the result is ORed with a mask from SeedSource.
    if (finalResult >>> 32 != 0) {
      long mask = SeedSource.nextLong3() ^ 0x92E0F6631B25688EL;
      finalResult |= mask;
    }
    return finalResult;
  }

  public static String decodeText(String text, short key, short step) {
    return text;
  }
}
