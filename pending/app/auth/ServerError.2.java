package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderE;
import unnamed.HttpErrorInfo;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class ServerError extends NetworkError {
   private final String description;
   private final Optional<Exception> cause;
   private final RegistrationInput server;
   private final Optional<HttpErrorInfo> httpError;

   public ServerError(String description, Optional<Exception> cause, RegistrationInput server, Optional<HttpErrorInfo> httpError) {
      if (description == null) {
         short base = (short)(SeedSource.nextInt3() ^ 25121);
         short step = (short)(SeedSource.nextInt3() ^ 28369);
         int[] codePoints = new int[16];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[count] = type.encode(type.width(codePoint) - (count * step ^ base));
            ++count;
         }

         StringHelper.printCodePoints(0, count, codePoints);
         throw null;
      } else {
         this.description = description;
         if (cause == null) {
            short mask = (short)(KeyStream.getIntValue() ^ '\uc5a8');
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int codePoint = cursor.nextChar();
               CodePointType type = CodePointType.of(codePoint);
               codePoints[count] = CharDecoderE.decode(mask, count, type.width(codePoint), type);
               ++count;
            }

            StringHelper.printCodePoints(0, count, codePoints);
            throw null;
         } else {
            this.cause = cause;
            if (server == null) {
               short base = (short)(ConstantsC.nextInt() ^ '\uc6de');
               short step = (short)(ConstantsC.nextInt() ^ '\ua9c0');
               int[] codePoints = new int[11];
               CharCursor cursor = new CharCursor("");
               int count = 0;

               while(cursor.hasNext()) {
                  int codePoint = cursor.nextChar();
                  CodePointType type = CodePointType.of(codePoint);
                  codePoints[count] = type.encode((count * step ^ base) + type.width(codePoint));
                  ++count;
               }

               StringHelper.printCodePoints(0, count, codePoints);
               throw null;
            } else {
               this.server = server;
               if (httpError == null) {
                  short mask = (short)(EntropySource.nextInt2() ^ '\udf33');
                  int[] codePoints = new int[14];
                  CharCursor cursor = new CharCursor("");
                  int count = 0;

                  while(cursor.hasNext()) {
                     int codePoint = cursor.nextChar();
                     CodePointType type = CodePointType.of(codePoint);
                     codePoints[count] = type.encode((mask ^ count) + type.width(codePoint));
                     ++count;
                  }

                  StringHelper.printCodePoints(0, count, codePoints);
                  throw null;
               } else {
                  this.httpError = httpError;
               }
            }
         }
      }
   }

   // Runs the member picked by the remainder of the selector
   private Object dispatch(int selector, Object... args) {
      int key = selector % (EntropySource.nextInt2() ^ 1361828404);
      boolean equal = false;
      if (key != 528) {
         if (key != 636) {
            if (key != 1352) {
               if (key != 2334) {
                  if (key != 2562) {
                     return null;
                  } else {
                     StringBuilder builder = new StringBuilder();
                     short base = (short)(SeedSource.nextInt3() ^ 24270);
                     int[] codePoints = new int[32];
                     CharCursor cursor = new CharCursor("");
                     int count = 0;

                     while(cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        short[] table = KeyTable.values;
                        codePoints[count] = type.encode(width - (table[count % table.length] ^ base + count));
                        ++count;
                     }

                     Appender.append(codePoints, 0, count, builder);
                     builder.append(this.description);
                     builder.append(ProbeUtil.decodeString("", (short)(KeyStream.getIntValue() ^ 55131)));
                     builder.append(this.cause);
                     short mask = (short)(RandomSource.nextInt() ^ '\ubbc8');
                     int[] secondPart = new int[9];
                     CharCursor secondCursor = new CharCursor("");
                     int secondCount = 0;

                     while(secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        secondPart[secondCount] = type.encode(ByteMixer.mix(mask, mask, mask, secondCount, type.width(codePoint)));
                        ++secondCount;
                     }

                     Appender.append(secondPart, 0, secondCount, builder);
                     return builder.append(this.server)
                           .append(ReflectionHelper.decodeString("", (short)(KeyStream.getIntValue() ^ '\uc11d'), (short)(KeyStream.getIntValue() ^ '\ud773')))
                           .append(this.httpError)
                           .append(StringDecryptorF.decodeString("", (short)(KeyStream.getIntValue() ^ '\u8e83')))
                           .toString();
                  }
               } else {
                  return this.server;
               }
            } else {
               int hash = (this.description.hashCode() ^ 1000003) * 1000003;
               hash = hash ^ OptionalHashes2.hash(this.cause);
               hash *= 1000003;
               hash ^= this.server.hashCode();
               hash *= 1000003;
               return hash ^ OptionalHasher7.hashOptional(this.httpError);
            }
         } else {
            Object other = args[0];
            if (other == this) {
               equal = true;
            } else if (other instanceof NetworkError) {
               NetworkError error = (NetworkError)other;
               if (this.description.equals(error.description()) && OptionalEquals8.optionalEquals(this.cause, error.cause()) && this.server.equals(error.server()) && OptionalEquals13.equals(this.httpError, error.httpError())) {
                  equal = true;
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
      return (String)this.dispatch(200352);
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch(93308, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch(149048);
   }

   @Override
   public Optional<HttpErrorInfo> httpError() {
      return this.httpError;
   }

   @Override
   public RegistrationInput server() {
      return (RegistrationInput)this.dispatch(251390);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(251618);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
