/*
 * An immutable pair of PromptOptions and SignedPayload, exposed as a ModelFactory through
 * getConfig and getSettings. Every public method forwards a fixed selector to dispatch53, which
 * reduces it by the modulus from EntropySource.nextInt2(). It then picks the accessor, equality,
 * hash or text branch. A selector with no branch gives null, and there is no superclass fallback.
 */
package app.auth;

import unnamed.CharDecoding;
import unnamed.CodePoints;
import unnamed.PromptOptions;

final class ValuePair2 extends ModelFactory { 
    private final PromptOptions left;
    private final SignedPayload right;

    private ValuePair2(PromptOptions config, SignedPayload payload) {
        this.left = config;
        this.right = payload;
    }

    /**
     * The Placeholder argument is neither stored nor read.
     */
    public ValuePair2(PromptOptions config, SignedPayload payload, Placeholder placeholder) {
        this(config, payload);
    }

    private Object dispatch53(int code, Object... args) {
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return right;
            case 2:
                return left;
            case 636:
                Object obj = args[0];
                // Identity matches first. Otherwise any ModelFactory with equal config and
                // settings matches, read through its getters, so left and right must be non-null
                // here.
                return (obj == this)? true :
                        ((obj instanceof ModelFactory) ?
                                (
                                        ((this.left.equals(((ModelFactory)obj).getConfig())) &&

                                                (this.right.equals(((ModelFactory)obj).getSettings()))
                                        )
                                )
                                : false);
            case 1352:
                // Worked example: a left hash of 0 and a right hash of 5 give (0 ^ 1000003) *
                // 1000003, which overflows int to -721379959; XOR 5 then gives -721379956.
                return ((this
                        .left.hashCode() ^ 1000003) * 1000003) ^ this.right.hashCode();
            case 2562: {
                // The result is a decoded prefix (up to 50 code points), then left, a decoded
                // separator (up to 15), right and decoded closing text from
                // ReflectionUtil.decodeName.
                StringBuilder builder = new StringBuilder();
                // Decode the encoded literal in front of the first value.
                short prefixKey = (short) (RandomSource.nextInt() ^ 0xffff86dd);
                short prefixStep = (short) (RandomSource.nextInt() ^ 0xffffa2a1);
                int[] prefix = new int[50];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int c = prefixIterator.next();
                    CharTable table = CharTable.of(c);
                    prefix[prefixLength] = CharDecoding.decodeChar(prefixKey, prefixLength, table.width(c), prefixStep, table);
                    prefixLength++;
                }
                CodePoints.appendTo(prefix, 0, prefixLength, builder);
                builder.append(this.left);
                // Decode the encoded literal between the two values.
                short separatorKey = (short) (MersenneTwister.nextInt() ^ 0xffffdf7d);
                short separatorStep = (short) (MersenneTwister.nextInt() ^ 0xffffe4bc);
                int[] separator = new int[15];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int c = separatorIterator.next();
                    CharTable table = CharTable.of(c);
                    int value = table.width(c);
                    short[] mask = MaskTable.values;
                    // By precedence the mask term is mask[i % mask.length] ^ (i * separatorStep +
                    // 2 * separatorKey), which is added to the width value before table.encode
                    // turns it back into a code point.
                    separator[separatorLength] = table.encode((mask[separatorLength % mask.length] ^ separatorLength * separatorStep + (separatorKey + separatorKey)) + value);
                    separatorLength++;
                }
                CodePoints.appendTo(separator, 0, separatorLength, builder);
                return builder
                        .append(this.right)
                        .append(ReflectionUtil.decodeName("", (short)(RandomGenerator.seedInt() ^ 0x4f2c)))
                        .toString();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object code) {
        return (boolean) dispatch53(238108, code);
    }

    @Override
    public int hashCode() {
        return (int) dispatch53(88232);
    }

    @Override
    public String toString() {
        return (String) dispatch53(17042);
    }

    @Override
    public PromptOptions getConfig() {
        return (PromptOptions) dispatch53(251954);
    }

    @Override
    public SignedPayload getSettings() {
        return (SignedPayload) dispatch53(225889);
    }

    /**
     * Exposes every dispatch53 branch to callers holding a ModelFactory.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch53(code, args);
    }
}
