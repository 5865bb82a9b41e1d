/*
 * Holds eight collaborators for an AuthCommandProcessor and serves them through its abstract
 * getters: record store, codec, command builder, response converter, flag decoder, transformer,
 * registry and formatter. Every getter, equals, hashCode and toString funnels into one private
 * integer-coded dispatch. Codes it does not handle pass to the superclass's dispatchFallback. All
 * fields are final and set once in the constructor, so the references never change after
 * construction. Equality and hashing are both value-based over the same eight fields, in the same
 * order.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class ConfigImpl extends AuthCommandProcessor {
   private final RegistrationRecordStore recordStore;
   private final Base64Codec codec;
   private final CommandBuilder3 commandBuilder;
   private final CommandResponseConverter2 responseConverter;
   private final FlagDecoder flagDecoder;
   private final Transformer transformer;
   private final AuthenticatorRegistry registry;
   private final StringFormatter formatter;

   /**
    * Only this constructor assigns fields, and the public one delegates here; the
    * authenticatorService argument is stored in the transformer field and is what
    * getAuthenticatorService returns.
    */
   private ConfigImpl(
      RegistrationRecordStore recordStore,
      Base64Codec codec,
      CommandBuilder3 commandBuilder,
      CommandResponseConverter2 responseConverter,
      FlagDecoder flagDecoder,
      Transformer authenticatorService,
      AuthenticatorRegistry registry,
      StringFormatter formatter
   ) {
      this.recordStore = recordStore;
      this.codec = codec;
      this.commandBuilder = commandBuilder;
      this.responseConverter = responseConverter;
      this.flagDecoder = flagDecoder;
      this.transformer = authenticatorService;
      this.registry = registry;
      this.formatter = formatter;
   }

   /**
    * The AccessMarker argument is neither stored nor read; every other argument goes to the
    * private constructor in the same order.
    */
   public ConfigImpl(
      RegistrationRecordStore recordStore,
      Base64Codec codec,
      CommandBuilder3 commandBuilder,
      CommandResponseConverter2 responseConverter,
      FlagDecoder flagDecoder,
      Transformer authenticatorService,
      AuthenticatorRegistry registry,
      StringFormatter formatter,
      AccessMarker marker
   ) {
      this(recordStore, codec, commandBuilder, responseConverter, flagDecoder, authenticatorService, registry, formatter);
   }

   @Override
   public RegistrationRecordStore getTransport() {
      // Like every getter below, this routes through dispatch and casts the returned object to the
      // declared type.
      return (RegistrationRecordStore)this.dispatch(272225);
   }

   @Override
   public Base64Codec getCryptoUtil() {
      return (Base64Codec)this.dispatch(254852);
   }

   @Override
   public CommandBuilder3 getCommandBuilder() {
      return (CommandBuilder3)this.dispatch(69515);
   }

   @Override
   public CommandResponseConverter2 getCmdConverter() {
      return (CommandResponseConverter2)this.dispatch(112951);
   }

   @Override
   public FlagDecoder getFlagDecoder() {
      return (FlagDecoder)this.dispatch(31859);
   }

   @Override
   public Transformer getAuthenticatorService() {
      return (Transformer)this.dispatch(26069);
   }

   @Override
   public AuthenticatorRegistry getRepository() {
      return (AuthenticatorRegistry)this.dispatch(2898);
   }

   @Override
   public StringFormatter getEncoder() {
      return (StringFormatter)this.dispatch(170870);
   }

   @Override
   public boolean equals(Object other) {
      // The argument travels to dispatch as args[0], and the returned Boolean is unboxed.
      return (Boolean)this.dispatch(6428, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch(186696);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(83650);
   }

   @Override
   public Object dispatchFallback(int code, Object... args) {
      return this.dispatch(code, args);
   }

   // Runs the operation selected by the code; unknown codes go to the superclass.
   private Object dispatch(int code, Object... args) {
      switch (code % (SeedSource.nextInt3() ^ 0x512bda34)) {
         // Cases 1 to 7 and 11 each return one field directly, backing the getters above.
         case 1:
            return this.recordStore;
         case 2:
            return this.registry;
         case 3:
            return this.flagDecoder;
         case 4:
            return this.codec;
         case 5:
            return this.transformer;
         case 6:
            return this.formatter;
         case 7:
            return this.responseConverter;
         case 11:
            return this.commandBuilder;
         case 636: {
            boolean result = false;
            Object other = args[0];
            // An identity match short-circuits before any field comparison.
            if (other == this) {
               result = true;
            } else if (other instanceof AuthCommandProcessor) {
               AuthCommandProcessor that = (AuthCommandProcessor)other;
               // The && chain stops at the first differing field; this object's fields are the
               // receivers, so each comparison uses the collaborator's own equals.
               if (this.recordStore.equals(that.getTransport())
                     && this.codec.equals(that.getCryptoUtil())
                     && this.commandBuilder.equals(that.getCommandBuilder())
                     && this.responseConverter.equals(that.getCmdConverter())
                     && this.flagDecoder.equals(that.getFlagDecoder())
                     && this.transformer.equals(that.getAuthenticatorService())
                     && this.registry.equals(that.getRepository())
                     && this.formatter.equals(that.getEncoder())) {
                  result = true;
               }
            }

            return result;
         }
         case 1352: {
            // Seeds with the first field's hash XOR 1000003, then for each later field multiplies
            // by 1000003 and XORs in that field's hash, letting int overflow wrap. Example: if
            // recordStore hashes to 0, hash starts at 1000003; times 1000003 gives 1000006000009,
            // which wraps to -721379959 before the codec's hash is XORed in.
            int hash = this.recordStore.hashCode() ^ 1000003;
            hash = (hash * 1000003) ^ this.codec.hashCode();
            hash = (hash * 1000003) ^ this.commandBuilder.hashCode();
            hash = (hash * 1000003) ^ this.responseConverter.hashCode();
            hash = (hash * 1000003) ^ this.flagDecoder.hashCode();
            hash = (hash * 1000003) ^ this.transformer.hashCode();
            hash = (hash * 1000003) ^ this.registry.hashCode();
            // Uses the same eight fields that equals compares; adding or dropping a field in one
            // requires the same change in the other so that equal objects keep equal hashes.
            hash = (hash * 1000003) ^ this.formatter.hashCode();
            return hash;
         }
         case 2562: {
            // Alternates a decoded label with each field, in field order from recordStore to
            // formatter, and ends with one more decoded piece; StringBuilder prints each field via
            // String.valueOf, so a null reference appears as "null".
            StringBuilder builder = new StringBuilder();
            builder.append(ReflectionUtils.decodeLiteral("", (short)(MersenneTwister.nextInt() ^ 0xffff96da)));
            builder.append(this.recordStore);
            builder.append(ReflectionUtils3.shiftChars("", (short)(SeedMixer.hashSeed() ^ 0x6414), (short)(SeedMixer.hashSeed() ^ 0x208)));
            builder.append(this.codec);
            short key = (short)(SeedSource.nextInt3() ^ 0xffffbc2f);
            // Each loop converts the cursor's code points into its array with a position-dependent
            // key. Here count modulo the table length indexes KeyTable.values, so the index never
            // runs past the table. Appender then appends exactly count entries.
            int[] codes = new int[25];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CharCodec charCodec = CharCodec.of(codePoint);
               int value = charCodec.width(codePoint);
               short[] table = KeyTable.values;
               codes[count] = charCodec.encode(value - (table[count % table.length] ^ key + count));
               count++;
            }
            Appender.append(codes, 0, count, builder);
            builder.append(this.commandBuilder);
            short key1 = (short)(EntropySource.nextInt2() ^ 0x4461);
            int[] codes1 = new int[25];
            CodePointCursor cursor1 = new CodePointCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
               int codePoint = cursor1.next();
               CharCodec charCodec = CharCodec.of(codePoint);
               codes1[count1] = FlagMixerE.mix(key1, key1, count1, charCodec.width(codePoint), charCodec);
               count1++;
            }
            Appender.append(codes1, 0, count1, builder);
            builder.append(this.responseConverter);
            short key2 = (short)(EntropySource.nextInt2() ^ 0x2578);
            int[] codes2 = new int[30];
            CodePointCursor cursor2 = new CodePointCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
               int codePoint = cursor2.next();
               CharCodec charCodec = CharCodec.of(codePoint);
               codes2[count2] = charCodec.encode(ByteMixer.mix(key2, key2, key2, count2, charCodec.width(codePoint)));
               count2++;
            }
            Appender.append(codes2, 0, count2, builder);
            builder.append(this.flagDecoder);
            short key3 = (short)(KeyStream.getIntValue() ^ 0xffffb600);
            short key4 = (short)(KeyStream.getIntValue() ^ 0xffff9609);
            int[] codes3 = new int[30];
            CodePointCursor cursor3 = new CodePointCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
               int codePoint = cursor3.next();
               CharCodec charCodec = CharCodec.of(codePoint);
               int value = charCodec.width(codePoint);
               short[] table = KeyTable.values;
               codes3[count3] = charCodec.encode(value - (table[count3 % table.length] ^ count3 * key4 + key3));
               count3++;
            }
            Appender.append(codes3, 0, count3, builder);
            return builder.append(this.transformer)
               .append(LabelDecoder.decode("", (short)(EntropySource.nextInt2() ^ 0x3d30)))
               .append(this.registry)
               .append(ReflectionHelper2.decodeString("", (short)(SeedMixer.hashSeed() ^ 0x736b)))
               .append(this.formatter)
               .append(NativeLoader.decodeText("\n", (short)(KeyStream.getIntValue() ^ 0xffffe906)))
               .toString();
         }
         default:
            // Any code whose remainder has no case here is answered by the superclass.
            return super.dispatchFallback(code, args);
      }
   }
}
