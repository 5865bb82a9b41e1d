/*
 * Immutable pair of a secret and a key id that serves as an AuthToken3 value. The constructor
 * rejects a null for either part. Every accessor and the equals, hashCode and toString overrides
 * forward a fixed selector to one private dispatcher, which reduces it modulo a runtime value
 * before choosing a branch. Each public method therefore works only when its selector lands on the
 * branch whose result type its cast expects. Equality and hashing use both fields together.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.StringHelper;
import com.google.gson.annotations.SerializedName;

abstract class AbstractKeyedValue extends AuthToken3 {
   private final String secret;
   private final String keyId;

   public AbstractKeyedValue(String secret, String keyId) {
      // A null secret is passed with a decoded message to Validator.validate; if that returns,
      // throw null raises a NullPointerException, so no instance holds a null secret.
      if (secret == null) {
         Validator.validate(SystemUtil2.decodeText("", (short)(ConstantsC.nextInt() ^ 0xffffedbc), (short)(ConstantsC.nextInt() ^ 0xffffe20d)));
         throw null;
      } else {
         this.secret = secret;
         if (keyId == null) {
            // A null keyId is handled the same way: the loop builds each code point from
            // ByteMixer, the key, the character's position and its type,
            // StringHelper.printCodePoints receives the result, and throw null then stops
            // construction.
            short key = (short)(RandomGenerator.seedInt() ^ 0x2c65);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");

            int length = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[length] = type.encode(ByteMixer.mix(key, key, key, length, type.width(ch)));
               length++;
            }

            StringHelper.printCodePoints(0, length, codePoints);
            throw null;
         } else {
            this.keyId = keyId;
         }
      }
   }

   /**
    * Reduced selector 1 returns the secret, 2 the key id, 636 compares with args[0], 1352 computes
    * the hash and 2562 builds the text form; any other value yields null.
    */
   private Object dispatch37(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      boolean result = true;
      if (selector != 1) {
         if (selector != 2) {
            if (selector != 636) {
               if (selector != 1352) {
                  if (selector != 2562) {
                     return null;
                  }

                  // The text form is a decoded prefix, the secret, a separator built through
                  // CharDecoderF and Appender, the key id, and a suffix added by
                  // KeyErrors.appendChars.
                  StringBuilder builder = new StringBuilder();
                  builder.append(StringDecryptorF.decodeString("", (short)(ConstantPool.hashSeed() ^ 0x4342)));
                  builder.append(this.secret);
                  short key = (short)(ConstantsC.nextInt() ^ 0xffffb164);
                  int[] codePoints = new int[8];
                  CharCursor cursor = new CharCursor("");

                  int length = 0;
                  while (cursor.hasNext()) {
                     int ch = cursor.nextChar();
                     CodePointType type = CodePointType.of(ch);
                     codePoints[length] = type.encode(CharDecoderF.decode(key, key, key, length, type.width(ch)));
                     length++;
                  }

                  Appender.append(codePoints, 0, length, builder);
                  StringBuilder withKeyId = builder.append(this.keyId);
                  short suffixKey = (short)(ConstantPool.hashSeed() ^ 0x7d45);
                  int[] suffix = new int[1];
                  CharCursor suffixCursor = new CharCursor("");

                  int suffixLength = 0;
                  while (suffixCursor.hasNext()) {
                     int ch = suffixCursor.nextChar();
                     CodePointType type = CodePointType.of(ch);
                     suffix[suffixLength] = CharDecoderD.decode(suffixKey, suffixLength, type.width(ch), type);
                     suffixLength++;
                  }

                  return KeyErrors.appendChars(suffix, 0, suffixLength, withKeyId);
               }

               // The secret hash is XORed with 1000003 (0xf4243) and multiplied by it, then XORed
               // with the key id hash, so it matches equals on the same two fields; int overflow
               // wraps, e.g. both hash codes 0 give 1000003 * 1000003 wrapped to -721379959.
               int hash = (this.secret.hashCode() ^ 0xf4243) * 1000003;
               return this.keyId.hashCode() ^ hash;
            }

            // result starts true, so the same object is equal; otherwise any AuthToken3 with equal
            // getSecret and getKeyId counts, even another subclass, and null or other types give
            // false.
            Object other = args[0];
            if (other != this) {
               if (other instanceof AuthToken3) {
                  AuthToken3 token = (AuthToken3)other;
                  if (!this.secret.equals(token.getSecret()) || !this.keyId.equals(token.getKeyId())) {
                     result = false;
                  }
               } else {
                  result = false;
               }
            }

            return result;
         }

         return this.keyId;
      }

      return this.secret;
   }

   /**
    * The Boolean cast needs this selector to reduce to the comparison branch; a null from another
    * branch would fail on unboxing.
    */
   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch37(6428, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch37(134568);
   }

   @Override
   public String toString() {
      return (String)this.dispatch37(251618);
   }

   @Override
   public String getSecret() {
      return (String)this.dispatch37(5793);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch37(selector, args);
   }

   @Override
   @SerializedName("keyID")
   public String getKeyId() {
      return (String)this.dispatch37(144802);
   }
}
