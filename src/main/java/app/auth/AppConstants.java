/*
 * Computes eight static constants once, at class initialisation: five label strings decoded with
 * runtime-derived short keys, and three ContentType values parsed from further decoded strings.
 * Some labels are rebuilt inline by walking a CharCursor and transforming each code point, and
 * others by helper decoders such as ReflectionUtils, SystemUtil, Helpers, ReflectionUtils3 and
 * ProbeUtil. Each ContentType parse sits in its own try block, so an IllegalArgumentException
 * leaves just that pattern null while the other constants still initialise.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.ContentType;
import unnamed.RegexPattern;

public class AppConstants {
    public static final String primaryLabel;
    public static final String secondaryLabel;
    public static final String tertiaryLabel;
    public static final String quaternaryLabel;
    public static final String quinaryLabel;
    public static final ContentType primaryPattern;
    public static final ContentType secondaryPattern;
    public static final ContentType tertiaryPattern;

    private AppConstants() {
    }

    static {
        // decode the code points of the literal
        short key0 = (short) (SeedSource.nextInt3() ^ 0x4db);
        // Sized for 20 code points, so a literal yielding more would overrun the array; count0
        // marks how many slots hold data.
        int[] codePoints0 = new int[20];
        CharCursor cursor0 = new CharCursor("");
        int count0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints0[count0] = CharDecoder.decode(key0, key0, count0, type.width(ch), type);
            count0++;
        }
        // Only the first count0 entries become the string; unused slots are ignored.
        primaryLabel = new String(codePoints0, 0, count0);
        secondaryLabel = Helpers.decodeShifted("", (short) (KeyStream.getIntValue() ^ 0xffffc476),
                (short) (KeyStream.getIntValue() ^ 0xffff9cbd));
        tertiaryLabel = SystemUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff8cd4));
        short mask1 = (short) (RandomGenerator.seedInt() ^ 0x6261);
        short step1 = (short) (RandomGenerator.seedInt() ^ 0x7775);
        int[] codePoints1 = new int[6];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodePointType type = CodePointType.of(ch);
            // The parentheses make the product XOR with mask1 before the width is added; with
            // count1 = 2, step1 = 3 and mask1 = 1 the offset is 6 ^ 1 = 7.
            codePoints1[count1] = type.encode((count1 * step1 ^ mask1) + type.width(ch));
            count1++;
        }
        quaternaryLabel = new String(codePoints1, 0, count1);
        quinaryLabel = ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffdf25));
        String primaryValue = ReflectionUtils3.shiftChars("",
                (short) (KeyStream.getIntValue() ^ 0xffff993b), (short) (KeyStream.getIntValue() ^ 0xffffe41d));
        RegexPattern companion = ContentType.pattern;
        ContentType tertiary = null;
        ContentType primary = null;
        try {
            primary = ((ContentType.Parser) null).parse(primaryValue);
        } catch (IllegalArgumentException e) {
            // an unparsable value leaves the pattern null
        }
        primaryPattern = primary;
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffc009);
        int[] codePoints2 = new int[30];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodePointType type = CodePointType.of(ch);
            int value = type.width(ch);
            short[] keys = KeyTable.keys;
            // Because + binds tighter than ^, the key term is keys[i] ^ (key2 + count2), and the
            // table index wraps, so with 4 keys position 5 uses keys[1].
            codePoints2[count2] = type.encode(value - (keys[count2 % keys.length] ^ key2 + count2));
            count2++;
        }
        String secondaryValue = new String(codePoints2, 0, count2);
        RegexPattern companion2 = ContentType.pattern;
        ContentType secondary = null;
        try {
            secondary = ((ContentType.Parser) null).parse(secondaryValue);
        } catch (IllegalArgumentException e) {
            // an unparsable value leaves the pattern null
        }
        secondaryPattern = secondary;
        String tertiaryValue = ProbeUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x60ea));
        try {
            tertiary = ((ContentType.Parser) null).parse(tertiaryValue);
        } catch (IllegalArgumentException e) {
            // an unparsable value leaves the pattern null
        }
        // tertiary was declared before the first parse and is assigned only here, so a failed
        // parse leaves its initial null.
        tertiaryPattern = tertiary;
    }
}
