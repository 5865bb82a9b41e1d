/*
 * Defines TokenRecord as a keyed value made from a user id and a secure key, plus a Gson
 * TypeAdapter for AuthToken3. read and write forward fixed selectors to dispatch, which picks a
 * case by the remainder of the selector against a runtime value. The read case walks one JSON
 * object, routes two known property names to withName and withLabel on an AuthToken3 builder, and
 * skips every other property. The write case emits two properties from getSecret and getKeyId.
 * Both directions share one lazily fetched String adapter, cached in a volatile field. Other cases
 * build the toString text or re-enter dispatch with another selector.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class TokenRecord extends AbstractKeyedValue {
    public TokenRecord(String userId, String secureKey) {
        // Passes both values straight to AbstractKeyedValue.
        super(userId, secureKey);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        // Gson 객체를 저장하여 다른 TypeAdapter를 가져올 수 있도록 함
        public final Gson gson;

        // String 멤버 변수에 대한 TypeAdapter를 저장
        public volatile TypeAdapter<String> stringAdapter;

        // 생성자: Gson 객체를 주입받음
        public GsonTypeAdapter(Gson gson) {
            // Only Gson is kept; the String adapter is fetched from it when first needed.
            this.gson = gson;
        }

        @Override
        public final void write(JsonWriter writer, Object value) throws IOException {
            // The writer goes first and the value second, matching the order the write case reads.
            dispatch(228789, writer, value);
        }

        // JSON 데이터를 AuthToken3 객체로 읽어들이는 메서드 (역직렬화)
        @Override
        public final Object read(JsonReader reader) throws IOException {
            return dispatch(147700, reader);
        }

        public final Object dispatch(int selector, Object... args) throws IOException {
            // The case is the remainder of the selector against a mask XORed with
            // EntropySource.nextInt2().
            switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
                case 1: {
                    final JsonReader in = (JsonReader) args[0];
                    // A JSON null in place of the object is consumed and gives null, leaving the
                    // reader past it.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // AuthToken3 객체 파싱 시작
                    in.beginObject();
                    // Fields are set on this builder as they are found; absent or null properties
                    // leave them untouched.
                    final ModelBuilder2 result = AuthToken3.instance();
                    while (in.hasNext()) { // 다음 속성이 있는 동안 반복
                        final String nextName = in.nextName(); // 다음 속성의 이름을 읽음

                        // JSON에서 해당 필드의 값이 null인 경우, nextNull()을 호출하여 소비
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }

                        // 필드 이름에 따라 해당 필드를 적절히 파싱
                        if (nextName.equals(ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x2E92)))) {
                            // Reading the volatile field once into a local keeps one adapter for
                            // this whole read.
                            final TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                // The first use fetches the adapter from Gson and caches it for
                                // later reads and writes.
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                result.withName(this.stringAdapter.read(in));
                            } else {
                                result.withName(stringTypeAdapter.read(in));
                            }
                        } else if (ReflectionUtils3.shiftChars("", (short) (RandomSource.nextInt() ^ 0xFFFFFBDC), (short) (RandomSource.nextInt() ^ 0xFFFFAE77)).equals(nextName)) {
                            final TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                result.withLabel(this.stringAdapter.read(in));
                            } else {
                                result.withLabel(stringTypeAdapter.read(in));
                            }
                        } else {
                            // Unknown properties are skipped, so extra fields in the JSON do not
                            // stop parsing.
                            in.skipValue();
                        }
                    }
                    in.endObject();
                    // endObject needs the closing brace before the builder produces the token.
                    return result.build();
                }
                case 2: {
                    final JsonWriter out = (JsonWriter) args[0];
                    final AuthToken3 value = (AuthToken3) args[1];

                    // A null token writes only JSON null, with no properties.
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();

                    // The first property name is built at run time; a null secret goes through
                    // nullValue instead of the adapter.
                    out.name(SystemUtil2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xFFFFEA1F), (short) (KeyStream.getIntValue() ^ 0xFFFFDAAA)));
                    if (value.getSecret() == null)
                        out.nullValue();
                    else {
                        TypeAdapter<String> t = this.stringAdapter;
                        if (t == null) {
                            this.stringAdapter = this.gson.getAdapter(String.class);
                            t = this.stringAdapter;
                        }
                        t.write(out, value.getSecret());
                    }

                    short key = (short) (SeedMixer.hashSeed() ^ 0x3159);
                    // Room for five code points of the second property name.
                    int[] codes = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int raw = mapper.width(codePoint);
                        short[] table = KeyTable.table;
                        // Since + binds before ^, the entry is XORed with key+key+count; e.g.
                        // entry 9, key 2, position 1 gives 9 ^ 5 = 12, which is added to raw.
                        codes[count] = mapper.encode((table[count % table.length] ^ key + key + count) + raw);
                        count++;
                    }
                    out.name(new String(codes, 0, count));
                    // A null key id goes through nullValue, like the secret above.
                    if (value.getKeyId() == null)
                        out.nullValue();
                    else {
                        TypeAdapter<String> t = this.stringAdapter;
                        if (t == null) {
                            this.stringAdapter = this.gson.getAdapter(String.class);
                            t = this.stringAdapter;
                        }
                        t.write(out, value.getKeyId());
                    }

                    out.endObject();
                    break;
                }
                case 2562: {
                    // Joins three pieces built at run time into the toString text.
                    final StringBuilder result = new StringBuilder();

                    short key = (short) (SeedMixer.hashSeed() ^ 0x3e12);
                    // Room for twelve code points in the first piece.
                    int[] codes = new int[12];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int raw = mapper.width(codePoint);
                        short[] table = KeyTable.table;
                        // Each code point is lowered by the entry XOR (key+count); e.g. entry 4,
                        // key 1, position 2 subtracts 4 ^ 3 = 7.
                        codes[count] = mapper.encode(raw - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    final String start = new String(codes, 0, count);
                    result.append(start);

                    final String middle = ProbeUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xFFFFB5B6));
                    result.append(middle);

                    final String end = ReflectionRunner.decode("", (short) (RandomSource.nextInt() ^ 0xffffd55b));
                    result.append(end);

                    return result.toString();
                }
                case 4:
                    // Re-enters dispatch with another selector; the result depends on the case
                    // that selector reaches.
                    return (AuthToken3) dispatch(237473, (JsonReader) args[0]);
                case 5:
                    dispatch(280914, (JsonWriter) args[0], (AuthToken3) args[1]);
                    return null;
            }

            // Remainders with no case here give null.
            return null;
        }

        @Override
        public final String toString() {
            try {
                // dispatch declares IOException, which toString cannot throw, so it is wrapped as
                // UncheckedIOException.
                return (String) dispatch(66274);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
