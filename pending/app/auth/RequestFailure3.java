/*
 * Holds one failed request as four required values (a request id, an optional exception cause, a
 * RegistrationInput and an ApiErrorModel3) and implements HttpFailure4 over them. The constructor
 * rejects null for each in turn, and the fields never change afterwards. Every public accessor
 * except cause() passes a fixed selector to dispatch2. dispatch2 reduces that selector modulo a
 * value from EntropySource.nextInt2() and branches on the remainder to return a field, test
 * equality, compute the hash or build the text form.
 */
package app.auth;

import java.util.Optional;

import unnamed.ApiErrorModel3;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class RequestFailure3 extends HttpFailure4 {
   private final unnamed.ApiErrorModel3 httpError;
   private final Optional<Exception> cause;
   private final unnamed.RegistrationInput server;
   /**
    * Holds what description() returns; equals compares it with the other failure's description().
    */
   private final String requestId;

   /**
    * Checks requestId, cause, server and httpError in that order, so when several are null only
    * the first one's message is built. Each failure branch builds a message and hands it to
    * AssertionHelper.validate or StringHelper.printCodePoints; if that call returns, throw null
    * raises a NullPointerException. cause must be a non-null Optional; pass Optional.empty() when
    * there is no exception.
    */
   public RequestFailure3(String requestId, Optional<Exception> cause, unnamed.RegistrationInput server, unnamed.ApiErrorModel3 httpError) {
      if (requestId != null) {
         this.requestId = requestId;
         if (cause != null) {
            this.cause = cause;
            if (server != null) {
               this.server = server;
               if (httpError != null) {
                  this.httpError = httpError;
               } else {
                  AssertionHelper.validate(ReflectionRunner.decode("", (short)(SeedGenerator.getIntValue() ^ 0x3708)));
                  throw null;
               }
            } else {
               AssertionHelper.validate(SystemUtil2.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffb949), (short)(EntropySource.nextInt2() ^ 0xffffff3c)));
               throw null;
            }
         } else {
            short key = (short)(RandomGenerator.seedInt() ^ 0x7c76);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               int width = type.width(ch);
               short[] table = KeyTable.table;
               codePoints[count] = type.encode((table[count % table.length] ^ key + key + count) + width);
               ++count;
            }

            StringHelper.printCodePoints(0, count, codePoints);
            throw null;
         }
      } else {
         short key = (short)(EntropySource.nextInt2() ^ 0xffffb851);
         int[] codePoints = new int[16];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints[count] = type.encode(CharDecoderF.decodeF(key, key, key, count, type.width(ch)));
            ++count;
         }

         StringHelper.printCodePoints(0, count, codePoints);
         throw null;
      }
   }

   // Routes the public accessors by selector value.
   private Object dispatch2(int selector, Object... args) {
      // The remainder picks the branch, not the raw selector. A remainder that matches no case
      // yields null, and the unboxing casts in equals and hashCode would turn that into a
      // NullPointerException.
      int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      if (op != 528) {
         // Starts true so that comparing with itself (other == this) returns true without reading
         // any field.
         boolean same = true;
         if (op != 636) {
            if (op != 1352) {
               if (op != 1372) {
                  if (op != 2334) {
                     if (op != 2562) {
                        return null;
                     } else {
                        // Text form: decoded labels interleaved with requestId, cause, server and
                        // httpError, in that order. Each label is decoded with its own keys, and
                        // KeyErrors.appendChars adds the closing label; its result is what
                        // toString returns.
                        StringBuilder builder = new StringBuilder();
                        short key1 = (short)(KeyProviderE.nextInt3() ^ 19370);
                        int[] chars1 = new int[35];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;

                        while(cursor1.hasNext()) {
                           int ch = cursor1.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars1[count1] = unnamed.CharDecoderD.decodeD(key1, count1, type.width(ch), type);
                           ++count1;
                        }

                        Appender.appendAll(chars1, 0, count1, builder);
                        builder.append(this.requestId);
                        short key2 = (short)(KeyProviderE.nextInt3() ^ 15485);
                        short key3 = (short)(KeyProviderE.nextInt3() ^ 30519);
                        int[] chars2 = new int[8];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;

                        while(cursor2.hasNext()) {
                           int ch = cursor2.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars2[count2] = unnamed.CharDecoder.decodeWith(key2, count2, type.width(ch), key3, type);
                           ++count2;
                        }

                        Appender.appendAll(chars2, 0, count2, builder);
                        builder.append(this.cause);
                        builder.append(NameDecoder2.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffe083), (short)(KeyStream.getIntValue() ^ 0xffff9a90)));
                        builder.append(this.server);
                        short key4 = (short)(KeyStream.getIntValue() ^ 0xffffaa1e);
                        short key5 = (short)(KeyStream.getIntValue() ^ 0xffffe963);
                        int[] chars3 = new int[12];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;

                        while(cursor3.hasNext()) {
                           int ch = cursor3.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars3[count3] = unnamed.CharDecoder.decodeAt(key4, count3, type.width(ch), key5, type);
                           ++count3;
                        }

                        Appender.appendAll(chars3, 0, count3, builder);
                        StringBuilder tail = builder.append(this.httpError);
                        short key6 = (short)(KeyProviderE.nextInt3() ^ 3500);
                        short key7 = (short)(KeyProviderE.nextInt3() ^ 24440);
                        int[] chars4 = new int[1];
                        CharCursor cursor4 = new CharCursor("");
                        int count4 = 0;

                        while(cursor4.hasNext()) {
                           int ch = cursor4.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           int width = type.width(ch);
                           short[] table = KeyTable.table;
                           chars4[count4] = type.encode((table[count4 % table.length] ^ count4 * key7 + (key6 + key6)) + width);
                           ++count4;
                        }

                        return unnamed.KeyErrors.appendChars(chars4, 0, count4, tail);
                     }
                  } else {
                     return this.server;
                  }
               } else {
                  return this.httpError;
               }
            } else {
               // Multiply-xor chain with 1000003. It starts from requestId's hash xor 1000003,
               // then for cause, server and httpError in turn it multiplies by 1000003 and xors in
               // that value's hash. For example, a requestId hash of 0 gives mixed = 1000003.
               // Equal objects get equal hashes because the same four values feed equals.
               int descriptionHash = this.requestId.hashCode();
               int mixed = descriptionHash ^ 1000003;
               int causeHash = OptionalHash5.hash(this.cause);
               int withCause = mixed * 1000003 ^ causeHash;
               int serverHash = this.server.hashCode();
               int withServer = (withCause * 1000003 ^ serverHash) * 1000003;
               int httpErrorHash = this.httpError.hashCode();
               return httpErrorHash ^ withServer;
            }
         } else {
            // equals passes exactly one argument, the object being compared.
            Object other = args[0];
            if (other != this) {
               // Any HttpFailure4 can compare equal, not only this class, because the other side
               // is read through its accessors. requestId is matched against the other's
               // description().
               if (other instanceof HttpFailure4) {
                  HttpFailure4 failure = (HttpFailure4)other;
                  // Stops at the first component that differs.
                  if (!this.requestId.equals(failure.description()) || !OptionalEquals26.matches(this.cause, failure.cause()) || !this.server.equals(failure.server()) || !this.httpError.equals(failure.httpError())) {
                     same = false;
                  }
               } else {
                  same = false;
               }
            }

            return same;
         }
      } else {
         return this.requestId;
      }
   }

   /**
    * Reads the field directly instead of going through dispatch2.
    */
   @Override
   public Optional<Exception> cause() {
      return this.cause;
   }

   /**
    * Exposes the router to outside callers; a selector whose remainder hits no case returns null.
    */
   public Object dispatch(int selector, Object... args) {
      return this.dispatch2(selector, args);
   }

   @Override
   public String description() {
      return (String)this.dispatch2(154016);
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch2(99100, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch2(273576);
   }

   @Override
   public unnamed.ApiErrorModel3 httpError() {
      return (unnamed.ApiErrorModel3)this.dispatch2(82460);
   }

   @Override
   public unnamed.RegistrationInput server() {
      return (unnamed.RegistrationInput)this.dispatch2(57358);
   }

   @Override
   public String toString() {
      return (String)this.dispatch2(60482);
   }
}
