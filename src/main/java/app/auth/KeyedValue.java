/*
 * An immutable TlvValue2 holding one int. Equality is by value against any TlvValue2, and toString
 * surrounds the number with text decoded at call time.
 */
package app.auth;

import unnamed.Appender;

final class KeyedValue extends TlvValue2 {

    private final int value;

    public KeyedValue(int value) {

        this.value = value;

    }

    @Override
    public int intValue() {

        return value;

    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        {
            // Decode the text placed before the value
            int index = 0;
            short key = (short) (0x1511 ^ SeedSource.nextInt3());
            int[] buffer = new int[39];
            CodePointIterator iterator = new CodePointIterator("");
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                int width = codec.width(codePoint);
                // Because + binds tighter than ^, the table entry is XORed with (key + index), not
                // with key alone, before it is subtracted from the width.
                buffer[index] = codec.encode(width - (KeyTable.values[index % KeyTable.values.length] ^ key + index));
                index++;
            }
            Appender.append(buffer, 0, index, builder);
        }
        // The number sits between the decoded prefix and the suffix decoded on the next line.
        builder.append(value);
        builder.append(StringDecoder.decode("", (short) (0xffffb514 ^ AuxSeed.value())));
        return builder.toString();

    }

    @Override
    public int hashCode() {

        // The value is mixed with a fixed constant, so equal values always give equal hashes
        // within this class.
        return value ^ 0xf4243;

    }

    @Override
    public boolean equals(Object obj) {

        // This matches any TlvValue2 that reports the same intValue, even one of another subclass.
        // A null argument fails the instanceof test and gives false.
        boolean result = obj == this || obj instanceof TlvValue2 && value == ((TlvValue2) obj).intValue();
        return result;

    }

    @Override
    public Object invoke2(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            case 1352: return (value ^ 0xf4243);
            case 636: return equals(args[0]);
            case 2562: return toString();
            case 1: return intValue();
            // Unlisted codes pass the reduced remainder, not the original r, on to the superclass
            // dispatcher.
            default: return super.invoke2(__opaque, args);
        }
    }
}
