/*
 * Maps a three-short value to and from a JSON object through Gson. ShortTuple hands its three
 * shorts to ShortTriple. The nested GsonTypeAdapter sends read, write and toString through one
 * dispatch method, and the remainder of an integer key against a value from EntropySource picks
 * the case. Reading fills first, second and third from named fields and builds a ShortTuple.
 * Writing emits the three values of any ShortValues under names built at run time. One Short
 * adapter is fetched from Gson on first use and cached in a volatile field that every field read
 * and write shares.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.ByteMixer;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.CodePointAppender;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class ShortTuple extends ShortTriple {
  public ShortTuple(short first, short second, short third) {
    super(first, second, third);
  }

  public static final class GsonTypeAdapter extends TypeAdapter {
    /**
     * Cached Short adapter. It stays null until a field is first read or written. Because it is
     * volatile, a store by one thread is visible to others. If two threads race, both fetch it
     * from Gson, and the only cost is a repeated lookup.
     */
    public volatile TypeAdapter<Short> shortAdapter;

    /**
     * Gson instance used only to look up the Short adapter lazily.
     */
    public final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // Both read and write pass a fixed key to dispatch, and the key's remainder decides which
      // case runs. A remainder that matches no case makes dispatch return null.
      return dispatch(170868, in);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
      dispatch(266437, out, value);
    }

    // Reading, writing and toString are selected by the remainder of the key.
    public final Object dispatch(int a, Object... args) throws IOException {
      JsonToken nullToken = JsonToken.NULL;
      // Cases 4 and 5 call dispatch again with new keys, so reading and writing can be reached
      // either directly or through that second call.
      switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 1: {
          JsonReader in = (JsonReader) args[0];
          // A JSON null in place of the object yields null rather than a tuple.
          if (in.peek() == nullToken) {
            in.nextNull();
            return null;
          }
          in.beginObject();
          // A field missing from the input keeps 0, so a partial object still produces a tuple.
          short first = 0;
          short second = 0;
          short third = 0;
          while (in.hasNext()) {
            String fieldName = in.nextName();
            // A null field value is consumed and skipped, leaving that component at 0. Without
            // this, the Short cast below would unbox null and fail.
            if (in.peek() == nullToken) {
              in.nextNull();
              continue;
            }
            // The hash code is a quick first filter. The full name comparison runs only when the
            // hash matches one of the three expected values.
            int hashCode = fieldName.hashCode();
            // This branch stores into third. The order of the branches does not follow first,
            // second, third.
            if (hashCode == 98) {
              if (fieldName.equals(TokenDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x78dd),
                  (short) (SeedSource.nextInt3() ^ 0x64b2)))) {
                // The same check-then-cache sequence for the Short adapter repeats before every
                // field read and write.
                TypeAdapter adapter = this.shortAdapter;
                if (adapter == null) {
                  adapter = gson.getAdapter(Short.class);
                  this.shortAdapter = adapter;
                }
                third = (Short) adapter.read(in);
                continue;
              }
            } else if (hashCode == 103) {
              // The expected name is rebuilt here one code point at a time from a key and
              // CharDecoderF, then compared with ArrayMatch.
              short key = (short) (SeedSource.nextInt3() ^ 0x12fe);
              int[] codePoints = new int[1];
              CharCursor cursor = new CharCursor("");
              int index = 0;
              while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[index] = CharDecoderF.decode(key, index, type.width(codePoint), type);
                index++;
              }
              // Compares code points 0 up to index against the incoming field name.
              if (ArrayMatch.matches(codePoints, 0, index, fieldName)) {
                TypeAdapter adapter = this.shortAdapter;
                if (adapter == null) {
                  adapter = gson.getAdapter(Short.class);
                  this.shortAdapter = adapter;
                }
                second = (Short) adapter.read(in);
                continue;
              }
            } else if (hashCode == 114 && fieldName.equals(KeyDecoder.decodeString("",
                (short) (SeedProvider.nextSeed() ^ 0xffffebac),
                (short) (SeedProvider.nextSeed() ^ 0xfffff622)))) {
              TypeAdapter adapter = this.shortAdapter;
              if (adapter == null) {
                adapter = gson.getAdapter(Short.class);
                this.shortAdapter = adapter;
              }
              first = (Short) adapter.read(in);
              continue;
            }
            // Unknown names, and names whose hash matched but whose text did not, have their value
            // skipped so the reader stays on the next name.
            in.skipValue();
          }
          in.endObject();
          return new ShortTuple(first, second, third);
        }
        case 2: {
          JsonWriter out = (JsonWriter) args[0];
          // The values are read through ShortValues accessors, so any ShortValues implementation
          // can be written, not just ShortTuple.
          ShortValues value = (ShortValues) args[1];
          // A null value is written as JSON null with no object.
          if (value == null) {
            out.nullValue();
            return null;
          }
          out.beginObject();
          // Each property name is computed at write time from two keys and ShortKeys.table,
          // indexed cyclically by position, and is passed to out.name before its value.
          short firstKeyA = (short) (RandomSource.nextInt() ^ 0xffffcc10);
          short firstKeyB = (short) (RandomSource.nextInt() ^ 0xffffa789);
          int[] firstName = new int[1];
          CharCursor firstCursor = new CharCursor("");
          int firstIndex = 0;
          while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] table = ShortKeys.table;
            firstName[firstIndex] = type.encode(width - (table[firstIndex % table.length] ^ firstIndex * firstKeyB + firstKeyA));
            firstIndex++;
          }
          out.name(new String(firstName, 0, firstIndex));
          TypeAdapter firstAdapter = this.shortAdapter;
          if (firstAdapter == null) {
            firstAdapter = gson.getAdapter(Short.class);
            this.shortAdapter = firstAdapter;
          }
          // The short from firstValue is boxed to a Short for the raw adapter's write.
          firstAdapter.write(out, value.firstValue());
          // The second name uses a single key in a different formula from the first.
          short secondKey = (short) (EntropySource.nextInt2() ^ 0xffffd585);
          int[] secondName = new int[1];
          CharCursor secondCursor = new CharCursor("");
          int secondIndex = 0;
          while (secondCursor.hasNext()) {
            int codePoint = secondCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] table = ShortKeys.table;
            secondName[secondIndex] = type.encode((table[secondIndex % table.length] ^ secondKey + secondKey + secondIndex) + width);
            secondIndex++;
          }
          out.name(new String(secondName, 0, secondIndex));
          TypeAdapter secondAdapter = this.shortAdapter;
          if (secondAdapter == null) {
            secondAdapter = gson.getAdapter(Short.class);
            this.shortAdapter = secondAdapter;
          }
          secondAdapter.write(out, value.secondValue());
          // The third name's code points come from FlagMixerE, which is given the same key three
          // times along with the position.
          short thirdKey = (short) (SeedMixer.hashSeed() ^ 0x59a7);
          int[] thirdName = new int[1];
          CharCursor thirdCursor = new CharCursor("");
          int thirdIndex = 0;
          while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            thirdName[thirdIndex] = type.encode(FlagMixerE.mix(thirdKey, thirdKey, thirdKey, thirdIndex, type.width(codePoint)));
            thirdIndex++;
          }
          out.name(new String(thirdName, 0, thirdIndex));
          TypeAdapter thirdAdapter = this.shortAdapter;
          if (thirdAdapter == null) {
            thirdAdapter = gson.getAdapter(Short.class);
            this.shortAdapter = thirdAdapter;
          }
          thirdAdapter.write(out, value.thirdValue());
          out.endObject();
          return null;
        }
        case 4:
          // Case 4 forwards reading to dispatch under another key and casts the result to
          // ShortValues. Case 5 does the same for writing.
          return (ShortValues) dispatch(17377, (JsonReader) args[0]);
        case 5:
          dispatch(144802, (JsonWriter) args[0], (ShortValues) args[1]);
          return null;
        case 2562: {
          // The text for toString is built by appending a label from LabelDecoder, a body produced
          // by CharDecoderE and a suffix mixed by ByteMixer, in that order.
          StringBuilder builder = new StringBuilder()
              .append(LabelDecoder.decodeString("", (short) (SeedProvider.nextSeed() ^ 0xffff88e8)));
          short key = (short) (SeedSource.nextInt3() ^ 0x60f4);
          int[] codePoints = new int[15];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = CharDecoderE.decode(key, key, index, type.width(codePoint), type);
            index++;
          }
          StringBuilder withBody = builder.append(new String(codePoints, 0, index));
          short suffixKey = (short) (EntropySource.nextInt2() ^ 0xffffacad);
          int[] suffix = new int[1];
          CharCursor suffixCursor = new CharCursor("");
          int suffixIndex = 0;
          while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            suffix[suffixIndex] = type.encode(ByteMixer.mix(suffixKey, suffixKey, suffixKey, suffixIndex, type.width(codePoint)));
            suffixIndex++;
          }
          // CodePointAppender adds the suffix code points to the builder and returns the finished
          // string.
          return CodePointAppender.appendToString(suffix, 0, suffixIndex, withBody);
        }
      }
      return null;
    }

    @Override
    public final String toString() {
      // dispatch declares IOException, which toString may not throw, so any such exception is
      // rethrown as UncheckedIOException.
      try {
          return (String) dispatch(69170);
      } catch (IOException e) {
          throw new java.io.UncheckedIOException(e);
      }
    }
  }
}
