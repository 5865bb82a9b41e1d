/*
 * Converts a ConfigSource to and from a four-field JSON object through a Gson TypeAdapter nested
 * in a Credential subclass. write, read and toString all call dispatch, which picks a branch from
 * the remainder of an operation code against a runtime value. The writing branch emits four named
 * values and hands each non-null one to a Gson adapter for its type. The reading branch matches
 * incoming names and feeds their values into a QueryBuilder. The three adapter fields are filled
 * on first use and then shared by both directions.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;
import unnamed.KeyNameMatcher;

final class AttestationRecord4 extends Credential {

  public static final class GsonTypeAdapter extends TypeAdapter {
    /**
     * Each adapter field starts null and is filled from gson the first time it is needed; volatile
     * lets other threads see the cached value, and if two threads race, the only cost is a
     * repeated lookup.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<ServiceAdapter> deviceInfoAdapter;
    public volatile TypeAdapter<AdapterProvider> attestationAdapter;
    /**
     * Used only to look up adapters for the nested types.
     */
    public final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
      // The writer and the value travel to dispatch as args[0] and args[1].
      dispatch(14485, out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // The reader travels to dispatch as args[0], and dispatch's result is returned as the
      // decoded object.
      return dispatch(251956, in);
    }

    // Routes an operation code to the read, write or toString implementation.
    public final Object dispatch(int code, Object... args) throws IOException {
      JsonToken nullToken = JsonToken.NULL;
      // The case is the remainder of code divided by EntropySource.nextInt2() XOR a constant, so
      // callers' numeric codes are not the branch labels themselves; a remainder with no branch
      // returns null.
      int op = code % (EntropySource.nextInt2() ^ 0x512bda34);
      if (op != 1) {
        if (op != 2) {
          if (op != 4) {
            if (op != 5) {
              if (op != 2562) {
                return null;
              }
              // This branch reads no args and returns text built from two decoded strings followed
              // by one more decoded character.
              StringBuilder builder = new StringBuilder()
                  .append(TextDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7d20)))
                  .append(LabelDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x2610)));
              short key = (short) (SeedSource.nextInt3() ^ 0x60c7);
              // The array has one slot, sized to the one-character source string; a longer source
              // would throw ArrayIndexOutOfBoundsException.
              int[] chars = new int[1];
              CharCursor cursor = new CharCursor(" ");
              int length = 0;
              while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                chars[length] = CharDecoderD.decode(key, length, type.width(cp), type);
                length++;
              }
              return KeyErrors.appendChars(chars, 0, length, builder);
            }
            // Forwards the writer and value under another code and discards the result.
            dispatch(89778, (JsonWriter) args[0], (ConfigSource) args[1]);
            return null;
          }
          // Forwards the reader under another code and returns its result cast to ConfigSource.
          return (ConfigSource) dispatch(237473, (JsonReader) args[0]);
        }
        // Writing branch: a null ConfigSource is written as a JSON null instead of an object.
        JsonWriter out = (JsonWriter) args[0];
        ConfigSource value = (ConfigSource) args[1];
        if (value == null) {
          out.nullValue();
          return null;
        }
        // Pairs follow in a fixed order, taken from getResult, getTitle, getDescription and
        // getSettings; a null getter result is written as an explicit JSON null rather than left
        // out.
        out.beginObject();
        // Field names are decoded at runtime before each value is written.
        short infoKey = (short) (ShiftSource.value() ^ 0xffff861e);
        short infoMask = (short) (ShiftSource.value() ^ 0xffffaa93);
        // The array size caps this decoded field name at six characters.
        int[] infoChars = new int[6];
        CharCursor infoCursor = new CharCursor("");
        int infoLength = 0;
        while (infoCursor.hasNext()) {
          int cp = infoCursor.nextChar();
          CodePointType type = CodePointType.of(cp);
          infoChars[infoLength] = CharDecoder.decodeShifted(infoKey, infoLength, type.width(cp), infoMask, type);
          infoLength++;
        }
        // Only the first infoLength slots form the name.
        out.name(new String(infoChars, 0, infoLength));
        if (value.getResult() == null) {
          out.nullValue();
        } else {
          TypeAdapter adapter = this.deviceInfoAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(ServiceAdapter.class);
            this.deviceInfoAdapter = adapter;
          }
          // The result value is written with the ServiceAdapter adapter, the same type the reading
          // branch uses for its first matched field.
          adapter.write(out, value.getResult());
        }
        short idKey = (short) (KeyProviderE.nextInt3() ^ 0x83e);
        short idMask = (short) (KeyProviderE.nextInt3() ^ 0x1295);
        int[] idChars = new int[9];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
          int cp = idCursor.nextChar();
          CodePointType type = CodePointType.of(cp);
          idChars[idLength] = CharDecoderA.decode(idKey, idLength, type.width(cp), idMask, type);
          idLength++;
        }
        out.name(new String(idChars, 0, idLength));
        if (value.getTitle() == null) {
          out.nullValue();
        } else {
          // Title and description share the one cached String adapter.
          TypeAdapter adapter = this.stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = adapter;
          }
          adapter.write(out, value.getTitle());
        }
        short nameKey = (short) (KeyProviderE.nextInt3() ^ 0x74f2);
        short nameMask = (short) (KeyProviderE.nextInt3() ^ 0x6498);
        int[] nameChars = new int[8];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int cp = nameCursor.nextChar();
          CodePointType type = CodePointType.of(cp);
          nameChars[nameLength] = CharDecoder.decodeMixed(nameKey, nameLength, type.width(cp), nameMask, type);
          nameLength++;
        }
        out.name(new String(nameChars, 0, nameLength));
        if (value.getDescription() == null) {
          out.nullValue();
        } else {
          TypeAdapter adapter = this.stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = adapter;
          }
          adapter.write(out, value.getDescription());
        }
        // This name comes from a single decoder call, keyed by two KeyStream values, instead of an
        // inline loop.
        out.name(FieldNameDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff9ad8),
            (short) (KeyStream.getIntValue() ^ 0xffffb60f)));
        if (value.getSettings() == null) {
          out.nullValue();
        } else {
          TypeAdapter adapter = this.attestationAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(AdapterProvider.class);
            this.attestationAdapter = adapter;
          }
          // Settings are written with the AdapterProvider adapter.
          adapter.write(out, value.getSettings());
        }
        out.endObject();
        return null;
      }
      // Reading branch: a JSON null is consumed and yields null without building anything.
      JsonReader in = (JsonReader) args[0];
      if (in.peek() == nullToken) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Values accumulate in a builder that starts from ConfigSource.getDefault(), so fields
      // missing from the JSON keep whatever the builder begins with.
      QueryBuilder builder = ConfigSource.getDefault();
      while (in.hasNext()) {
        String name = in.nextName();
        // A null field value is consumed and skipped, so that field of the builder is left
        // untouched.
        if (in.peek() == nullToken) {
          in.nextNull();
          continue;
        }
        // The first expected name is rebuilt on every pass of the loop. Because + binds tighter
        // than ^, each character is its width minus (sequence[i % length] XOR (key + i)); for i =
        // 2 the subtracted value is sequence[2 % sequence.length] ^ (key + 2).
        short key = (short) (OffsetSource.value() ^ 0x3102);
        int[] chars = new int[6];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int cp = cursor.nextChar();
          CodePointType type = CodePointType.of(cp);
          int decoded = type.width(cp);
          short[] sequence = MetaMarker.sequence;
          chars[length] = type.encode(decoded - (sequence[length % sequence.length] ^ key + length));
          length++;
        }
        // Names are tested in turn and the first match wins: ServiceAdapter goes to withSort, the
        // two String fields go to withQuery and withPath, and AdapterProvider goes to withFilter.
        if (KeyNameMatcher.matches(chars, 0, length, name)) {
          TypeAdapter adapter = this.deviceInfoAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(ServiceAdapter.class);
            this.deviceInfoAdapter = adapter;
          }
          builder.withSort((ServiceAdapter) adapter.read(in));
          continue;
        }
        if (StringDecryptorF.decodeString("", (short) (SeedSource.nextInt3() ^ 0x110c)).equals(name)) {
          TypeAdapter adapter = this.stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = adapter;
          }
          builder.withQuery((String) adapter.read(in));
          continue;
        }
        if (KeyDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffc44a)).equals(name)) {
          TypeAdapter adapter = this.stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = adapter;
          }
          builder.withPath((String) adapter.read(in));
          continue;
        }
        if (NameDecoder3.decodeName("", (short) (KeyStream.getIntValue() ^ 0xffff9189),
            (short) (KeyStream.getIntValue() ^ 0xffffab05)).equals(name)) {
          TypeAdapter adapter = this.attestationAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(AdapterProvider.class);
            this.attestationAdapter = adapter;
          }
          builder.withFilter((AdapterProvider) adapter.read(in));
          continue;
        }
        // An unrecognised name has its value skipped, so extra JSON fields do not break parsing.
        in.skipValue();
      }
      in.endObject();
      // The builder produces the finished ConfigSource only after endObject has consumed the
      // closing brace.
      return builder.getSource();
    }

    @Override
    public final String toString() {
      try {
          // toString cannot throw a checked exception, so an IOException from dispatch is rethrown
          // wrapped in UncheckedIOException.
          return (String) dispatch(251618);
      } catch (IOException e) {
          throw new java.io.UncheckedIOException(e);
      }
    }
  }

  /**
   * All four parts go to the Credential constructor; this class adds no state of its own.
   */
  public AttestationRecord4(ServiceAdapter info, String id, String name, AdapterProvider attestation) {
    super(info, id, name, attestation);
  }
}
