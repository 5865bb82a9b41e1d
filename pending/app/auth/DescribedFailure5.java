/*
 * Immutable failure value holding a required description and an Optional cause. The constructor
 * rejects null for either one by printing a built message and then executing throw null, which
 * raises NullPointerException. description, equals, hashCode and toString each hand a fixed opcode
 * to dispatchInternal, which picks a case from the opcode's remainder against a divisor computed
 * at run time; cause reads its field directly. dispatch84 gives outside callers the same
 * dispatcher.
 */
package app.auth;

import java.util.Optional;

import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.ErrorDetails;
import unnamed.KeyErrors;

final class DescribedFailure5 extends Failure6 {

    private final String description;
    private final Optional<Exception> cause;

    public DescribedFailure5(String description, Optional<Exception> cause) {
        // A null description is never stored: the loop encodes the cursor's characters into out15,
        // printCodePoints emits them, and throw null ends construction with NullPointerException.
        if (description == null) {
            short mk = (short) (RandomSource.nextInt() ^ 0xffff8c86);
            short rndK = (short) (RandomSource.nextInt() ^ 0xffffae01);
            int[] out15 = new int[16];
            CharCursor cursor = new CharCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType ct = CodePointType.of(cp);
                int wBase = ct.width(cp);
                short[] keys = KeyTable.keys;
                short kk = keys[idx % keys.length];
                out15[idx] = ct.encode(wBase - (mk + (idx * rndK) ^ kk));
                idx++;
            }
            StringHelper.printCodePoints(0, idx, out15);
            throw null;
        }
        this.description = description;
        // The same pattern applies to a null cause, so callers must pass Optional.empty() rather
        // than null when there is no cause.
        if (cause == null) {
            short mk = (short) (SeedMixer.hashSeed() ^ 0x2474);
            int[] out18 = new int[10];
            CharCursor cursor = new CharCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType ct = CodePointType.of(cp);
                out18[idx] = ct.encode(ByteMixer.mix(mk, mk, mk, idx, ct.width(cp)));
                idx++;
            }
            StringHelper.printCodePoints(0, idx, out18);
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) dispatchInternal(133744);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object dispatchInternal(int opcode, Object... rest) {
        // Java's remainder takes the sign of the dividend, so a positive opcode always gives a
        // non-negative key, e.g. 7 % -5 is 2. If the XOR result were zero, % would throw
        // ArithmeticException. An unmatched key returns null, which the unboxing casts in equals
        // and hashCode turn into NullPointerException.
        int key = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 528:
                return this.description;
            case 636:
                boolean equal = false;
                Object obj = rest[0];
                if (obj == this) {
                    equal = true;
                } else if (obj instanceof Failure6) {
                    // Any Failure6 can match, not only this class, because the comparison goes
                    // through description() and cause() rather than through fields.
                    ErrorDetails other = (Failure6) obj;

                    if (this.description.equals(other.description())
                            && OptionalEquals22.matches(this.cause, other.cause())) {
                        equal = true;
                    }
                }

                return equal;
            case 1352:
                // Mixes both fields with the multiplier 1000003. After the first multiply h is
                // 1000003; it is XORed with the description's hash, multiplied again with silent
                // int wraparound, and then XORed with the cause hash from OptionalHasher8.
                int h = 1;
                h = h * 1000003;
                h = h ^ this.description.hashCode();
                h = h * 1000003;
                h = h ^ OptionalHasher8.hashOf(this.cause);
                return h;
            case 2562:
                // Joins two decoded literals with the description and the Optional cause as text,
                // then appends the code points collected in out10 through KeyErrors.appendTo,
                // whose return value becomes the result.
                StringBuilder builder = new StringBuilder()
                        .append(ReflectionUtils2.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x5c69)))
                        .append(this.description)
                        .append(MethodNameTable.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0x4480)))
                        .append(this.cause);
                short s = (short) (SeedGenerator.getIntValue() ^ 0x24a7);
                int[] out10 = new int[1];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType ct = CodePointType.of(cp);
                    out10[idx] = CharDecoderD.decode(s, idx, ct.width(cp), ct);
                    idx++;
                }
                return KeyErrors.appendTo(out10, 0, idx, builder);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchInternal(44076, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(108504);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(141570);
    }

    public Object dispatch84(int opcode, Object... rest) {
        return dispatchInternal(opcode, rest);
    }
}
