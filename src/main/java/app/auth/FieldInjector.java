/*
 * Packs two shorts into one int and writes it, boxed, into a field of this object. The field is
 * located by reflection from a class name and a field name decoded at runtime.
 */
package app.auth;

import java.lang.reflect.Field;

import unnamed.CharDecoderD;

public class FieldInjector implements CipherMarker {
   private int value;

   // Stores the packed pair into a field whose class and name are decoded at runtime.
   public FieldInjector(short high, short low) {
      // The mask stops low's sign extension from filling the upper half: high 1 and low -1 give
      // 0x0001FFFF, or 131071, not -1.
      int packed = high << 16 | low & 0xFFFF;
      short key = (short)(EntropySource.nextInt2() ^ 0xaed4560a ^ EntropySource.nextInt2());
      int[] codePoints = new int[5];
      CharCursor cursor = new CharCursor("");
      int count = 0;

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         codePoints[count] = CharDecoderD.decodeCodePoint(key, count, type.width(ch), type);
         count++;
      }

      String className = new String(codePoints, 0, count);
      String fieldName = NetworkUtil.decodeString(
         "", (short)(RandomSource.nextInt() ^ 0x40316294 ^ RandomSource.nextInt()), (short)(RandomSource.nextInt() ^ 0xffffbd3f)
      );
      Integer boxed = packed;

      // Failures inside this block are swallowed, so a missing class or field does not abort
      // construction.
      try {
         Field field = Class.forName(className).getDeclaredField(fieldName);
         field.setAccessible(true);
         field.set(this, boxed);
      } catch (Throwable e) {
      }
   }
}
