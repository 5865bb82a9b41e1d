package app.auth;

import unnamed.Appender;
import unnamed.ArrayAppender;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Config;
import unnamed.FailureDetails;
import unnamed.StringHelper;

final class ErrorBuilder extends DispatchBase {
   private String description;
   private Exception cause;
   private Config serverInfo;

   public ErrorBuilder() {
   }

   // Runs the member picked by the remainder of the selector
   private Object dispatch(int selector, Object... args) {
      int key = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch(key) {
      case 1: {
         if (this.description != null && this.serverInfo != null) {
            return new FailureDetails3(this.description, this.serverInfo, this.cause, null);
         }

         StringBuilder builder = new StringBuilder();
         if (this.description == null) {
            short mask = (short)(KeyStream.getIntValue() ^ '\ud0f6');
            int[] codePoints = new int[12];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int codePoint = cursor.nextChar();
               CodePointType type = CodePointType.of(codePoint);
               codePoints[count] = type.encode(ByteMixer.mix(mask, mask, mask, count, type.width(codePoint)));
               ++count;
            }

            Appender.append(codePoints, 0, count, builder);
         }

         if (this.serverInfo == null) {
            builder.append(ReflectionHelper.decodeString("", (short)(SeedGenerator.getIntValue() ^ 9906), (short)(SeedGenerator.getIntValue() ^ 26832)));
         }

         short base = (short)(RandomGenerator.seedInt() ^ 19265);
         int[] message = new int[28];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] table = KeyTable.values;
            message[count] = type.encode((table[count % table.length] ^ base + base + count) + width);
            ++count;
         }

         ArrayAppender.append(message, 0, count, builder);
         return null;
      }
      case 2: {
         String value = (String)args[0];
         if (value != null) {
            this.description = value;
            return this;
         }

         short mask = (short)(SeedGenerator.getIntValue() ^ 4299);
         int[] codePoints = new int[16];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[count] = type.encode(CharDecoderF.decode(mask, mask, mask, count, type.width(codePoint)));
            ++count;
         }

         StringHelper.printCodePoints(0, count, codePoints);
         return null;
      }
      case 3: {
         Config value = (Config)args[0];
         if (value != null) {
            this.serverInfo = value;
            return this;
         }

         short mask = (short)(KeyStream.getIntValue() ^ '\u8264');
         int[] codePoints = new int[14];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[count] = CharDecoderD.decode(mask, count, type.width(codePoint), type);
            ++count;
         }

         StringHelper.printCodePoints(0, count, codePoints);
         return null;
      }
      case 4:
         this.cause = (Exception)args[0];
         return this;
      case 5:
      case 7:
      default:
         return super.dispatchInvoke(key, args);
      case 6:
         return this.toBaseError();
      case 8:
         return this.withDescription((String)args[0]);
      case 9:
         return this.withServerInfo((Config)args[0]);
      case 10:
         return this.withCause((Exception)args[0]);
      }
   }

   @Override
   public FailureDetails build() {
      return (FailureDetails)this.dispatch(272230);
   }

   @Override
   public OperationResult setServerInfo(Config serverInfo) {
      return (OperationResult)this.dispatch(260649, serverInfo);
   }

   @Override
   public OperationResult setCause(Exception cause) {
      return (OperationResult)this.dispatch(83994, cause);
   }

   public BaseError2 toBaseError() {
      return (BaseError2)this.dispatch(246161);
   }

   public DispatchBase withCause(Exception cause) {
      return (DispatchBase)this.dispatch(130324, cause);
   }

   @Override
   public Object dispatchInvoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   public DispatchBase withDescription(String description) {
      return (DispatchBase)this.dispatch(153490, description);
   }

   @Override
   public OperationResult setDescription(String description) {
      return (OperationResult)this.dispatch(139016, description);
   }

   public DispatchBase withServerInfo(Config serverInfo) {
      return (DispatchBase)this.dispatch(176659, serverInfo);
   }
}
