/*
 * Produces BaseSignatureSpec presets for a Key2 kind. All methods reach dispatch with fixed
 * selectors, and dispatch branches on each selector's remainder modulo EntropySource.nextInt2() ^
 * 1361828404. The branch that takes a Key2 sends EC and EC_DER to createSecure and every other
 * kind to createDefault. Two branches build presets from BaseSignatureSpec.defaults(), with
 * createHeaders() supplying the digest.
 */
package app.auth;

import java.util.Arrays;

import unnamed.CharDecoder;

public class RequestFactory2 {
   private BaseSignatureSpec createDefault() {
      return (BaseSignatureSpec)this.dispatch(75301, new Object[0]);
   }

   // Every public method routes here; the selector picks the branch.
   private Object dispatch(int selector, Object... args) {
      String[] paddings;
      CryptoPromptBuilder builder;
      switch(selector % (EntropySource.nextInt2() ^ 1361828404)) {
      case 1:
         return KeyType2.DEFAULT;
      case 2:
         // A null keyKind throws NullPointerException at the switch.
         Key2 keyKind = (Key2)args[0];
         switch(keyKind) {
         case EC:
         case EC_DER:
            return this.createSecure();
         default:
            return this.createDefault();
         }
      case 4: {
         // AES preset: key size 256, minimum strength 4, SECONDARY category text as the negative
         // text, and two signature paddings.
         builder = BaseSignatureSpec.defaults().setAlgorithm(AlgorithmName.AES).setDigest(this.createHeaders()).setKeySize(256).setMinStrength(4).setNegativeText(Category.SECONDARY.text());
         short key = (short)(RandomGenerator.seedInt() ^ 4392);
         short factor = (short)(RandomGenerator.seedInt() ^ 395);
         int[] codePoints = new int[7];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            short[] table = KeyTable.values;
            int mask = key + key + index * factor ^ table[index % table.length];
            int value = width + mask;
            codePoints[index] = type.encode(value);
         }

         // The first padding comes from the code points gathered above and the second from
         // ReflectionUtil.decodeName. Arrays.asList wraps them as a fixed-size list.
         paddings = new String[]{new String(codePoints, 0, index), ReflectionUtil.decodeName("", (short)(KeyStream.getIntValue() ^ -301))};
         return builder.setSignaturePaddings(Arrays.asList(paddings)).build();
      }
      case 5: {
         // RSA preset: key size 2048, minimum strength 6, PRIMARY category text, plus a decoded
         // description added before the paddings.
         builder = BaseSignatureSpec.defaults().setAlgorithm(AlgorithmName.RSA).setDigest(this.createHeaders()).setKeySize(2048).setMinStrength(6).setNegativeText(Category.PRIMARY.text());
         short key = (short)(SeedMixer.hashSeed() ^ 28923);
         int[] codePoints = new int[5];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int decoded = CharDecoder.decode(key, key, index, width, type);
            codePoints[index] = decoded;
         }

         String description = new String(codePoints, 0, index);
         builder = builder.withDescription(description);
         paddings = new String[]{Helpers.decodeString("", (short)(SeedMixer.hashSeed() ^ 29741), (short)(SeedMixer.hashSeed() ^ 26401)), SystemUtil.decodeString("", (short)(RandomSource.nextInt() ^ -16849))};
         return builder.setSignaturePaddings(Arrays.asList(paddings)).build();
      }
      }

      // Remainder 3 and every other unmatched value end here. The typed wrappers then return null.
      return null;
   }

   private BaseSignatureSpec createSecure() {
      return (BaseSignatureSpec)this.dispatch(165076, new Object[0]);
   }

   public KeyType2 createHeaders() {
      return (KeyType2)this.dispatch(185345, new Object[0]);
   }

   public BaseSignatureSpec createForMethod(Key2 keyKind) {
      return (BaseSignatureSpec)this.dispatch(124530, keyKind);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
