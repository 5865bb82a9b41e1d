/*
 * Wraps exactly one non-null Token as a JwtWrapper, with value semantics. The constructor throws
 * when given null. jwt, equals, hashCode and toString each pass a fixed id to handle. handle picks
 * a case from the remainder of that id against a value derived from EntropySource. Equality
 * compares this token with another wrapper's jwt(), and the hash is derived from the token's hash.
 */
package app.auth;

import unnamed.StringHelper;
import unnamed.Token;
import unnamed.RegistrationPolicy;

final class JwtToken extends JwtWrapper {
   /**
    * Always non-null once construction succeeds.
    */
   private final Token token;

   public JwtToken(final Token token) {
      if (token != null) {
         this.token = token;
         return;
      }
      // Builds the null-check message and throws.
      short key = (short) (EntropySource.nextInt2() ^ 0xffffaad5);
      short step = (short) (EntropySource.nextInt2() ^ 0xffffb86d);
      int[] codePoints = new int[8];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharMapper mapper = CharMapper.of(codePoint);
         int value = mapper.width(codePoint);
         short[] table = ShortTable.VALUES;
         // The table is indexed by count % table.length, so its entries repeat once the position
         // passes the table's length.
         codePoints[count] = mapper.encode((table[count % table.length] ^ count * step + (key + key)) + value);
         count++;
      }
      StringHelper.throwMessage(0, count, codePoints);
      // Ensures a NullPointerException even if throwMessage returns, so no instance is built
      // without a token.
      throw null;
   }

   @Override
   public Token jwt() {
      return (Token) this.handle(71074);
   }

   @Override
   public boolean equals(final Object object) {
      return (Boolean)this.handle(133852, object);
   }

   @Override
   public int hashCode() {
      return (Integer)this.handle(227240);
   }

   @Override
   public String toString() {
      return (String)this.handle(144466);
   }

   public Object invoke(int id, Object... args) {
      return this.handle(id, args);
   }

   private Object handle(int id, Object... args) {
      switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
         case 636:
            Object object = args[0];
            boolean bln = false;
            if (this == object) {
               bln = true;
            } else if (object instanceof JwtWrapper) {
               RegistrationPolicy.JwtSource that = (JwtWrapper)object;
               bln = this.token.equals(that.jwt());
            }

            return bln;
         case 1352:
            // For example, a token whose hashCode is 0 gives 1000003.
            return this.token.hashCode() ^ 1000003;
         case 1570:
            return this.token;
         case 2562:
            // Places the token's own toString between two decoded pieces of text.
            return TextDecoder.decode("", (short)(SeedSource.nextInt3() ^ 0x53b7)) + this.token + RuntimeProbe2.decode("", (short)(EntropySource.nextInt2() ^ 0xffffed93));
         default:
            return null;
      }
   }
}
