/*
 * Pair of string values written as one text with '#' between them. parse splits a text at its
 * first '#' into a left and a right value. A text without '#' raises IllegalArgumentException, and
 * the message includes the input. A Gson type adapter built from StringDecoder and the String type
 * handles the pair through a String. The instance methods get, describe and toString all go
 * through one selector switch.
 */
package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

public abstract class ValuePair implements ValueSupplier4 {
    /**
     * Only the message of a failed parse uses this constant; parsing matches the same character
     * through its code 35.
     */
    private static final char SEPARATOR = '#';

    public abstract StringValue2 getLeft();

    public abstract StringValue2 getRight();

    @Override
    public Object get() {
        return dispatchInstance(20214, new Object[0]);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public String describe() {
        return (String) dispatchInstance(278018, new Object[0]);
    }

    public static TypeAdapter<ValuePair> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(8694, gson);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 5:
            String value = (String) args[0];
            // A null input throws NullPointerException before any parsing.
            Objects.requireNonNull(value);
            // Splits at the first '#', so any later ones stay in the right part: "ab#c#d" gives
            // left "ab" and right "c#d", and "#x" gives an empty left.
            int firstSeparatorIndex = value.indexOf(35);
            if (firstSeparatorIndex != -1) {
                StringValue2 left = StringValue2.of(value.substring(0, firstSeparatorIndex));
                StringValue2 right = StringValue2.of(value.substring(firstSeparatorIndex + 1));
                return new ConfigAdapter(left, right);
            }
            // When no '#' is found, the error text is built as a prefix, then the input, then a
            // suffix and a trailing '#'.
            StringBuilder sb = new StringBuilder();
            short prefixKey = (short) (RandomSource.nextInt() ^ 0xffffd710);
            int[] prefixCodePoints = new int[9];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                prefixCodePoints[prefixLength] = shifter.encode((prefixKey ^ prefixLength) + shifter.width(codePoint));
                prefixLength++;
            }
            StringBuilder append = sb.append(new String(prefixCodePoints, 0, prefixLength)).append(value);
            short suffixBase = (short) (SeedGenerator.getIntValue() ^ 0x16c9);
            short suffixStep = (short) (SeedGenerator.getIntValue() ^ 0x49ec);
            int[] suffixCodePoints = new int[28];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                suffixCodePoints[suffixLength] = shifter.encode((suffixLength * suffixStep ^ suffixBase) + shifter.width(codePoint));
                suffixLength++;
            }
            throw new IllegalArgumentException(append.append(new String(suffixCodePoints, 0, suffixLength)).append(SEPARATOR).toString());
        case 6:
            Gson gson = (Gson) args[0];
            // Each call builds a new adapter bound to the given Gson instance and to the String
            // type token.
            return new SerializedAsValueTypeAdapter(gson, new StringDecoder(), TypeToken.get(String.class));
        default:
            return null;
        }
    }

    public static ValuePair parse(String value) {
        return (ValuePair) dispatchStatic(34757, value);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchInstance(54690, new Object[0]);
    }

    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 2:
            return toString();
        case 2562:
            // Joins the two values with nothing between them, so left "ab" and right "c" give
            // "abc".
            return getLeft().get() + "" + getRight().get();
        case 2838:
            return describe();
        // Unknown remainders return null, and the String casts in describe and toString pass that
        // null on.
        default:
            return null;
        }
    }
}
