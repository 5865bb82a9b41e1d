/*
 * Converts AuthRequest values to and from JSON objects with two fields: a string taken from
 * rawUsername and a list of BiometricPromptInfo taken from authenticators. A Gson TypeAdapter does
 * the work, and its write, read and toString all go through one handle method keyed on the
 * remainder of an id. Writing emits JSON null for a null value or a null field. Reading fills a
 * Builder obtained from AuthRequest.defaultAdapter, skips null and unrecognised fields, and calls
 * build at the end. The outer class only passes its items and name on to NamedItemList.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.CharDecoder;
import com.google.gson.stream.JsonWriter;
import unnamed.KeyErrors;
import com.google.gson.stream.JsonReader;
import unnamed.CodePointMatcher;
import com.google.gson.stream.JsonToken;

final class CredentialsJson extends NamedItemList {

  public static final class GsonTypeAdapter extends TypeAdapter {

    /**
     * Supplies the String adapter and the parameterised List adapter, which are looked up on every
     * read or write.
     */
    public final Gson gson;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
      handle(170869, out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      return handle(170868, in);
    }

    // Selects the operation from the remainder of the id.
    public final Object handle(int id, Object... args) throws IOException {
      // The divisor comes from EntropySource.nextInt2(). A remainder of 1 reads, 2 writes, and
      // 2562 builds the toString text. A remainder of 4 or 5 re-enters handle with ids 144801 or
      // 52130, which then run whichever branch their own remainders select; anything else returns
      // null.
      int selector = id % (EntropySource.nextInt2() ^ 0x512bda34);
      if (selector != 1) {
        if (selector != 2) {
          if (selector != 4) {
            if (selector != 5) {
              if (selector != 2562) {
                return null;
              }
              // The text is built in three parts: a segment produced from the cursor loop, a
              // decoded string, and a second segment whose codes are handed with the prefix to
              // KeyErrors.finish, which yields the returned String.
              StringBuilder builder = new StringBuilder();
              short firstKey = (short) (NoiseSource.nextInt() ^ 0xffffe251);
              short firstMask = (short) (NoiseSource.nextInt() ^ 0xffff8505);
              int[] firstCodes = new int[12];
              CodePointCursor firstCursor = new CodePointCursor("");
              int firstCount = 0;
              while (firstCursor.hasNext()) {
                int point = firstCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                firstCodes[firstCount] = CharDecoder.decodeChar(firstKey, firstCount, mapper.width(point), firstMask, mapper);
                firstCount++;
              }
              StringBuilder prefix = builder.append(new String(firstCodes, 0, firstCount))
                  .append(ByteDecoder.decodeString("",
                      (short) (ShiftSource.nextInt() ^ 0x192c), (short) (ShiftSource.nextInt() ^ 0x5f5a)));
              short secondShift = (short) (ShiftSource.nextInt() ^ 0x263);
              int[] secondCodes = new int[1];
              CodePointCursor secondCursor = new CodePointCursor("");
              int secondCount = 0;
              while (secondCursor.hasNext()) {
                int point = secondCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                secondCodes[secondCount] = mapper.encode(mapper.width(point) - (secondShift ^ secondCount));
                secondCount++;
              }
              return KeyErrors.finish(secondCodes, 0, secondCount, prefix);
            }
            handle(52130, (JsonWriter) args[0], (AuthRequest) args[1]);
            // Write has no result, so this branch returns null.
            return null;
          }
          return (AuthRequest) handle(144801, (JsonReader) args[0]);
        }
        JsonWriter out = (JsonWriter) args[0];
        AuthRequest value = (AuthRequest) args[1];
        // A null AuthRequest is written as JSON null, not as an empty object.
        if (value == null) {
          out.nullValue();
          return null;
        }

        out.beginObject();

        // This field name is decoded at runtime; the reader must match the same names for a value
        // to survive a round trip.
        out.name(RuntimeProbe2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff82f7)));
        if (value.rawUsername() != null) {
          this.gson.getAdapter(String.class).write(out, value.rawUsername());
        } else {
          out.nullValue();
        }

        out.name(Helpers.decode("", (short) (SeedGenerator.getIntValue() ^ 0x1ca5), (short) (SeedGenerator.getIntValue() ^ 0x5150)));
        // The parameterised type token makes Gson write each element as a BiometricPromptInfo
        // rather than as a raw object.
        if (value.authenticators() != null) {
          ((TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, BiometricPromptInfo.class))).write(out, value.authenticators());
        } else {
          out.nullValue();
        }

        out.endObject();
        return null;
      }
      JsonReader in = (JsonReader) args[0];
      // Peeking first lets a top-level JSON null be consumed and returned as a null AuthRequest.
      JsonToken token = in.peek();
      JsonToken nullToken = JsonToken.NULL;
      if (token == nullToken) {
        in.nextNull();
        return null;
      }

      in.beginObject();

      Builder builder = AuthRequest.defaultAdapter();

      while (in.hasNext()) {

        String name = in.nextName();
        // A null field value is consumed and skipped, so the builder keeps its default for that
        // field.
        if (in.peek() == nullToken) {
          in.nextNull();
          continue;
        }

        // The expected field name is rebuilt from code points on every loop pass, then compared
        // with the read name by CodePointMatcher.
        short key = (short) (ShiftSource.nextInt() ^ 0x3017);
        short mask = (short) (ShiftSource.nextInt() ^ 0x5486);
        int[] codes = new int[12];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          GlyphMapper mapper = GlyphMapper.of(point);
          codes[count] = CharDecoder.decodeCharMixed(key, count, mapper.width(point), mask, mapper);
          count++;
        }
        if (CodePointMatcher.matches(codes, 0, count, name)) {
          builder.withName(this.gson.getAdapter(String.class).read(in));
          continue;
        }
        // The second expected name is compared with plain String.equals.
        if (StringDescrambler.decode("",
            (short) (JitterSource.nextInt() ^ 0x5d6d), (short) (JitterSource.nextInt() ^ 0x1794)).equals(name)) {
          builder.withChildren((List) this.gson.getAdapter(TypeToken.getParameterized(List.class, BiometricPromptInfo.class)).read(in));
          continue;
        }
        // Unknown keys are skipped, so extra fields in the JSON do not stop the read.
        in.skipValue();
      }
      // endObject must come only after hasNext returns false, or the reader is left inside the
      // object.
      in.endObject();

      return builder.build();
    }

    @Override
    public final String toString() {
      try {
          // toString cannot throw a checked exception, so an IOException is wrapped in
          // UncheckedIOException.
          return (String) handle(280578);
      } catch (IOException e) {
          throw new java.io.UncheckedIOException(e);
      }
    }
  }

  public CredentialsJson(List<BiometricPromptInfo> items, String name) {
    super(items, name);
  }
}
