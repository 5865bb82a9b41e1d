/*
 * Holds an exception description and an optional cause as an immutable ExceptionDetails value. The
 * constructor checks both arguments. After that, each accessor and Object method passes a fixed
 * opcode to dispatchCall, which reduces it modulo a key from EntropySource.nextInt2() and branches
 * on the remainder. equals, hashCode and toString are all built from the same two fields, so equal
 * instances hash alike.
 */
package app.auth;

import java.util.Optional;

import unnamed.ByteMixer;
import unnamed.StringHelper;
import unnamed.CharDecoderF;
import unnamed.FailureDescription;
import unnamed.Appender;

final class ErrorWithCause2 extends ExceptionDetails {
   private final String description;
   private final Optional<Exception> cause;

   public ErrorWithCause2(String description, Optional<Exception> cause) {
      // A null description is reported through Validator.validate with a message decoded at
      // runtime, and construction then ends with the NullPointerException raised by throw null.
      if (description == null) {
         Validator.validate(
            SystemUtil2.decodeString(
               "", (short)(EntropySource.nextInt2() ^ 0xffffb739), (short)(EntropySource.nextInt2() ^ 0xffff99fe)
            )
         );
         throw null;
      }

      this.description = description;
      // The cause must be a non-null Optional; an empty Optional is how "no cause" is expressed.
      if (cause != null) {
         this.cause = cause;
         return;
      }

      // For a null cause, a message is built from the cursor's code points, each re-encoded with
      // the key and its index. The message is printed and the constructor then throws.
      short key = (short)(SeedGenerator.getIntValue() ^ 3017);
      int[] codePoints = new int[10];
      CharCursor cursor = new CharCursor("");
      int count = 0;

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         codePoints[count] = type.encode(ByteMixer.mix(key, key, key, count, type.width(ch)));
         count++;
      }

      StringHelper.printCodePoints(0, count, codePoints);
      throw null;
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 528:
            return this.description;
         case 636: {
            // Any ExceptionDetails, not only this class, counts as equal when its description
            // matches and its cause matches under OptionalHelper15.equalsValue.
            Object other = args[0];
            if (other == this) {
               return true;
            } else {
               if (other instanceof ExceptionDetails) {
                  FailureDescription details = (ExceptionDetails)other;
                  if (this.description.equals(details.description())
                     && OptionalHelper15.equalsValue(this.cause, details.cause())) {
                     return true;
                  }
               }

               return false;
            }
         }
         case 1352: {
            int multiplier = 1000003;
            int descriptionHash = this.description.hashCode();
            // Multiplication binds tighter than XOR, so this computes ((descriptionHash ^ 1000003)
            // * 1000003) ^ hash of cause, and int overflow wraps silently.
            return (descriptionHash ^ 1000003) * multiplier ^ OptionalHashing8.hashOf(this.cause);
         }
         case 2562: {
            // The result is, in order: a runtime-decoded prefix, the description, a decoded
            // separator, the cause's string form, and a decoded suffix.
            StringBuilder builder = new StringBuilder();
            short key = (short)(RandomSource.nextInt() ^ -24375);
            int[] codePoints = new int[34];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               int width = type.width(ch);
               short[] table = KeyTable.values;
               codePoints[count] = type.encode((table[count % table.length] ^ key + key + count) + width);
               count++;
            }

            Appender.appendCodePoints(codePoints, 0, count, builder);
            builder.append(this.description);
            short key2 = (short)(RandomGenerator.seedInt() ^ 29508);
            int[] codePoints2 = new int[8];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;

            while (cursor2.hasNext()) {
               int ch = cursor2.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints2[count2] = type.encode(CharDecoderF.decodeCodePoint(key2, key2, key2, count2, type.width(ch)));
               count2++;
            }

            Appender.appendCodePoints(codePoints2, 0, count2, builder);
            return builder.append(this.cause)
               .append(NativeLoader.decodeText("", (short)(RandomGenerator.seedInt() ^ 32105)))
               .toString();
         }
         default:
            return null;
      }
   }

   @Override
   public Optional<Exception> cause() {
      return this.cause;
   }

   @Override
   public String description() {
      // cause() reads its field directly, while description() goes through dispatchCall; both
      // return the values fixed by the constructor.
      return (String)this.dispatchCall(261168);
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatchCall(165708, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatchCall(166424);
   }

   @Override
   public String toString() {
      return (String)this.dispatchCall(144466);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }
}
