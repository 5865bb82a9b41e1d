/*
 * Converts OutOfBandPayload2 values to and from JSON with Gson streaming, through a nested
 * TypeAdapter whose read, write and toString all go through one integer-coded dispatch method.
 * Reading opens an object and walks its names. It consumes null values, checks the remaining names
 * and skips their values, then builds the result from the builder that
 * OutOfBandPayload2.typeAdapterFactory returns. Writing emits one object with four property names,
 * each checked against one of the payload's getters and followed by a JSON null. The enclosing
 * class only passes its four constructor arguments to AuthCredentials2.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import unnamed.PayloadType;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import unnamed.CodePointText;
import com.google.gson.stream.JsonToken;

final class AdapterFactory2 extends AuthCredentials2 {
   /**
    * Adds no state of its own: entityType, u2fVersion, challenge and requestId go unchanged to the
    * AuthCredentials2 constructor.
    */
   public AdapterFactory2(PayloadType entityType, String u2fVersion, OobResponse challenge, String requestId) {
      super(entityType, u2fVersion, challenge, requestId);
   }

   /**
    * Static nested, so the adapter holds no reference to any AdapterFactory2 instance.
    */
   public static final class GsonTypeAdapter extends TypeAdapter {
      @Override
      public final void write(JsonWriter out, Object value) throws IOException {
    dispatch(121637, out, value);
      }

      @Override
      public final Object read(JsonReader in) throws IOException {
    return dispatch(23172, in);
      }

      @Override
      public final String toString() {
    try {
        // toString cannot throw a checked exception, so an IOException from dispatch is rethrown
        // wrapped in UncheckedIOException, with the original as its cause.
        return (String)dispatch(153154);
    } catch (IOException e) {
        throw new java.io.UncheckedIOException(e);
    }
      }

      // Runs the operation selected by the code.
      public final Object dispatch(int code, Object... args) throws IOException {
    // The case is chosen by the remainder of code divided by a value computed at run time from
    // SeedSource, so changing a code constant changes which case runs; a remainder with no case
    // returns null.
    switch (code % (SeedSource.nextInt3() ^ 0x512bda34)) {
       case 1: {
          JsonReader in = (JsonReader)args[0];
          // A JSON null decodes to a null payload, and nextNull must consume that token so the
          // reader stays in step with the stream.
          if (in.peek() == JsonToken.NULL) {
             in.nextNull();
             return null;
          } else {
             in.beginObject();
             // The builder is created before the loop and built only after endObject, so a
             // malformed object fails with an exception before any payload is returned.
             RequestBuilder14 builder = OutOfBandPayload2.typeAdapterFactory();

             while(in.hasNext()) {
                String name = in.nextName();
                // A property whose value is null is consumed and ignored without running any of
                // the name checks below.
                if (in.peek() == JsonToken.NULL) {
                   in.nextNull();
                } else {
                   short key = (short)(EntropySource.nextInt2() ^ 0x1da2);
                   int[] codes = new int[11];
                   CodePointCursor cursor = new CodePointCursor("");
                   int count = 0;
                   // Each of these loops maps the cursor's code points one at a time into the
                   // codes array, keyed by a runtime short and the position count; count ends as
                   // the number written and bounds the comparison with name.
                   while (cursor.hasNext()) {
                      int codePoint = cursor.next();
                      CharCodec charCodec = CharCodec.of(codePoint);
                      codes[count] = CharDecoderD.decode(key, count, charCodec.width(codePoint), charCodec);
                      count++;
                   }
                   if (CodePointText.matches(codes, 0, count, name)) {
                      throw null;
                   }
                   if (NetworkUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x63c5), (short)(RandomGenerator.seedInt() ^ 0x1746)).equals(name)) {
                      throw null;
                   }
                   if (ReflectUtil.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffff95b4),
                         (short)(KeyStream.getIntValue() ^ 0xffffdd2f)).equals(name)) {
                      throw null;
                   }
                   short key2 = (short)(EntropySource.nextInt2() ^ 0x42db);
                   short key3 = (short)(EntropySource.nextInt2() ^ 0x2619);
                   int[] codes2 = new int[21];
                   CodePointCursor cursor2 = new CodePointCursor("");
                   int count2 = 0;
                   while (cursor2.hasNext()) {
                      int codePoint = cursor2.next();
                      CharCodec charCodec = CharCodec.of(codePoint);
                      codes2[count2] = CharDecoder.decode(key2, count2, charCodec.width(codePoint), key3, charCodec);
                      count2++;
                   }
                   if (CodePointText.matches(codes2, 0, count2, name)) {
                      throw null;
                   }
                   // skipValue consumes the whole value, including nested objects or arrays, so
                   // the next hasNext sees the following name.
                   in.skipValue();
                }
             }

             // endObject requires every name in the object to have been consumed, which the loop
             // above ensures.
             in.endObject();
             return builder.build();
          }
       }
       case 2: {
          // Both arguments are cast before use, so a caller passing the wrong types gets
          // ClassCastException.
          JsonWriter out = (JsonWriter)args[0];
          OutOfBandPayload2 value = (OutOfBandPayload2)args[1];
          // A null payload is written as a JSON null rather than as an empty object.
          if (value == null) {
             out.nullValue();
             return null;
          }
          // The four properties are written in a fixed order, checked in turn against getHeader,
          // getType, getData and getEncrypted, and each value is emitted as JSON null.
          out.beginObject();
          out.name(KeyNameDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x3ad2), (short)(SeedMixer.hashSeed() ^ 0x2777)));
          if (value.getHeader() != null) {
             throw null;
          }
          out.nullValue();
          short key = (short)(KeyStream.getIntValue() ^ 0xffffd4a1);
          int[] codes = new int[7];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
             int codePoint = cursor.next();
             CharCodec charCodec = CharCodec.of(codePoint);
             codes[count] = charCodec.encode((key ^ count) + charCodec.width(codePoint));
             count++;
          }
          out.name(new String(codes, 0, count));
          if (value.getType() != null) {
             throw null;
          }
          out.nullValue();
          out.name(PropertyNameDecoder.decode("", (short)(SeedSource.nextInt3() ^ 0xffffd1da),
                (short)(SeedSource.nextInt3() ^ 0xffff8507)));
          if (value.getData() != null) {
             throw null;
          }
          out.nullValue();
          short key2 = (short)(SeedMixer.hashSeed() ^ 0x5936);
          int[] codes2 = new int[21];
          CodePointCursor cursor2 = new CodePointCursor("");
          int count2 = 0;
          while (cursor2.hasNext()) {
             int codePoint = cursor2.next();
             CharCodec charCodec = CharCodec.of(codePoint);
             codes2[count2] = CharDecoderE.decode(key2, count2, charCodec.width(codePoint), charCodec);
             count2++;
          }
          out.name(new String(codes2, 0, count2));
          if (value.getEncrypted() != null) {
             throw null;
          }
          out.nullValue();
          out.endObject();
          return null;
       }
       case 4:
          // Cases 4 and 5 cast their arguments and re-enter dispatch with other codes, so the
          // reading and writing logic lives in one place.
          return (OutOfBandPayload2)dispatch(188241, (JsonReader)args[0]);
       case 5:
          dispatch(43442, (JsonWriter)args[0], (OutOfBandPayload2)args[1]);
          return null;
       case 2562:
          // Joins three separately decoded pieces into one string, which toString then casts to
          // String.
          return Helpers.decodeField("", (short)(RandomGenerator.seedInt() ^ 0x5fcb),
                (short)(RandomGenerator.seedInt() ^ 0x4768))
                + ReflectionUtil.decodeName("", (short)(MersenneTwister.nextInt() ^ 0xfffffb81))
                + RuntimeProbe2.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x5552));
       default:
          return null;
    }
      }
   }
}
