/*
 * A ValueResolver builder that stores a list of TypeAdapterHolder2 items and wraps it in an
 * ItemListHolder when toDetails is called. A failure call is made, with a message assembled at
 * runtime, in two cases: withElements is given a null list, or toDetails is called before any list
 * was stored.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.StringHelper;

class ListBuilder extends ValueResolver {

    /**
     * Stays null until withElements receives a non-null list; the list is kept by reference, not
     * copied.
     */
    private List<TypeAdapterHolder2> items;

    public ListBuilder() {
    }

    @Override
    public ValueResolver withElements(final List<TypeAdapterHolder2> positionsParam) {
        if (positionsParam != null) {
            this.items = positionsParam;
            return this;
        }
        // A null list is not stored; a message is built code point by code point and passed to
        // StringHelper.fail.
        short seed = (short) (RandomGenerator.seedInt() ^ 0x6684);
        short shift = (short) (RandomGenerator.seedInt() ^ 0x2c);
        int[] codes = new int[18];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = CharDecoder.decodeShifted(seed, count, codec.width(codePoint), shift, codec);
            count++;
        }
        StringHelper.fail(0, count, codes);
        return null;
    }

    @Override
    public ValueFactory2 toDetails() {
        return (ValueFactory2) run(185345);
    }

    // The operation id is reduced modulo a value derived at runtime.
    private Object run(int n, Object... params) {
        // Any id that does not reduce to 1 yields null, so toDetails only works if its constant
        // reduces to 1.
        if (n % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        // A stored list takes priority; only an unset list reaches the failure path below.
        if (this.items != null) {
            return new ItemListHolder(this.items);
        }
        short seed = (short) (SeedMixer.hashSeed() ^ 0x128);
        int[] codes = new int[14];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.encode(CharDecoderF.mix(seed, seed, seed, count, codec.width(codePoint)));
            count++;
        }
        String detail = new String(codes, 0, count);
        StateChecks.fail(
            NativeLoader.decodeText("", (short) (SeedGenerator.getIntValue() ^ 0x171)),
            detail
        );
        return null;
    }

    @Override
    public Object dispatch(int n, Object... params) {
        return run(n,params);
    }
}
