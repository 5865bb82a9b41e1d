/*
 * Abstract Gson-serialized value with a key name, a value name and a target read from the JSON key
 * target. The static dispatcher hands out a SuffixedRequestBuilder through getInstance and a
 * RemoteConfig.GsonTypeAdapter through typeAdapter. target() turns the raw field into an Optional
 * and filters out one particular value.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import unnamed.ArrayChecker;
import unnamed.CodeMixer;
import com.google.gson.annotations.SerializedName;

public abstract class DispatchTarget {

    public static NamedBuilder3 getInstance() {
        return (NamedBuilder3) dispatchStatic(133224);
    }

    // The remainder of the id selects the builder or the Gson type adapter
    public static Object dispatchStatic(int cycleId, Object... args) {
        return switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 8 -> new SuffixedRequestBuilder();
            // The adapter is built from the Gson instance passed as the first varargs element.
            case 9 -> new RemoteConfig.GsonTypeAdapter((Gson) args[0]);
            default -> null;
        };
    }

    public static TypeAdapter<DispatchTarget> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(115849, gson);
    }

    // Empty when unset or when it matches the decoded string
    public Optional<String> target() {
        final String target = readTarget();
        if (target != null) {
            // Both shorts come from KeySource.nextInt() XORed with constants and are passed to
            // CodeMixer.mix, along with each code point's index and width.
            short first = (short) (KeySource.nextInt() ^ 0xfffff5ab);
            short second = (short) (KeySource.nextInt() ^ 0xfffffe89);
            int[] codes = new int[13];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Each code point fills one slot of codes; index ends as the number of slots written,
            // which bounds the comparison below.
            while (iterator.hasNext()) {
                int code = iterator.next();
                CharCodec codec = CharCodec.of(code);
                codes[index] = CodeMixer.mix(first, index, codec.width(code), second, codec);
                index++;
            }
            // Only a target that differs from the assembled codes is wrapped; a match falls
            // through to the empty result.
            if (!ArrayChecker.matches(codes, 0, index, target)) {
                return OptionalWrapper4.wrap(target);
            }
        }
        // Reached both for a null field and for a matching target, so callers get the same empty
        // Optional in either case.
        return EmptyOptional3.empty();
    }

    public abstract String getKeyName();

    public abstract String getValueName();

    @SerializedName("target")
    public abstract String readTarget();

    public abstract Object invoke(int cycleId, Object... args);
}
