/*
 * Static helpers that read little-endian integers from byte arrays, turn key-driven code point
 * sequences into strings, and use those strings to reach classes, methods and fields by
 * reflection. Each decoding loop walks a CharCursor, classifies each code point with
 * CodePointType, transforms its width with a key and its position, and collects the results in an
 * int array that becomes a String. The reflective helpers treat failure differently:
 * invokeBooleanCheck rethrows the target's own exception, probeClass answers true, and loadField
 * answers null. The three decode methods return their text unchanged.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;

public class MethodNameTable {
   /**
    * Looks up a one-parameter static method on a decoded class, invokes it with argument and
    * unboxes the result; a null return fails on unboxing.
    */
   public static boolean invokeBooleanCheck(String argument) throws Throwable {
      short key = (short)(KeyStream.getIntValue() ^ -16717);
      int[] codePoints = new int[5];
      CharCursor cursor = new CharCursor("");
      int count = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         codePoints[count] = CharDecoderE.decode(key, count, type.width(ch), type);
         ++count;
      }

      // ClassDecoder resolves the class from the first count decoded code points.
      Class targetClass = ClassDecoder.decodeClass(0, count, codePoints);
      Class[] parameterTypes = new Class[1];
      int mixed = EntropySource.nextInt2() ^ 1361805816;
      parameterTypes[0] = Class.forName(ReflectionUtils3.shiftChars("", (short)(SeedGenerator.getIntValue() ^ 32499), (short)(mixed ^ SeedGenerator.getIntValue())));
      Object[] arguments = new Object[]{argument};
      Method method = targetClass.getDeclaredMethod(ReflectiveInvoker15.decodeText("", (short)(EntropySource.nextInt2() ^ -1361827126 ^ EntropySource.nextInt2())), parameterTypes);

      Object result;
      try {
         method.setAccessible(true);
         result = method.invoke((Object)null, arguments);
      } catch (InvocationTargetException e) {
         // Unwraps the reflective wrapper so callers see the exception the target method itself
         // threw.
         throw e.getCause();
      }

      return (Boolean)result;
   }

   /**
    * Each output code point comes from the input's width, its index and key, passed three times to
    * CharDecoderF; sizing by encoded.length() is enough because code points never outnumber chars.
    */
   public static String decodeString(String encoded, short key) {
      int[] codePoints = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int count = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         codePoints[count] = type.encode(CharDecoderF.decode(key, key, key, count, type.width(ch)));
         ++count;
      }

      return new String(codePoints, 0, count);
   }

   // Reads four bytes in little-endian order.
   public static int readInt(byte[] bytes, boolean swap) throws Exception {
      // Only the one length computed from SeedMixer.hashSeed() is accepted; any other length
      // throws an Exception with a decoded message.
      if (bytes.length == (-930400660 ^ SeedMixer.hashSeed())) {
         int value = 0;

         for(int index = 3; index >= 0; --index) {
            // Walking from index 3 down makes bytes[0] the low byte, so {1,0,0,0} gives 1; the &
            // 255 stops negative bytes from sign-extending.
            value = value << 8 | bytes[index] & 255;
         }

         // ClassProbe.swapHalves is applied only on request, after the value is assembled.
         if (swap) {
            return ClassProbe.swapHalves(value);
         } else {
            return value;
         }
      } else {
         short key = (short)(SeedGenerator.getIntValue() ^ 20519);
         int count = 0;
         CharCursor cursor = new CharCursor("");
         int[] codePoints = new int[23];

         while(cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints[count] = FlagMixerE.decode(key, key, count, type.width(ch), type);
            ++count;
         }

         throw new Exception(new String(codePoints, 0, count));
      }
   }

   public static boolean isMarked(byte[] bytes, int offset) {
      // offset + 3 must lie inside the array, or an ArrayIndexOutOfBoundsException is thrown.
      return bytes[offset + 3] == 88;
   }

   public static boolean probeClass() {
      String className = ReflectionRunner.decode("", (short)(RandomGenerator.seedInt() ^ 854));
      Class probed;

      try {
         probed = Class.forName(className);
      } catch (Exception e) {
         // A class that is missing or fails to load counts as true.
         return true;
      }

      short offset = (short)(SeedMixer.hashSeed() ^ 3210);
      short factor = (short)(SeedMixer.hashSeed() ^ 27838);
      int[] codePoints = new int[19];
      CharCursor cursor = new CharCursor("");
      int count = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         int width = type.width(ch);
         short[] table = KeyTable.values;
         // KeyTable.values is reused cyclically by position, with count times factor plus offset
         // mixed in.
         codePoints[count] = type.encode(width - (table[count % table.length] ^ count * factor + offset));
         ++count;
      }

      String methodName = new String(codePoints, 0, count);

      try {
         // Invokes a no-argument static method; a missing method, a thrown exception or a null or
         // non-Boolean result also ends in the catch and gives true.
         return (Boolean)probed.getDeclaredMethod(methodName).invoke((Object)null);
      } catch (Exception e) {
         return true;
      }
   }

   // Reads eight bytes in little-endian order.
   public static long readLong(byte[] bytes, boolean rotate) throws Exception {
      // Unlike readInt, the required length here is a plain 8; bytes[0] again ends up as the least
      // significant byte.
      if (bytes.length == 8) {
         long value = 0L;

         for(int index = 7; index >= 0; --index) {
            value = value << 8 | (long)(bytes[index] & 255);
         }

         if (rotate) {
            // SecurityUtils.transformLong runs only when rotate is set.
            return SecurityUtils.transformLong(value);
         } else {
            return value;
         }
      } else {
         short key = (short)(SeedMixer.hashSeed() ^ 26955);
         int count = 0;
         CharCursor cursor = new CharCursor("");
         int[] codePoints = new int[23];

         while(cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            short[] table = KeyTable.values;
            codePoints[count] = type.encode((table[count % table.length] ^ key + key + count) + width);
            ++count;
         }

         throw new Exception(new String(codePoints, 0, count));
      }
   }

   public static void initHash(String value) {
      // Acts only when value's hash equals CounterHolder2.counter; then Defaults10.ratio is set
      // from the hash of StringHolder.value, which must be non-null at that point.
      if (value != null && value.hashCode() == CounterHolder2.counter) {
         String stored = StringHolder.value;
         String suffix = ReflectionUtils3.shiftChars("", (short)(SeedSource.nextInt3() ^ 7101), (short)(SeedSource.nextInt3() ^ 5081));
         stored.concat(suffix);
         Defaults10.ratio = stored.hashCode();
      }
   }

   public static FieldHolder loadField() {
      short key = (short)(SeedGenerator.getIntValue() ^ 90576242 ^ RandomGenerator.seedInt());
      int count = 0;
      CharCursor cursor = new CharCursor("");
      int[] codePoints = new int[5];

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         int width = type.width(ch);
         short[] table = KeyTable.values;
         codePoints[count] = type.encode(width - (table[count % table.length] ^ key + count));
         ++count;
      }

      String className = new String(codePoints, 0, count);
      short fieldKey = (short)(EntropySource.nextInt2() ^ -5705);
      int fieldCount = 0;
      CharCursor fieldCursor = new CharCursor("");
      int[] fieldCodePoints = new int[1];

      while(fieldCursor.hasNext()) {
         int ch = fieldCursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         fieldCodePoints[fieldCount] = FlagMixerE.decode(fieldKey, fieldKey, fieldCount, type.width(ch), type);
         ++fieldCount;
      }

      String fieldName = new String(fieldCodePoints, 0, fieldCount);
      Object value = null;

      try {
         Field field = Class.forName(className).getDeclaredField(fieldName);
         field.setAccessible(true);
         // Passing null to get reads a static field.
         value = field.get((Object)null);
      } catch (Throwable e) {
         // The value stays null when the lookup fails.
      }

      // The cast sits outside the try, so a value that isn't a FieldHolder still throws
      // ClassCastException, while null passes through.
      return (FieldHolder)value;
   }

    /**
     * Returns text as given; key is not used.
     */
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Returns text as given; key and step are not used.
     */
    public static String decode(String text, short key, short step) {
        return text;
    }

   /**
    * Passes EntropySource.nextInt2() through unchanged.
    */
   public static int nextInt() {
      return EntropySource.nextInt2();
   }

    /**
     * Returns text as given, ignoring both shorts.
     */
    public static String decodeName(String text, short key, short step) {
        return text;
    }
}
