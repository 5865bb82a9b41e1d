/*
 * CodePointType for code points from 2048 upward. width subtracts the 2048 offset, and encode
 * wraps a value into a key-derived range with a non-negative remainder, then adds the offset back.
 */
package app.auth;

public final class OffsetCodec extends CodePointType {

   private static final int RANGE = 65536;

   private static final int SPAN = 63488;

   private static final int OFFSET = 2048;

   // remainder that is never negative
   private static int floorMod(int value, int modulus) {
      // Java's % keeps the dividend's sign, so -3 % 10 is -3; adding the modulus gives 7.
      int remainder = value % modulus;
      return remainder < 0?remainder + modulus:remainder;
   }

   @Override
   public int width(int codePoint) {
      return codePoint - OFFSET;
   }

   @Override
   public boolean isValid(int codePoint) {
      return codePoint >= OFFSET && codePoint < (MaskKey.value() ^ 0x1b24688e);
   }

   @Override
   public int kind() {
      return SPAN;
   }

   @Override
   public int encode(int value) {
      return floorMod(value, ModKey.value() ^ 0x820a7e95) + OFFSET;
   }
}
