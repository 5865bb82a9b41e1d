/*
 * Gson adapter for JsonValue that reads and writes it as a JSON object with one string member.
 * Reading consumes a JSON null or an object, copies the matching member into a JsonValue builder
 * and skips every other member. Writing emits null, or an object with one member whose name is
 * assembled at run time and whose value is the string or null. The public read, write and toString
 * methods only pass fixed selectors to dispatch, which holds all the logic. The String adapter is
 * fetched lazily from the shared Gson.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.DescribedApi;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

/**
 * Only forwards the string to StringValue, whose constructor refuses null.
 */
final class AutoValueStringValue extends StringValue {
  public AutoValueStringValue(String str) {
    super(str);
  }

  public static final class GsonTypeAdapter extends TypeAdapter {
    /**
     * Filled on first use by either read or write; concurrent first calls may each fetch it from
     * gson, and later calls reuse the stored adapter.
     */
    public volatile TypeAdapter<String> stringAdapter;

    public final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Hands the reader to dispatch under a fixed selector, so the result is whatever the reached
     * case returns.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      return dispatch(72404, jsonReader);
    }

    /**
     * The selector is reduced modulo a value derived from EntropySource.nextInt2(), and the
     * remainder picks the case. Cases 4 and 5 re-dispatch with other selectors. An unmatched
     * remainder returns null.
     */
    public final Object dispatch(int n, Object... objectArray) throws IOException {
      JsonToken jsonToken = JsonToken.NULL;
      switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case 1: {
          JsonReader jsonInput = (JsonReader)objectArray[0];
          // A top-level JSON null is consumed, not left in the stream, and maps to a null result
          // instead of an object.
          if (jsonInput.peek() == jsonToken) {
            jsonInput.nextNull();
            return null;
          }
          jsonInput.beginObject();
          RequestBuilder17 requestBuilder = JsonValue.newBuilder();
          while (jsonInput.hasNext()) {
            String string = jsonInput.nextName();
            // A member whose value is null is consumed and skipped, so the builder keeps its unset
            // field.
            if (jsonInput.peek() == jsonToken) {
              jsonInput.nextNull();
              continue;
            }
            // Only the member whose name equals the string from PairKeyDecoder is read into the
            // builder's name; all other names fall through to skipValue.
            if (PairKeyDecoder.decodeString("", (short)(HashSeedSource.hashSeed() ^ 0x232), (short)(HashSeedSource.hashSeed() ^ 0x7B2B)).equals(string)) {
              TypeAdapter<String> typeAdapter = this.stringAdapter;
              if (typeAdapter == null) {
                this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
              }
              requestBuilder.withName(typeAdapter.read(jsonInput));
              continue;
            }
            // skipValue consumes the whole value, nested objects and arrays included, so the next
            // nextName starts at the following member.
            jsonInput.skipValue();
          }
          jsonInput.endObject();
          return requestBuilder.build();
        }
        case 4: {
          JsonReader jsonInput = (JsonReader)objectArray[0];
          return (JsonValue)this.dispatch(199825, jsonInput);
        }
        case 5: {
          JsonWriter jsonOutput = (JsonWriter)objectArray[0];
          JsonValue jsonValue = (JsonValue)objectArray[1];
          this.dispatch(280914, jsonOutput, jsonValue);
          return null;
        }
        case 2: {
          JsonWriter jsonOutput = (JsonWriter)objectArray[0];
          JsonValue jsonValue = (JsonValue)objectArray[1];
          // A null JsonValue becomes JSON null rather than an empty object.
          if (jsonValue == null) {
            jsonOutput.nullValue();
            return null;
          }
          jsonOutput.beginObject();
          // Decodes the field name
          short key = (short)(EntropySource.nextInt2() ^ 0xFFFFB854);
          short step = (short)(EntropySource.nextInt2() ^ 0xFFFF94EF);
          int[] codePoints = new int[5];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = DescribedApi.mix(key, index, codec.width(codePoint), step, codec);
            index++;
          }
          jsonOutput.name(new String(codePoints, 0, index));
          // A null inner string is still written as a member with a JSON null value, so the name
          // is always present.
          if (jsonValue.getValue() == null) {
            jsonOutput.nullValue();
          } else {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
            }
            typeAdapter.write(jsonOutput, jsonValue.getValue());
          }
          jsonOutput.endObject();
          return null;
        }
        case 2562: {
          // The text is three pieces joined in order: a prefix from PrefixLoader, a middle built
          // code point by code point (at most 22), and a suffix from TextDecoder.
          StringBuilder builder = new StringBuilder()
              .append(PrefixLoader.decodeString("", (short)(HashSeedSource.hashSeed() ^ 0x56F2), (short)(HashSeedSource.hashSeed() ^ 0xB97)));
          short key = (short)(SeedIntGenerator.nextInt3() ^ 0x3E0C);
          int[] codePoints = new int[22];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each code point is the codec width minus key XOR index, which makes each output
            // depend on its position.
            codePoints[index] = codec.encode(codec.width(codePoint) - (key ^ index));
            index++;
          }
          return builder.append(new String(codePoints, 0, index))
              .append(TextDecoder.decodeString("", (short)(HashSeedSource.hashSeed() ^ 0x74C5))).toString();
        }
      }
      return null;
    }

    /**
     * Forwards writer and value to dispatch under a fixed selector.
     */
    @Override
    public final void write(JsonWriter jsonOutput, Object object) throws IOException {
      this.dispatch(191141, jsonOutput, object);
    }

    @Override
    public final String toString() {
      try {
          // dispatch declares IOException, and toString cannot, so the checked exception is
          // rethrown as UncheckedIOException.
          return (String)this.dispatch(170530, new Object[0]);
      } catch (IOException e) {
          throw new java.io.UncheckedIOException(e);
      }
    }
  }
}
