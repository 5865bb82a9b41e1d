/*
 * Converts request records to and from JSON through a Gson TypeAdapter whose write, read and
 * toString all pass through one selector-driven dispatch method. Reading walks a JSON object. It
 * matches each field name against a key rebuilt at run time and feeds the values into a builder
 * from NamedTarget.newBuilder(). Writing emits six named fields from a NamedTarget, each name
 * followed by its value or a JSON null. The adapter keeps the Gson instance and lazily caches the
 * String, Long and DispatchTarget2 adapters it borrows; reading and writing share these caches.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.CharMix;
import unnamed.CharOffset;
import unnamed.CharShift;
import unnamed.CodePointJoin;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import unnamed.KeyMath;
import com.google.gson.stream.JsonToken;

/**
 * Adds no state or behaviour of its own; the six arguments go unchanged, in the same order, to the
 * SignedOperationRequest constructor.
 */
final class AutoDispatchRecord extends SignedOperationRequest {
    public AutoDispatchRecord(String source, String detail, long timestamp, DispatchTarget2 type, String title, String owner) {
        super(source, detail, timestamp, type, title, owner);
    }

    /**
     * Raw TypeAdapter: read returns Object and write accepts Object, so the compiler checks
     * nothing, and a value of the wrong type fails at the NamedTarget cast inside dispatch.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Used to fetch each delegate adapter the first time a field of that type is read or
         * written.
         */
        public final Gson gson;
        /**
         * These three fields are delegate adapters, filled on first need and reused afterwards.
         * Volatile makes a filled value visible to other threads, and two threads racing on a null
         * field both call gson.getAdapter and one result is kept.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Long> longAdapter;
        public volatile TypeAdapter<DispatchTarget2> dispatchTargetAdapter;

        public GsonTypeAdapter(final Gson gson) { this.gson = gson; }

        /**
         * Passes selector 40549 with the writer and value; the case that runs is the remainder of
         * 40549 by the modulus computed in dispatch, so changing either number reroutes the call.
         */
        @Override
        public final void write(final JsonWriter writer, final Object value) throws IOException {
          dispatch(40549, writer, value);
        }

        /**
         * Same routing as write, with selector 110052 and only the reader; the result is whatever
         * the chosen case returns.
         */
        @Override
        public final Object read(final JsonReader reader) throws IOException {
 return dispatch(110052, reader);
        }

        /**
         * Routes selector 92338 through dispatch and casts the result to String; toString cannot
         * declare IOException, so it is rethrown as UncheckedIOException.
         */
        @Override
        public final String toString() {
            try {
                return (String) dispatch(92338);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        /**
         * The selector is reduced modulo a value computed from EntropySource.nextInt2() on each
         * call, and the remainder picks the case. Any selector equal to k times that modulus plus
         * a case label, with the label below the modulus, reaches that label. args must suit the
         * case: a JsonReader to read, a JsonWriter and a NamedTarget to write, nothing for the
         * string case.
         */
        public final Object dispatch(int selector, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            switch (selector % (int)(0x512bda34 ^ EntropySource.nextInt2())) {
            case 1: { JsonReader reader = (JsonReader)args[0];
                      // A JSON null in place of the whole object is consumed and read as a null
                      // record, not an empty one.
                      if (reader.peek() == nullToken) {
                          reader.nextNull();
                          return null;
                      }
                      reader.beginObject();
                      // Each field is set on the builder as it is met, so JSON field order does
                      // not matter; fields that never appear are left unset on the builder.
                      final RecordBuilder3 builder = NamedTarget.newBuilder();
                      while (reader.hasNext()) {
                          final String name = reader.nextName();
                          // An explicit null is consumed and skipped, so a null field acts like an
                          // absent one and never reaches a delegate adapter.
                          if (reader.peek() == nullToken) {
                              reader.nextNull();
                              continue;
                          }
                          // field names are compared by hash first, then against the decoded key
                          switch (name.hashCode()) {
                          // A hash match alone is not enough; if the key comparison fails, break
                          // leads to skipValue and the field is treated as unknown.
                          case -880905839:
                              if (name.equals(KeyDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffc6e3),
                                      (short) (EntropySource.nextInt2() ^ 0xffffe707)))) {
                                  // The String adapter is fetched only the first time it is needed
                                  // and is then shared by every String field on both read and
                                  // write.
                                  if (stringAdapter == null) {
                                      stringAdapter = gson.getAdapter(String.class);
                                  }
                                  builder.withDetail(stringAdapter.read(reader));
                                  // continue bypasses the skipValue below, because the adapter has
                                  // already consumed this value.
                                  continue;
                              }
                              break;
                          case -176617397:
                              if (name.equals(TokenDecoder.decode("", (short) (KeySeed.value() ^ 0x687e),
                                      (short) (KeySeed.value() ^ 0x3b2c)))) {
                                  if (stringAdapter == null) {
                                      stringAdapter = gson.getAdapter(String.class);
                                  }
                                  builder.withSource(stringAdapter.read(reader));
                                  continue;
                              }
                              break;
                          case 3373707:
                              if (name.equals(NameDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffbf40),
                                      (short) (EntropySource.nextInt2() ^ 0xffffdb82)))) {
                                  if (stringAdapter == null) {
                                      stringAdapter = gson.getAdapter(String.class);
                                  }
                                  builder.withTitle(stringAdapter.read(reader));
                                  continue;
                              }
                              break;
                          // Here the expected key is built inline: each code point from the cursor
                          // is decoded with two per-call shorts and its position into a 25-slot
                          // array, and ArrayMatch compares only the filled length against the
                          // name.
                          case 460953310: {
                              short first = (short) (EntropySource.nextInt2() ^ 0xffffd1a2);
                              short second = (short) (EntropySource.nextInt2() ^ 0xffff8394);
                              int[] codePoints = new int[25];
                              StringCursor cursor = new StringCursor("");
                              int length = 0;
                              while (cursor.hasNext()) {
                                  int ch = cursor.next();
                                  CharCodec codec = CharCodec.of(ch);
                                  codePoints[length] = CharMix.decodeWithKeys(first, length, codec.width(ch), second, codec);
                                  length++;
                              }
                              if (ArrayMatch.matches(codePoints, 0, length, name)) {
                                  if (longAdapter == null) {
                                      longAdapter = gson.getAdapter(Long.class);
                                  }
                                  // The timestamp is read through the boxed Long adapter.
                                  builder.withTimestamp(longAdapter.read(reader));
                                  continue;
                              }
                              break;
                          }
                          case 693933066:
                              // Same match-then-read pattern, with a decoder that takes a single
                              // key.
                              if (name.equals(PropertyDecoder.decode("", (short) (KeySeed.value() ^ 0x47a5)))) {
                                  if (stringAdapter == null) {
                                      stringAdapter = gson.getAdapter(String.class);
                                  }
                                  builder.withOwner(stringAdapter.read(reader));
                                  continue;
                              }
                              break;
                          // Key rebuilt inline into 9 slots, with one short passed three times to
                          // KeyMath.combine; on a match the value is read with the DispatchTarget2
                          // adapter.
                          case 1662702951: {
                              short key = (short) (SaltSeed.value() ^ 0x494);
                              int[] codePoints = new int[9];
                              StringCursor cursor = new StringCursor("");
                              int length = 0;
                              while (cursor.hasNext()) {
                                  int ch = cursor.next();
                                  CharCodec codec = CharCodec.of(ch);
                                  codePoints[length] = codec.encode(KeyMath.combine(key, key, key, length, codec.width(ch)));
                                  length++;
                              }
                              if (ArrayMatch.matches(codePoints, 0, length, name)) {
                                  if (dispatchTargetAdapter == null) {
                                      dispatchTargetAdapter = gson.getAdapter(DispatchTarget2.class);
                                  }
                                  builder.withType(dispatchTargetAdapter.read(reader));
                                  continue;
                              }
                              break;
                          }
                          default:
                              break;
                          }
                          // Reached for unknown names, hash collisions and key mismatches;
                          // skipping the whole value, nested content included, leaves the reader
                          // at the next name.
                          reader.skipValue();
                      }
                      reader.endObject();
                      // The record is built only after the whole object has been consumed, so a
                      // read that throws partway returns no partial record.
                      return builder.build(); }
            // Write path: args[1] must be a NamedTarget or null; fields go out in a fixed order,
            // each name written before its value.
            case 2: { JsonWriter writer = (JsonWriter)args[0];
                      final NamedTarget value = (NamedTarget)args[1];
                      // A null record is written as JSON null, which mirrors the null handling on
                      // read.
                      if (value == null) {
                          writer.nullValue();
                          return null;
                      }
                      writer.beginObject();
                      // Names come from decoders or inline rebuild loops rather than literals;
                      // JsonWriter rejects a value inside an object that has no name before it, so
                      // each name call must come first.
                      writer.name(StringDecoder.decode("", (short) (TagSeed.value() ^ 0xffffa1e0)));
                      // A null property is written as JSON null, unlike read, which drops nulls;
                      // whether the name and null appear in the output depends on the writer's
                      // serializeNulls setting.
                      if (value.getSigningDispatchTargetId() == null) {
                          writer.nullValue();
                      } else {
                          if (stringAdapter == null) {
                              stringAdapter = gson.getAdapter(String.class);
                          }
                          stringAdapter.write(writer, value.getSigningDispatchTargetId());
                      }
                      {
                          // Inline name rebuild: each code point's width is added to its position
                          // times step, XORed with mask.
                          short mask = (short) (SaltSeed.value() ^ 0x472f);
                          short step = (short) (SaltSeed.value() ^ 0x94c);
                          int[] codePoints = new int[9];
                          StringCursor cursor = new StringCursor("");
                          int length = 0;
                          while (cursor.hasNext()) {
                              int ch = cursor.next();
                              CharCodec codec = CharCodec.of(ch);
                              codePoints[length] = codec.encode((length * step ^ mask) + codec.width(ch));
                              length++;
                          }
                          // Only the filled part of the array becomes the name.
                          writer.name(new String(codePoints, 0, length));
                      }
                      if (value.getRequestId() == null) {
                          writer.nullValue();
                      } else {
                          if (stringAdapter == null) {
                              stringAdapter = gson.getAdapter(String.class);
                          }
                          stringAdapter.write(writer, value.getRequestId());
                      }
                      {
                          // Same idea with CharOffset.decodeAt and a single key over 25 slots; the
                          // name written here precedes the timestamp value.
                          short key = (short) (KeySeed.value() ^ 0x1bb8);
                          int[] codePoints = new int[25];
                          StringCursor cursor = new StringCursor("");
                          int length = 0;
                          while (cursor.hasNext()) {
                              int ch = cursor.next();
                              CharCodec codec = CharCodec.of(ch);
                              codePoints[length] = CharOffset.decodeAt(key, length, codec.width(ch), codec);
                              length++;
                          }
                          writer.name(new String(codePoints, 0, length));
                      }
                      // Unlike the other fields, the timestamp is passed straight to the Long
                      // adapter with no null check.
                      if (longAdapter == null) {
                          longAdapter = gson.getAdapter(Long.class);
                      }
                      longAdapter.write(writer, value.creationTimeInEpochMillis());
                      {
                          // Variant rebuild that subtracts the position-and-mask term from the
                          // width, in place of adding it.
                          short mask = (short) (PadSeed.value() ^ 0xffffe2fe);
                          short step = (short) (PadSeed.value() ^ 0xfffff8dc);
                          int[] codePoints = new int[9];
                          StringCursor cursor = new StringCursor("");
                          int length = 0;
                          while (cursor.hasNext()) {
                              int ch = cursor.next();
                              CharCodec codec = CharCodec.of(ch);
                              codePoints[length] = codec.encode(codec.width(ch) - (length * step ^ mask));
                              length++;
                          }
                          writer.name(new String(codePoints, 0, length));
                      }
                      if (value.getOperation() == null) {
                          writer.nullValue();
                      } else {
                          if (dispatchTargetAdapter == null) {
                              dispatchTargetAdapter = gson.getAdapter(DispatchTarget2.class);
                          }
                          dispatchTargetAdapter.write(writer, value.getOperation());
                      }
                      // The last two fields reuse the String adapter with the same null-or-value
                      // pattern.
                      writer.name(TextDecoder.decode("", (short) (KeySeed.value() ^ 0x729a)));
                      if (value.rawName() == null) {
                          writer.nullValue();
                      } else {
                          if (stringAdapter == null) {
                              stringAdapter = gson.getAdapter(String.class);
                          }
                          stringAdapter.write(writer, value.rawName());
                      }
                      writer.name(LabelDecoder.decode("", (short) (KeySeed.value() ^ 0x31e9)));
                      if (value.rawTarget() == null) {
                          writer.nullValue();
                      } else {
                          if (stringAdapter == null) {
                              stringAdapter = gson.getAdapter(String.class);
                          }
                          stringAdapter.write(writer, value.rawTarget());
                      }
                      // Closes the object; this path returns null because writing yields no value.
                      writer.endObject();
                      return null; }
            // Re-dispatches with selector 17377 and the reader, giving a second route to whichever
            // case that selector reaches.
            case 4: return dispatch(17377, (JsonReader) args[0]);
            // Re-dispatches with selector 249058, the writer and the value cast to NamedTarget,
            // and always returns null.
            case 5: dispatch(249058, (JsonWriter) args[0], (NamedTarget) args[1]); return null;
            // Builds the result string from three parts. Each part is decoded with its own keys
            // and decoder into buffers of 12, 30 and 1 slots and appended to one StringBuilder in
            // turn. CodePointJoin appends the last part and returns the text that toString casts
            // to String.
            case 2562: {
                      StringBuilder builder = new StringBuilder();
                      short key = (short) (KeySeed.value() ^ 0x760b);
                      int[] codePoints = new int[12];
                      StringCursor cursor = new StringCursor("");
                      int length = 0;
                      while (cursor.hasNext()) {
                          int ch = cursor.next();
                          CharCodec codec = CharCodec.of(ch);
                          codePoints[length] = codec.encode(codec.width(ch) - (key ^ length));
                          length++;
                      }
                      StringBuilder prefixed = builder.append(new String(codePoints, 0, length));
                      short mask = (short) (MaskSeed.value() ^ 0x3fca);
                      int[] middleCodePoints = new int[30];
                      StringCursor middleCursor = new StringCursor("");
                      int middleLength = 0;
                      while (middleCursor.hasNext()) {
                          int ch = middleCursor.next();
                          CharCodec codec = CharCodec.of(ch);
                          middleCodePoints[middleLength] = CharMix.decodeAt(mask, mask, middleLength, codec.width(ch), codec);
                          middleLength++;
                      }
                      StringBuilder extended = prefixed.append(new String(middleCodePoints, 0, middleLength));
                      short first = (short) (SaltSeed.value() ^ 0x6dac);
                      short second = (short) (SaltSeed.value() ^ 0x7e3a);
                      int[] tailCodePoints = new int[1];
                      StringCursor tailCursor = new StringCursor("");
                      int tailLength = 0;
                      while (tailCursor.hasNext()) {
                          int ch = tailCursor.next();
                          CharCodec codec = CharCodec.of(ch);
                          tailCodePoints[tailLength] = CharShift.decodeAt(first, tailLength, codec.width(ch), second, codec);
                          tailLength++;
                      }
                      return CodePointJoin.appendAndBuild(tailCodePoints, 0, tailLength, extended); }
            }
            // A remainder with no matching case ends here with null; read then returns null, and
            // toString casts that null to String.
            return null;
        }
    }
}
