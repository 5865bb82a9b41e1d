package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.AppendableWriters;
import unnamed.GsonSettings;
import unnamed.JsonNode;
import unnamed.JsonNullNode;
import unnamed.JsonParseFailure;
import unnamed.JsonTextParser;
import unnamed.JsonWriteFailure;
import unnamed.SettingsOption;

public final class JsonCodec implements TextCodec {
   private final Gson gson;
   private final Gson customGson;

   public JsonCodec(final Gson gson) {
      this.gson = (Gson)Objects.requireNonNull(gson);
      GsonSettings jsonSerializers = new GsonSettings(gson);
      final SettingsOption option = SettingsOption.PRESET;
      Objects.requireNonNull(option);
      jsonSerializers.option = option;
      this.customGson = new Gson(jsonSerializers);
   }

   private Object dispatch(final int seed, final Object... args) {
      switch (seed % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
         case 2803:
            final Object object = args[0];
            final Gson gson = this.gson;
            Objects.requireNonNull(gson);
            if (object == null) {
               return gson.e(JsonNullNode.INSTANCE);
            } else {
               final StringBuilder sb = new StringBuilder();

               try {
                  // keeps the IOException handler legal; the calls below do not declare it
                  if (false) {
                     throw (IOException) null;
                  }
                  gson.g(object, object.getClass(), gson.d(AppendableWriters.wrap(sb)));
                  return sb.toString();
               } catch (final IOException ex2) {
                  throw new JsonWriteFailure(ex2);
               }
            }
         case 2864:
            final String url = (String)args[0];
            Objects.requireNonNull(url);

            try {
               final JsonNode obj = JsonTextParser.parse(url);
               return this.customGson.e(obj);
            } catch (final JsonParseFailure e) {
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
         final TypeAdapter<T> typeAdapter = this.gson.b(clazz);
         return typeAdapter.a(json);
      } catch (final RuntimeException e) {
         throw new IOException(e);
      }
   }

   public Object invoke(int op, Object... args) { return dispatch(op, args); }

   @Override
   public String escape(final String value) { return (String)this.dispatch(196896, value); }

   @Override
   public <T> Set<T> readSet(final String json, final Class<T> elementType) throws IOException {
      final TypeToken type = TypeToken.getParameterized(Set.class, new Type[]{elementType});
      try {
         final TypeAdapter<Set<T>> typeAdapter = this.gson.a(type);
         return (Set<T>)typeAdapter.a(json);
      } catch (final RuntimeException e) {
         throw new IOException(e);
      }
   }

   @Override
   public <T> List<T> readList(final String json, final Class<T> elementType) throws IOException {
      final TypeToken type = TypeToken.getParameterized(List.class, new Type[]{elementType});
      try {
         final TypeAdapter<List<T>> typeAdapter = this.gson.a(type);
         return (List)typeAdapter.a(json);
      } catch (final RuntimeException e) {
         throw new IOException(e);
      }
   }
}
