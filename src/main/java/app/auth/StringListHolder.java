/*
 * Wraps a string list as a ValueList and supplies a Gson TypeAdapter that reads and writes a JSON
 * object with one list-valued key. read and write go through dispatch. Reading turns a top-level
 * JSON null into null and skips members whose value is null. It feeds the list found under the
 * matching key to a builder from StringListAdapter.getInstance and skips every other key. Writing
 * emits that key with the list, or with a JSON null. Both directions share one List<String>
 * adapter that is fetched from Gson on first use and then cached.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.CharDecoderD;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;
import unnamed.KeyMatcher;

final class StringListHolder extends ValueList
{
   public StringListHolder(List<String> list) {
      super(list);
   }

   public static final class GsonTypeAdapter extends TypeAdapter
   {
      public final Gson gson;
      /**
       * The cache is volatile, so a fetched adapter becomes visible to other threads; two threads
       * that both see null each fetch one, and the later write stays.
       */
      public volatile TypeAdapter<List<String>> listAdapter;

      public GsonTypeAdapter(Gson gson) {
         this.gson = gson;
      }

      @Override
      public final Object read(JsonReader reader) throws IOException {
         return dispatch(133220, reader);
      }

      @Override
      public final void write(JsonWriter writer, Object value) throws IOException {
         dispatch(165077, writer, value);
      }

      // Routes an operation code to the matching adapter step
      public final Object dispatch(int opcode, Object... arguments) throws IOException {
         final JsonToken nullToken = JsonToken.NULL;
         int selector = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
         switch (selector) {
            case 1: {
               JsonReader reader = (JsonReader) arguments[0];
               // nextNull consumes the null token, so the reader moves past it before null is
               // returned.
               if (reader.peek() == nullToken) {
                  reader.nextNull();
                  return null;
               }

               reader.beginObject();
               // Values found in the object accumulate in this builder, and build is called only
               // after the whole object has been consumed.
               final QueryBuilder4 builder = StringListAdapter.getInstance();
               while (reader.hasNext()) {
                  final String name = reader.nextName();
                  // A key with a null value is consumed and leaves the builder untouched, even
                  // when it is the expected key.
                  if (reader.peek() == nullToken) {
                     reader.nextNull();
                     continue;
                  }
                  // Decode the expected key before comparing it with the current name
                  short base = (short)(SaltSource.value() ^ 0x5b76);
                  short step = (short)(SaltSource.value() ^ 0x4392);
                  // The expected key is decoded again for every member, into room for 12 code
                  // points.
                  int[] codes = new int[12];
                  EncodedReader encoded = new EncodedReader("");
                  int length = 0;
                  while (encoded.hasNext()) {
                     int encodedChar = encoded.next();
                     CharCodec codec = CharCodec.of(encodedChar);
                     int value = codec.width(encodedChar);
                     short[] keys = KeyTable.KEYS;
                     codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + base));
                     length++;
                  }
                  if (KeyMatcher.matches(codes, 0, length, name)) {
                     TypeAdapter<List<String>> list = this.listAdapter;
                     if (list == null) {
                        list = gson.getAdapter((TypeToken<List<String>>)TypeToken.getParameterized(List.class, String.class));
                        this.listAdapter = list;
                     }
                     // The list is read in full here, and the loop continues with the next member
                     // name.
                     builder.withTags(list.read(reader));
                     continue;
                  }
                  // skipValue consumes an unknown key's whole value, including any nested object
                  // or array, so the reader stays aligned.
                  reader.skipValue();
               }
               // endObject must match the beginObject above, or Gson throws on the next read.
               reader.endObject();
               return builder.build();
            }
            case 2: {
               JsonWriter writer = (JsonWriter) arguments[0];
               StringListAdapter holder = (StringListAdapter) arguments[1];
               // A null value is written as a JSON null instead of an object.
               if (holder == null) {
                  writer.nullValue();
                  return null;
               }

               writer.beginObject();
               {
                  writer.name(NameDecoder4.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x5037), (short)(KeyProviderE.nextInt3() ^ 0x2611)));
                  // A null list is written as an explicit JSON null under the key rather than
                  // being left out.
                  if (holder.getNames() == null) {
                     writer.nullValue();
                  } else {
                     TypeAdapter<List<String>> list = this.listAdapter;
                     if (list == null) {
                        list = gson.getAdapter((TypeToken<List<String>>)TypeToken.getParameterized(List.class, String.class));
                        this.listAdapter = list;
                     }
                     list.write(writer, holder.getNames());
                  }
               }
               writer.endObject();
               return null;
            }
            case 4:
               // Cases 4 and 5 only re-dispatch with other opcodes, so those opcodes must reduce
               // to cases 1 and 2.
               return (StringListAdapter) dispatch(280913, (JsonReader) arguments[0]);
            case 5:
               dispatch(179554, (JsonWriter) arguments[0], (StringListAdapter) arguments[1]);
               return null;
            case 2562: {
               StringBuilder builder = new StringBuilder()
                       .append(StringDecryptorF.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x4832)))
                       .append(DebugTag.decode("", (short)(KeyProviderE.nextInt3() ^ 0x48ec)));
               short key = (short)(KeyProvider5.getIntValue() ^ 0xffff86a5);
               // The suffix buffer holds a single code point.
               int[] codes = new int[1];
               EncodedReader encoded = new EncodedReader("");
               int length = 0;
               while (encoded.hasNext()) {
                  int encodedChar = encoded.next();
                  CharCodec codec = CharCodec.of(encodedChar);
                  codes[length] = CharDecoderD.decode(key, length, codec.width(encodedChar), codec);
                  length++;
               }
               return KeyErrors.appendChars(codes, 0, length, builder);
            }
            default:
               return null;
         }
      }

      @Override
      public final String toString() {
         // toString cannot declare a checked exception, so an IOException from dispatch is
         // rethrown as UncheckedIOException.
         try {
             return (String) dispatch(60482);
         } catch (IOException e) {
             throw new java.io.UncheckedIOException(e);
         }
      }
   }
}
