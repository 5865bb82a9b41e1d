/*
 * Defines a ChannelBinding subtype with a nested Gson TypeAdapter that builds objects from JSON
 * and writes ChannelInfo values back as JSON. The adapter's write, read and toString each call the
 * single dispatch method with a fixed code. Dispatch takes that code modulo a value derived from
 * EntropySource.nextInt2() and switches on the remainder, so the branch that runs is decided at
 * runtime. The reading branch feeds string properties into a StringPathBuilder from
 * ChannelInfo.defaultFactory(). The writing branch emits four string properties from ChannelInfo
 * getters, and both branches share one lazily cached String adapter.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;

final class ConfigEntry2 extends ChannelBinding {
   /**
    * Hands the four strings straight to ChannelBinding; this class adds no fields of its own.
    */
   public ConfigEntry2(String serverEndpoint, String tlsServerCertificate, String pubkeyType, String cidPubkey) {
      super(serverEndpoint, tlsServerCertificate, pubkeyType, cidPubkey);
   }

   /**
    * Raw TypeAdapter, so read returns Object and write accepts any Object; the writing branch
    * casts its value to ChannelInfo, so any other type fails there with ClassCastException.
    */
   public static final class GsonTypeAdapter extends TypeAdapter {
      /**
       * Filled on first use by whichever branch needs it; volatile so other threads see the cached
       * adapter once stored, and a race at worst fetches it twice from gson.
       */
      public volatile TypeAdapter<String> stringAdapter;
      /**
       * Source of the String adapter, kept so the lookup can wait until a value is actually read
       * or written.
       */
      public final Gson gson;

      public GsonTypeAdapter(Gson gson) {
         this.gson = gson;
      }

      @Override
      public final void write(JsonWriter writer, Object value) throws IOException {
         // Packs args as [writer, value], the order the writing branch reads them back in.
         this.dispatch(275125, writer, value);
      }

      @Override
      public final Object read(JsonReader reader) throws IOException {
         // The reader becomes args[0], where the reading branch expects it.
         return this.dispatch(254852, reader);
      }

      @Override
      public final String toString() {
         // dispatch declares IOException, so it is rethrown unchecked to fit toString's signature.
         try {
             return (String)this.dispatch(222658);
         } catch (IOException e) {
             throw new java.io.UncheckedIOException(e);
         }
      }

      // Reading, writing and toString are selected by the remainder of the code.
      public final Object dispatch(int code, Object... args) throws IOException {
         JsonToken nullToken = JsonToken.NULL;
         // A remainder that matches no case reaches default, so read then yields null, write emits
         // nothing and toString returns null.
         int selector = code % (EntropySource.nextInt2() ^ 1361828404);
         switch(selector) {
         case 1:
            JsonReader reader = (JsonReader)args[0];
            // A JSON null is consumed and mapped to a null result rather than to an empty object.
            if (reader.peek() == nullToken) {
               reader.nextNull();
               return null;
            } else {
               reader.beginObject();
               // Properties are collected into this builder and turned into a result only after
               // the closing brace has been read.
               StringPathBuilder builder = ChannelInfo.defaultFactory();

               while(reader.hasNext()) {
                  String fieldName = reader.nextName();
                  // A null-valued property is consumed and ignored, so the builder keeps whatever
                  // the factory gave it for that field.
                  if (reader.peek() == nullToken) {
                     reader.nextNull();
                  } else {
                     byte match = -1;
                     // Switching on hashCode first and then confirming with equals keeps the match
                     // exact when two names share a hash; a hash hit whose equals check fails
                     // leaves match at -1.
                     switch(fieldName.hashCode()) {
                     case -1427843431:
                        if (fieldName.equals(MethodNameTable.decodeString("", (short)(KeyStream.getIntValue() ^ -23272)))) {
                           match = 2;
                        }
                        break;
                     case 1134262499:
                        if (fieldName.equals(ReflectionUtils2.decodeString("", (short)(SeedSource.nextInt3() ^ 18783)))) {
                           match = 1;
                        }
                        break;
                     case 1555648684:
                        if (fieldName.equals(SystemUtil2.decodeShifted("", (short)(EntropySource.nextInt2() ^ -65), (short)(EntropySource.nextInt2() ^ -4431)))) {
                           match = 0;
                        }
                        break;
                     case 1881853400:
                        if (fieldName.equals(ReflectionRunner.decode("", (short)(SeedGenerator.getIntValue() ^ 15375)))) {
                           match = 3;
                        }
                     }

                     TypeAdapter adapter;
                     // Each matched name reads one string into the builder and continues the loop;
                     // only match -1 falls through to skipValue.
                     switch(match) {
                     case 0:
                        adapter = this.stringAdapter;
                        if (adapter == null) {
                           adapter = this.gson.getAdapter(String.class);
                           this.stringAdapter = adapter;
                        }

                        builder.withHeader((String)adapter.read(reader));
                        continue;
                     case 1:
                        adapter = this.stringAdapter;
                        if (adapter == null) {
                           adapter = this.gson.getAdapter(String.class);
                           this.stringAdapter = adapter;
                        }

                        builder.withPrefix((String)adapter.read(reader));
                        continue;
                     case 2:
                        adapter = this.stringAdapter;
                        if (adapter == null) {
                           adapter = this.gson.getAdapter(String.class);
                           this.stringAdapter = adapter;
                        }

                        builder.withExtension((String)adapter.read(reader));
                        continue;
                     case 3:
                        adapter = this.stringAdapter;
                        if (adapter == null) {
                           adapter = this.gson.getAdapter(String.class);
                           this.stringAdapter = adapter;
                        }

                        builder.withFooter((String)adapter.read(reader));
                        continue;
                     }

                     // Unknown properties are skipped whole, nested objects and arrays included,
                     // so extra input fields don't break parsing.
                     reader.skipValue();
                  }
               }

               reader.endObject();
               return builder.build();
            }
         case 2:
            JsonWriter writer = (JsonWriter)args[0];
            ChannelInfo info = (ChannelInfo)args[1];
            // A null ChannelInfo is written as JSON null instead of an empty object.
            if (info == null) {
               writer.nullValue();
               return null;
            }

            writer.beginObject();
            short nameKey = (short)(SeedProvider.getIntValue() ^ -30086);
            short nameShift = (short)(SeedProvider.getIntValue() ^ -29954);
            // The array length caps the decoded name: if the cursor yields more than 14 code
            // points, the store overflows the array.
            int[] nameCodePoints = new int[14];
            CharCursor nameCursor = new CharCursor("");
            int nameCount = 0;

            while(nameCursor.hasNext()) {
               int ch = nameCursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               nameCodePoints[nameCount] = CharDecoder.decode(nameKey, nameCount, type.width(ch), nameShift, type);
               ++nameCount;
            }

            writer.name(new String(nameCodePoints, 0, nameCount));
            // A null getter writes an explicit null; whether the name and null reach the output
            // depends on the writer's serializeNulls setting.
            if (info.getServerEndpoint() == null) {
               writer.nullValue();
            } else {
               TypeAdapter adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, info.getServerEndpoint());
            }

            writer.name(ByteDecoder.decodeString("", (short)(SeedGenerator.getIntValue() ^ 27466), (short)(SeedGenerator.getIntValue() ^ 14045)));
            if (info.getTlsServerCertificate() == null) {
               writer.nullValue();
            } else {
               TypeAdapter adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, info.getTlsServerCertificate());
            }

            short pubkeyKey = (short)(SeedGenerator.getIntValue() ^ 19676);
            // Nine slots here, so this decoded name may be at most nine code points long.
            int[] pubkeyCodePoints = new int[9];
            CharCursor pubkeyCursor = new CharCursor("");
            int pubkeyCount = 0;

            while(pubkeyCursor.hasNext()) {
               int ch = pubkeyCursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               pubkeyCodePoints[pubkeyCount] = type.encode(type.width(ch) - (pubkeyKey ^ pubkeyCount));
               ++pubkeyCount;
            }

            writer.name(new String(pubkeyCodePoints, 0, pubkeyCount));
            // The third property's value comes from getTlsUnique.
            if (info.getTlsUnique() == null) {
               writer.nullValue();
            } else {
               TypeAdapter adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, info.getTlsUnique());
            }

            writer.name(RuntimeProbe2.decodeString("", (short)(SeedGenerator.getIntValue() ^ 10505)));
            if (info.getCidPubkey() == null) {
               writer.nullValue();
            } else {
               TypeAdapter adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, info.getCidPubkey());
            }

            writer.endObject();
            // Returns null because the adapter's write ignores dispatch's result.
            return null;
         case 4:
            // Re-enters dispatch with another code, so reading can be reached from more than one
            // remainder; the result is cast to ChannelInfo.
            return (ChannelInfo)this.dispatch(275121, (JsonReader)args[0]);
         case 5:
            // Same re-entry for writing, passing the writer and value on in the expected order.
            this.dispatch(11586, (JsonWriter)args[0], (ChannelInfo)args[1]);
            return null;
         case 2562:
            // Builds the toString text from a decoded leading part, a decoded separator and a
            // decoded tail.
            StringBuilder text = new StringBuilder();
            short prefixKey = (short)(SeedGenerator.getIntValue() ^ 17439);
            int[] prefixCodePoints = new int[12];
            CharCursor prefixCursor = new CharCursor("");
            int prefixCount = 0;

            while(prefixCursor.hasNext()) {
               int ch = prefixCursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               prefixCodePoints[prefixCount] = CharDecoderD.decode(prefixKey, prefixCount, type.width(ch), type);
               ++prefixCount;
            }

            StringBuilder separated = text.append(new String(prefixCodePoints, 0, prefixCount)).append(NetworkUtil.decodeString("", (short)(EntropySource.nextInt2() ^ -21459), (short)(EntropySource.nextInt2() ^ -6646)));
            short suffixKey = (short)(EntropySource.nextInt2() ^ -7753);
            short suffixShift = (short)(EntropySource.nextInt2() ^ -14870);
            // A one-slot array, so the tail may decode to at most a single code point.
            int[] suffixCodePoints = new int[1];
            CharCursor suffixCursor = new CharCursor("");
            int suffixCount = 0;

            while(suffixCursor.hasNext()) {
               int ch = suffixCursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               suffixCodePoints[suffixCount] = CharDecoderA.decode(suffixKey, suffixCount, type.width(ch), suffixShift, type);
               ++suffixCount;
            }

            // The return value of KeyErrors.appendChars is passed back as-is, and toString casts
            // it to String.
            return KeyErrors.appendChars(suffixCodePoints, 0, suffixCount, separated);
         default:
            return null;
         }
      }
   }
}
