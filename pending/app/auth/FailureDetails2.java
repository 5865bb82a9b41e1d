/*
 * Holds a failure description and an optional causing exception, and gives them equality, hashing
 * and a text form. Every public method except cause() passes a fixed selector, plus any arguments,
 * to dispatch and casts back the boxed result. Dispatch picks its branch from the selector's
 * remainder against a value mixed at run time. The constructor rejects null for either field, so
 * every branch can read both without checks.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.FailureDetails;
import unnamed.KeyErrors;

final class FailureDetails2 extends DescribedException {
   private final String description;
   private final Optional<Exception> cause;

   public FailureDetails2(String description, Optional<Exception> cause) {
      // Both fields are required. Validator.validate runs first, then throw null raises a
      // NullPointerException if that call returns.
      if (description == null) {
         Validator.validate(ReflectUtil.decodeString("", (short)(EntropySource.nextInt2() ^ -21038), (short)(EntropySource.nextInt2() ^ -26982)));
         throw null;
      } else {
         this.description = description;
         if (cause == null) {
            Validator.validate(NetworkUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 29462), (short)(RandomGenerator.seedInt() ^ 16828)));
            throw null;
         } else {
            this.cause = cause;
         }
      }
   }

   // Runs the member picked by the remainder of the selector
   private Object dispatch(int selector, Object... args) {
      // Branch keys are compared against this remainder, not against the raw selector.
      int key = selector % (EntropySource.nextInt2() ^ 1361828404);
      // Starts true so that comparing an object with itself returns true without reading any
      // field.
      boolean equal = true;
      if (key != 528) {
         if (key != 636) {
            if (key != 1352) {
               if (key != 2562) {
                  return null;
               } else {
                  // Builds the text in order: a prefix, the description, characters produced from
                  // the cursor, the cause's Optional text, then a suffix.
                  StringBuilder builder = new StringBuilder();
                  builder.append(ArrayBuilder.decodeString("", (short)(SeedMixer.hashSeed() ^ 17408), (short)(SeedMixer.hashSeed() ^ 13551))).append(this.description);
                  short base = (short)(RandomSource.nextInt() ^ -6257);
                  short step = (short)(RandomSource.nextInt() ^ -26340);
                  int[] codePoints = new int[8];
                  CharCursor cursor = new CharCursor("");
                  int count = 0;

                  while(cursor.hasNext()) {
                     int codePoint = cursor.nextChar();
                     CodePointType type = CodePointType.of(codePoint);
                     int width = type.width(codePoint);
                     short[] table = KeyTable.values;
                     // By operator precedence this is the table entry XOR (count * step + 2 *
                     // base), plus the width. The table index wraps around with count.
                     codePoints[count] = type.encode((table[count % table.length] ^ count * step + (base + base)) + width);
                     ++count;
                  }

                  Appender.append(codePoints, 0, count, builder);
                  StringBuilder withCause = builder.append(this.cause);
                  short mask = (short)(SeedSource.nextInt3() ^ 20903);
                  int[] suffix = new int[1];
                  CharCursor suffixCursor = new CharCursor("");
                  int suffixCount = 0;

                  while(suffixCursor.hasNext()) {
                     int codePoint = suffixCursor.nextChar();
                     CodePointType type = CodePointType.of(codePoint);
                     int width = type.width(codePoint);
                     suffix[suffixCount] = type.encode(width - (mask ^ suffixCount));
                     ++suffixCount;
                  }

                  return KeyErrors.appendChars(suffix, 0, suffixCount, withCause);
               }
            } else {
               // The int multiplication wraps. For description "a" (hash 97), 97 ^ 1000003 =
               // 999970, and times 1000003 that wraps to -754380058. The cause's hash is then
               // XORed in.
               int hash = (this.description.hashCode() ^ 1000003) * 1000003;
               return hash ^ OptionalHashCodeUtil.hashCodeOf(this.cause);
            }
         } else {
            Object other = args[0];
            if (other != this) {
               // Any DescribedException can match, not only this class. Its description() and
               // cause() are compared, and the two cause Optionals go through optionalEquals.
               if (other instanceof DescribedException) {
                  FailureDetails details = (DescribedException)other;
                  if (!this.description.equals(details.description()) || !OptionalEqualsAlt2.optionalEquals(this.cause, details.cause())) {
                     equal = false;
                  }
               } else {
                  equal = false;
               }
            }

            return equal;
         }
      } else {
         return this.description;
      }
   }

   @Override
   public Optional<Exception> cause() {
      return this.cause;
   }

   @Override
   public String description() {
      return (String)this.dispatch(96096);
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch(73036, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch(18728);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(173426);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
