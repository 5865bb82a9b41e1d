/*
 * Collects seven required parts (five KeyEncoding values, a TlvRecord and a TlvLong) and turns
 * them into a ConfigBundle, which build returns as a TlvCodec. Every public setter and build
 * forward to dispatchCall with a fixed selector. A setter case stores a non-null value and returns
 * this for chaining; a null value is reported through Validator.validate or a printed message, and
 * the setter returns null. The build case returns a bundle only when all seven fields are set;
 * otherwise it lists each missing field and calls BuildErrors.fail. Setters overwrite earlier
 * values, and build never clears any field.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class RequestBuilder53 extends ConfigBuilder19 {
   /**
    * All seven fields start null and build requires every one of them; each is assigned only in
    * its own setter case of dispatchCall.
    */
   private KeyEncoding method;
   private TlvRecord listener;
   private TlvLong protocol;
   private KeyEncoding request;
   private KeyEncoding client;
   private KeyEncoding url;
   private KeyEncoding body;

   public RequestBuilder53() {
   }

   @Override
   public ConfigBuilder19 setFilter(KeyEncoding value) {
      // Like every setter here, this casts the dispatch result back to ConfigBuilder19, which is
      // this builder, or null when the value was rejected.
      return (ConfigBuilder19)this.dispatchCall(179553, value);
   }

   @Override
   public ConfigBuilder19 setHandler(KeyEncoding value) {
      return (ConfigBuilder19)this.dispatchCall(139015, value);
   }

   @Override
   public ConfigBuilder19 setTransform(KeyEncoding value) {
      return (ConfigBuilder19)this.dispatchCall(11588, value);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      // Exposes dispatchCall through the ConfigBuilder19 contract, so a caller holding only the
      // base type can reach any case by selector.
      return this.dispatchCall(selector, args);
   }

   @Override
   public ConfigBuilder19 setOptions(TlvRecord value) {
      return (ConfigBuilder19)this.dispatchCall(141906, value);
   }

   @Override
   public TlvCodec build() {
      // Returns the ConfigBundle from the completeness check, or null after BuildErrors.fail if
      // that call returns.
      return (TlvCodec)this.dispatchCall(249061);
   }

   @Override
   public ConfigBuilder19 setListener(KeyEncoding value) {
      return (ConfigBuilder19)this.dispatchCall(196936, value);
   }

   @Override
   public ConfigBuilder19 setSource(TlvLong value) {
      return (ConfigBuilder19)this.dispatchCall(43443, value);
   }

   @Override
   public ConfigBuilder19 setCallback(KeyEncoding value) {
      return (ConfigBuilder19)this.dispatchCall(254854, value);
   }

   // The remainder of the selector picks the operation; a null argument is reported with a decoded message.
   private Object dispatchCall(int selector, Object... args) {
      switch (selector % (ConstantProvider.intValue() ^ 0x512bda34)) {
         case 1: {
            // Case 1 stores the url. On null it reports a decoded message through
            // Validator.validate, returns null and leaves the field unchanged.
            KeyEncoding value = (KeyEncoding)args[0];
            if (value != null) {
               this.url = value;
               return this;
            }

            Validator.validate(Helpers.decode("", (short)(KeyProvider5.intValue() ^ 0xFFFF9C50), (short)(KeyProvider5.intValue() ^ 0xFFFFE084)));
            return null;
         }
         case 2: {
            TlvRecord value = (TlvRecord)args[0];
            if (value != null) {
               this.listener = value;
               return this;
            }

            // Case 2 stores the TlvRecord listener. For null it builds the report one code point
            // at a time and passes it to StringHelper.printCodePoints.
            short key = (short)(KeyProvider5.intValue() ^ 0xFFFFEEEC);
            // The array size caps the message length, so the cursor must not yield more code
            // points than this.
            int[] codePoints = new int[32];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               // Each code point is offset by its width plus the key XORed with its position. For
               // example, at index 0 the offset is the key itself, and at index 1 it is the key
               // with its lowest bit flipped.
               codePoints[index] = type.encode((key ^ index) + type.width(ch));
               index++;
            }

            StringHelper.printCodePoints(0, index, codePoints);
            return null;
         }
         case 3: {
            TlvLong value = (TlvLong)args[0];
            if (value != null) {
               this.protocol = value;
               return this;
            }

            // Case 3 stores the TlvLong protocol. Its null message mixes index times factor with
            // key, so index 0 adds key alone.
            short key = (short)(KeyProvider.intValue() ^ 0x238b);
            short factor = (short)(KeyProvider.intValue() ^ 0x6779);
            int[] codePoints = new int[27];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[index] = type.encode((index * factor ^ key) + type.width(ch));
               index++;
            }

            StringHelper.printCodePoints(0, index, codePoints);
            return null;
         }
         case 4: {
            KeyEncoding value = (KeyEncoding)args[0];
            if (value != null) {
               this.body = value;
               return this;
            }

            // Case 4 stores the body, and its null message is decoded one position at a time
            // through CharDecoderE.
            short key = (short)(ConstantsC.intValue() ^ 0xFFFF88B5);
            int[] codePoints = new int[23];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[index] = CharDecoderE.decode(key, index, type.width(ch), type);
               index++;
            }

            StringHelper.printCodePoints(0, index, codePoints);
            return null;
         }
         case 5: {
            // The build case requires all seven values. The constructor takes them in the order
            // url, listener, body, request, client, method, protocol, which is not the order the
            // fields are declared in.
            if (this.url != null && this.listener != null && this.body != null && this.request != null && this.client != null && this.method != null && this.protocol != null) {
               return new ConfigBundle(this.url, this.listener, this.body, this.request, this.client, this.method, this.protocol);
            }

            // Appends one decoded label per missing field in a fixed order. For example, if only
            // body and method are unset, the text holds the body label followed by the method
            // label.
            StringBuilder builder = new StringBuilder();
            if (this.url == null) {
               builder.append(ClassNameDecoderC.shiftChars("", (short)(BitConstants.intValue() ^ 0x1ff), (short)(BitConstants.intValue() ^ 0x27e0)));
            }

            if (this.listener == null) {
               short key = (short)(ConstantsC.intValue() ^ 0xFFFFA46F);
               int[] codePoints = new int[28];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  int width = type.width(ch);
                  short[] table = KeyTable.values;
                  // The width is mixed with an entry of KeyTable.values picked cyclically by index
                  // modulo the table length. Because + binds tighter than ^, that entry is XORed
                  // with (key + index), not with key alone.
                  codePoints[index] = type.encode(width - (table[index % table.length] ^ key + index));
                  index++;
               }

               Appender.appendCodePoints(codePoints, 0, index, builder);
            }

            if (this.body == null) {
               short key = (short)(KeyProviderC.intValue() ^ 0xFFFF986A);
               int[] codePoints = new int[19];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[index] = FlagMixerE.mix(key, key, index, type.width(ch), type);
                  index++;
               }

               Appender.appendCodePoints(codePoints, 0, index, builder);
            }

            if (this.request == null) {
               short key = (short)(ConstantsC.intValue() ^ 0xFFFFDCD2);
               int[] codePoints = new int[7];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(ch)));
                  index++;
               }

               Appender.appendCodePoints(codePoints, 0, index, builder);
            }

            if (this.client == null) {
               builder.append(LabelDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x359d), (short)(SeedMixer.hashSeed() ^ 0x3f2c)));
            }

            if (this.method == null) {
               builder.append(MessageDecoder.decode("", (short)(KeyProviderC.intValue() ^ 0xFFFFA0B4)));
            }

            if (this.protocol == null) {
               short key = (short)(BitConstants.intValue() ^ 0x111e);
               int[] codePoints = new int[23];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[index] = type.encode(KeyEncoding.mix(key, key, key, index, type.width(ch)));
                  index++;
               }

               Appender.appendCodePoints(codePoints, 0, index, builder);
            }

            // The collected labels go to BuildErrors.fail along with a decoded lead message, and
            // the trailing return null is reached only if fail returns.
            BuildErrors.fail(DetailDecoder.decode("", (short)(KeyProvider.intValue() ^ 0x96)), builder);
            return null;
         }
         case 6: {
            // Case 6 stores request, and its null message is decoded with two keys through
            // CharDecoder.decodeB.
            KeyEncoding value = (KeyEncoding)args[0];
            if (value != null) {
               this.request = value;
               return this;
            }

            short key = (short)(OffsetProvider.intValue() ^ 0x1c69);
            short key2 = (short)(OffsetProvider.intValue() ^ 0x56a1);
            int[] codePoints = new int[11];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[index] = CharDecoder.decodeB(key, index, type.width(ch), key2, type);
               index++;
            }

            StringHelper.printCodePoints(0, index, codePoints);
            return null;
         }
         case 7: {
            // Case 7 stores method and, like case 1, reports a null value through
            // Validator.validate.
            KeyEncoding value = (KeyEncoding)args[0];
            if (value != null) {
               this.method = value;
               return this;
            }

            Validator.validate(ReflectionUtil.decodeString("", (short)(OffsetProvider.intValue() ^ 0x6a0), (short)(OffsetProvider.intValue() ^ 0x516e)));
            return null;
         }
         case 8: {
            // Case 8 stores client. Its null message uses CharDecoder.decodeA with two keys and is
            // printed, as in cases 2, 3, 4 and 6.
            KeyEncoding value = (KeyEncoding)args[0];
            if (value != null) {
               this.client = value;
               return this;
            }

            short key = (short)(KeyProvider5.intValue() ^ 0xFFFF8A95);
            short key2 = (short)(KeyProvider5.intValue() ^ 0xFFFF8972);
            int[] codePoints = new int[27];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[index] = CharDecoder.decodeA(key, index, type.width(ch), key2, type);
               index++;
            }

            StringHelper.printCodePoints(0, index, codePoints);
            return null;
         }
         default:
            // A remainder that matches no case stores and reports nothing and returns null, which
            // a setter passes back as a null builder.
            return null;
      }
   }
}
