/*
 * Builds a FailureResult4 error from a description text and an optional cause. Every public
 * builder method passes a fixed code to the private handle method, which reduces it by a
 * runtime-derived divisor to pick a case. The description must be set before building: the
 * building case returns an ErrorWithCause only when descriptionText is non-null. The two fields
 * are the builder's only state, and the setter cases return the builder itself on success so calls
 * can be chained.
 */
package app.auth;

import unnamed.PromptBuilder;
import unnamed.StringHelper;

final class ErrorBuilder6 extends PromptBuilderBase {
   /**
    * Must be non-null when the error is built, or the building case reports a state failure
    * instead.
    */
   private String descriptionText;
   /**
    * Optional, stored without a null check and handed to ErrorWithCause as the cause.
    */
   private Exception cause;

   public ErrorBuilder6() {
   }

   // Runs the action selected by the reduced operation code; unknown codes go to the parent class.
   private Object handle(int code, Object... args) {
      // The remainder picks the case and is also the value that unknown operations pass up to
      // PromptBuilderBase.invoke, not the original code.
      int operation = code % (EntropySource.nextInt2() ^ 0x512bda34);
      switch(operation) {
      case 1:
         if (this.descriptionText != null) {
            return new ErrorWithCause(this.descriptionText, this.cause, null);
         }

         // The failure message is assembled one code point at a time from KeyTable and two runtime
         // seeds; missingField is passed to StateChecks.fail alongside it.
         String missingField = ReflectionHelper.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x2463), (short)(RandomGenerator.seedInt() ^ 0x7f21));
         short seed = (short)(SeedMixer.hashSeed() ^ 0x57c5);
         short step = (short)(SeedMixer.hashSeed() ^ 0x21b7);
         int[] messageChars = new int[28];
         CharCursor messageCursor = new CharCursor("");
         int messageLength = 0;

         while(messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            short[] table = KeyTable.values;
            messageChars[messageLength] = type.encode((table[messageLength % table.length] ^ messageLength * step + (seed + seed)) + width);
            messageLength++;
         }

         // If StateChecks.fail returns normally, the caller gets null rather than an error.
         StateChecks.fail(new String(messageChars, 0, messageLength), missingField);
         return null;
      case 3:
         String text = (String)args[0];
         // A null description is rejected: the field keeps its earlier value, a message is printed
         // and null is returned instead of the builder.
         if (text != null) {
            this.descriptionText = text;
            return this;
         }

         short key = (short)(EntropySource.nextInt2() ^ 0xffff8760);
         int[] nullMessage = new int[16];
         CharCursor cursor = new CharCursor("");
         int length = 0;

         while(cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            nullMessage[length] = type.encode(type.width(ch) - (key ^ length));
            length++;
         }

         StringHelper.printCodePoints(0, length, nullMessage);
         return null;
      case 4:
         // Replaced unconditionally, so a later call overrides an earlier cause and null clears
         // it.
         this.cause = (Exception)args[0];
         return this;
      // These two cases re-enter handle through the public methods, which reduce their own fixed
      // codes again.
      case 267:
         return this.createError();
      case 523:
         return this.setDescriptionText((String)args[0]);
      default:
         return super.invoke(operation, args);
      }
   }

   @Override
   public PromptBuilder build() {
      return (PromptBuilder)this.handle(286971);
   }

   @Override
   public PromptBuilder.Builder description(String description) {
      return (PromptBuilder.Builder)this.handle(232203, description);
   }

   @Override
   public PromptBuilderBase setDescriptionText(String description) {
      return (PromptBuilderBase)this.handle(217203, description);
   }

   @Override
   public PromptBuilderBase setCauseFromException(Exception cause) {
      return (PromptBuilderBase)this.handle(220100, cause);
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public FailureResult4 createError() {
      return (FailureResult4)this.handle(182449);
   }
}
