/*
 * Checks whether an authenticator context may go ahead with a FIDO UAF operation, and throws
 * FidoUafException with a Config code when it may not. resolveState looks through a set of
 * ExecutionContext objects for the one whose session AAID matches the user case-insensitively,
 * runs the check for the operation and returns that context's state. Registration checks go
 * through verifyOrFail and authentication checks through verifyStrict, and each hands a fixed
 * selector to the static dispatch switch. Deregistration reads the state without any check. Each
 * rejection is logged under the static tag.
 */
package app.auth;

import java.util.Objects;
import java.util.Set;

import unnamed.BuilderAppender;
import unnamed.CodePointMixer;
import unnamed.Config;
import unnamed.DoubleKeyDecoder;
import unnamed.PairKeyDecoder;
import unnamed.ShortKeyDecoder;
import unnamed.StringBuilders;
import unnamed.TripleKeyMixer;

public class RegistrationGuard {

    /**
     * Starts empty, and the static block replaces it once at class load; every verbose log in the
     * class uses it.
     */
    private static String tag = "";

    // Decodes the log tag.
    static {
        // The key is cast to short, so only the low 16 bits of the XOR are used.
        short k = (short) (RandomGenerator.seedInt() ^ 27805);
        String s = "";
        // The buffer caps the decoded tag at 31 code points.
        int[] b = new int[31];
        CharCursor cur = new CharCursor(s);
        int idx = 0;
        while (cur.hasNext()) {
            int cp = cur.nextChar();
            CodePointType st = CodePointType.of(cp);
            // idx is post-incremented, so position 0 is shifted by k ^ 0 = k and position 1 by k ^
            // 1, and the store below uses idx - 1 to hit the same slot.
            int decoded = st.width(cp) - ((k ^ idx++));
            b[idx - 1] = st.encode(decoded);
        }
        // Only the first idx entries are copied, so unused slots of b never reach the string.
        tag = new String(b, 0, idx);
    }

    // Case 4 requires an existing registration, case 5 requires that none exists yet.
    public static Object dispatch(final int selector, final Object... args) throws FidoUafException {
        // args are, in order: the context, the action string, the flag that must be true to pass,
        // and the strictness passed to the sensor enrollment check. Remainders other than 4 and 5
        // return null without any check.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4: {
                final ExecutionContext ctx = (ExecutionContext) args[0];
                final String action2 = (String) args[1];
                final boolean fido2 = (Boolean) args[2];
                final boolean fido2Strict = (Boolean) args[3];
                // The checks run in a fixed order: inactive, not enrolled, not registered, then a
                // false flag. The first one that fails decides the Config code.
                final boolean active = ctx.isActive();
                // The prefix is decoded before the branch because both error messages in this case
                // start with it.
                String prefix = RuntimeProbe2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffbc30));
                if (!active) {
                    short key = (short) (MaskSource.nextInt() ^ 0xffffab48);
                    int[] logChars = new int[57];
                    CharCursor cur = new CharCursor("");
                    int i = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        int val = enc.width(cp);
                        short[] keys = KeyTable.keys;
                        // Because + binds tighter than ^, the offset is keys[i % keys.length] ^
                        // (key + i). For i = 2, the table entry at index 2 (wrapped by the modulo)
                        // is XORed with key + 2.
                        logChars[i] = enc.encode(val - (keys[i % keys.length] ^ key + i));
                        i++;
                    }
                    // The logged text differs from the thrown message, which is the prefix, then
                    // the session AAID, then a decoded suffix.
                    AppLogger.verbose(tag, new String(logChars, 0, i));
                    StringBuilder builder = StringBuilders.of(prefix).append(ctx.getSession().getAaid());
                    short key2 = (short) (SeedGenerator.getIntValue() ^ 0x6c03);
                    int[] buf = new int[30];
                    CharCursor cur2 = new CharCursor("");
                    int j = 0;
                    while (cur2.hasNext()) {
                        int cp = cur2.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        buf[j] = DoubleKeyDecoder.decode(key2, key2, j, enc.width(cp), enc);
                        j++;
                    }
                    final String msg = BuilderAppender.appendAndBuild(buf, 0, j, builder);
                    throw new FidoUafException(msg, Config.INACTIVE);
                }
                // Here only sensor-specific enrollment counts, while case 5 also accepts the
                // second enrollment check.
                if (!EnrollmentChecker.isEnrolledForSensor(ctx.getRequest(), action2, fido2Strict)) {
                    AppLogger.verbose(tag, ShiftHelper.shiftChars("", (short) (RandomSource.nextInt() ^ 0xffffe166), (short) (RandomSource.nextInt() ^ 0xffffb21b)));
                    throw new FidoUafException(Config.NOT_ENROLLED);
                }
                // The channel must already hold a registration for action2. If it does not,
                // NOT_REGISTERED is thrown with no message text.
                if (!ctx.getChannel().isRegistered(action2)) {
                    AppLogger.verbose(tag, ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffe66d)));
                    throw new FidoUafException(Config.NOT_REGISTERED);
                }
                // Even with every earlier check passed, a false flag still rejects, and the
                // message carries both the AAID and action2.
                if (!fido2) {
                    short key = (short) (SeedSource.nextInt3() ^ 0x161f);
                    short key2 = (short) (SeedSource.nextInt3() ^ 0x648c);
                    int[] logChars = new int[58];
                    CharCursor cur = new CharCursor("");
                    int i = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        logChars[i] = PairKeyDecoder.decode(key, i, enc.width(cp), key2, enc);
                        i++;
                    }
                    AppLogger.verbose(tag, new String(logChars, 0, i));
                    StringBuilder builder = StringBuilders.of(prefix).append(ctx.getSession().getAaid());
                    short key3 = (short) (RandomSource.nextInt() ^ 0xffff906a);
                    int[] buf = new int[43];
                    CharCursor cur2 = new CharCursor("");
                    int j = 0;
                    while (cur2.hasNext()) {
                        int cp = cur2.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        // Unlike the tag decoding, this offset is added: (key3 ^ j) plus the code
                        // point's width.
                        buf[j] = enc.encode((key3 ^ j) + enc.width(cp));
                        j++;
                    }
                    // builder1 now holds the prefix, the AAID, the decoded middle text and
                    // action2, and the decoded tail is appended last.
                    StringBuilder builder1 = builder.append(new String(buf, 0, j)).append(action2);
                    short key4 = (short) (RandomSource.nextInt() ^ 0xffff98f9);
                    short key5 = (short) (RandomSource.nextInt() ^ 0xffff80f1);
                    int[] tail = new int[1];
                    CharCursor cur3 = new CharCursor("");
                    int n = 0;
                    while (cur3.hasNext()) {
                        int cp = cur3.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        // n * key5 is computed before the XOR with key4, so position 0 uses 0 ^
                        // key4, which is key4 alone.
                        tail[n] = enc.encode((n * key5 ^ key4) + enc.width(cp));
                        n++;
                    }
                    final String msg = BuilderAppender.appendAndBuild(tail, 0, n, builder1);
                    throw new FidoUafException(msg, Config.REJECTED);
                }
                // Getting here means every check passed, and dispatch returns null.
                break;
            }
            case 5: {
                final ExecutionContext ctx = (ExecutionContext) args[0];
                final String action2 = (String) args[1];
                final boolean fido2 = (Boolean) args[2];
                final boolean fido2Strict = (Boolean) args[3];
                // The same string is both logged and thrown, unlike case 4, where the log text
                // differs from the exception text.
                if (!ctx.isActive()) {
                    final String msg = ReflectionHelper.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5d74), (short) (RandomGenerator.seedInt() ^ 0x5720)) + ctx.getSession().getAaid() + StringUtilF.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x4ed9), (short) (RandomGenerator.seedInt() ^ 0x410a));
                    AppLogger.verbose(tag, msg);
                    throw new FidoUafException(msg, Config.INACTIVE);
                }
                final boolean enrolled = EnrollmentChecker.isEnrolledForSensor(ctx.getRequest(), action2, fido2Strict);
                // The suffix decoded here ends each of the three error messages that follow.
                short key = (short) (ConstantPool.hashSeed() ^ 0xd12);
                int[] suffixChars = new int[1];
                CharCursor cur = new CharCursor("");
                int i = 0;
                while (cur.hasNext()) {
                    int cp = cur.nextChar();
                    CodePointType enc = CodePointType.of(cp);
                    suffixChars[i] = enc.encode(TripleKeyMixer.mix(key, key, key, i, enc.width(cp)));
                    i++;
                }
                final String suffix = new String(suffixChars, 0, i);
                // Rejection needs both checks to fail, so either sensor-specific enrollment or
                // isEnrolled2 on the request is enough to continue.
                if (!enrolled && !EnrollmentChecker.isEnrolled2(ctx.getRequest())) {
                    final String msg = NameDecoder3.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffa8aa), (short) (KeyStream.getIntValue() ^ 0xfffff127)) + ctx.getSession().getAaid() + suffix;
                    AppLogger.verbose(tag, msg);
                    throw new FidoUafException(msg, Config.NOT_ENROLLED);
                }
                final boolean registered = ctx.getChannel().isRegistered(action2);
                final String prefix = StringDecryptorF.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7f82));
                // This case rejects a context whose channel already has action2 registered, the
                // reverse of case 4's NOT_REGISTERED check, and uses the REJECTED code.
                if (registered) {
                    AppLogger.verbose(tag, NameDecoder4.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff93e9), (short) (RandomSource.nextInt() ^ 0xffffb6de)));
                    final String msg = StringBuilders.of(prefix).append(ctx.getSession().getAaid()).append(ReflectUtil.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x5e47), (short) (ConstantPool.hashSeed() ^ 0x7ca6))).append(action2).append(suffix).toString();
                    throw new FidoUafException(msg, Config.REJECTED);
                }
                // As in case 4, a false flag rejects only after the other checks pass. The message
                // is prefix, AAID, decoded text, action2 and suffix.
                if (!fido2) {
                    short key2 = (short) (RandomSource.nextInt() ^ 0xffff9393);
                    int[] logChars = new int[58];
                    CharCursor cur2 = new CharCursor("");
                    int j = 0;
                    while (cur2.hasNext()) {
                        int cp = cur2.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        logChars[j] = enc.encode(CodePointMixer.mix(key2, key2, key2, j, enc.width(cp)));
                        j++;
                    }
                    AppLogger.verbose(tag, new String(logChars, 0, j));
                    StringBuilder builder = StringBuilders.of(prefix).append(ctx.getSession().getAaid());
                    short key3 = (short) (EntropySource.nextInt2() ^ 0xffffff49);
                    int[] buf = new int[43];
                    CharCursor cur3 = new CharCursor("");
                    int n = 0;
                    while (cur3.hasNext()) {
                        int cp = cur3.nextChar();
                        CodePointType enc = CodePointType.of(cp);
                        buf[n] = ShortKeyDecoder.decode(key3, n, enc.width(cp), enc);
                        n++;
                    }
                    final String msg = builder.append(new String(buf, 0, n)).append(action2).append(suffix).toString();
                    throw new FidoUafException(msg, Config.REJECTED);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * allowed and strict become args[2] and args[3] of dispatch: the flag that must be true, and
     * the strictness for the sensor check.
     */
    private static void verifyOrFail(final ExecutionContext ctx, final String action, final boolean allowed, final boolean strict) throws FidoUafException {
        dispatch(124533, ctx, action, allowed, strict);
    }

    /**
     * Only remainder 1 does any work; every other remainder returns null.
     */
    private Object processRegistration(final int selector, final Object... args) throws FidoUafException {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                final String sessionId = (String) args[0];
                final String user = (String) args[1];
                final KeyType operation = (KeyType) args[2];
                // requireEnrollment reaches the guard as the flag whose false value rejects, and
                // requireFidoUaf as the strictness for the sensor enrollment check.
                final boolean requireEnrollment = (Boolean) args[3];
                final Set<ExecutionContext> contexts = (Set) args[4];
                final boolean requireFidoUaf = (Boolean) args[5];
                ExecutionContext ctx = null;
                int state = 0;
                // user, operation and contexts must be non-null. sessionId is not checked here and
                // is passed on as the action.
                Objects.requireNonNull(user);
                Objects.requireNonNull(operation);
                Objects.requireNonNull(contexts);
                // The loop does not stop at a match, so when several AAIDs match ignoring case,
                // the last one in the set's iteration order wins.
                for (final ExecutionContext c : contexts) {
                    if (c.getSession().getAaid().toString().equalsIgnoreCase(user)) {
                        ctx = c;
                    }
                }
                if (ctx != null) {
                    switch (operation) {
                        case REGISTRATION:
                            verifyOrFail(ctx, sessionId, requireEnrollment, requireFidoUaf);
                            state = ctx.getState();
                            break;
                        case AUTHENTICATION:
                            verifyStrict(ctx, sessionId, requireEnrollment, requireFidoUaf);
                            state = ctx.getState();
                            break;
                        // Deregistration reads the state without running either guard.
                        case DEREGISTRATION:
                            state = ctx.getState();
                            break;
                        // Any other KeyType value is passed to ArgumentChecks.require with a
                        // decoded message, and if that call returns, state stays 0.
                        default: {
                            short key = (short) (SeedGenerator.getIntValue() ^ 0x2ea);
                            int[] buf = new int[19];
                            CharCursor cur = new CharCursor("");
                            int i = 0;
                            while (cur.hasNext()) {
                                int cp = cur.nextChar();
                                CodePointType enc = CodePointType.of(cp);
                                buf[i] = enc.encode(enc.width(cp) - (key ^ i));
                                i++;
                            }
                            ArgumentChecks.require(new String(buf, 0, i), operation);
                            break;
                        }
                    }
                    // Boxed to Integer here, and resolveState unboxes it.
                    return state;
                }
                // No context matched the user. The message is a decoded prefix, the user string
                // and a decoded suffix, thrown as IllegalArgumentException rather than
                // FidoUafException.
                StringBuilder builder = new StringBuilder()
                        .append(RuntimeProbe2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x4277)))
                        .append(user);
                short key = (short) (KeyStream.getIntValue() ^ 0xffffbaa7);
                short key2 = (short) (KeyStream.getIntValue() ^ 0xffff9969);
                int[] buf = new int[11];
                CharCursor cur = new CharCursor("");
                int i = 0;
                while (cur.hasNext()) {
                    int cp = cur.nextChar();
                    CodePointType enc = CodePointType.of(cp);
                    buf[i] = PairKeyDecoder.decode(key, i, enc.width(cp), key2, enc);
                    i++;
                }
                final String msg = BuilderAppender.appendAndBuild(buf, 0, i, builder);
                throw new IllegalArgumentException(msg);
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Used for AUTHENTICATION, with the same argument layout as verifyOrFail but its own fixed
     * selector.
     */
    private static void verifyStrict(final ExecutionContext ctx, final String action, final boolean allowed, final boolean strict) throws FidoUafException {
        dispatch(185348, ctx, action, allowed, strict);
    }

    public Object invoke(final int selector, final Object... args) throws FidoUafException {
        return processRegistration(selector, args);
    }

    /**
     * Passes its six parameters in declaration order as args[0] to args[5] of processRegistration.
     */
    public int resolveState(final String sessionId, final String user, final KeyType operation, final boolean requireEnrollment, final Set<ExecutionContext> contexts, final boolean requireFidoUaf) throws FidoUafException {
        return (Integer) processRegistration(243265, sessionId, user, operation, requireEnrollment, contexts, requireFidoUaf);
    }
}
