/*
 * Holds one error record made of a description, an optional cause, a server input and HTTP error
 * details, and gives it value equality, hashing and a text form. The constructor accepts the four
 * values only when none of them is null. All accessors except cause(), plus equals, hashCode and
 * toString, go through the private dispatch method. That method picks its case from the call code
 * after reducing it by a runtime key. dispatch2 exposes the same routing publicly.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CodePointShift;
import unnamed.HttpErrorInfo;
import unnamed.NullChecks;
import unnamed.RegistrationInput;

final class ErrorDetails2 extends ErrorInfo3 {

    /**
     * The constructor sets all four fields only when every argument is non-null, so none of them
     * is null in a constructed instance.
     */
    private final String description;
    private final Optional<Exception> cause;
    private final RegistrationInput server;
    private final HttpErrorInfo httpError;

    /**
     * Checks the arguments in the order description, cause, server, httpError. The first null one
     * decides which failure block runs, so a null description is reported even when later
     * arguments are also null.
     */
    public ErrorDetails2(String description, Optional<Exception> cause, RegistrationInput server, HttpErrorInfo httpError) {
        if (description != null) {
            this.description = description;

            if (cause != null) {
                this.cause = cause;

                if (server != null) {
                    this.server = server;

                    if (httpError != null) {
                        // Construction returns normally only when all four arguments are present.
                        this.httpError = httpError;

                        return;
                    }

                    // Reached when httpError is null. Builds a message from code points derived
                    // from the cursor and two runtime-keyed shorts, then hands it to
                    // NullChecks.fail.
                    short s1 = (short) (BitConstants.nextInt2() ^ 0x7983);
                    short s2 = (short) (BitConstants.nextInt2() ^ 0x1ded);
                    int[] codePoints = new int[14];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int n = cursor.nextChar();
                        CodePointType strType = CodePointType.of(n);
                        codePoints[i] = strType.encode((i * s2 ^ s1) + strType.width(n));
                        i++;
                    }
                    NullChecks.fail(0, i, codePoints);
                    // If NullChecks.fail returns, throwing null still raises a
                    // NullPointerException, so construction cannot complete on this path.
                    throw null;
                }

                // Reached when server is null. It follows the same build-message-then-fail
                // pattern, using a single key.
                short s1 = (short) (ConstantPool.hashSeed() ^ 0x70ba);
                int[] codePoints = new int[11];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int n = cursor.nextChar();
                    CodePointType strType = CodePointType.of(n);
                    codePoints[i] = CodePointShift.shift(s1, i, strType.width(n), strType);
                    i++;
                }
                NullChecks.fail(0, i, codePoints);
                throw null;
            }

            // Reached when the cause reference itself is null. An empty Optional passes the check
            // above.
            short s1 = (short) (ConstantProvider.nextInt2() ^ 0xffff84f7);
            short s2 = (short) (ConstantProvider.nextInt2() ^ 0xffffd4b3);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int n = cursor.nextChar();
                CodePointType strType = CodePointType.of(n);
                codePoints[i] = strType.encode(strType.width(n) - (i * s2 ^ s1));
                i++;
            }
            NullChecks.fail(0, i, codePoints);
            throw null;
        }

        // Reached when description is null, whatever the other arguments are.
        short s1 = (short) (MersenneTwister.nextInt() ^ 0xffff94fa);
        int[] codePoints = new int[16];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int n = cursor.nextChar();
            CodePointType strType = CodePointType.of(n);
            int width = strType.width(n);
            short[] table = KeyTable.table;
            codePoints[i] = strType.encode(width - (table[i % table.length] ^ s1 + i));
            i++;
        }
        NullChecks.fail(0, i, codePoints);
        throw null;
    }

    // Selects the member by the call code reduced modulo a runtime key.
    private Object dispatch(int i, Object... args) {
        // A code whose reduced value matches no case yields null.
        int i1 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (i1) {
            case 528:
                return this.description;
            // Returns true for the same instance. Otherwise it returns true only when obj is an
            // ErrorInfo3 whose description, cause, server and httpError all match. Causes are
            // compared through OptionalEquals12.isEqual rather than equals.
            case 636: {
                boolean equal = false;
                Object obj = args[0];
                if (obj != this) {
                    if (obj instanceof ErrorInfo3) {
                        ErrorInfo3 error = (ErrorInfo3) obj;
                        if (this.description.equals(error.description()) && OptionalEquals12.isEqual(this.cause, error.cause()) && this.server.equals(error.server()) && this.httpError.equals(error.httpError())) {
                            equal = true;
                        }
                    }
                } else {
                    equal = true;
                }
                return equal;
            }
            case 1352:
                // Folds the four hashes with the multiplier 1000003. For example, a description
                // hash of 0 gives (0 ^ 1000003) * 1000003 first. Each later field is XORed in
                // before the next multiply, so field order changes the result.
                return ((((((this.description.hashCode() ^ 1000003) * 1000003) ^ OptionalHash14.mix(this.cause)) * 1000003) ^ this.server.hashCode()) * 1000003) ^ this.httpError.hashCode();
            case 1372:
                return this.httpError;
            case 2334:
                return this.server;
            // Appends description, cause, server and httpError in that order, each after a label
            // segment built from code points. A closing segment from ReflectionHelper2 comes last.
            case 2562: {
                StringBuilder sb = new StringBuilder();
                sb.append(ProbeUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa3e3)));
                sb.append(this.description);
                short s = (short) (RandomSource.nextInt() ^ 0xffffd685);
                int[] codePoints = new int[8];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int n = cursor.nextChar();
                    CodePointType strType = CodePointType.of(n);
                    codePoints[i2] = strType.encode(ByteMixer.mix(s, s, s, i2, strType.width(n)));
                    i2++;
                }
                Appender.append(codePoints, 0, i2, sb);
                sb.append(this.cause);
                short s2 = (short) (ConstantProvider.nextInt2() ^ 0xffffd544);
                short s3 = (short) (ConstantProvider.nextInt2() ^ 0xffffef07);
                int[] codePoints2 = new int[9];
                CharCursor cursor2 = new CharCursor("");
                int i3 = 0;
                while (cursor2.hasNext()) {
                    int n2 = cursor2.nextChar();
                    CodePointType strType2 = CodePointType.of(n2);
                    int width = strType2.width(n2);
                    short[] table = KeyTable.table;
                    codePoints2[i3] = strType2.encode(width - (table[i3 % table.length] ^ ((i3 * s3) + s2)));
                    i3++;
                }
                Appender.append(codePoints2, 0, i3, sb);
                sb.append(this.server);
                short s4 = (short) (MersenneTwister.nextInt() ^ 0xffffa89f);
                int[] codePoints3 = new int[12];
                CharCursor cursor3 = new CharCursor("");
                int i4 = 0;
                while (cursor3.hasNext()) {
                    int n3 = cursor3.nextChar();
                    CodePointType strType3 = CodePointType.of(n3);
                    int width2 = strType3.width(n3);
                    short[] table2 = KeyTable.table;
                    codePoints3[i4] = strType3.encode((table2[i4 % table2.length] ^ (s4 + s4 + i4)) + width2);
                    i4++;
                }
                Appender.append(codePoints3, 0, i4, sb);
                sb.append(this.httpError);
                return sb.append(ReflectionHelper2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x322f))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) dispatch(26592);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(183084, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(99816);
    }

    @Override
    public HttpErrorInfo httpError() {
        return (HttpErrorInfo) dispatch(10060);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) dispatch(170302);
    }

    @Override
    public String toString() {
        return (String) dispatch(240034);
    }

    /**
     * Public entry into the same private routing, taking the raw call code and arguments.
     */
    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
