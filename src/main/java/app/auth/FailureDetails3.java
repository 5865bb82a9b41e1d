/*
 * Holds a failure's description, Config error code and optional Exception as one value, with
 * equality, hashing and a text form. Each accessor and Object override passes a fixed code to
 * dispatch. The remainder of that code modulo a value from EntropySource selects a branch that
 * returns a field, compares, hashes or formats. Equality accepts any BaseError2 and compares
 * through its accessors, so this object can equal another BaseError2 implementation holding the
 * same three values.
 */
package app.auth;

import unnamed.Appender;
import unnamed.Config;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;

final class FailureDetails3 extends BaseError2 {

    /**
     * The equals and hashCode branches call methods on this value directly.
     */
    private final String detail;

    private final Config code;

    /**
     * May be null; equality and hashing handle the null case separately.
     */
    private final Exception reason;

    private FailureDetails3(String description, Config errorCode, Exception exception) {
        super();
        this.detail = description;
        this.code = errorCode;
        this.reason = exception;
    }

    /**
     * The fourth argument is ignored; this constructor only forwards the first three.
     */
    public FailureDetails3(String description, Config errorCode, Exception exception, UnusedAuthStub unused) {
        this(description, errorCode, exception);
    }

    // Routes each call to its branch by the reduced code.
    private Object dispatch(int arg1, Object... arg2) {
        int branch = arg1 % (EntropySource.nextInt2() ^ 0x512bda34);
        // same starts true, so comparing an instance with itself returns true without further
        // checks.
        boolean same = true;

        if (branch != 1) {
            if (branch != 528) {
                if (branch != 636) {
                    if (branch != 640) {
                        if (branch != 1352) {
                            if (branch != 2562) {
                                return null;
                            }
                            // The text form is built as: label, detail, label, error code, label,
                            // exception, closing piece. Only the label pieces are computed.
                            StringBuilder builder = new StringBuilder();

                            builder.append(StringUnscrambler.unscramble("",
                                    (short) (SeedMixer.hashSeed() ^ 0x3a21)));
                            builder.append(this.detail);

                            short mask = (short) (SeedSource.nextInt3() ^ 0x323c);
                            short step = (short) (SeedSource.nextInt3() ^ 0x10b9);
                            int[] codePoints = new int[12];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;

                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodePointType type = CodePointType.of(current);
                                codePoints[count] = type.encode(type.width(current) - (count * step ^ mask));
                                count++;
                            }

                            Appender.appendCodePoints(codePoints, 0, count, builder);

                            builder.append(this.code);

                            short secondMask = (short) (EntropySource.nextInt2() ^ 0xffffa884);
                            int[] secondCodePoints = new int[16];
                            CharCursor secondCursor = new CharCursor("");
                            int secondCount = 0;

                            while (secondCursor.hasNext()) {
                                int current = secondCursor.nextChar();
                                CodePointType type = CodePointType.of(current);
                                int width = type.width(current);
                                short[] table = KeyTable.values;
                                // Because + binds tighter than ^, this is table[i] ^ (secondMask +
                                // secondCount). The table index wraps with % table.length.
                                secondCodePoints[secondCount] = type.encode(width - (table[secondCount % table.length] ^ secondMask + secondCount));
                                secondCount++;
                            }

                            Appender.appendCodePoints(secondCodePoints, 0, secondCount, builder);

                            // StringBuilder appends a null reason as the text "null".
                            StringBuilder withReason = builder.append(this.reason);

                            short lastMask = (short) (SeedSource.nextInt3() ^ 0x48bf);
                            int[] lastCodePoints = new int[1];
                            CharCursor lastCursor = new CharCursor("");
                            int lastCount = 0;

                            while (lastCursor.hasNext()) {
                                int current = lastCursor.nextChar();
                                CodePointType type = CodePointType.of(current);
                                lastCodePoints[lastCount] = FlagMixerE.decode(lastMask, lastMask, lastCount, type.width(current), type);
                                lastCount++;
                            }

                            return KeyErrors.appendAndBuild(lastCodePoints, 0, lastCount, withReason);
                        } else {
                            // 0xf4243 equals 1000003, the same multiplier used on each step, and
                            // int overflow wraps silently. A null reason adds 0 to the hash,
                            // matching how equals treats two null reasons as equal.
                            int hash = ((this.detail.hashCode() ^ 0xf4243) * 1000003 ^ this.code.hashCode()) * 1000003;

                            return hash ^ ((this.reason != null) ? this.reason.hashCode() : 0);
                        }
                    } else {

                        return this.code;
                    }
                } else {
                    Object other = arg2[0];

                    if (other != this) {
                        if (other instanceof BaseError2) {

                            BaseError2 error = (BaseError2) other;

                            if (this.detail.equals(error.description()) && this.code.equals(error.errorCode())) {
                                // With a null reason, the other exception must also be null.
                                // Otherwise equality is decided by reason.equals.
                                if (this.reason == null ? error.getException() != null : !this.reason.equals(error.getException())) {
                                    same = false;
                                }
                            } else {
                                same = false;
                            }
                        } else
                            same = false;
                    }

                    return same;
                }
            } else {

                return this.detail;
            }
        } else {

            return this.reason;
        }
    }

    @Override
    public String description() {

        return (String) dispatch(151120);
    }

    @Override
    public boolean equals(Object o) {

        return (boolean) dispatch(243900, o);
    }

    @Override
    public Config errorCode() {

        return (Config) dispatch(174400);
    }

    @Override
    public int hashCode() {

        return (int) dispatch(175112);
    }

    @Override
    public String toString() {

        return (String) dispatch(182114);
    }

    @Override
    public Exception getException() {

        return (Exception) dispatch(237473);
    }

    /**
     * Exposes dispatch with any code and arguments; an unmatched remainder returns null.
     */
    @Override
    public Object dispatchEvent(int arg1, Object... arg2) {

        return dispatch(arg1, arg2);
    }
}
