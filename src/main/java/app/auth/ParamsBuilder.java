/*
 * Builds a key-value pair by routing withKey, withValue and build through one private dispatch
 * keyed by an index. One case stores a non-null key and returns this for chaining, another does
 * the same for the value, and a third returns a ParamPair once both fields are set. On a null
 * argument or a missing field, no exception is thrown: the case emits or assembles a message and
 * returns null, so a chained call on that result fails. The key and value persist in the instance
 * between calls, so setters must run before the pair-building case.
 */
package app.auth;

import unnamed.ByteMixer;
import app.auth.CharArrayAppender;
import unnamed.CodePointAppender;
import unnamed.FlagMixerE;
import unnamed.StringHelper;

class ParamsBuilder extends ParamBuilder
{
    /**
     * Each stays null until a non-null argument is stored, and the pair-building case needs both.
     */
    private String key;
    private String value;

    public ParamsBuilder() {}

    @Override
    public ParamBuilder withKey(String key) {
        return (ParamBuilder) dispatch(217203, key);
    }

    @Override
    public ParamBuilder withValue(String value) {
        return (ParamBuilder) dispatch(60818, value);
    }

    @Override
    public AdapterFactory4 build() {
        return (AdapterFactory4) dispatch(150593);
    }

    @Override
    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }

    private Object dispatch(int i, Object... args) {
        int proxy = EntropySource.nextInt2() ^ 0x512bda34;

        // The case is picked by the remainder of i over a run-time value from
        // EntropySource.nextInt2(); remainders with no matching case fall through to return null.
        switch (i % proxy)
        {
            case 1: {
                // Only with both fields set is a ParamPair returned; otherwise an error text is
                // built up and null comes back.
                if (this.key != null && this.value != null) {
                    return new ParamPair(this.key, this.value);
                }
                // Text is appended for a missing key first, then for a missing value, then a
                // trailing part that is added in every failing case.
                StringBuilder error = new StringBuilder();

                if (this.key == null) {
                    short seed = (short) (SeedGenerator.getIntValue() ^ 31704);

                    error.append(ChunkReader.decodeText("", seed));
                }
                if (this.value == null) {
                    short seed = (short) (EntropySource.nextInt2() ^ 60922);

                    // Each code point from the cursor becomes one int from FlagMixerE.mixFlag,
                    // using the seed, its position idx and its width; only the first idx entries
                    // are appended.
                    int[] data_A = new int[12];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        data_A[idx] = FlagMixerE.mixFlag(seed, seed, idx, type.width(cp), type);
                        idx++;
                    }
                    CharArrayAppender.append(data_A, 0, idx, error);
                }

                short seed = (short) (KeyStream.getIntValue() ^ 59836);

                int[] data_A = new int[28];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    data_A[idx] = type.encode(ByteMixer.mix(seed, seed, seed, idx, type.width(cp)));
                    idx++;
                }
                CodePointAppender.append(data_A, 0, idx, error);
                // The assembled text is neither returned nor thrown, so the caller only sees null.
                return null;
            }
            case 2: {
                String value = (String) args[0];
                // A non-null value replaces any earlier one and returns this; null leaves the
                // field as it was, prints a message and returns null.
                if(value != null) {
                    this.value = value;
                    return this;
                }
                short seed1 = (short) (SeedSource.nextInt3() ^ 0x2233);
                short seed2 = (short) (SeedSource.nextInt3() ^ 0x2c29);

                int[] data_A = new int[16];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    // Each width has subtracted from it a KeyTable entry, taken cyclically by idx,
                    // XORed with idx*seed2+seed1.
                    data_A[idx] = type.encode(type.width(cp) - (KeyTable.table[idx % KeyTable.table.length] ^ (idx * seed2 + seed1)));
                    idx++;
                }
                StringHelper.printCodePoints(0, idx, data_A);
                return null;
            }
            case 3: {
                String key = (String) args[0];
                // Same rule as the value case: a non-null key is stored and this is returned,
                // while null is reported through NullChecks.reportNull and null is returned.
                if(key != null) {
                    this.key = key;
                    return this;
                }
                short seed = (short) (RandomSource.nextInt() ^ 46309);

                NullChecks.reportNull(ReflectionUtils2.decodeString("", seed));
                return null;
            }
        }
        return null;
    }
}
