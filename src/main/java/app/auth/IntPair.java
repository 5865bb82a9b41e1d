/*
 * Immutable pair of ints that is created only through of(), which sends the two values through a
 * static selector dispatch. Accessors, equals, hashCode and toString each pass a fixed selector to
 * the instance dispatch, which reduces it modulo a runtime key to choose the branch. Remainders
 * that are not handled return null.
 */
package app.auth;

import java.util.Objects;

import unnamed.Appender;
import unnamed.BuilderStrings;
import unnamed.DescribedApi;

public class IntPair {
   private final int first;
   private final int second;

   /**
    * Private, so that construction happens only inside the static dispatch.
    */
   private IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   // Routes a call by its selector, reduced with a key read at runtime.
   public static Object dispatchStatic(int arg, Object... arg_extra) {
      // Only remainder 4 constructs a pair; any other remainder returns null.
      if (arg % (EntropySource.nextInt2() ^ 0x512bda34) != 4) {
         return null;
      }

      // The varargs array carries both ints boxed as Integer, and they are unboxed here in first,
      // second order.
      int left = (Integer)arg_extra[0];
      int right = (Integer)arg_extra[1];
      return new IntPair(left, right);
   }

   public static IntPair of(int first, int second) {
      Object result = dispatchStatic(263540, first, second);
      return (IntPair)result;
   }

   private Object dispatch(int selector, Object... args) {
      int code = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      boolean equal = true;
      switch(code) {
      case 1:
         return this.second;
      case 2:
         return this.first;
      case 636:
         Object other = args[0];
         // Requires the exact same runtime class, so an instance of a subclass never equals a
         // plain IntPair even when the values match.
         if (other != null && this.getClass() == other.getClass()) {
            IntPair otherPair = (IntPair)other;
            equal = this.first == otherPair.first && this.second == otherPair.second;
         } else {
            equal = false;
         }

         return equal;
      case 1352:
         // Objects.hash combines the two values as 31 * (31 + first) + second; for (1, 2) that
         // gives 31 * 32 + 2 = 994.
         return Objects.hash(this.first, this.second);
      case 2562:
         // Builds the text from a prefix assembled character by character with two runtime keys,
         // then first, a separator, second and a closing brace.
         StringBuilder builder = new StringBuilder();
         short tag = (short)(SeedMixer.hashSeed() ^ 0x6ed0);
         short step = (short)(SeedMixer.hashSeed() ^ 0x1408);
         int[] codePoints = new int[15];
         CharCursor cursor = new CharCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type  = CodePointType.of(ch);
            codePoints[index] = DescribedApi.decode(tag, index, type.width(ch), step, type);
            index++;
         }

         Appender.appendCodePoints(codePoints, 0, index, builder);
         return BuilderStrings.appendAndFinish(builder.append(this.first).append(SystemUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 4695))), this.second, '}');
      }

      return null;
   }

   public int getFirst() {
      // Unboxing to int throws a NullPointerException if the branch reached returns null.
      int result = (Integer)this.dispatch(176658);
      return result;
   }

   public int getSecond() {
      int result = (Integer)this.dispatch(124529);
      return result;
   }

   public Object dispatchAny(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public boolean equals(Object obj) {
      Object result = this.dispatch(35388, obj);
      return (boolean)result;
   }

   @Override
   public int hashCode() {
      Object result = this.dispatch(108504);
      return (int)result;
   }

   @Override
   public String toString() {
      Object result = this.dispatch(129986);
      return (String)result;
   }
}
