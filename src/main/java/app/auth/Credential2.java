/*
 * Converts AuthToken4 objects to and from JSON objects through a raw Gson TypeAdapter that is
 * nested in a TaggedValue subclass. Every entry point routes through dispatch, which reduces a
 * mode number by a modulus computed at run time and branches on the residue. Reading walks an
 * object, compares each member name with decoded strings and passes matching values to a builder.
 * Writing emits three named members. Both directions share String and Long adapters, which are
 * fetched from the Gson instance on first use and cached in volatile fields.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderD;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import unnamed.NameMatcher;
import com.google.gson.stream.JsonToken;

final class Credential2 extends TaggedValue {
  /**
   * Passes all three values to TaggedValue unchanged.
   */
  public Credential2(String secretKey, String signature, long expiration) {
    super(secretKey, signature, expiration);
  }

  /**
   * The raw supertype makes write take Object and read return Object, so callers must cast, and
   * dispatch casts its arguments without checking them.
   */
  public static final class GsonTypeAdapter extends TypeAdapter {
    public final Gson gson;
    /**
     * Each cache is filled lazily. Two threads may both fetch an adapter, but each keeps working
     * with its own local copy.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
      dispatch(211413, writer, value);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      return dispatch(52132, reader);
    }

    @Override
    public final String toString() {
      // toString cannot throw a checked exception, so an IOException from dispatch is rethrown
      // unchecked.
      try {
          return (String) dispatch(141570);
      } catch (IOException e) {
          throw new java.io.UncheckedIOException(e);
      }
    }

    // The residue of the mode selects read (1), write (2), read/write forwarders (4, 5) or toString (2562).
    public final Object dispatch(int mode, Object... args) throws IOException {
      JsonToken token = JsonToken.NULL;
      // Which branch runs depends on this run-time divisor, not on the literal mode alone; a
      // divisor of zero would throw ArithmeticException.
      int mode1 = mode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      if (mode1 == 1) {
        JsonReader reader = (JsonReader) args[0];
        // A top-level JSON null is consumed and yields null without building anything.
        if (reader.peek() == token) {
          reader.nextNull();
          return null;
        }
        reader.beginObject();
        ConfigBuilder22 builder = AuthToken4.builder();
        while (reader.hasNext()) {
          String name = reader.nextName();
          // A member whose value is explicitly null is consumed and ignored, so the builder keeps
          // whatever it had for that field.
          if (reader.peek() == token) {
            reader.nextNull();
            continue;
          }
          if (ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x59a))
              .equals(name)) {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            builder.withName(adapter.read(reader));
            continue;
          }
          // Decodes the second candidate name into at most 9 code points. Each one is its width
          // minus (mask entry XOR (index times step plus key)), and the mask index wraps modulo
          // the table length.
          short tokenKey = (short) (MersenneTwister.getIntValue() ^ 0xffffc2ee);
          short tokenStep = (short) (MersenneTwister.getIntValue() ^ 0xffffa68e);
          int[] tokenChars = new int[9];
          CodePointIterator tokenSource = new CodePointIterator("");
          int tokenLength = 0;
          while (tokenSource.hasNext()) {
            int codePoint = tokenSource.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] mask = MaskTable.mask;
            tokenChars[tokenLength] =
                codec.encode(
                    value - (mask[tokenLength % mask.length] ^ tokenLength * tokenStep + tokenKey));
            tokenLength++;
          }
          // Only the first tokenLength code points take part in the comparison with the member
          // name.
          if (NameMatcher.matches(tokenChars, 0, tokenLength, name)) {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            builder.withToken(adapter.read(reader));
            continue;
          }
          // Builds the third candidate into at most 25 code points as (mask entry XOR (twice the
          // key plus index)) plus the width.
          short timeoutKey = (short) (EntropySource.nextInt2() ^ 0x7aa);
          int[] timeoutChars = new int[25];
          CodePointIterator timeoutSource = new CodePointIterator("");
          int timeoutLength = 0;
          while (timeoutSource.hasNext()) {
            int codePoint = timeoutSource.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] mask = MaskTable.mask;
            timeoutChars[timeoutLength] =
                codec.encode(
                    (mask[timeoutLength % mask.length] ^ timeoutKey + timeoutKey + timeoutLength)
                        + value);
            timeoutLength++;
          }
          if (NameMatcher.matches(timeoutChars, 0, timeoutLength, name)) {
            TypeAdapter<Long> adapter = longAdapter;
            if (adapter == null) {
              longAdapter = adapter = gson.getAdapter(Long.class);
            }
            builder.withTimeout(adapter.read(reader));
            continue;
          }
          // Any member that matches none of the candidates is skipped whole, nested content
          // included.
          reader.skipValue();
        }
        reader.endObject();
        // The builder runs only after the closing brace has been consumed, so a truncated object
        // fails before any token is built.
        return builder.build();
      } else if (mode1 == 2) {
        JsonWriter writer = (JsonWriter) args[0];
        AuthToken4 value = (AuthToken4) args[1];
        // A null token becomes a JSON null rather than an empty object.
        if (value == null) {
          writer.nullValue();
          return null;
        }
        writer.beginObject();
        // Member names are decoded again on every write.
        writer.name(
            ReflectUtil.decodeString(
                "",
                (short) (RandomSource.nextInt() ^ 0xffffbc00),
                (short) (RandomSource.nextInt() ^ 0xffff8093)));
        // Unlike the reader, which drops null members, the writer emits them as explicit nulls.
        if (value.getDeviceId() == null) {
          writer.nullValue();
        } else {
          TypeAdapter<String> adapter = stringAdapter;
          if (adapter == null) {
            stringAdapter = adapter = gson.getAdapter(String.class);
          }
          adapter.write(writer, value.getDeviceId());
        }
        writer.name(
            ArrayBuilder.decodeString(
                "",
                (short) (ConstantProvider.nextInt2() ^ 0xffffadbf),
                (short) (ConstantProvider.nextInt2() ^ 0xffff8972)));
        if (value.getNonce() == null) {
          writer.nullValue();
        } else {
          TypeAdapter<String> adapter = stringAdapter;
          if (adapter == null) {
            stringAdapter = adapter = gson.getAdapter(String.class);
          }
          adapter.write(writer, value.getNonce());
        }
        writer.name(
            ByteDecoder.decodeString(
                "",
                (short) (SeedMixer.hashSeed() ^ 0xc97),
                (short) (SeedMixer.hashSeed() ^ 0x1c7d)));
        TypeAdapter<Long> adapter = longAdapter;
        if (adapter == null) {
          longAdapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(writer, value.getTimestamp());
        writer.endObject();
        return null;
      } else if (mode1 == 4) {
        // The forwarders re-enter dispatch with other mode numbers, so their behaviour depends on
        // the same run-time divisor.
        return (AuthToken4) dispatch(57921, (JsonReader) args[0]);
      } else if (mode1 == 5) {
        dispatch(243266, (JsonWriter) args[0], (AuthToken4) args[1]);
        return null;
      } else if (mode1 == 2562) {
        // Builds the description from a decoded prefix, a name decoded into at most 15 code points
        // by CharDecoderD, and a decoded suffix.
        StringBuilder builder =
            new StringBuilder()
                .append(
                    ReflectionHelper2.decodeString(
                        "", (short) (SeedSource.nextInt3() ^ 0x2a43)));
        short nameKey = (short) (SeedSource.nextInt3() ^ 0xdc2);
        int[] nameChars = new int[15];
        CodePointIterator nameSource = new CodePointIterator("");
        int nameLength = 0;
        while (nameSource.hasNext()) {
          int codePoint = nameSource.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          nameChars[nameLength] =
              CharDecoderD.decodeChar(nameKey, nameLength, codec.width(codePoint), codec);
          nameLength++;
        }
        return builder
                .append(new String(nameChars, 0, nameLength))
                .append(
                    TextDecoder.decode(
                        "",
                        (short) (RandomGenerator.seedInt() ^ 0x5f69),
                        (short) (RandomGenerator.seedInt() ^ 0x7033)))
                .toString();
      }
      // Any residue other than the handled ones returns null, so read and toString can yield null.
      return null;
    }
  }
}
