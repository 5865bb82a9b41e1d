/*
 * Converts between byte arrays and URL-safe Base64 text with Android's Base64 class. Both encode
 * and decode go through runCodec, which picks a branch from the selector reduced modulo a key read
 * at run time. A branch that matches no case returns null, so each caller receives null instead of
 * a value.
 */
package app.auth;

import android.util.Base64;

public class Base64Codec {
   public String encode(byte[] data) {
      return (String)this.runCodec(260642, new Object[]{data});
   }

   public byte[] decode(String data) {
      return (byte[])this.runCodec(2897, data);
   }

   private Object runCodec(int selector, Object... args) {
      int branch = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch (branch) {
         case 1:
            String encoded = (String)args[0];
            return Base64.decode(encoded, Base64.URL_SAFE);
         case 2:
            byte[] raw = (byte[])args[0];
            // Output has no '=' padding and no line breaks, so a 5-byte input gives 7 characters
            // rather than 8.
            return Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
         default:
            return null;
      }
   }

   public Object dispatch(int selector, Object... args) {
      return this.runCodec(selector, args);
   }
}
