/*
 * Wraps a map from header names to lists of values, and the map must not be null. equals,
 * hashCode, toString and values each send a fixed selector to the private dispatch, where the
 * NoiseGenerator modulus picks the case. Equality and hashing both depend only on the wrapped map,
 * so the two stay consistent.
 */
package app.auth;

import java.util.List;
import java.util.Map;

import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.MultiValueMapView;
import unnamed.StringHelper;

final class HeaderMap extends MultiValueMapWrapper {
   private final Map<String, List<String>> headers;

   public HeaderMap(Map<String, List<String>> headers) {
      // A null map is rejected here, so every later case can use headers without a null check.
      if (headers != null) {
         this.headers = headers;
      } else {
         // Decodes the error text for a missing map, then fails.
         short seed = (short)(Cipher.getRandom() ^ 29086);
         short step = (short)(Cipher.getRandom() ^ 3835);
         int[] codes = new int[11];
         CharCursor cursor = new CharCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodePointType type = CodePointType.of(code);
            // Each character's code comes from its position, its width as classified by
            // CodePointType, and the two keys derived from Cipher.getRandom().
            codes[index] = DescribedApi.decodeChar(seed, index, type.width(code), step, type);
            ++index;
         }

         StringHelper.printCodePoints(0, index, codes);
         // The exception has no message; the decoded text goes only to printCodePoints.
         throw new NullPointerException();
      }
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch(136748, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch(125880);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(147362);
   }

   @Override
   public Map<String, List<String>> values() {
      return (Map<String, List<String>>)this.dispatch(48978);
   }

   // Maps an encoded selector to the operation it stands for.
   private Object dispatch(int selector, Object... args) {
      boolean result = true;
      switch (selector % (NoiseGenerator.nextInt2() ^ 1361828404)) {
         case 636:
            Object other = args[0];
            // The identity check short-circuits before any map comparison.
            if (other == this) {
               result = true;
            } else if (other instanceof MultiValueMapWrapper) {
               MultiValueMapView view = (MultiValueMapWrapper)other;
               result = this.headers.equals(view.values());
            } else {
               result = false;
            }

            return result;
         case 1352:
            // Equal maps give equal hashes, so this matches the equality rule above; XOR with a
            // constant does not change that.
            return this.headers.hashCode() ^ 1000003;
         case 2562:
            // The text is built as a prefix, then the map's own toString, then closing characters
            // appended by KeyErrors.appendChars.
            StringBuilder builder = new StringBuilder();
            String prefix = svc.decodeString("", (short)(RandomGenerator.seedInt() ^ 608));
            StringBuilder text = builder.append(prefix).append(this.headers);
            short seed = (short)(KeyStream.getIntValue() ^ -4424);
            short step = (short)(KeyStream.getIntValue() ^ -28564);
            int[] codes = new int[1];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            // Decodes the closing text character by character.
            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodePointType type = CodePointType.of(code);
               // Each code is index times step, XORed with seed, plus the character's width, then
               // encoded by its CodePointType.
               codes[index] = type.encode((index * step ^ seed) + type.width(code));
               ++index;
            }

            return KeyErrors.appendChars(codes, 0, index, text);
         case 2642:
            // The held map itself is returned, so changes made through it show up in this object's
            // equals, hashCode and toString.
            return this.headers;
         default:
            return null;
      }
   }

   public Object get(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
