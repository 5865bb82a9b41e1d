/*
 * Immutable value holding three ints, read through the AbstractEnvironment getters, with value
 * equality, hashing and a text form. Every public method forwards a fixed code to dispatch18,
 * which picks a branch by the remainder of that code against a divisor mixed from
 * EntropySource.nextInt2(). Remainders with no case give null. Equality compares against any
 * AbstractEnvironment through its getters, so another subclass holding the same three numbers
 * compares equal.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;

final class IntTriple extends AbstractEnvironment {

    private final int first;
    private final int second;
    private final int third;

    private IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The AccessTag argument is ignored; it only gives this public constructor a signature
     * distinct from the private one.
     */
    public IntTriple(int first, int second, int third, AccessTag tag) {
        this(first, second, third);
    }

    @Override
    public int getFirst() {
        return (Integer) dispatch18(20275);
    }

    @Override
    public int getSecond() {
        return (Integer) dispatch18(17377);
    }

    @Override
    public int getThird() {
        return (Integer) dispatch18(263538);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch18(272860, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch18(221448);
    }

    @Override
    public String toString() {
        return (String) dispatch18(245826);
    }

    private Object dispatch18(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 636:
                Object obj = args[0];
                // Identity short-circuits first. Otherwise the other object must be an
                // AbstractEnvironment whose getters match first, second and third in that order.
                return (obj == this) || ((obj instanceof AbstractEnvironment) && first == ((AbstractEnvironment) obj).getFirst() && second == ((AbstractEnvironment) obj).getSecond() && third == ((AbstractEnvironment) obj).getThird());
            case 1352:
                // The hash starts at 1 and, for each field in order, multiplies by 1000003 and
                // XORs in the field. For fields 1, 2, 3 the first step gives 1000003 ^ 1 =
                // 1000002, then 1000002 * 1000003 ^ 2, and so on, with int overflow wrapping
                // silently.
                int hash = 1;
                hash = (hash * 1000003) ^ first;
                hash = (hash * 1000003) ^ second;
                hash = (hash * 1000003) ^ third;
                return hash;
            case 2562: {
                // The three numbers are interleaved with text segments: an encoded prefix, a
                // separator from StringDecoder, an encoded middle segment and a suffix from
                // TextDecoder. The encoded segments are filled by CodePointIterator loops into
                // fixed-size int buffers that Appender writes into the builder.
                StringBuilder builder = new StringBuilder();
                short key = (short) (MixSource.nextInt() ^ 0xffff90d3);
                int[] codes = new int[24];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(codePoint)));
                    index++;
                }
                Appender.append(codes, 0, index, builder);
                builder.append(first);
                builder.append(StringDecoder.decode("",
                        (short) (SeedGenerator.getIntValue() ^ 0x772), (short) (SeedGenerator.getIntValue() ^ 0x171c)));
                builder.append(second);
                short mask = (short) (SeedSource.nextInt3() ^ 0xed7);
                int[] middle = new int[14];
                CodePointIterator middleIterator = new CodePointIterator("");
                int middleIndex = 0;
                while (middleIterator.hasNext()) {
                    int codePoint = middleIterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] table = CipherTable.VALUES;
                    // Because + binds tighter than ^, each table entry is XORed with (mask + mask
                    // + middleIndex), and the code point width is then added. The table index
                    // wraps by taking it modulo the table length.
                    middle[middleIndex] = type.encode((table[middleIndex % table.length] ^ mask + mask + middleIndex) + width);
                    middleIndex++;
                }
                Appender.append(middle, 0, middleIndex, builder);
                return builder.append(third).append(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffb042)))
                        .toString();
            }
            // The small remainders return raw fields out of field order: 1 gives second, 2 gives
            // third and 3 gives first.
            case 1:
                return second;
            case 2:
                return third;
            case 3:
                return first;
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch18(code, args);
    }
}
