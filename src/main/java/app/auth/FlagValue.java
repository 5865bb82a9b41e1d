/*
 * Holds a success flag and an optional FidoUafException as one result value with equality, hashing
 * and a text form. Each accessor passes a fixed code to dispatch124, which reduces it modulo a
 * value from EntropySource. The remainder then selects a branch that returns the flag or the
 * error, compares, hashes or formats. Equality accepts any UafResult and compares through
 * isSuccess and getError.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Appender;
import unnamed.KeyErrors;

final class FlagValue extends UafResult {

    /**
     * Returned by isSuccess and compared with the other result's isSuccess in equals.
     */
    private final boolean enabled;

    /**
     * May be null; equality and hashing treat null separately.
     */
    private final FidoUafException key;

    private FlagValue(boolean flag, FidoUafException b) {
        this.enabled = flag;
        this.key = b;
    }

    /**
     * The third argument is ignored; this constructor only forwards the first two.
     */
    public FlagValue(boolean flag, FidoUafException b, Marker8 unused) {
        this(flag, b);
    }

    // Routes each call to its branch by the reduced code.
    private Object dispatch124(int code, Object... args) {
        int branch = code % (EntropySource.nextInt2() ^ 0x512bda34);

        if (branch != 2) {
            if (branch != 3) {
                if (branch == 636) {
                    Object other = args[0];
                    boolean same = true;

                    if (other != this) {
                        if (other instanceof UafResult) {

                            UafResult result = (UafResult) other;

                            // Equal when the flags match and the errors are both null or equal by
                            // equals.
                            if ((this.enabled == result.isSuccess()) && ((this.key == null) ? result.getError() == null : this.key.equals(result.getError()))) {
                                same = true;
                            } else
                                same = false;
                        } else
                            same = false;
                    }

                    return same;
                } else {
                    if (branch == 1352) {
                        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
                        int flagHash = this.enabled ? 1231 : 1237;

                        // For example, true with no error gives (1231 ^ 1000003) = 1001100
                        // multiplied by 1000003, with int wraparound, and then xor 0.
                        int hash = ((flagHash ^ 0xf4243) * 1000003
                        ) ^ ((this.key != null) ? this.key.hashCode() : 0);

                        return hash;
                    }

                    if (branch == 2562) {
                        StringBuilder builder = new StringBuilder();

                        short mask = (short) (EntropySource.nextInt2() ^ 0xffffca91);
                        short step = (short) (EntropySource.nextInt2() ^ 0xffffb67e);
                        int[] codePoints = new int[30];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;

                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointType type = CodePointType.of(current);
                            int width = type.width(current);
                            short[] table = KeyTable.values;
                            // With Java precedence this is (table[i] ^ ((count * step) + 2 *
                            // mask)) + width, where the table index wraps with % table.length.
                            codePoints[count] = type.encode((table[count % table.length] ^ count * step + (mask + mask)) + width);
                            count++;
                        }

                        Appender.appendCodePoints(codePoints, 0, count, builder);

                        builder.append(this.enabled);

                        short secondMask = (short) (RandomSource.nextInt() ^ 0xfffff0d6);
                        int[] secondCodePoints = new int[27];
                        CharCursor secondCursor = new CharCursor("");
                        int secondCount = 0;

                        while (secondCursor.hasNext()) {
                            int current = secondCursor.nextChar();
                            CodePointType type = CodePointType.of(current);
                            secondCodePoints[secondCount] = type.encode(type.width(current) - (secondMask ^ secondCount));
                            secondCount++;
                        }

                        Appender.appendCodePoints(secondCodePoints, 0, secondCount, builder);

                        // A null error is appended as the text "null" before the closing piece.
                        StringBuilder withKey = builder.append(this.key);

                        short lastMask = (short) (SeedSource.nextInt3() ^ 0x1cc6);
                        int[] lastCodePoints = new int[1];
                        CharCursor lastCursor = new CharCursor("");
                        int lastCount = 0;

                        while (lastCursor.hasNext()) {
                            int current = lastCursor.nextChar();
                            CodePointType type = CodePointType.of(current);
                            lastCodePoints[lastCount] = CharDecoder.decode(lastMask, lastMask, lastCount, type.width(current), type);
                            lastCount++;
                        }

                        return KeyErrors.appendAndBuild(lastCodePoints, 0, lastCount, withKey);
                    } else {
                        return null;
                    }
                }
            } else {

                return this.enabled;
            }
        } else {

            return this.key;
        }
    }

    @Override
    public boolean equals(Object o) {

        return (boolean) dispatch124(145436, o);
    }

    @Override
    public int hashCode() {

        return (int) dispatch124(224344);
    }

    @Override
    public String toString() {

        return (String) dispatch124(202386);
    }

    @Override
    public FidoUafException getError() {

        return (FidoUafException) dispatch124(222994);
    }

    /**
     * Exposes dispatch124 with any code and arguments; an unmatched remainder returns null.
     */
    @Override
    public Object invoke(int code, Object... args) {

        return dispatch124(code, args);
    }

    @Override
    public boolean isSuccess() {

        return (boolean) dispatch124(194035);
    }
}
