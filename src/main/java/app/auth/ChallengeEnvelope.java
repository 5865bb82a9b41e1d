/*
 * Serializes and parses a two-field JSON object with Gson. The nested adapter's read and write
 * pass fixed selectors to dispatch, which reduces each selector modulo a value derived from
 * EntropySource.nextInt2() and runs the matching case. Reading fills a RequestBuilder22 field by
 * field and returns its handle. Writing emits the id and profile of a UserAccount under two names
 * that are rebuilt from encoded data on every call. Both directions share two lazily filled
 * adapter caches.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoder;
import unnamed.CharMatcher;
import unnamed.Content;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

/**
 * Holds a key and a Content value through the NamedValue constructor and declares no fields of its
 * own.
 */
final class ChallengeEnvelope extends NamedValue {

  public ChallengeEnvelope(
      String key,
      Content value) {
    super(key, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter {

    /**
     * Filled on first need in read or write. The field is volatile so an adapter stored by one
     * thread is seen by others, though two racing threads may each fetch one.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<Content> payloadAdapter;

    public final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
    return dispatch(
        40548, in);
}

@Override
    public final void write(JsonWriter out, Object instance) throws IOException {
    dispatch(
        162181, out, instance);
}

public final Object dispatch(int _mthd,
                         Object... _args) throws IOException {
    // The remainder of the selector picks the case, and a selector that matches no case falls
    // through to return null.
    switch (_mthd % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 1:
            final JsonReader in = (JsonReader) _args[0];

            // A JSON null for the whole object is consumed and mapped to a null result, matching
            // what write emits for a null instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();

            // Fields are gathered into a builder obtained from UserAccount.getInstance() and
            // turned into the result only after the closing brace.
            final RequestBuilder22 _builder = UserAccount.getInstance();

            while (in.hasNext()) {
                final String name = in.nextName();
                // Null field values are consumed and skipped, so the builder keeps its default.
                // Write emits null for a missing id or profile, so such a round trip leaves that
                // field unset.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }

                // field names are kept encoded and decoded before each comparison
                final short firstKeyMask = (short) (SaltSource.nextInt() ^ 0xffffbb81);
                // The expected name is rebuilt into this array one code unit per cursor step, so
                // it can hold at most two units.
                final int[] firstKeyChars = new int[2];
                final CharCursor firstKeyCursor = new CharCursor("");
                int firstKeyLength = 0;
                while (firstKeyCursor.hasNext()) {
                    final int code = firstKeyCursor.next();
                    final CharCodec codec = CharCodec.of(code);
                    firstKeyChars[firstKeyLength] = codec.encode(codec.width(code) - (firstKeyMask ^ firstKeyLength));
                    firstKeyLength++;
                }

                // Names are matched in order. The first match reads the value, and continue moves
                // on to the next field.
                if (CharMatcher.matches(firstKeyChars, 0, firstKeyLength, name)) {
                    TypeAdapter<String> keyAdapter = this.stringAdapter;
                    if (keyAdapter == null) {
                        keyAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = keyAdapter;
                    }

                    _builder.withName(keyAdapter.read(in));
                    continue;
                }

                final short secondKeyMask = (short) (KeyStream.getIntValue() ^ 0xffffd1b8);
                final int[] secondKeyChars = new int[7];
                final CharCursor secondKeyCursor = new CharCursor("");
                int secondKeyLength = 0;
                while (secondKeyCursor.hasNext()) {
                    final int code = secondKeyCursor.next();
                    final CharCodec codec = CharCodec.of(code);
                    secondKeyChars[secondKeyLength] = CharDecoder.decode(secondKeyMask, secondKeyMask, secondKeyLength, codec.width(code), codec);
                    secondKeyLength++;
                }

                if (CharMatcher.matches(secondKeyChars, 0, secondKeyLength, name)) {
                    TypeAdapter<Content> valueAdapter = this.payloadAdapter;
                    if (valueAdapter == null) {
                        valueAdapter = this.gson.getAdapter(Content.class);
                        this.payloadAdapter = valueAdapter;
                    }

                    _builder.withListener(valueAdapter.read(in));
                    continue;
                }

                // Unknown names have their whole value skipped, including any nesting, so extra
                // fields do not break parsing.
                in.skipValue();
            }

            in.endObject();
            return _builder.getHandle();
        case 2:
            final JsonWriter out = (JsonWriter) _args[0];
            final UserAccount instance = (UserAccount) _args[1];

            if (instance == null) {
                out.nullValue();
                return null;
            }

            out.beginObject();

            // The first name is decoded from stored data with a mask drawn from SaltSource at each
            // call.
            out.name(ReflectionUtils.decodeLiteral("", ((short) (SaltSource.nextInt() ^ 0xffff862b))));

            // A null id is still written as a name with a JSON null value rather than being
            // omitted.
            if (instance.id() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> keyAdapter = this.stringAdapter;
                if (keyAdapter == null) {
                    keyAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = keyAdapter;
                }

                keyAdapter.write(out, instance.id());
            }

            // decode the second field name
            final short nameMask = (short) (MersenneTwister.nextInt() ^ 0xffff9e67);
            final short nameStep = (short) (MersenneTwister.nextInt() ^ 0xffffe277);
            final int[] nameChars = new int[7];
            final CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                final int code = nameCursor.next();
                final CharCodec codec = CharCodec.of(code);
                nameChars[nameLength] = codec.encode(codec.width(code) - (nameLength * nameStep ^ nameMask));
                nameLength++;
            }
            // The decoded code units, up to seven, become the second field name.
            out.name(new String(nameChars, 0, nameLength));

            if (instance.getProfile() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Content> valueAdapter = this.payloadAdapter;
                if (valueAdapter == null) {
                    valueAdapter = this.gson.getAdapter(Content.class);
                    this.payloadAdapter = valueAdapter;
                }

                valueAdapter.write(out, instance.getProfile());
            }

            out.endObject();
            return null;
        case 5:
            dispatch(2, ((JsonWriter) _args[0]), ((UserAccount) _args[1]));
            return null;
        case 2562:
            // Builds the description text from three separately decoded parts joined in order.
            return Helpers.decodeString("", ((short) (MersenneTwister.nextInt() ^ 0xffffb080)), ((short) (MersenneTwister.nextInt() ^ 0xffffd7c9))) + SystemUtil.decodeString("", ((short) (RandomGenerator.seedInt() ^ 0x4bbe))) + ReflectionHelper3.decodeString("", ((short) (SeedMixer.hashSeed() ^ 0x23d8)), ((short) (SeedMixer.hashSeed() ^ 0x48d2)));
        case 4:
            return (UserAccount) dispatch(37649, ((JsonReader) _args[0]));
    }

    return null;
  }

    @Override
    public final String toString() {
      try {
        // toString cannot throw a checked exception, so an IOException from dispatch is rethrown
        // as UncheckedIOException.
        return (String) dispatch(225554);
      } catch (IOException e) {
        throw new java.io.UncheckedIOException(e);
      }
    }
}
}
