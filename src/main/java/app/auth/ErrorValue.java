/*
 * An immutable failure value that holds a message and an optional cause. Its equality, hashing and
 * text are built inside one selector switch, and the public overrides only forward a fixed
 * selector to dispatchState. Equality is tested against any FailureInfo3 through its description()
 * and cause() accessors, so it can match other implementations of that type.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;

final class ErrorValue extends FailureInfo3 {
   private final String message;
   private final Optional<Exception> causeValue;

   /**
    * Both arguments are required. A null message or a null Optional calls Validator.validate and
    * then throw null, which the language turns into a NullPointerException, so an absent cause
    * must be passed as an empty Optional.
    */
   public ErrorValue(String message, Optional<Exception> cause) {
      if(message == null) {
         Validator.validate(ProbeUtil.decodeString("", (short)(SeedSource.nextInt3() ^ 0x65c5)));
         throw null;
      } else {
         this.message = message;
         if(cause == null) {
            Validator.validate(ReflectiveInvoker15.decodeText("", (short)(RandomSource.nextInt() ^ 0xffffc821)));
            throw null;
         } else {
            this.causeValue = cause;
         }
      }
   }

   private Object dispatchState(int x, Object... args) {
      switch(x % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 528:
         return this.message;
      case 636:
         Object other = args[0];
         boolean result;
         if(other != this) {
            if(other instanceof FailureInfo3) {
               FailureInfo3 failure = (FailureInfo3)other;
               // Compares the message text exactly and hands the cause comparison to
               // OptionalEquality12, so two values with the same text but different causes are
               // unequal.
               result = this.message.equals(failure.description()) && OptionalEquality12.valueEquals(this.causeValue, failure.cause());
            } else {
               result = false;
            }
         } else {
            result = true;
         }

         return Boolean.valueOf(result);
      case 1352:
         // The multiplication by 1000003 wraps on overflow. With a message hash of 1, 1 ^ 1000003
         // = 1000002, and times 1000003 this wraps to -722379962, which is then XORed with the
         // cause hash.
         int hash = (this.message.hashCode() ^ 1000003) * 1000003;
         return Integer.valueOf(OptionalHashes.hashCodeOf(this.causeValue) ^ hash);
      case 2562:
         StringBuilder builder = new StringBuilder();
         short key = (short)(RandomGenerator.seedInt() ^ 0x97d);
         int[] chars = new int[40];
         CharCursor cursor = new CharCursor("");

         int count;
         for(count = 0; cursor.hasNext(); ++count) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            chars[count] = type.encode(ByteMixer.mix(key, key, key, count, type.width(ch)));
         }

         Appender.appendCodePoints(chars, 0, count, builder);
         builder.append(this.message);
         builder.append(SystemUtil2.decodeChars("", (short)(EntropySource.nextInt2() ^ 0xffffe5f4), (short)(EntropySource.nextInt2() ^ 0xffff8248))).append(this.causeValue);
         builder.append(ReflectionUtils2.decodeString("\r", (short)(SeedSource.nextInt3() ^ 0x75f3)));
         return builder.toString();
      default:
         return null;
      }
   }

   @Override
   public Optional<Exception> cause() {
      return this.causeValue;
   }

   @Override
   public String description() {
      return (String)this.dispatchState(240896, new Object[0]);
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatchState(26700, new Object[]{other})).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatchState(267784, new Object[0])).intValue();
   }

   @Override
   public String toString() {
      return (String)this.dispatchState(274786, new Object[0]);
   }

   public Object dispatch(int x, Object... args) {
      return this.dispatchState(x, args);
   }
}
