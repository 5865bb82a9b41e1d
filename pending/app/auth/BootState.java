/*
 * Holds a root-of-trust record made of a root hash, an enforcement flag, a RootState and an
 * optional verified-boot hash. The constructor checks each reference for null before storing it.
 * On a null it builds a message and hands it to ErrorRaiser or Validator instead of creating the
 * object. The accessors, equals, hashCode and toString all pass a fixed selector to dispatch54,
 * except verifiedBootHash, which reads its field directly. dispatch54 reduces the selector modulo
 * a value derived from EntropySource.nextInt2() and sends unmatched results to RootOfTrust.invoke.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharUnmasking;
import unnamed.CodePoints;
import unnamed.ErrorRaiser;
import unnamed.HashValue;

final class BootState extends RootOfTrust {
    private final HashValue primary;
    private final boolean enforced;
    private final RootState state;
    private final Optional<HashValue> bootHash;

    /**
     * The references are checked in the order rootHash, state, verifiedBootHash; the primitive
     * enforced flag needs no check. Every failure branch ends in throw null, so even if the raise
     * call returns, a NullPointerException still leaves the constructor and no instance escapes.
     */
    public BootState(HashValue rootHash, boolean enforced, RootState state, Optional<HashValue> verifiedBootHash) {
        if (rootHash != null) {
            this.primary = rootHash;
            this.enforced = enforced;
            if (state != null) {
                this.state = state;
                if (verifiedBootHash != null) {
                    this.bootHash = verifiedBootHash;
                } else {
                    // Decode the encoded message and raise it.
                    short key = (short) (EntropySource.nextInt2() ^ 0xffffd52e);
                    short step = (short) (EntropySource.nextInt2() ^ 0xffffbce4);
                    // The loop writes by index with no bound check, so 21 code points is the most
                    // this branch can hold.
                    int[] chars = new int[21];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharTable table = CharTable.of(c);
                        int value = table.toValue(c);
                        short[] mask = MaskTable.values;
                        chars[length] = table.fromValue((mask[length % mask.length] ^ length * step + (key + key)) + value);
                        length++;
                    }
                    // Only the first length slots are passed, so unused array entries never reach
                    // the message.
                    ErrorRaiser.raise(0, length, chars);
                    throw null;
                }
            } else {
                // Decode the encoded message and raise it.
                short key = (short) (RandomGenerator.seedInt() ^ 0x5f4f);
                int[] chars = new int[22];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharTable table = CharTable.of(c);
                    chars[length] = table.fromValue(table.toValue(c) - (key ^ length));
                    length++;
                }
                ErrorRaiser.raise(0, length, chars);
                throw null;
            }
        } else {
            // When rootHash is null, the message comes from StringDecoderH with one 16-bit key and
            // goes to Validator.validate before the throw.
            Validator.validate(
                    StringDecoderH.decodeString("", (short)(ConstantProvider.nextInt() ^ 0x4b8d)));
            throw null;
        }
    }

    /**
     * The branches cover the three field getters, equality (636), hash (1352) and text (2562).
     * Because branches are picked after the modulus, callers must use the selectors the public
     * methods already pass.
     */
    private Object dispatch54(int fmt, Object... args) {
        int code = fmt % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (code) {
            case 1:
                return this.enforced;
            case 4:
                return this.primary;
            case 5:
                return this.state;
            case 636:
                Object obj = args[0];
                // Identity matches first. Any RootOfTrust with equal values also matches, whatever
                // its subclass, because the other side is read through its accessors. Null and
                // non-RootOfTrust arguments fail instanceof and give false.
                return (obj == this) ? true :
                        ((obj instanceof RootOfTrust) ?
                                (((this.primary.equals(((RootOfTrust)obj).rootHash())) &&

                                        (this.enforced == ((RootOfTrust)obj).hasFlag())) &&

                                        (this.state.equals(((RootOfTrust)obj).state())) &&

                                        (
                                                OptionalHelper18.optionalEquals(this.bootHash,
                                                        ((RootOfTrust)obj).verifiedBootHash())
                                        ))
                                : false);
            case 1352:
                // Each field folds in as h = (h ^ next) * 1000003, and the boolean contributes
                // 1231 or 1237 as Boolean.hashCode does. This covers the same four fields equals
                // compares, which must stay true if either changes.
                return (((((this.primary.hashCode() ^ 1000003) * 1000003) ^
                        (this.enforced ? 1231 : 1237))
                        * 1000003) ^ this.state.hashCode()) * 1000003 ^
                        OptionalHash18.hashOf(this.bootHash);
            // The text is a decoded prefix, the root hash, a decoded separator, the flag, decoded
            // text, the state, decoded text and the Optional's own toString, then decoded closing
            // text.
            case 2562: {
                StringBuilder builder = new StringBuilder();
                // Decode the encoded literal in front of the first value.
                short prefixKey = (short) (RandomSource.nextInt() ^ 0xffffe93f);
                short prefixStep = (short) (RandomSource.nextInt() ^ 0xffffed77);
                int[] prefix = new int[28];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int c = prefixIterator.next();
                    CharTable table = CharTable.of(c);
                    prefix[prefixLength] = CharUnmasking.unmask(prefixKey, prefixLength, table.toValue(c), prefixStep, table);
                    prefixLength++;
                }
                CodePoints.appendTo(prefix, 0, prefixLength, builder);
                builder.append(this.primary);
                // Decode the encoded literal between the first two values.
                short separatorKey = (short) (SaltSource.nextInt() ^ 0x4b6);
                int[] separator = new int[15];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int c = separatorIterator.next();
                    CharTable table = CharTable.of(c);
                    separator[separatorLength] = table.fromValue((separatorKey ^ separatorLength) + table.toValue(c));
                    separatorLength++;
                }
                CodePoints.appendTo(separator, 0, separatorLength, builder);
                return builder
                        .append(this.enforced)
                        .append(PairKeyDecoder.decode("",
                                (short)(RandomGenerator.seedInt() ^ 0x6ab9), (short)(RandomGenerator.seedInt() ^ 0x2f78)))
                        .append(this.state)
                        .append(KeyedDecoder.decode("", (short)(SaltSource.nextInt() ^ 0x711b)))
                        .append(this.bootHash)
                        .append(DoubleKeyDecoder.decode("",
                                (short)(SaltSource.nextInt() ^ 0x3f24), (short)(SaltSource.nextInt() ^ 0x1e94)))
                        .toString();
            }
        }
        // The already-reduced code, not the original fmt, is what the superclass receives.
        return super.invoke(code, args);
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatch54(258380, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch54(175112);
    }

    @Override
    public String toString() {
        return (String) dispatch54(51794);
    }

    /**
     * This is the only accessor that skips dispatch54.
     */
    @Override
    public Optional<HashValue> verifiedBootHash() {
        return this.bootHash;
    }

    @Override
    public boolean hasFlag() {
        return (boolean) dispatch54(263537);
    }

    @Override
    public RootState state() {
        return (RootState) dispatch54(136117);
    }

    /**
     * This lets RootOfTrust callers reach any dispatch54 branch by selector.
     */
    @Override
    public Object invoke(int fmt, Object... args) {
        return dispatch54(fmt, args);
    }

    @Override
    public HashValue rootHash() {
        return (HashValue) dispatch54(266436);
    }
}
