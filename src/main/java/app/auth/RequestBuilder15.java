/*
 * Builder for an AuthCommandProcessor: it collects eight collaborators through setter methods and
 * creates a ConfigImpl from them on build(). Each setter and build() passes a fixed selector to
 * dispatch, which branches on the selector's remainder modulo EntropySource.nextInt2() ^
 * 1361828404. A setter branch stores a non-null argument and returns this for chaining. A null
 * argument leaves the field unchanged, reports a decoded message instead, and returns null.
 * Setters can be repeated in any order, and the last non-null value wins; build() needs all eight
 * fields set.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class RequestBuilder15 extends RequestBuilder35 {
   /**
    * Each of the eight fields starts null and is set only from a non-null argument. They reach the
    * ConfigImpl constructor in declaration order.
    */
   private RegistrationRecordStore target;
   private Base64Codec client;
   private CommandBuilder3 sink;
   private CommandResponseConverter2 handler;
   private FlagDecoder config;
   private Transformer callback;
   private AuthenticatorRegistry session;
   private StringFormatter options;

   public RequestBuilder15() {
   }

   // Every public method routes here; the selector picks the branch.
   private Object dispatch(int selector, Object... args) {
      switch(selector % (EntropySource.nextInt2() ^ 1361828404)) {
      case 1: {
         // The argument must be a RegistrationRecordStore. Another type throws ClassCastException
         // before the null check, and an empty args array throws ArrayIndexOutOfBoundsException.
         RegistrationRecordStore store = (RegistrationRecordStore)args[0];
         if(store != null) {
            this.target = store;
            return this;
         }

         // On null, each code point mixes the key plus its position with the matching KeyTable
         // entry. The message is printed and null is returned, so chaining another call on the
         // result would throw NullPointerException.
         short key = (short)(RandomSource.nextInt() ^ -9800);
         int[] codePoints = new int[25];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            short[] table = KeyTable.values;
            // The modulo lets any position index the shared table by wrapping around its length.
            // Each encoded value is the width minus the mask, whereas the later loops add the
            // mask.
            int mask = key + index ^ table[index % table.length];
            codePoints[index] = type.encode(width - mask);
         }

         StringHelper.printCodePoints(0, index, codePoints);
         return null;
      }
      // This branch follows the same store-or-report pattern for the AuthenticatorRegistry kept in
      // session, with FlagMixerE producing each code point from a SeedMixer key.
      case 2: {
         AuthenticatorRegistry registry = (AuthenticatorRegistry)args[0];
         if(registry != null) {
            this.session = registry;
            return this;
         }

         short key = (short)(SeedMixer.hashSeed() ^ 18282);
         int[] codePoints = new int[26];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int decoded = FlagMixerE.mix(key, key, index, width, type);
            codePoints[index] = decoded;
         }

         StringHelper.printCodePoints(0, index, codePoints);
         return null;
      }
      case 3: {
         // This branch stores the FlagDecoder as config. On null, ByteMixer combines the key with
         // each position and width before encoding.
         FlagDecoder decoder = (FlagDecoder)args[0];
         if(decoder != null) {
            this.config = decoder;
            return this;
         }

         short key = (short)(EntropySource.nextInt2() ^ -9143);
         int[] codePoints = new int[32];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int mixed = ByteMixer.mix(key, key, key, index, width);
            codePoints[index] = type.encode(mixed);
         }

         StringHelper.printCodePoints(0, index, codePoints);
         return null;
      }
      case 4: {
         // A ConfigImpl is created only when none of the eight fields is null. Its ninth argument
         // is always null here.
         if(this.target != null && this.client != null && this.sink != null && this.handler != null && this.config != null && this.callback != null && this.session != null && this.options != null) {
            return new ConfigImpl(this.target, this.client, this.sink, this.handler, this.config, this.callback, this.session, this.options, null);
         } else {
            // Collect a message naming every missing part, then fail.
            StringBuilder builder = new StringBuilder();
            // Each missing field adds its own part, checked in declaration order. With only client
            // and options unset, for example, the message holds the client part followed by the
            // options part.
            if(this.target == null) {
               short first = (short)(SeedSource.nextInt3() ^ 9967);
               short second = (short)(SeedSource.nextInt3() ^ 4727);
               String part = SystemUtil2.decodeString("", first, second);
               builder.append(part);
            }

            if(this.client == null) {
               short key = (short)(RandomSource.nextInt() ^ -32344);
               int[] codePoints = new int[13];
               CharCursor cursor = new CharCursor("");
               int index;

               for(index = 0; cursor.hasNext(); ++index) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  int width = type.width(ch);
                  short[] table = KeyTable.values;
                  int mask = key + index + key ^ table[index % table.length];
                  int value = width + mask;
                  codePoints[index] = type.encode(value);
               }

               Appender.append(codePoints, 0, index, builder);
            }

            if(this.sink == null) {
               short key = (short)(SeedMixer.hashSeed() ^ 12809);
               int[] codePoints = new int[23];
               CharCursor cursor = new CharCursor("");
               int index;

               for(index = 0; cursor.hasNext(); ++index) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  int width = type.width(ch);
                  int decoded = CharDecoderF.decode(key, key, key, index, width);
                  codePoints[index] = type.encode(decoded);
               }

               Appender.append(codePoints, 0, index, builder);
            }

            if(this.handler == null) {
               short key = (short)(SeedSource.nextInt3() ^ 14522);
               int[] codePoints = new int[23];
               CharCursor cursor = new CharCursor("");
               int index;

               for(index = 0; cursor.hasNext(); ++index) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  int width = type.width(ch);
                  int decoded = CharDecoderD.decode(key, index, width, type);
                  codePoints[index] = decoded;
               }

               Appender.append(codePoints, 0, index, builder);
            }

            if(this.config == null) {
               short first = (short)(SeedGenerator.getIntValue() ^ 19299);
               short second = (short)(SeedGenerator.getIntValue() ^ 17953);
               String part = NetworkUtil.decodeString("", first, second);
               builder.append(part);
            }

            if(this.callback == null) {
               short key = (short)(MersenneTwister.nextInt() ^ -13664);
               short factor = (short)(MersenneTwister.nextInt() ^ -28077);
               int[] codePoints = new int[28];
               CharCursor cursor = new CharCursor("");
               int index;

               for(index = 0; cursor.hasNext(); ++index) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  int width = type.width(ch);
                  int decoded = CharDecoderA.decode(key, index, width, factor, type);
                  codePoints[index] = decoded;
               }

               Appender.append(codePoints, 0, index, builder);
            }

            if(this.session == null) {
               short first = (short)(EntropySource.nextInt2() ^ -12450);
               short second = (short)(EntropySource.nextInt2() ^ -19845);
               String part = ReflectionHelper.decodeString("", first, second);
               builder.append(part);
            }

            if(this.options == null) {
               short key = (short)(SeedSource.nextInt3() ^ 11926);
               short factor = (short)(SeedSource.nextInt3() ^ 4559);
               int[] codePoints = new int[18];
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

               Appender.append(codePoints, 0, index, builder);
            }

            // The collected parts go to StateChecks.fail with a decoded heading. The null return
            // is reached only if fail returns normally.
            short key = (short)(SeedMixer.hashSeed() ^ 1679);
            StateChecks.fail(ReflectionUtil.decodeName("", key), builder);
            return null;
         }
      }
      case 5: {
         // Unlike the printing branches, a null codec sends a decoded message to
         // Validator.validate, and client stays unset.
         Base64Codec codec = (Base64Codec)args[0];
         if(codec != null) {
            this.client = codec;
            return this;
         }

         short key = (short)(KeyStream.getIntValue() ^ -13155);
         String message = RuntimeProbe2.decodeString("", key);
         Validator.validate(message);
         return null;
      }
      case 6: {
         // This branch stores the Transformer as callback. The null path builds code points with
         // DescribedApi from a key and a factor, both drawn from EntropySource.
         Transformer transformer = (Transformer)args[0];
         if(transformer != null) {
            this.callback = transformer;
            return this;
         }

         short key = (short)(EntropySource.nextInt2() ^ -21908);
         short factor = (short)(EntropySource.nextInt2() ^ -10670);
         int[] codePoints = new int[32];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int decoded = DescribedApi.describe(key, index, width, factor, type);
            codePoints[index] = decoded;
         }

         StringHelper.printCodePoints(0, index, codePoints);
         return null;
      }
      case 7: {
         // This branch stores the StringFormatter as options. On null, each code point adds key
         // XOR position to its width.
         StringFormatter provider = (StringFormatter)args[0];
         if(provider != null) {
            this.options = provider;
            return this;
         }

         short key = (short)(SeedSource.nextInt3() ^ 3064);
         int[] codePoints = new int[22];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int mask = key ^ index;
            int value = width + mask;
            codePoints[index] = type.encode(value);
         }

         StringHelper.printCodePoints(0, index, codePoints);
         return null;
      }
      case 8: {
         // This branch stores the CommandResponseConverter2 as handler. On null, the mask is key
         // XOR (position times factor), because multiplication binds first.
         CommandResponseConverter2 converter = (CommandResponseConverter2)args[0];
         if(converter != null) {
            this.handler = converter;
            return this;
         }

         short key = (short)(SeedGenerator.getIntValue() ^ 12714);
         short factor = (short)(SeedGenerator.getIntValue() ^ 8174);
         int[] codePoints = new int[27];
         CharCursor cursor = new CharCursor("");
         int index;

         for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int mask = key ^ index * factor;
            int value = width + mask;
            codePoints[index] = type.encode(value);
         }

         StringHelper.printCodePoints(0, index, codePoints);
         return null;
      }
      case 9: {
         // This branch stores the CommandBuilder3 as sink. A null value goes through
         // Validator.validate, as in the client branch.
         CommandBuilder3 commandBuilder = (CommandBuilder3)args[0];
         if(commandBuilder != null) {
            this.sink = commandBuilder;
            return this;
         }

         String message = ReflectionUtils.decodeLiteral("", (short)(EntropySource.nextInt2() ^ -6897));
         Validator.validate(message);
         return null;
      }
      // Remainders outside 1 to 9 return null and change no field.
      default:
         return null;
      }
   }

   /**
    * Each setter forwards its single argument under its own fixed selector and casts dispatch's
    * result, which is this after a stored value and null otherwise.
    */
   @Override
   public RequestBuilder35 withBody(Transformer transformer) {
      return (RequestBuilder35)this.dispatch(133222, transformer);
   }

   /**
    * On success, the ConfigImpl is returned as an AuthCommandProcessor.
    */
   @Override
   public AuthCommandProcessor build() {
      return (AuthCommandProcessor)this.dispatch(228788, new Object[0]);
   }

   @Override
   public RequestBuilder35 withFooter(Base64Codec codec) {
      return (RequestBuilder35)this.dispatch(107157, codec);
   }

   @Override
   public RequestBuilder35 withStatus(StringFormatter provider) {
      return (RequestBuilder35)this.dispatch(110055, provider);
   }

   @Override
   public RequestBuilder35 withCookie(CommandResponseConverter2 converter) {
      return (RequestBuilder35)this.dispatch(251960, converter);
   }

   @Override
   public RequestBuilder35 withRoute(FlagDecoder decoder) {
      return (RequestBuilder35)this.dispatch(263539, decoder);
   }

   @Override
   public RequestBuilder35 withHandler(AuthenticatorRegistry registry) {
      return (RequestBuilder35)this.dispatch(173762, registry);
   }

   /**
    * Callers can pass any selector and arguments here, so any branch, build included, can be
    * reached directly.
    */
   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public RequestBuilder35 withTimeout(RegistrationRecordStore store) {
      return (RequestBuilder35)this.dispatch(234577, store);
   }

   @Override
   public RequestBuilder35 withHeader(CommandBuilder3 commandBuilder) {
      return (RequestBuilder35)this.dispatch(98473, commandBuilder);
   }
}
