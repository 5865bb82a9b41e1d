/*
 * Holds a principal adapter, an optional label and a list of AdapterFactory5 entries as a value
 * bundle, and gives it equality, hashing and a text form. Nearly every public method passes a
 * fixed selector to the private dispatch7, which reduces it by a modulus computed at run time and
 * runs the branch for the remainder. invoke exposes the same routing to outside callers. The
 * constructor rejects a null principal or list, so later branches use them without checks, while
 * the label may be null and is handled null-safely.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.StringFinisher;

abstract class AbstractAccountReport extends AbstractItemBundle {
    /**
     * Never null once construction succeeds; equals and hashCode call methods on it directly.
     */
    private final ServiceAdapter principal;
    /**
     * May be null: equality treats two null labels as equal, and hashing counts a null label as 0.
     */
    private final String label;
    /**
     * Stored as given, not copied; getItems hands this same list to callers.
     */
    private final List<AdapterFactory5> entries;

    public AbstractAccountReport(ServiceAdapter serviceAdapter, String name, List<AdapterFactory5> list) {
        // A null adapter goes to the else branch, where Validator.validate gets a message; if
        // validate returns, throw null raises a NullPointerException, so no instance is built.
        if (serviceAdapter != null) {
            this.principal = serviceAdapter;
            this.label = name;
            if (list == null) {
                // The list is checked after the principal and label are assigned, but the throw
                // still aborts construction, so no half-built instance escapes.
                Validator.validate(ArrayBuilder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa6a4),
                        (short) (RandomSource.nextInt() ^ 0xffffc072)));
                throw null;
            }
            this.entries = list;
        } else {
            Validator.validate(StringUtilF.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffd516),
                    (short) (KeyStream.getIntValue() ^ 0xffffbb31)));
            throw null;
        }
    }

    private Object dispatch7(int selector, Object... args) {
        // The remainder, not the raw selector, picks the branch, and the modulus comes from
        // EntropySource at call time; any remainder that matches no branch returns null.
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 2) {
            if (branch != 3) {
                // Used only by the equality branch; it starts true and each failed check clears
                // it.
                boolean result = true;
                if (branch != 636) {
                    if (branch != 1352) {
                        if (branch != 2562) {
                            if (branch != 2809) {
                                return null;
                            }
                            return this.principal;
                        }
                        // Text-form branch: it fills transformed code points into fixed-size
                        // buffers between the principal, the label, a decoded separator and the
                        // entries. The size of each buffer caps how many code points its loop may
                        // write.
                        StringBuilder builder = new StringBuilder();

                        short key = (short) (KeyStream.getIntValue() ^ 0xffffbf0f);
                        int[] codePoints = new int[28];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            // Each code point's type.width value has the key XOR the running index
                            // subtracted from it and is then re-encoded by the same CodePointType.
                            int decoded = type.encode(type.width(codePoint) - (key ^ count));
                            codePoints[count] = decoded;
                            count++;
                        }

                        Appender.append(codePoints, 0, count, builder);
                        builder.append(this.principal);

                        short labelKey = (short) (SeedSource.nextInt3() ^ 0x523d);
                        int[] labelCodePoints = new int[11];
                        CharCursor labelCursor = new CharCursor("");
                        int labelCount = 0;
                        while (labelCursor.hasNext()) {
                            int codePoint = labelCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            // The label segment uses CharDecoder.mix with the label key, the index
                            // and the width instead of the inline subtraction above.
                            int decoded = CharDecoder.mix(labelKey, labelKey, labelCount, type.width(codePoint), type);
                            labelCodePoints[labelCount] = decoded;
                            labelCount++;
                        }

                        Appender.append(labelCodePoints, 0, labelCount, builder);
                        StringBuilder tail = builder.append(this.label)
                                .append(Helpers.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffbc69),
                                        (short) (KeyStream.getIntValue() ^ 0xffffa04a)))
                                .append(this.entries);

                        short suffixKey = (short) (SeedMixer.hashSeed() ^ 0x97c);
                        int[] suffixCodePoints = new int[1];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixCount = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            int decoded = type.encode((suffixKey ^ suffixCount) + type.width(codePoint));
                            suffixCodePoints[suffixCount] = decoded;
                            suffixCount++;
                        }

                        // StringFinisher.finish takes the last buffer and the builder that already
                        // holds every earlier part, and returns the finished String.
                        return StringFinisher.finish(suffixCodePoints, 0, suffixCount, tail);
                    }
                    // Hash combines principal, label and entries in that order, multiplying by
                    // 1000003 with int wraparound; for example a principal hash of 0 gives (0 ^
                    // 1000003) * 1000003, which wraps to -721379959 before the label hash is mixed
                    // in.
                    int hash = (this.principal.hashCode() ^ 1000003) * 1000003;
                    String currentLabel = this.label;
                    return (hash ^ (currentLabel != null ? currentLabel.hashCode() : 0)) * 1000003 ^ this.entries.hashCode();
                }
                // Equality branch: the same instance is always equal. Otherwise the other object
                // only has to be an AbstractItemBundle, so any bundle type with an equal source,
                // name and items compares equal.
                Object other = args[0];
                if (other != this) {
                    if (other instanceof AbstractItemBundle) {
                        AbstractItemBundle itemPack = (AbstractItemBundle) other;
                        if (this.principal.equals(itemPack.getSource())) {
                            String currentLabel = this.label;
                            String name = itemPack.getName();
                            // Null-safe label check: both null match, exactly one null does not.
                            if (currentLabel == null ? name != null : !currentLabel.equals(name)) {
                                result = false;
                            }
                            // Items are compared only if the principal and label already matched.
                            if (!result || !this.entries.equals(itemPack.getItems())) {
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
            // Returns a new ConfigBuilder16 around this instance on each call; getFactory casts
            // the dispatch result to RequestBuilder31.
            return new ConfigBuilder16(this);
        }
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        // Casts to Boolean, a type that only the args[0] comparison branch returns; a null result
        // would fail on unboxing.
        return (Boolean) dispatch7(229420, obj);
    }

    @Override
    public int hashCode() {
        // Unboxes an Integer, a type that only the three-field hash branch returns.
        return (Integer) dispatch7(273576);
    }

    @Override
    public String toString() {
        return (String) dispatch7(77858);
    }

    @Override
    public ServiceAdapter getSource() {
        return (ServiceAdapter) dispatch7(69417);
    }

    @Override
    public String getName() {
        return (String) dispatch7(182450);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        // Forwards any selector with its arguments unchanged, so outside callers reach the same
        // branches as the typed methods.
        return dispatch7(selector, args);
    }

    @Override
    public List<AdapterFactory5> getItems() {
        // Reads the field directly without dispatch and returns the stored list itself.
        return this.entries;
    }

    @Override
    public RequestBuilder31 getFactory() {
        return (RequestBuilder31) dispatch7(269331);
    }
}
