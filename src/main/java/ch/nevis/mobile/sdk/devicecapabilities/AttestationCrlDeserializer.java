/*
 * Turns a JSON object into a DeserializedList of built result records, one record per member of a
 * nested child object. deserialize hands its Gson arguments to deserializeCrls under a fixed
 * selector number. deserializeCrls picks its branch from the remainder of that number by a
 * runtime-derived divisor: one branch re-enters with a new selector, one streams the child
 * object's member names through a CrlFetcher, and one turns a single named entry into a record.
 * That last branch sets the record's message to the entry name and adds optional key, reason and
 * comment strings through the ResultInfo builder.
 */
package ch.nevis.mobile.sdk.devicecapabilities;

import app.auth.SeedGenerator;
import app.auth.CharCursor;
import app.auth.CommentConsumer;
import app.auth.OptionalWrapper8;
import app.auth.KeyConsumer;
import app.auth.ListCollectors;
import app.auth.CrlFetcher;
import app.auth.ReasonConsumer;
import app.auth.StreamCollector3;
import app.auth.KeyStream;
import app.auth.ReflectionUtils;
import app.auth.OptionalConsumer5;
import app.auth.StreamUtils3;
import app.auth.ResultInfo;
import app.auth.ErrorBuilder3;
import app.auth.EntropySource;
import app.auth.SetStreams3;
import app.auth.CodePointType;
import app.auth.SeedSource;
import app.auth.OptionalEmptyFactory4;
import app.auth.OptionalConsumers2;
import app.auth.OptionalIfPresentKt;
import app.auth.ReflectiveInvoker15;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.DeserializedList;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AttestationCrlDeserializer implements JsonDeserializer {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The three Gson arguments travel as varargs, so their order here must match the casts in
        // deserializeCrls.
        return deserializeCrls(41076, jsonElement, type, jsonDeserializationContext);
    }

    public final Object deserializeCrls(int p, Object... objects) {
        // Java's % keeps the sign of the dividend, so a positive selector gives a non-negative
        // remainder; a remainder that matches no case falls through to return null.
        switch (p % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 532:
                // Same arguments, new selector; the result is cast to DeserializedList.
                return (DeserializedList) deserializeCrls(170865, (JsonElement) objects[0], (Type) objects[1], (JsonDeserializationContext) objects[2]);
            case 1:
                JsonElement jsonElement = (JsonElement) objects[0];
                Type typeOfT = (Type) objects[1];
                JsonDeserializationContext context = (JsonDeserializationContext) objects[2];
                // Gson's getAsJsonObject throws IllegalStateException when the element is not a
                // JSON object.
                JsonObject jsonObject = jsonElement.getAsJsonObject();

                // The member name is produced at runtime from a seed-derived key rather than held
                // as a literal.
                String memberName = ReflectiveInvoker15.decodeText("", (short) (SeedSource.nextInt3() ^ 0x7d42));
                // A missing member gives null, and keySet() below then throws
                // NullPointerException; a member that is not an object fails this cast.
                JsonObject crlsJsonObject = (JsonObject) jsonObject.get(memberName);

                // CrlFetcher gets this deserializer and the child object and maps each member
                // name; the list keeps the key set's iteration order, which for a Gson JsonObject
                // is insertion order.
                return DeserializedList.of((List) StreamCollector3.collect(
                        StreamUtils3.mapStream(SetStreams3.stream(crlsJsonObject.keySet()), new CrlFetcher(this, crlsJsonObject)),
                        ListCollectors.toListCollector()));
            case 5:
                // This branch expects the parent child object and one of its member names, in that
                // order.
                JsonObject jsonObject2 = (JsonObject) objects[0];
                String string = (String) objects[1];

                // The entry must itself be a JSON object, or this cast fails.
                JsonObject crlJsonObject2 = (JsonObject) jsonObject2.get(string);
                ErrorBuilder3 builder = ResultInfo.create();

                builder.message(string);

                // The two keys feed the loop, which builds each code point from (index * key2 ^
                // key1) plus the code point's width; the six-slot array allows at most six code
                // points before an index error.
                short key1 = (short) (SeedGenerator.getIntValue() ^ 0x1f02);
                short key2 = (short) (SeedGenerator.getIntValue() ^ 0x25ed);
                int[] decoded = new int[6];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointType codePointType = CodePointType.of(codePoint);
                    decoded[index] = codePointType.encode((index * key2 ^ key1) + codePointType.width(codePoint));
                    index++;
                }

                // Only the first index slots form the name; a missing field yields null and so an
                // empty optional.
                JsonElement keyIdJsonElement = crlJsonObject2.get(new String(decoded, 0, index));
                // KeyConsumer runs only when the field is present; getAsString throws if the field
                // holds an object, array or JSON null.
                OptionalIfPresentKt.ifPresent(keyIdJsonElement == null ? OptionalEmptyFactory4.empty() : OptionalWrapper8.wrap(keyIdJsonElement.getAsString()), new KeyConsumer(builder));

                // The reason field name is produced at runtime from a key, in the same way as the
                // member name.
                JsonElement reasonJsonElement = crlJsonObject2.get(ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffe2b0)));
                OptionalConsumers2.ifPresent(reasonJsonElement == null ? OptionalEmptyFactory4.empty() : OptionalWrapper8.wrap(reasonJsonElement.getAsString()), new ReasonConsumer(builder));

                // This name subtracts (index2 * key4 ^ key3) from each width instead of adding,
                // and may hold up to seven code points.
                short key3 = (short) (KeyStream.getIntValue() ^ 0xffffcf33);
                short key4 = (short) (KeyStream.getIntValue() ^ 0xfffffb84);
                int[] decoded2 = new int[7];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextCodePoint();
                    CodePointType codePointType = CodePointType.of(codePoint);
                    decoded2[index2] = codePointType.encode(codePointType.width(codePoint) - (index2 * key4 ^ key3));
                    index2++;
                }

                JsonElement commentJsonElement = crlJsonObject2.get(new String(decoded2, 0, index2));
                // Absent comment fields leave the builder untouched, as with key and reason.
                OptionalConsumer5.ifPresent(commentJsonElement == null ? OptionalEmptyFactory4.empty() : OptionalWrapper8.wrap(commentJsonElement.getAsString()), new CommentConsumer(builder));

                return builder.build();
        }

        return null;
    }
}
