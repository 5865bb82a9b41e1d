/*
 * Compares, formats and parses four-part versions made of major, minor, patch and build number.
 * Each public method hands an opcode to dispatch or parseHelper. Those two take the opcode's
 * remainder against a runtime value from EntropySource XOR a constant and switch on the result.
 * One case orders two versions field by field and another formats the fields. The static cases
 * match text against a pattern or read a number with NumberFormat. The static text field is filled
 * once when the class loads and is the log message for number-parsing failures.
 */
package app.auth;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CharDecoderE;
import unnamed.Version;

/**
 * Base class providing version comparison logic.
 */
public abstract class AbstractVersion implements Version {

    /**
     * Log message passed to AppLogger.logException when NumberFormat cannot parse a string;
     * assigned once by the static block below.
     */
    private static String text = "";

    static {
        // Each code point from the cursor is decoded using this seed, its position and its width,
        // and idx counts the filled entries so the String covers only those.
        short seed = (short) (app.auth.KeyStream.getIntValue() ^ 0xffff9cb1);
        int len = 14;
        int[] codePoints = new int[len];
        int idx = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int cp = cur.nextChar();
            CodePointType type = CodePointType.of(cp);
            int decoded = CharDecoderE.decode(seed, idx, type.width(cp), type);
            codePoints[idx++] = decoded;
        }
        text = new String(codePoints, 0, idx);
    }

    /**
     * This is what the pattern-matching case of parseHelper calls for each captured group.
     */
    public static Number parseNumber(final String string) {
        return (Number) parseHelper(55029, string);
    }

    @Override
    public abstract short major();
    @Override
    public abstract short minor();
    @Override
    public abstract long patch();
    @Override
    public abstract long buildNumber();

    @Override
    public int compareTo(final Object object) {
        return (Integer) dispatch(182821, object);
    }

    @Override
    public String toString() {
        return (String) dispatch(54690);
    }

    /**
     * The branch is the opcode modulo a runtime value, so which case a caller's opcode reaches
     * depends on that value and not on the opcode alone.
     */
    private Object dispatch(int opcode, Object... args) {
        int branch = opcode % (app.auth.EntropySource.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 1: {
                int compared = 0;
                final Version other = (Version) args[0];
                if (!this.equals(other)) {
                    compared = Short.compare(this.major(), other.major());
                    if (compared == 0) {
                        compared = Short.compare(this.minor(), other.minor());
                        if (compared == 0) {
                            compared = Long.compare(this.patch(), other.patch());
                            if (compared == 0) {
                                compared = Long.compare(this.buildNumber(), other.buildNumber());
                            }
                        }
                    }
                }
                return compared;
            }
            // Re-enters dispatch through compareVersion, which sends another opcode, so the result
            // is whatever that opcode selects.
            case 373: {
                return compareVersion((Version) args[0]);
            }
            case 2562: {
                // Locale.ENGLISH keeps the digits the same whatever the device locale is; the four
                // fields fill the decoded format string in order.
                return String.format(Locale.ENGLISH,
                        ReflectiveInvoker15.decodeText("", (short) (app.auth.SeedMixer.hashSeed() ^ 0x7be1)),
                        major(),
                        minor(),
                        patch(),
                        buildNumber()
                );
            }
            default:
                return null;
        }
    }

    public static Object parseHelper(int opcode, Object... args) {
        int branch = opcode % (app.auth.EntropySource.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 4: {
                final String string = (String) args[0];
                // matches() requires the whole string to fit the pattern, unlike find(). Capture
                // groups 1 to 4 feed major, minor, patch and build.
                final Matcher matcher = Pattern.compile(ReflectionUtils3.shiftChars(
                        "",
                        (short) (app.auth.RandomSource.nextInt() ^ 0xfffffc54),
                        (short) (app.auth.RandomSource.nextInt() ^ 0xffffb643)
                )).matcher(string);
                if (!matcher.matches()) {
                    return new SemanticVersion((short) 0, (short) 0, 0L, 0L);
                }
                // shortValue keeps only the low 16 bits, so a major of 70000 becomes 4464 (70000 -
                // 65536).
                final short major = parseNumber(matcher.group(1)).shortValue();
                final short minor = parseNumber(matcher.group(2)).shortValue();
                final long patch = parseNumber(matcher.group(3)).longValue();
                final long buildNumber = parseNumber(matcher.group(4)).longValue();
                return new SemanticVersion(major, minor, patch, buildNumber);
            }
            case 5: {
                final String string = (String) args[0];
                // Starting at 0 means null, empty or unparseable text all give 0.
                // NumberFormat.getInstance() follows the default locale, so with an English
                // default "1,234" parses to 1234. parse reads only the leading number and
                // tolerates trailing text.
                Number number = 0;
                try {
                    if (string != null && !string.isEmpty()) {
                        final NumberFormat format = NumberFormat.getInstance();
                        number = format.parse(string);
                    }
                } catch (final ParseException e) {
                    AppLogger.logException(text, e);
                }
                return number;
            }
        }
        // Any opcode that selects no case returns null.
        return null;
    }

    public static Version parse2(final String string) {
        return (Version) parseHelper(269332, string);
    }

    public int compareVersion(final Version other) {
        return (Integer) dispatch(196929, other);
    }

    /**
     * Exposes dispatch to outside callers with an arbitrary opcode.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
