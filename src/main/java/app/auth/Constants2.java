/*
 * Holds application-wide constants: a serial id, a debug flag, a limit of 99, and seven strings
 * computed once during class initialization. Each string comes from a decoding helper fed a key
 * mixed from seed helpers. Static initializers run in textual order, so HEADER, ENCODING, PREFIX,
 * TEMPLATE, SEPARATOR, SUFFIX and FOOTER are produced in that sequence. Each seed helper is called
 * during Constants2's initialization, and a failure there makes the whole class unusable.
 */
package app.auth;

public final class Constants2 {
    public static final long SERIAL_ID = 1886L;

    public static final boolean DEBUG = false;
    public static final int LIMIT = 99;

    public static final String HEADER = ReflectionRunner.decodeText("", (short) (SeedGenerator.getIntValue() ^ 0xfa99fdd2 ^ EntropySource.nextInt2()));

    public static final String ENCODING = ProbeUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x380c));

    public static final String PREFIX = StringDecoder.decode("", (short)(RandomSource.nextInt() ^ 0x40316b33 ^ MersenneTwister.nextInt()));

    public static final String TEMPLATE;

    static {
        int seed = NoiseSource.value() ^ 0x3774e8a1;
        int stepSeed = RandomSource.nextInt() ^ 0x40315e00;
        short base = (short) (seed ^ EntropySource.nextInt2());
        short step = (short) (stepSeed ^ EntropySource.nextInt2());
        // Holds at most 34 code points, so the source text must not be longer than that.
        int[] codePoints = new int[34];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.width(ch);
            short[] masks = MaskTable.values;
            codePoints[count] = codec.encode(value - (masks[count % masks.length] ^ count * step + base));
            count++;
        }
        TEMPLATE = new String(codePoints, 0, count);
    }

    public static final String SEPARATOR = ReflectionUtils2.decodeString("", (short)(SeedSource.nextInt3() ^ 0x1b2522c5 ^ SeedGenerator.getIntValue()));

    public static final String SUFFIX = ReflectionHelper2.decodeString("", (short)(KeyStream.getIntValue() ^ 0xfffff1cc));

    public static final String FOOTER = NativeLoader.decodeText("", (short)(RandomGenerator.seedInt() ^ 0x49a8));
}
