/*
 * Formats a KeyConfig or a plain string through one dispatcher keyed by a code remainder.
 * formatResult returns an empty string for a legacy-created config; otherwise it formats the
 * config's name through formatText. formatText combines the given text with a segment decoded by
 * CharDecoder, using StringBuilderApi.buildString. Unmatched remainders return null.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.StringBuilderApi;

public class StringFormatter {

    public String formatResult(KeyConfig result) {
        return (String) dispatch(251954, result);
    }

    public String formatText(String text) {
        return (String) dispatch(14481, text);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 1: {
                String text = (String) args[0];
                StringBuilder builder = new StringBuilder();
                // Both keys come from RandomGenerator.seedInt, which returns its cached value once
                // seeding completes, so the decoded segment stays the same across later calls.
                short key = (short) (RandomGenerator.seedInt() ^ 0x148d);
                short offset = (short) (RandomGenerator.seedInt() ^ 0x57ff);
                int[] codes = new int[14];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[index] = CharDecoder.decode(key, index, type.width(codePoint), offset, type);
                    index++;
                }
                return StringBuilderApi.buildString(codes, 0, index, builder, text);
            }
            case 2:
                KeyConfig result = (KeyConfig) args[0];
                // Legacy-created configs short-circuit to an empty string and never reach getName
                // or formatText.
                if (result.isLegacyCreated()) {
                    return "";
                }
                return formatText(result.getName());
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
