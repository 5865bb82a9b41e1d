/*
 * String-backed value type built on static entry points that all go through dispatch. dispatch
 * picks a branch from the selector modulo a mask mixed from EntropySource. One branch builds a
 * Gson adapter that serializes through a String. One checks a text, upper-cases it and wraps it in
 * a JsonAdapter. One performs the check itself, accepting only text that passes the hexadecimal
 * test and otherwise throwing IllegalArgumentException with the input in the message.
 */
package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.Objects;

import unnamed.FlagMixerE;
import unnamed.KeyErrors;

public abstract class StringValue2 implements ValueSupplier4<String> {
    public static TypeAdapter<StringValue2> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(156389, gson);
    }

    public static Object dispatch(int selector, Object... args) {
        int mask = EntropySource.nextInt2() ^ 0x512bda34;
        int branch = selector % mask;
        if (branch != 3) {
            if (branch != 4) {
                if (branch != 5) {
                    return null;
                }
                Gson gson = (Gson) args[0];
                // The adapter converts to and from the String form through StringToValueFunction,
                // with the String type token.
                StringToValueFunction converter = new StringToValueFunction();
                TypeToken token = TypeToken.get(String.class);
                return new SerializedAsValueTypeAdapter<>(gson, converter, token);
            }
            String text = (String) args[0];
            // A null text throws NullPointerException before the check runs.
            Objects.requireNonNull(text);
            validate(text);
            // Locale.ROOT makes the result independent of the device locale, so "1a2f" becomes
            // "1A2F".
            String upper = text.toUpperCase(Locale.ROOT);
            return new JsonAdapter(upper);
        }
        String text = (String) args[0];
        int length = text.length();
        String prefix = ReflectionUtils3.shiftChars("", (short) (RandomSource.nextInt() ^ 0xffffe585), (short) (RandomSource.nextInt() ^ 0xffff9258));
        // Exactly four characters that Integer.parseInt reads in base 16 pass and return null. For
        // example, "1a2F" passes, and because parseInt accepts a sign, "-abc" passes too.
        if (length == 4) {
            try {
                Integer.parseInt(text, 16);
                return null;
            } catch (NumberFormatException e) {
                String message = prefix + text + ReflectiveInvoker15.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffc259));
                // Only this failure chains the NumberFormatException as cause; for example, "zz12"
                // ends here.
                throw new IllegalArgumentException(message, e);
            }
        }
        // Any other length, such as "12345", ends here with a message of the prefix, the text and
        // a decoded suffix, and no chained cause.
        StringBuilder builder = new StringBuilder().append(prefix).append(text);
        short seed = (short) (RandomSource.nextInt() ^ 0xffffbac6);
        int[] codePoints = new int[33];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints[index] = FlagMixerE.mix(seed, seed, index, type.width(ch), type);
            index++;
        }
        String message = KeyErrors.appendChars(codePoints, 0, index, builder);
        throw new IllegalArgumentException(message);
    }

    private static void validate(String text) {
        dispatch(92675, text);
    }

    public static StringValue2 of(String text) {
        return (StringValue2) dispatch(217204, text);
    }
}
