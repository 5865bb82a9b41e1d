/*
 * An immutable record of one HTTP exchange (server input, request URI, status code, headers,
 * reason text, method and an optional detail string) exposed through BodyProvider's accessors.
 * Every accessor, equals, hashCode and toString forwards a fixed selector to dispatchState, whose
 * switch holds the real bodies, so changing a field means touching both the constructor and the
 * matching cases. Only errorDetail is treated as nullable; the other object fields are
 * dereferenced directly in equals, hashCode and toString.
 */
package app.auth;

import java.net.URI;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.HeaderMap;
import unnamed.RegistrationInput;

final class HttpEventValue extends BodyProvider {
   private final RegistrationInput server;
   private final URI requestUrl;
   private final int statusCode;
   private final HeaderMap headers;
   private final String reasonText;
   private final String httpMethod;
   private final String errorDetail;

   /**
    * Stores the references as given, without checking. Callers must pass non-null values for every
    * field except errorDetail, or equals and hashCode will throw.
    */
   private HttpEventValue(RegistrationInput server, URI requestUrl, int statusCode, HeaderMap headers, String reasonText, String httpMethod, String errorDetail) {
      this.server = server;
      this.requestUrl = requestUrl;
      this.statusCode = statusCode;
      this.headers = headers;
      this.reasonText = reasonText;
      this.httpMethod = httpMethod;
      this.errorDetail = errorDetail;
   }

   /**
    * The EmptyMarker13 argument is never read; it only separates this public signature from the
    * private one it delegates to.
    */
   public HttpEventValue(RegistrationInput server, URI requestUrl, int statusCode, HeaderMap headers, String reasonText, String httpMethod, String errorDetail, EmptyMarker13 marker) {
      this(server, requestUrl, statusCode, headers, reasonText, httpMethod, errorDetail);
   }

   private Object dispatchState(int x, Object... args) {
      // The remainder of x modulo the value mixed from EntropySource picks the case. Any remainder
      // without a case returns null, which unboxing callers such as statusCode() and hashCode()
      // would turn into a NullPointerException.
      switch(x % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
         return this.errorDetail;
      case 636:
         Object other = args[0];
         boolean result;
         if(other != this) {
            // Leaving this labelled block with break means every field matched, and control falls
            // to the true result below; running to the end of either branch returns false.
            matched: {
               if(other instanceof BodyProvider) {
                  BodyProvider value = (BodyProvider)other;
                  // Reads the other value through its accessors rather than its fields, so any
                  // BodyProvider with the same six values and body text equals this one.
                  if(this.server.equals(value.server()) && this.requestUrl.equals(value.requestUrl()) && this.statusCode == value.statusCode() && this.headers.equals(value.headers()) && this.reasonText.equals(value.reason()) && this.httpMethod.equals(value.method())) {
                     // A null errorDetail equals only a null body text, and a null on one side
                     // alone falls through to false.
                     if(this.errorDetail == null) {
                        if(value.getBodyText() == null) {
                           break matched;
                        }
                     } else if(this.errorDetail.equals(value.getBodyText())) {
                        break matched;
                     }
                  }

                  result = false;
                  return Boolean.valueOf(result);
               }

               result = false;
               return Boolean.valueOf(result);
            }
         }

         result = true;
         return Boolean.valueOf(result);
      case 1352:
         // Folds the fields in declaration order, each step multiplying by 1000003 with int
         // wraparound and XORing in the next hash. The status code enters as its raw int, and a
         // null errorDetail contributes 0, matching the null handling in equals.
         int hash = this.server.hashCode() ^ 1000003;
         hash = hash * 1000003 ^ this.requestUrl.hashCode();
         hash = hash * 1000003 ^ this.statusCode;
         hash = hash * 1000003 ^ this.headers.hashCode();
         hash = hash * 1000003 ^ this.reasonText.hashCode();
         hash = hash * 1000003 ^ this.httpMethod.hashCode();
         hash = hash * 1000003;
         int detailHash;
         if(this.errorDetail == null) {
            detailHash = 0;
         } else {
            detailHash = this.errorDetail.hashCode();
         }

         return Integer.valueOf(hash ^ detailHash);
      case 1363:
         return this.headers;
      case 1635:
         return this.httpMethod;
      case 2255:
         return this.requestUrl;
      case 2334:
         return this.server;
      case 2461:
         return Integer.valueOf(this.statusCode);
      case 2562:
         // Alternates label pieces with field values. Each CharCursor loop maps the code points of
         // a literal with a key from a seed source into the chars buffer, and Appender writes them
         // before the next field is appended.
         StringBuilder builder = new StringBuilder();
         short key = (short)(RandomSource.nextInt() ^ 0xffffc29f);
         // Each buffer must hold every code point of its literal; a longer literal would throw
         // ArrayIndexOutOfBoundsException.
         int[] chars = new int[24];
         CharCursor cursor = new CharCursor("");

         int count;
         for(count = 0; cursor.hasNext(); ++count) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            chars[count] = CharDecoderE.decode(key, count, type.width(ch), type);
         }

         Appender.appendCodePoints(chars, 0, count, builder);
         builder.append(this.server);
         builder.append(ReflectionUtils3.shiftChars("", (short)(SeedSource.nextInt3() ^ 0x26c2), (short)(SeedSource.nextInt3() ^ 0x13d7)));
         builder.append(this.requestUrl);
         builder.append(ReflectiveInvoker15.decodeText("", (short)(SeedMixer.hashSeed() ^ 0x4057)));
         builder.append(this.statusCode);
         key = (short)(RandomGenerator.seedInt() ^ 0x57fe);
         chars = new int[10];
         cursor = new CharCursor("");

         for(count = 0; cursor.hasNext(); ++count) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            chars[count] = FlagMixerE.decode(key, key, count, type.width(ch), type);
         }

         Appender.appendCodePoints(chars, 0, count, builder);
         builder.append(this.headers);
         key = (short)(KeyStream.getIntValue() ^ 0xffffdc7e);
         chars = new int[17];
         cursor = new CharCursor("");

         for(count = 0; cursor.hasNext(); ++count) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            chars[count] = type.encode(ByteMixer.mix(key, key, key, count, type.width(ch)));
         }

         Appender.appendCodePoints(chars, 0, count, builder);
         builder.append(this.reasonText);
         key = (short)(KeyStream.getIntValue() ^ 0xffffdc1c);
         short step = (short)(KeyStream.getIntValue() ^ 0xffff95a6);
         chars = new int[9];
         cursor = new CharCursor("");

         for(count = 0; cursor.hasNext(); ++count) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            // Indexes KeyTable.values by position modulo its length, so the table must not be
            // empty, or the modulo throws ArithmeticException.
            chars[count] = type.encode(width - (KeyTable.values[count % KeyTable.values.length] ^ count * step + key));
         }

         Appender.appendCodePoints(chars, 0, count, builder);
         builder.append(this.httpMethod);
         key = (short)(SeedSource.nextInt3() ^ 0x6a45);
         chars = new int[15];
         cursor = new CharCursor("");

         for(count = 0; cursor.hasNext(); ++count) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            chars[count] = type.encode((KeyTable.values[count % KeyTable.values.length] ^ key + key + count) + width);
         }

         Appender.appendCodePoints(chars, 0, count, builder);
         // StringBuilder.append writes a null errorDetail as the text null rather than failing.
         builder.append(this.errorDetail);
         builder.append(ReflectionHelper2.decodeString("", (short)(SeedSource.nextInt3() ^ 0x77fd)));
         return builder.toString();
      case 2851:
         return this.reasonText;
      default:
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatchState(35388, new Object[]{other})).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatchState(279368, new Object[0])).intValue();
   }

   @Override
   public HeaderMap headers() {
      return (HeaderMap)this.dispatchState(175123, new Object[0]);
   }

   @Override
   public String method() {
      return (String)this.dispatchState(65347, new Object[0]);
   }

   @Override
   public URI requestUrl() {
      return (URI)this.dispatchState(210767, new Object[0]);
   }

   @Override
   public RegistrationInput server() {
      return (RegistrationInput)this.dispatchState(152926, new Object[0]);
   }

   @Override
   public int statusCode() {
      return ((Integer)this.dispatchState(141469, new Object[0])).intValue();
   }

   @Override
   public String toString() {
      return (String)this.dispatchState(28626, new Object[0]);
   }

   @Override
   public String reason() {
      return (String)this.dispatchState(60771, new Object[0]);
   }

   @Override
   public String getBodyText() {
      return (String)this.dispatchState(208513, new Object[0]);
   }

   @Override
   public Object dispatch(int x, Object... args) {
      return this.dispatchState(x, args);
   }
}
