/*
 * Converts between Java objects and JSON text with Gson, behind the TextCodec interface. Reads and
 * writes use the Gson passed in. A second instance, copied from it with the default long
 * serialization policy, re-serializes JSON text that has already been parsed. Objects are written
 * through a seed-keyed switch whose unmatched remainders return null. The single-value, Set and
 * List readers each wrap any runtime failure from Gson in an IOException, so callers handle one
 * checked type.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;


public final class JsonCodec implements TextCodec {
   private final Gson gson;
   private final Gson customGson;

   public JsonCodec(final Gson gson) {
      // A null Gson fails here with a NullPointerException, before any copy is made.
      this.gson = Objects.requireNonNull(gson);
      // newBuilder starts from the given instance's settings, so customGson differs only in the
      // long policy set below.
      GsonBuilder jsonSerializers = gson.newBuilder();
      final LongSerializationPolicy option = LongSerializationPolicy.DEFAULT;
      Objects.requireNonNull(option);
      jsonSerializers.setLongSerializationPolicy(option);
      this.customGson = jsonSerializers.create();
   }

   private Object dispatch(final int seed, final Object... args) {
      switch (seed % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
         case 2803:
            final Object object = args[0];
            final Gson gson = this.gson;
            Objects.requireNonNull(gson);
            if (object == null) {
               // A null object is written as the JSON literal null rather than causing an
               // exception.
               return gson.toJson(JsonNull.INSTANCE);
            } else {
               final StringBuilder sb = new StringBuilder();

               try {
                  // keeps the IOException handler legal; the calls below do not declare it
                  if (false) {
                     throw (IOException) null;
                  }
                  // The runtime class is used rather than the declared type, so fields of a
                  // subclass are written too. newJsonWriter applies this Gson's writer settings to
                  // the output.
                  gson.toJson(object, object.getClass(), gson.newJsonWriter(Streams.writerForAppendable(sb)));
                  return sb.toString();
               } catch (final IOException ex2) {
                  throw new JsonIOException(ex2);
               }
            }
         case 2864:
            final String url = (String)args[0];
            Objects.requireNonNull(url);

            try {
               // The argument is parsed as JSON text and written back out by customGson, so the
               // caller gets it in that instance's output form.
               final JsonElement obj = JsonParser.parseString(url);
               return this.customGson.toJson(obj);
            } catch (final JsonParseException e) {
               // Malformed input becomes an IllegalArgumentException whose message ends with the
               // input, with the parse error kept as the cause.
               throw new IllegalArgumentException(ReflectionUtil.decodeName("", (short)(RandomGenerator.seedInt() ^ 0x4f3f)) + url, e);
            }
         default: {
            return null;
         }
      }
   }

   @Override
   public String serialize(final Object obj) { return (String)this.dispatch(109955, obj); }

   @Override
   public <T> T read(final String json, final Class<T> clazz) throws IOException {
      try {
         // fromJson(String) parses the whole string with the adapter Gson selects for the
         // requested class.
         final TypeAdapter<T> typeAdapter = this.gson.getAdapter(clazz);
         return typeAdapter.fromJson(json);
      } catch (final RuntimeException e) {
         throw new IOException(e);
      }
   }

   public Object invoke(int op, Object... args) { return dispatch(op, args); }

   @Override
   public String escape(final String value) { return (String)this.dispatch(196896, value); }

   @Override
   public <T> Set<T> readSet(final String json, final Class<T> elementType) throws IOException {
      // Building the parameterized Set type makes Gson decode each element as elementType rather
      // than as a generic map or primitive.
      final TypeToken type = TypeToken.getParameterized(Set.class, new Type[]{elementType});
      try {
         final TypeAdapter<Set<T>> typeAdapter = this.gson.getAdapter(type);
         return typeAdapter.fromJson(json);
      } catch (final RuntimeException e) {
         throw new IOException(e);
      }
   }

   @Override
   public <T> List<T> readList(final String json, final Class<T> elementType) throws IOException {
      final TypeToken type = TypeToken.getParameterized(List.class, new Type[]{elementType});
      try {
         final TypeAdapter<List<T>> typeAdapter = this.gson.getAdapter(type);
         return (List)typeAdapter.fromJson(json);
      } catch (final RuntimeException e) {
         throw new IOException(e);
      }
   }
}
