package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;

abstract class ShortPair extends ShortPairAdapter {

    private final short first;
    private final short second;

    public ShortPair(short first, short second) {
        this.first = first;
        this.second = second;
    }

    // Selects the member to run from the encoded index
    private Object compute(int methodIdx, Object... args) {
        int selector = methodIdx % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean result = true;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 636) {
                    if (selector != 1352) {
                        if (selector != 2562) {
                            return null;
                        }
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (SeedSource.nextInt3() ^ 0x426a);
                        int[] prefix = new int[14];
                        CodePointIterator prefixIterator = new CodePointIterator("'5AA6;9E6)157\u0001");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            prefix[prefixLength] = mapper.fromIndex(ByteMixer.mix(seed, seed, seed, prefixLength, mapper.toIndex(codePoint)));
                            prefixLength++;
                        }
                        Appender.appendCodePoints(prefix, 0, prefixLength, builder);
                        builder.append(this.first);
                        short offset = (short) (SeedGenerator.seed() ^ 0x4f71);
                        short factor = (short) (SeedGenerator.seed() ^ 0x5603);
                        int[] separator = new int[8];
                        CodePointIterator separatorIterator = new CodePointIterator("\u000b(]Wi>.,");
                        int separatorLength = 0;
                        while (separatorIterator.hasNext()) {
                            int codePoint = separatorIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            short[] keys = KeyTable.values;
                            separator[separatorLength] = mapper.fromIndex(index - (keys[separatorLength % keys.length] ^ separatorLength * factor + offset));
                            separatorLength++;
                        }
                        Appender.appendCodePoints(separator, 0, separatorLength, builder);
                        return builder.append(this.second).append(CharDecoder.decode("^", (short) (KeyStream.seed() ^ 0x536c))).toString();
                    }
                    int hash = (this.first ^ 0xf4243) * 1000003;
                    return this.second ^ hash;
                }
                Object other = args[0];
                if (other != this) {
                    if (other instanceof ShortPairAdapter) {
                        ShortPairAdapter that = (ShortPairAdapter) other;
                        if (this.first != that.first() || this.second != that.second()) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            return this.second;
        }
        return this.first;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) this.compute(185980, other);
    }

    @Override
    public int hashCode() {
        return (int) this.compute(241720);
    }

    @Override
    public String toString() {
        return (String) this.compute(40210);
    }

    @Override
    public short first() {
        return (short) this.compute(275121);
    }

    @Override
    public short second() {
        return (short) this.compute(144802);
    }

    @Override
    public Object invoke(int ordinal, Object ... options) {
        return this.compute(ordinal, options);
    }
}
