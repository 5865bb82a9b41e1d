/*
 * Holds a description, an Optional cause, a RegistrationInput server and an HttpError, and the
 * constructor rejects a null for any of them. The description, server and httpError accessors,
 * along with toString, equals and hashCode, pass fixed selectors to dispatch. dispatch switches on
 * the remainder of the selector by a runtime value from EntropySource and returns null when no
 * case matches. cause reads its field directly, and invoke lets outside callers use the same
 * routing.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class HttpServerFailure extends HttpFailure6 {
    private final Optional<Exception> cause;
    private final String description;
    private final HttpError httpError;
    private final RegistrationInput server;

    public HttpServerFailure(String description, Optional<Exception> cause, RegistrationInput server, HttpError httpError) {
        // Arguments are checked and stored one at a time in parameter order, so the first null
        // argument decides which report is made before the NullPointerException.
        if (description == null) {
            NullChecks.reportNull(StringDecoder4.decode("", (short) (SeedGenerator.getIntValue() ^ 0x7f40)));
            throw new NullPointerException();
        }
        this.description = description;
        // For a null cause, each code point from the cursor is combined with an entry of
        // ShiftTable.keys and the two runtime keys, and the result is printed before throwing. The
        // table entry is chosen by i modulo the table length, so the entries repeat over a longer
        // run.
        if (cause == null) {
            short k1 = (short) (MersenneTwister.nextInt() ^ 0xffff9cdb);
            short k2 = (short) (MersenneTwister.nextInt() ^ 0xffffef93);
            int[] codePoints = new int[10];
            CharCursor it = new CharCursor("");
            int i = 0;
            while (it.hasNext()) {
                int cp = it.nextChar();
                CodePointType t = CodePointType.of(cp);
                int w = t.width(cp);
                short[] table = ShiftTable.keys;
                codePoints[i] = t.encode(w - (table[i % table.length] ^ i * k2 + k1));
                i++;
            }
            StringHelper.printCodePoints(0, i, codePoints);
            throw new NullPointerException();
        }
        this.cause = cause;
        // A null server takes the same print-then-throw path, with ByteMixer producing each code
        // point from the single runtime key.
        if (server == null) {
            short k1 = (short) (EntropySource.nextInt2() ^ 0xffffc02e);
            int[] codePoints = new int[11];
            CharCursor it = new CharCursor("");
            int i = 0;
            while (it.hasNext()) {
                int cp = it.nextChar();
                CodePointType t = CodePointType.of(cp);
                int w = t.width(cp);
                int i2 = i;
                codePoints[i] = t.encode(ByteMixer.mix(k1, k1, k1, i2, w));
                i = i2 + 1;
            }
            StringHelper.printCodePoints(0, i, codePoints);
            throw new NullPointerException();
        }
        this.server = server;
        // This is the last check, so on success every field is non-null; the equality, hash and
        // string branches depend on this when they call methods on the fields directly.
        if (httpError == null) {
            NullChecks.reportNull(StringDecoder5.decode("", (short) (EntropySource.nextInt2() ^ 0xffffeafc)));
            throw new NullPointerException();
        }
        this.httpError = httpError;
    }

    @Override
    public String description() {
        return (String) dispatch(110576);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) dispatch(147134);
    }

    @Override
    public HttpError httpError() {
        return (HttpError) dispatch(276492);
    }

    @Override
    public String toString() {
        return (String) dispatch(179218);
    }

    @Override
    public boolean equals(Object o) {
        return ((Boolean) dispatch(267068, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(215656)).intValue();
    }

    // Routes calls by the remainder of the selector
    private Object dispatch(int fn, Object... args) {
        Object[] p = args;
        boolean r = true;
        // The remainder of fn by the EntropySource-derived divisor selects the branch, and an
        // unmatched remainder returns null.
        switch (fn % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528:
                return this.description;
            case 636:
                Object p0 = p[0];
                if (p0 == this) {
                    return true;
                }
                // Any HttpFailure6 is accepted and compared through its accessors, so another
                // implementation with equal parts counts as equal.
                if (!(p0 instanceof HttpFailure6)) {
                    return false;
                }
                HttpFailure6 other = (HttpFailure6) p0;
                // The || chain stops at the first mismatch, so later fields are not compared once
                // one differs; the causes are compared through OptionalMatcher8.matches.
                if (!this.description.equals(other.description()) || !OptionalMatcher8.matches(this.cause, other.cause()) || !this.server.equals(other.server()) || !this.httpError.equals(other.httpError())) {
                    r = false;
                }
                return Boolean.valueOf(r);
            case 1352:
                // Each hash is folded in by multiplying the running value by 1000003 and XORing
                // the next hash, in the order description, cause, server, httpError; int overflow
                // wraps silently.
                return Integer.valueOf(((((this.description.hashCode() ^ 0xf4243) * 1000003 ^ OptionalHashCodeHelper3.hashCodeOf(this.cause)) * 1000003 ^ this.server.hashCode()) * 1000003) ^ this.httpError.hashCode());
            case 1372:
                return this.httpError;
            case 2334:
                return this.server;
            case 2562:
                // The text is built in this order: StringDecoder6 text, the description,
                // CharDecoderD characters, the cause, StringDecoder7 text, the server,
                // CharDecoderA characters, the httpError, and then StringDecoder8 text.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder6.decode("", (short) (RandomSource.nextInt() ^ 0xffffc07c)));
                sb.append(this.description);
                short s0 = (short) (EntropySource.nextInt2() ^ 0xffffb195);
                int[] codePoints = new int[8];
                CharCursor it = new CharCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int cp = it.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    int w = t.width(cp);
                    int i2 = i;
                    codePoints[i] = CharDecoderD.decode(s0, i2, w, t);
                    i = i2 + 1;
                }
                Appender.append(codePoints, 0, i, sb);
                sb.append(this.cause);
                sb.append(StringDecoder7.decode("", (short) (SeedMixer.hashSeed() ^ 0x62e5), (short) (SeedMixer.hashSeed() ^ 0x2890)));
                sb.append(this.server);
                short s1 = (short) (SeedMixer.hashSeed() ^ 0x216f);
                short s2 = (short) (SeedMixer.hashSeed() ^ 0x12d);
                int[] codePoints2 = new int[12];
                CharCursor it2 = new CharCursor("");
                int i3 = 0;
                while (it2.hasNext()) {
                    int cp2 = it2.nextChar();
                    CodePointType t3 = CodePointType.of(cp2);
                    int width = t3.width(cp2);
                    int i4 = i3;
                    codePoints2[i3] = CharDecoderA.decode(s1, i4, width, s2, t3);
                    i3 = i4 + 1;
                }
                Appender.append(codePoints2, 0, i3, sb);
                return sb.append(this.httpError).append(StringDecoder8.decode("", (short) (RandomGenerator.seedInt() ^ 0xa01), (short) (RandomGenerator.seedInt() ^ 0x6e5f))).toString();
            default:
                return null;
        }
    }

    /**
     * Forwards any selector and arguments to dispatch; the equality branch reads params[0], so it
     * needs at least one argument.
     */
    public Object invoke(int k1, Object... params) {
        return dispatch(k1, params);
    }
}
