package app.auth;

import com.google.gson.TypeAdapter;

import java.util.Set;

import unnamed.CodePointMatcher;
import unnamed.id4;
import unnamed.nc4;
import unnamed.zc4;

public final class ValueSetHolder extends ValueSet {

    public ValueSetHolder(Set<AuthenticatorMetadata> elements) {
        super(elements);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ElementSet> {

        @Override
        public void d(id4 out, ElementSet value) {
            if (value == null) {
                out.C();
                return;
            }

            out.beginObject();
            out.t(FieldNameDecoder.decode("", (short) (LabelKeySource.value() ^ 0x59e6)));
            if (value.elements() != null) {
                throw null;
            }
            out.C();
            out.endObject();
        }

        @Override
        public ElementSet c(nc4 in) {
            if (in.n0() == zc4.NULL) {
                in.f0();
                return null;
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    final String name = in.nextName();
                    if (in.n0() == zc4.NULL) {
                        in.f0();
                        continue;
                    }
                    // decode the known field name
                    short key = (short) (EntropySource.nextInt2() ^ 0xffffc80f);
                    int[] codePoints = new int[8];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.fromIndex((key ^ count) + codec.toIndex(codePoint));
                        count++;
                    }
                    if (CodePointMatcher.matches(codePoints, 0, count, name)) {
                        throw null;
                    }
                    in.skipValue();
                }
                in.endObject();
            }
            return new ValueSetHolder(null);
        }

        @Override
        public String toString() {
            return ReflectionHelper3.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffef41), (short) (EntropySource.nextInt2() ^ 0xffffa9c4)) + ReflectionUtils.decodeLiteral("",
                    (short) (SeedSource.nextInt3() ^ 0x159)) + ReflectionUtils3.shiftChars("", (short) (EntropySource.nextInt2() ^ 0xffffb998), (short) (EntropySource.nextInt2() ^ 0xffffe434));
        }

    }

}
