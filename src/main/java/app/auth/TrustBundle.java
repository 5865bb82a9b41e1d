/*
 * Holds two lists, value sets and authenticator metadata, and serializes bundle objects to and
 * from a JSON object with Gson. The adapter's write and read pass fixed selectors into dispatch,
 * which reduces the selector modulo an EntropySource value and switches on the result. One case
 * reads an object field by field into a builder from AdapterProvider. Another writes the two lists
 * under two names, and further cases either re-enter dispatch or build the toString text. Field
 * names are rebuilt from code points at each use rather than stored. Adapters for the two list
 * types are fetched from Gson on first use and cached in fields shared by reading and writing.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.CharDecoderF;
import unnamed.CharMixer;
import unnamed.CharShift;
import unnamed.CodeMatch;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import unnamed.StringTail;

/** Pair of trusted-entity lists with a {@link Gson} adapter. */
final class TrustBundle extends ListPair {

  public TrustBundle(
      List<ValueSet2> valueSets,
      List<AuthenticatorMetadata> authenticatorMetadataList) {
    super(valueSets, authenticatorMetadataList);
  }

  /**
   * {@link Gson} {@link TypeAdapter} that reads and writes {@link AdapterProvider} objects.
   */
  public static final class GsonTypeAdapter extends TypeAdapter {
    public final Gson gson;
    /**
     * Cached adapter for List<ValueSet2>, filled lazily by both read and write paths; volatile so
     * a stored adapter is visible to other threads.
     */
    public volatile TypeAdapter<List<ValueSet2>> firstListAdapter;
    /**
     * Cached adapter for List<AuthenticatorMetadata>, filled and shared the same way as
     * firstListAdapter.
     */
    public volatile TypeAdapter<List<AuthenticatorMetadata>> secondListAdapter;

    /** Constructs a new instance. */
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public final void write(final JsonWriter id, final Object bundle) throws IOException {
      dispatch(217205, id, bundle);
    }
  
    @Override
    public final Object read(final JsonReader nc) throws IOException {
      return dispatch(275124, nc);
    }

    public final Object dispatch(int selector, Object... args) throws IOException {
      final JsonToken nullToken = JsonToken.NULL;
      int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      switch (sel) {
        case 1:
          final JsonReader in = (JsonReader) args[0];
          // A JSON null at the top level yields null instead of a built object.
          if (in.peek() == nullToken) {
            in.nextNull();
            return null;
          }
          in.beginObject();
          final ResponseBuilder builder = AdapterProvider.getDefaultAdapter();
          while (in.hasNext()) {
            String name = in.nextName();
            // Null-valued fields are consumed and skipped, so the builder is not called for them.
            if (in.peek() == nullToken) {
              in.nextNull();
              continue;
            }
            // The first field name is rebuilt for every field read, using CharShift with a key
            // from MersenneTwister, then compared with the incoming name by CodeMatch.
            short key = (short) (MersenneTwister.nextInt() ^ 0xfffff5ce);
            int[] codes = new int[8];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int point = cursor.next();
              CharCodec codec = CharCodec.of(point);
              codes[count] = CharShift.apply(key, key, count, codec.width(point), codec);
              count++;
            }
            if (CodeMatch.matches(codes, 0, count, name)) {
              TypeAdapter adapter =
                  firstListAdapter;
              if (adapter == null) {
                adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ValueSet2.class));
                firstListAdapter = adapter;
              }
              builder.withParams((List) adapter.read(in));
              continue;
            }
            if (ReflectionRunner.decode("", (short) (OffsetSource.nextInt() ^ 0x118d)).equals(name)) {
              TypeAdapter mdAdapter =
                  secondListAdapter;
              if (mdAdapter == null) {
                mdAdapter =
                    gson.getAdapter(TypeToken.getParameterized(List.class,
                        AuthenticatorMetadata.class));
                secondListAdapter = mdAdapter;
              }
              builder.withHeaders((List) mdAdapter.read(in));
              continue;
            }
            // Values under unrecognized names are skipped, so extra fields do not break reading.
            in.skipValue();
          }
          // endObject after the loop consumes the closing brace, leaving the reader positioned
          // after this object for the caller.
          in.endObject();
          return builder.build();
        case 2:
          final JsonWriter id = (JsonWriter) args[0];
          AdapterProvider bundle = (AdapterProvider) args[1];

          // A null bundle is written as JSON null.
          if (bundle == null) {
            id.nullValue();
            return null;
          }

          id.beginObject();
          id.name(NativeLoader.decodeText("", (short) (SeedMixer.hashSeed() ^ 0x62f6)));
          // Each name is always written; a null list is written as a JSON null value after it
          // rather than being omitted.
          if (bundle.getSettings() == null) {
            id.nullValue();
          } else {
            TypeAdapter adapter =
                firstListAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ValueSet2.class));
              firstListAdapter = adapter;
            }
            adapter.write(id, bundle.getSettings());
          }
          // The second field name is rebuilt with CharMixer from two keys drawn from SeedSource;
          // nameCodes holds up to ten code points.
          short low = (short) (SeedSource.nextInt3() ^ 0x2192);
          short high = (short) (SeedSource.nextInt3() ^ 0x36af);
          int[] nameCodes = new int[10];
          CodePointCursor nameCursor = new CodePointCursor("");
          int nameLength = 0;
          while (nameCursor.hasNext()) {
            int point = nameCursor.next();
            CharCodec codec = CharCodec.of(point);
            nameCodes[nameLength] = CharMixer.mix(low, nameLength, codec.width(point), high, codec);
            nameLength++;
          }
          id.name(new String(nameCodes, 0, nameLength));
          if (bundle.getOptions() == null) {
            id.nullValue();
          } else {
            TypeAdapter mdAdapter =
                secondListAdapter;
            if (mdAdapter == null) {
              mdAdapter = gson.getAdapter(TypeToken.getParameterized(List.class,
                  AuthenticatorMetadata.class));
              secondListAdapter = mdAdapter;
            }
            mdAdapter.write(id, bundle.getOptions());
          }
          id.endObject();
          return null;
        case 4:
          final JsonReader nc = (JsonReader) args[0];
          // Cases 4 and 5 re-enter dispatch with other fixed selectors, so what they do depends on
          // the case those selectors reduce to.
          return (AdapterProvider) dispatch(26065, nc);
        case 5:
          dispatch(231682, (JsonWriter) args[0], (AdapterProvider) args[1]);
          return null;
        case 2562:
          {
            // Builds the toString text from three pieces decoded with different keys and formulas,
            // appended in order; StringTail.appendTo adds the last piece to the builder.
            final StringBuilder sb4 = new StringBuilder();
            short base = (short) (KeyProvider5.getIntValue() ^ 0xffff9d96);
            short step = (short) (KeyProvider5.getIntValue() ^ 0xffffb2ea);
            int[] firstCodes = new int[12];
            CodePointCursor firstCursor = new CodePointCursor("");
            int firstCount = 0;
            while (firstCursor.hasNext()) {
              int point = firstCursor.next();
              CharCodec codec = CharCodec.of(point);
              int value = codec.width(point);
              short[] masks = MaskTable.masks;
              // Each code is the input width minus (the cycled MaskTable entry xor (position ×
              // step + base)), since + and * bind tighter than ^.
              firstCodes[firstCount] = codec.encode(value - (masks[firstCount % masks.length] ^ firstCount * step + base));
              firstCount++;
            }
            StringBuilder sb5 = sb4.append(new String(firstCodes, 0, firstCount));
            short shift = (short) (ShiftSource.nextInt() ^ 0x5c88);
            int[] secondCodes = new int[6];
            CodePointCursor secondCursor = new CodePointCursor("");
            int secondCount = 0;
            while (secondCursor.hasNext()) {
              int point = secondCursor.next();
              CharCodec codec = CharCodec.of(point);
              int value = codec.width(point);
              short[] masks = MaskTable.masks;
              // Here the cycled mask is xored with (shift + shift + position), and the input width
              // is added to the result.
              secondCodes[secondCount] = codec.encode((masks[secondCount % masks.length] ^ shift + shift + secondCount) + value);
              secondCount++;
            }
            StringBuilder sb6 = sb5.append(new String(secondCodes, 0, secondCount));
            short mix = (short) (SeedSource.nextInt3() ^ 0x4449);
            int[] lastCodes = new int[1];
            CodePointCursor lastCursor = new CodePointCursor("\r");
            int lastCount = 0;
            while (lastCursor.hasNext()) {
              int point = lastCursor.next();
              CharCodec codec = CharCodec.of(point);
              lastCodes[lastCount] = codec.encode(CharDecoderF.offset(mix, mix, mix, lastCount, codec.width(point)));
              lastCount++;
            }
            return StringTail.appendTo(lastCodes, 0, lastCount, sb6);
          }
        default:
          return null;
      }
    }

    @Override
    public final String toString() {
      try {
          return (String) dispatch(141570);
      } catch (IOException e) {
          // dispatch declares IOException, but toString cannot throw checked exceptions, so the
          // exception is wrapped in UncheckedIOException.
          throw new java.io.UncheckedIOException(e);
      }
    }

  }
}
