/*
 * Holds a list of strings as a ValueListFactory and returns it from namesAndValues. equals,
 * hashCode and toString route through an opcode dispatch. Equality compares the held list with
 * another ValueListFactory's namesAndValues, and the hash is the list hash XORed with a fixed
 * constant, so equal lists give equal hashes. toString joins a decoded prefix, the list and a
 * decoded suffix.
 */
package app.auth;

import java.util.List;

import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.RegistrationOptions;
import unnamed.StringHelper;

final class NamesAndValues extends ValueListFactory
{
   private final List<String> values;

   /**
    * A non-null list is stored by reference. For a null list, a message is built from encoded
    * characters and printed, and then throw null raises a NullPointerException, so no instance is
    * ever created without a list.
    */
   public NamesAndValues(List<String> list) {
      if (list != null) {
         values = list;
         return;
      }

      short key = (short)(KeyProvider5.getIntValue() ^ 0xffff94cd);
      // Room for 19 code points: a longer decoded message would throw
      // ArrayIndexOutOfBoundsException.
      int[] codes = new int[19];
      EncodedReader encoded = new EncodedReader("");
      int length = 0;
      while (encoded.hasNext()) {
         int encodedChar = encoded.next();
         CharCodec codec = CharCodec.of(encodedChar);
         codes[length] = FlagMixerE.mix(key, key, length, codec.width(encodedChar), codec);
         length++;
      }
      StringHelper.printCodePoints(0, length, codes);

      throw null;
   }

   // Routes an operation code to equals, hashCode or toString
   private Object dispatch(int opcode, Object... arguments) {
      int selector = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      boolean same = true;
      switch (selector) {
         case 636: {
            Object other = arguments[0];
            // The same object counts as equal without reading the list. Any other object must be a
            // ValueListFactory, and anything else, including null, is unequal.
            if (other != this) {
               if (other instanceof ValueListFactory) {
                  RegistrationOptions options = (ValueListFactory) other;
                  same = this.values.equals(options.namesAndValues());
               } else {
                  same = false;
               }
            }
            return same;
         }
         case 1352:
            // XORing with a constant keeps equal lists on equal hashes, which keeps hashCode
            // consistent with equals.
            return this.values.hashCode() ^ 0xf4243;
         case 2562: {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecryptorD.decode("", (short)(SeedGenerator.getIntValue() ^ 0x348e))).append(values);
            short base = (short)(SeedGenerator.getIntValue() ^ 0x63ad);
            short step = (short)(SeedGenerator.getIntValue() ^ 0x5820);
            // The suffix buffer holds a single code point, so the decoded suffix can be at most
            // one character.
            int[] codes = new int[1];
            EncodedReader encoded = new EncodedReader("");
            int length = 0;
            while (encoded.hasNext()) {
               int encodedChar = encoded.next();
               CharCodec codec = CharCodec.of(encodedChar);
               int value = codec.width(encodedChar);
               short[] keys = KeyTable.KEYS;
               // Because * and + bind tighter than ^, each key-table entry is XORed with length *
               // step + base before being subtracted from the character's value. The table index
               // wraps modulo its length.
               codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + base));
               length++;
            }
            return KeyErrors.appendChars(codes, 0, length, builder);
         }
         default:
            return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean) dispatch(229420, other);
   }

   @Override
   public int hashCode() {
      return (Integer) dispatch(53480);
   }

   @Override
   public List<String> namesAndValues() {
      return values;
   }

   @Override
   public String toString() {
      return (String) dispatch(77858);
   }

   public Object invoke(int opcode, Object... arguments) {
      return dispatch(opcode, arguments);
   }

}
