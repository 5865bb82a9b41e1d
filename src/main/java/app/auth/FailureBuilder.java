/*
 * Builds a failure description step by step. Setters store a message, a Config code, an optional
 * cause and an ErrorSource, each returning the builder for chaining, and build() turns them into
 * an ErrorInfo9. Every public method sends a fixed opcode to dispatchCall, and remainders it does
 * not handle go to FailureBase3.invoke. Setters must run before build(), which requires message,
 * code and source to be set.
 */
package app.auth;

import unnamed.ErrorSource;
import unnamed.StringHelper;
import unnamed.DescribedApi;
import unnamed.FailureDescription;
import unnamed.Config;
import unnamed.Appender;

final class FailureBuilder extends FailureBase3 {
   /**
    * Required by build(); only non-null text is ever stored.
    */
   private String message;
   /**
    * Required by build(); only a non-null Config is ever stored.
    */
   private Config code;
   /**
    * Optional: the only field that may be null and still let build() succeed.
    */
   private Exception cause;
   /**
    * Required by build(); only a non-null ErrorSource is ever stored.
    */
   private ErrorSource source;

   public FailureBuilder() {
   }

   @Override
   public ErrorHandler errorWithMessage(String message) {
      return (ErrorHandler)this.dispatchCall(43455, message);
   }

   public FailureBase3 withMessage(String message) {
      return (FailureBase3)this.dispatchCall(63714, message);
   }

   @Override
   public ErrorHandler errorWithConfig(Config config) {
      return (ErrorHandler)this.dispatchCall(23184, config);
   }

   public FailureBase3 withConfig(Config config) {
      return (FailureBase3)this.dispatchCall(20275, config);
   }

   @Override
   public ErrorHandler errorWithCause(Exception exception) {
      return (ErrorHandler)this.dispatchCall(275137, exception);
   }

   public FailureBase3 withCause(Exception exception) {
      return (FailureBase3)this.dispatchCall(141908, exception);
   }

   @Override
   public ErrorHandler errorWithSource(ErrorSource errorSource) {
      return (ErrorHandler)this.dispatchCall(243282, errorSource);
   }

   public FailureBase3 withSource(ErrorSource errorSource) {
      return (FailureBase3)this.dispatchCall(52133, errorSource);
   }

   /**
    * The result*, error* and with* methods share one dispatcher, so which setter each reaches
    * depends only on its reduced opcode.
    */
   @Override
   public OperationResult resultWithMessage(String message) {
      return (OperationResult)this.dispatchCall(211416, message);
   }

   @Override
   public OperationResult resultWithConfig(Config config) {
      return (OperationResult)this.dispatchCall(141913, config);
   }

   @Override
   public OperationResult resultWithCause(Exception exception) {
      return (OperationResult)this.dispatchCall(139018, exception);
   }

   @Override
   public FailureDescription build() {
      return (FailureDescription)this.dispatchCall(11590);
   }

   public AbstractErrorInfo2 createDetails() {
      return (AbstractErrorInfo2)this.dispatchCall(14481);
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }

   // Operation codes are reduced modulo a runtime key before dispatch.
   private Object dispatchCall(int opcode, Object... args) {
      int op = opcode % (EntropySource.nextInt2() ^ 1361828404);
      switch(op) {
         case 1: {
            // The cause is not checked here, so a built ErrorInfo9 may carry a null cause; its
            // last argument is always null.
            if (this.message != null && this.code != null && this.source != null) {
               return new ErrorInfo9(this.message, this.code, this.source, this.cause, null);
            }

            // Collects a description of every missing required property.
            StringBuilder builder = new StringBuilder();
            // Each missing field adds its own decoded fragment. With message and source both
            // unset, the builder holds two fragments, message first, then source.
            if (this.message == null) {
               short key = (short)(SeedGenerator.getIntValue() ^ 0x22c1);
               short key2 = (short)(SeedGenerator.getIntValue() ^ 0x7ff3);
               int[] codePoints = new int[12];
               CharCursor cursor = new CharCursor("");
               int count = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[count] = DescribedApi.mixCodePoint(key, count, type.width(ch), key2, type);
                  count++;
               }

               Appender.appendCodePoints(codePoints, 0, count, builder);
            }

            if (this.code == null) {
               short key = (short)(RandomGenerator.seedInt() ^ 0x307f);
               int[] codePoints = new int[10];
               CharCursor cursor = new CharCursor("");
               int count = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[count] = type.encode((key ^ count) + type.width(ch));
                  count++;
               }

               Appender.appendCodePoints(codePoints, 0, count, builder);
            }

            if (this.source == null) {
               builder.append(
                  ReflectionHelper3.decodeString("", (short)(SeedSource.nextInt3() ^ 0x745c), (short)(SeedSource.nextInt3() ^ 0x40e9))
               );
            }

            // The failure is raised through StateChecks.fail with a decoded prefix and the
            // collected fragments; the null return is reached only if that call returns normally.
            StateChecks.fail(
               ReflectionUtils.decodeLiteral("", (short)(SeedMixer.hashSeed() ^ 0x1147)), builder
            );
            return null;
         }
         case 2: {
            String text = (String)args[0];
            // A null message goes to Validator.validate and is not stored; null is returned if
            // validate returns.
            if (text != null) {
               this.message = text;
               return this;
            }

            Validator.validate(
               ReflectionUtils3.shiftChars(
                  "", (short)(RandomSource.nextInt() ^ 0xffffcbdc), (short)(RandomSource.nextInt() ^ 0xfffffaeb)
               )
            );
            return null;
         }
         case 3: {
            Config config = (Config)args[0];
            if (config != null) {
               this.code = config;
               return this;
            }

            // A null Config prints a decoded message via StringHelper.printCodePoints and returns
            // null without throwing, leaving the code field unchanged.
            short key = (short)(SeedGenerator.getIntValue() ^ 0x7fce);
            int[] codePoints = new int[14];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               int width = type.width(ch);
               short[] table = KeyTable.values;
               codePoints[count] = type.encode(width - (table[count % table.length] ^ key + count));
               count++;
            }

            StringHelper.printCodePoints(0, count, codePoints);
            return null;
         }
         case 4:
            // There is no null check here, so passing null clears a cause set earlier.
            this.cause = (Exception)args[0];
            return this;
         case 5: {
            ErrorSource errorSource = (ErrorSource)args[0];
            // As with the message, a null source goes to Validator.validate and is not stored.
            if (errorSource != null) {
               this.source = errorSource;
               return this;
            }

            Validator.validate(
               ProbeUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x6b5b))
            );
            return null;
         }
         case 6:
            return this.createDetails();
         // Several remainders lead to the same with* setter, so each setter can be reached through
         // more than one opcode.
         case 8:
            return this.withMessage((String)args[0]);
         case 9:
            return this.withConfig((Config)args[0]);
         case 10:
            return this.withCause((Exception)args[0]);
         case 15:
            return this.withMessage((String)args[0]);
         case 16:
            return this.withConfig((Config)args[0]);
         case 17:
            return this.withCause((Exception)args[0]);
         case 18:
            return this.withSource((ErrorSource)args[0]);
         default:
            // The reduced opcode, not the original, is forwarded to the superclass.
            return super.invoke(op, args);
      }
   }
}
