/*
 * Stores a name, an optional target and two required maps (parameters and headers) as a Target,
 * with value-style equality, hashing and text. Each getter and Object method sends a fixed id to
 * the private handle method, which reduces the id by a modulus from EntropySource and answers from
 * the branch matching the remainder. The constructor rejects a null name, parameters or headers
 * before any field is set, so handle can use those three without null checks. Only target may be
 * null.
 */
package app.auth;

import java.util.Map;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import com.google.gson.annotations.SerializedName;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

abstract class AbstractFailureDetails extends Target {

    private final String name;

    private final String target;

    private final Map<String, Object> parameters;

    private final Map<String, Object> headers;

    public AbstractFailureDetails(final String name, final String target, final Map<String, Object> parameters,
                                  final Map<String, Object> headers) {
        // A null name skips field setup entirely and ends in KeyErrors.raise, so no instance ever
        // exists without a name.
        if (name != null) {
            this.name = name;
            this.target = target;
            if (parameters == null) {
                // Failure text is built first and handed to RuntimeChecks9.fail; the following
                // throw null raises a NullPointerException if fail returns, so the constructor
                // never finishes with null parameters.
                RuntimeChecks9.fail(SimpleStringDecoder.decode("",
                        (short) (RandomGenerator.seedInt() ^ 0x5283)));
                throw null;
            }
            this.parameters = parameters;
            if (headers == null) {
                RuntimeChecks9.fail(StringDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x7393),
                        (short) (RandomGenerator.seedInt() ^ 0x21f4)));
                throw null;
            }
            this.headers = headers;
            return;
        }
        // Builds an array of codes from stored text with a key from SeedGenerator and passes the
        // filled part to KeyErrors.raise as the error for a null name.
        short key = (short) (SeedGenerator.getIntValue() ^ 0x3ee9);
        int[] codes = new int[9];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
            count++;
        }
        KeyErrors.raise(0, count, codes);
        throw null;
    }

    // Routes a call id to the member it stands for.
    private Object handle(final int id, final Object... args) {
        // The remainder picks a branch; a remainder with no branch returns null, which makes the
        // caller's cast or unboxing fail, so each public method must use an id that lands on the
        // branch of the type it casts to.
        int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean result = true;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        // Used as the target's hash when target is null, so a null target adds 0
                        // to the mix.
                        int emptyHash = 0;
                        if (index != 636) {
                            if (index != 1352) {
                                if (index != 2562) {
                                    return null;
                                }
                                // Builds the text form: a keyed piece, the name, a piece, the
                                // target, a piece, the parameters, a piece from
                                // InlineStringDecoder, the headers and a closing piece. Each piece
                                // is made by turning stored code points into codes with its own
                                // key and appending them in order.
                                StringBuilder builder = new StringBuilder();
                                short prefixKey = (short) (RandomGenerator.seedInt() ^ 0x7366);
                                int[] prefixCodes = new int[39];
                                CodePointIterator prefixReader = new CodePointIterator("");
                                int prefixCount = 0;
                                while (prefixReader.hasNext()) {
                                    int codePoint = prefixReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    prefixCodes[prefixCount] = codec.encode(ByteMixer.mix(prefixKey, prefixKey, prefixKey, prefixCount, codec.width(codePoint)));
                                    prefixCount++;
                                }
                                Appender.append(prefixCodes, 0, prefixCount, builder);
                                builder.append(name);
                                short base = (short) (EntropySource.nextInt2() ^ 0xffffaa4d);
                                short step = (short) (EntropySource.nextInt2() ^ 0xffff9885);
                                int[] targetCodes = new int[17];
                                CodePointIterator targetReader = new CodePointIterator("");
                                int targetCount = 0;
                                while (targetReader.hasNext()) {
                                    int codePoint = targetReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.width(codePoint);
                                    short[] keys = KeyTable.KEYS;
                                    targetCodes[targetCount] = codec.encode(value - (keys[targetCount % keys.length] ^ targetCount * step + base));
                                    targetCount++;
                                }
                                Appender.append(targetCodes, 0, targetCount, builder);
                                // A null target is appended as the text "null" by StringBuilder.
                                builder.append(target);
                                short parametersKey = (short) (SeedSource.nextInt3() ^ 0x2ab);
                                int[] parametersCodes = new int[16];
                                CodePointIterator parametersReader = new CodePointIterator("");
                                int parametersCount = 0;
                                while (parametersReader.hasNext()) {
                                    int codePoint = parametersReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.width(codePoint);
                                    short[] keys = KeyTable.KEYS;
                                    parametersCodes[parametersCount] = codec.encode((keys[parametersCount % keys.length] ^ parametersKey + parametersKey + parametersCount) + value);
                                    parametersCount++;
                                }
                                Appender.append(parametersCodes, 0, parametersCount, builder);
                                StringBuilder withHeaders = builder.append(parameters)
                                        .append(InlineStringDecoder.decode("",
                                        (short) (SeedSource.nextInt3() ^ 0x7bef))).append(headers);
                                short suffixKey = (short) (RandomGenerator.seedInt() ^ 0x29d6);
                                int[] suffixCodes = new int[1];
                                CodePointIterator suffixReader = new CodePointIterator("");
                                int suffixCount = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    suffixCodes[suffixCount] = CharDecoderD.decode(suffixKey, suffixCount, codec.width(codePoint), codec);
                                    suffixCount++;
                                }
                                return StringHelper.appendAndBuild(suffixCodes, 0, suffixCount, withHeaders);
                            }
                            // Fields are mixed in order name, target, parameters, headers,
                            // multiplying by 1000003 between steps, so the same values in a
                            // different field give a different hash in most cases.
                            int hash = (name.hashCode() ^ 0xf4243) * 1000003;
                            String targetName = target;
                            int combined = ((hash ^ (targetName != null ? targetName.hashCode() : emptyHash)) * 1000003 ^ parameters.hashCode()) * 1000003;
                            // Uses the same four fields that equality compares, so equal objects
                            // get equal hashes as long as the maps keep the Map hashing contract.
                            return headers.hashCode() ^ combined;
                        }
                        // args[0] is the object given to equals; the same instance stays true
                        // without any field check.
                        Object other = args[0];
                        if (other != this) {
                            // Any Target is accepted, not only this class, because the comparison
                            // goes through the Target getters rather than the fields.
                            if (other instanceof Target) {
                                Target details = (Target) other;
                                if (name.equals(details.getToken())) {
                                    String targetName = target;
                                    // A null target matches only a null target; otherwise the
                                    // targets, parameter maps and header maps must all be equal.
                                    if ((targetName == null ? details.getTargetName() != null : !targetName.equals(details.getTargetName()))
                                            || !parameters.equals(details.getData()) || !headers.equals(details.getMetadata())) {
                                        result = false;
                                    }
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        }
                        return result;
                    }
                    // These remainders return the stored fields directly; which getter reaches
                    // which field depends on the id that getter passes.
                    return headers;
                }
                return name;
            }
            return target;
        }
        return parameters;
    }

    @Override
    public boolean equals(final Object o) {
        // The result is unboxed from Boolean, so this id has to land on the comparison branch.
        return (Boolean) handle(142540, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(65064);
    }

    @Override
    public String toString() {
        return (String) handle(231346);
    }

    @Override
    public Map<String, Object> getData() {
        return (Map) handle(269329);
    }

    @Override
    public Map<String, Object> getMetadata() {
        return (Map) handle(260644);
    }

    @Override
    @SerializedName("target")
    public String getTargetName() {
        return (String) handle(95570);
    }

    @Override
    public String getToken() {
        return (String) handle(231683);
    }

    @Override
    public Object dispatch(final int id, final Object... args) {
        return handle(id, args);
    }
}
