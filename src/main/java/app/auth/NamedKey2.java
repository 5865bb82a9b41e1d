/*
 * Abstract JsonAdapterBase identified by a single name string. Equality, hashing, text form and
 * getValue are all computed in dispatch41 from that name. Each public method passes a fixed
 * selector, and dispatch41 branches on that selector's remainder modulo EntropySource.nextInt2() ^
 * 1361828404. A null name is rejected in the constructor, so no branch checks name for null.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class NamedKey2 extends JsonAdapterBase {
   /**
    * Assigned once; it is never null in a constructed instance, because a null argument ends
    * construction with an exception.
    */
   private final String name;

   public NamedKey2(String name) {
      if(name != null) {
         this.name = name;
      } else {
         // For a null name, a message is built from key-mixed code points and printed, then throw
         // null raises a NullPointerException, so no instance is created.
         short key = (short)(RandomSource.nextInt() ^ -3969);
         int[] codePoints = new int[21];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int decoded = CharDecoderF.decode(key, key, key, index, width);
            codePoints[index] = type.encode(decoded);
         }

         StringHelper.printCodePoints(0, index, codePoints);
         throw null;
      }
   }

   // Every public method routes here; the selector picks the branch.
   private Object dispatch41(int selector, Object... args) {
      boolean result = true;
      Object other;
      JsonAdapterBase otherKey;
      // Remainder 1 gives the name, 636 compares, 1352 hashes and 2562 builds the text form. Any
      // other remainder gives null, and equals and hashCode then throw NullPointerException when
      // unboxing that null.
      switch(selector % (EntropySource.nextInt2() ^ 1361828404)) {
      case 1:
         return this.name;
      case 636:
         other = args[0];
         // The same reference is equal at once. Otherwise the argument must be a JsonAdapterBase
         // whose getValue() equals this name, so two keys both named "id" are equal. A null or
         // non-adapter argument yields false.
         if(other != this) {
            compare:
            {
               if(other instanceof JsonAdapterBase) {
                  otherKey = (JsonAdapterBase)other;
                  String ownName = this.name;
                  String otherName = otherKey.getValue();
                  if(ownName.equals(otherName)) {
                     break compare;
                  }
               }

               result = false;
            }
         }

         return Boolean.valueOf(result);
      case 1352:
         // The hash depends only on the name, which keeps it consistent with name-based equals;
         // the XOR changes the values but not which names collide.
         return this.name.hashCode() ^ 1000003;
      case 2562:
         // The text form is a decoded prefix, then the name, then a decoded suffix, all appended
         // to one builder.
         StringBuilder builder = new StringBuilder();
         short key = (short)(RandomSource.nextInt() ^ -14546);
         int[] prefix = new int[44];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int decoded = CharDecoderD.decode(key, index, width, type);
            prefix[index] = decoded;
         }

         Appender.append(prefix, 0, index, builder);
         StringBuilder withName = builder.append(this.name);
         short suffixKey = (short)(SeedGenerator.getIntValue() ^ 9750);
         short suffixFactor = (short)(SeedGenerator.getIntValue() ^ 6319);
         int[] suffix = new int[1];
         CharCursor suffixCursor = new CharCursor("");
         int suffixIndex;

         for(suffixIndex = 0; suffixCursor.hasNext(); ++suffixIndex) {
            int ch = suffixCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int decoded = CharDecoder.decodeWithKey(suffixKey, suffixIndex, width, suffixFactor, type);
            suffix[suffixIndex] = decoded;
         }

         return KeyErrors.appendChars(suffix, 0, suffixIndex, withName);
      default:
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatch41(281548, new Object[]{other})).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatch41(39000, new Object[0])).intValue();
   }

   @Override
   public String toString() {
      return (String)this.dispatch41(101026, new Object[0]);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch41(selector, args);
   }

   @Override
   public String getValue() {
      return (String)this.dispatch41(133217, new Object[0]);
   }
}
