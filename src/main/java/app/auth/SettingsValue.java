/*
 * Defines a final subclass of AuthenticatorStatement whose constructor passes its seventeen
 * arguments unchanged to the superclass, plus a nested Gson TypeAdapter that turns
 * AuthenticatorMetadata values into JSON objects and back. The adapter's read, write and toString
 * each hand a fixed operation code to one dispatch method. That method reduces the code by a key
 * derived at run time and picks a branch: read an object into a builder, write each accessor as a
 * named member, forward to itself with another code, or assemble a text. Member names are produced
 * at run time by decoder calls and per-character loops keyed by seed sources. Adapters for nested
 * types are fetched from the supplied Gson on first use and cached in volatile fields that reads
 * and writes share.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Set;

import unnamed.CharMixer;
import unnamed.CharRotator;
import unnamed.CharShifter;
import unnamed.CodePointMatcher;
import unnamed.CodePointStrings;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds no state or behaviour of its own: the only member besides the nested adapter is a
 * constructor that forwards every argument, in the order received, to AuthenticatorStatement.
 */
final class SettingsValue extends AuthenticatorStatement {

    public SettingsValue(List<ValuePair> aaidList,
                         List<StringValue2> supportedCtapVersions,
                         List<String> upv,
                         Set<Host> tcDisplay,
                         Integer authenticationAlgCode,
                         Set<Rule> attachmentHint,
                         Integer publicKeyAlgCode,
                         Set<Route> transports,
                         Integer attestationType,
                         Set<Filter> userVerificationDetails,
                         Integer keyProtection,
                         List<Category> matcherProtection,
                         List<Metadata> cryptoStrength,
                         List<Alias> attachmentHints,
                         List<ClientSettings> tcDisplays,
                         FlagSet aaGuid, Integer attestationCertificateKeyIdentifiers) {
        // The arguments reach the superclass in exactly the order they were declared, so any
        // reordering of this parameter list must be mirrored in the super call or values will land
        // in the wrong superclass slots.
        super(aaidList, supportedCtapVersions, upv, tcDisplay, authenticationAlgCode,
                attachmentHint, publicKeyAlgCode, transports, attestationType,
                userVerificationDetails, keyProtection, matcherProtection,
                cryptoStrength, attachmentHints, tcDisplays, aaGuid, attestationCertificateKeyIdentifiers);
    }

    /**
     * Extends the raw TypeAdapter, so read returns Object and write accepts any Object. The write
     * branch casts to AuthenticatorMetadata, so passing another type fails there with a
     * ClassCastException rather than at compile time.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Each of these fields caches the Gson adapter for the exact generic type in its
         * declaration, whatever its name suggests. Each starts null and is filled the first time a
         * read or write needs that type. Volatile makes a stored adapter visible to other threads;
         * two threads may still both look one up, and whichever stores last is kept.
         */
        public volatile TypeAdapter<List<Category>> nameListAdapter;
        public volatile TypeAdapter<Integer> integerAdapter;
        public volatile TypeAdapter<FlagSet> levelAdapter;
        public volatile TypeAdapter<List<Alias>> itemListAdapter;
        public volatile TypeAdapter<List<ValuePair>> ruleListAdapter;
        public volatile TypeAdapter<List<StringValue2>> configListAdapter;
        public volatile TypeAdapter<Set<Filter>> keySetAdapter;
        public volatile TypeAdapter<Set<Route>> flagSetAdapter;
        public volatile TypeAdapter<List<String>> stringListAdapter;
        public volatile TypeAdapter<Set<Rule>> statusListAdapter;
        public volatile TypeAdapter<List<ClientSettings>> tagListAdapter;
        public volatile TypeAdapter<List<Metadata>> optionListAdapter;
        public volatile TypeAdapter<Set<Host>> enumSetAdapter;
        /**
         * Source of every nested adapter; the constructor stores it and never replaces it, and
         * adapters are only requested from it when a cache field is still null.
         */
        public final Gson gson;

        /**
         * Does no lookups up front: all nested adapters are resolved lazily on the first read or
         * write that needs them.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Delegates to dispatch with a fixed code. Which branch runs depends on how dispatch
         * reduces that code against the runtime key; the result is returned as is, possibly null.
         */
        @Override
        public final Object read(JsonReader in) throws IOException {
            return dispatch(11588, in);
        }

        /**
         * Delegates to dispatch with a different fixed code and discards the return value, so any
         * object that dispatch produces on this path is ignored.
         */
        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            dispatch(28965, out, value);
        }

        // Routes read, write and toString through an operation code reduced by a runtime key.
        public final Object dispatch(int op, Object... args) throws IOException {
            // Kept in a local so the read branch can compare peeked tokens against it, both for a
            // null top-level value and for null member values.
            JsonToken nullToken = JsonToken.NULL;
            // Java's remainder takes the sign of the dividend, so for the positive codes used here
            // the selector is never negative; for example, 15 with a divisor of 7 gives 1. A
            // divisor of zero would throw ArithmeticException. Selectors other than 1, 2, 4, 5 and
            // 2562 return null and do nothing.
            int selector = op % (KeySeed.seed() ^ 0x512bda34);
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Selector 2562 builds a text from two decoded pieces and an encoded
                            // run of code points. toString casts the result to String.
                            if (selector != 2562) {
                                return null;
                            }
                            // The two decoded parts are appended in order, and the code points
                            // produced by the loop below are appended after them.
                            StringBuilder builder = new StringBuilder()
                                    .append(StringCipher.decode("",
                                    (short) (SeedSource.nextInt3() ^ 0xffffbc33), (short) (SeedSource.nextInt3() ^ 0xffffba5a)))
                                    .append(TextCipher.decode("",
                                    (short) (KeySeed.seed() ^ 0xffff940c)));
                            short mask = (short) (MaskSource.seed() ^ 0x2bac);
                            // The buffer holds a single entry, so the loop can write at most one
                            // code point before the index would run past the array.
                            int[] codePoints = new int[1];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                // The transform's inputs are the same mask three times, the
                                // current position and the codec's width value for the code point;
                                // the codec then encodes that result back into an int stored at
                                // the position.
                                codePoints[length] = codec.encode(CharMixer.mix(mask, mask, mask, length, codec.width(codePoint)));
                                length++;
                            }
                            // Appends only the first length entries, so unused trailing slots of
                            // the buffer never reach the output.
                            return CodePointStrings.append(codePoints, 0, length, builder);
                        }
                        // Selector 5 re-enters dispatch with another code and casts the arguments
                        // to the writer and the metadata first. The reduced result of that code
                        // decides which branch actually writes.
                        dispatch(23170, (JsonWriter) args[0], (AuthenticatorMetadata) args[1]);
                        return null;
                    }
                    // Selector 4 likewise re-enters dispatch with another code and casts its
                    // result to AuthenticatorMetadata, so that branch must return either a
                    // metadata instance or null.
                    return (AuthenticatorMetadata) dispatch(104257, (JsonReader) args[0]);
                }
                // Selector 2 is the write path. Every member name is written first, followed by
                // either a JSON null or the value from the matching adapter, so a null field still
                // produces a key rather than being dropped.
                JsonWriter out = (JsonWriter) args[0];
                AuthenticatorMetadata value = (AuthenticatorMetadata) args[1];
                // A null metadata writes a bare JSON null and no object, which the read path turns
                // back into a null result.
                if (value == null) {
                    out.nullValue();
                    return null;
                }
                out.beginObject();
                out.name(NativeLoader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x1000)));
                if (value.aaidList() == null) {
                    out.nullValue();
                } else {
                    // Copy the cached adapter into a local, fetch it only when the field is still
                    // null, then store it. Every member below repeats this pattern with its own
                    // field.
                    TypeAdapter adapter = this.ruleListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ValuePair.class));
                        this.ruleListAdapter = adapter;
                    }
                    adapter.write(out, value.aaidList());
                }
                out.name(KeyDecoder.decode("", (short) (SaltSource.seed() ^ 0x5253),
                        (short) (SaltSource.seed() ^ 0x53c9)));
                if (value.vendorIds() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.configListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, StringValue2.class));
                        this.configListAdapter = adapter;
                    }
                    adapter.write(out, value.vendorIds());
                }
                // Mask and step both come from the same seed source combined with different
                // constants, so both change together whenever that seed changes.
                short upvMask = (short) (ShiftSource.seed() ^ 0x5228);
                short upvStep = (short) (ShiftSource.seed() ^ 0x5efc);
                // The buffer has six slots, which caps this generated member name at six code
                // points.
                int[] upvChars = new int[6];
                CodePointIterator upvIterator = new CodePointIterator("");
                int upvLength = 0;
                while (upvIterator.hasNext()) {
                    int codePoint = upvIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each code point is replaced by a shifted value computed from the mask, the
                    // position, the codec width value, the step and the codec itself, so identical
                    // input characters at different positions can yield different output
                    // characters.
                    upvChars[upvLength] = CharShifter.shift(upvMask, upvLength, codec.width(codePoint), upvStep, codec);
                    upvLength++;
                }
                // Only the filled prefix of the buffer is turned into the name; the slots after
                // upvLength are left out.
                out.name(new String(upvChars, 0, upvLength));
                if (value.tags() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.stringListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.stringListAdapter = adapter;
                    }
                    adapter.write(out, value.tags());
                }
                // This name is kept in a local because it is written twice: once before the
                // attestation set and again before the key-protection integer.
                String displayKey = NameDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xffffced0),
                        (short) (SeedSource.nextInt3() ^ 0xffffe24c));
                out.name(displayKey);
                if (value.attestationSet() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.enumSetAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Host.class));
                        this.enumSetAdapter = adapter;
                    }
                    adapter.write(out, value.attestationSet());
                }
                // The same name emitted a second time in one object. Readers that keep only one
                // value per name may keep just one of the two values.
                out.name(displayKey);
                if (value.keyProtection() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    adapter.write(out, value.keyProtection());
                }
                // The base is later doubled and the step is multiplied by the position, so both
                // grow the per-position value the loop XORs with.
                short hintBase = (short) (RandomGenerator.seedInt() ^ 0x4659);
                short hintStep = (short) (RandomGenerator.seedInt() ^ 0x2e8d);
                int[] hintChars = new int[17];
                CodePointIterator hintIterator = new CodePointIterator("");
                int hintLength = 0;
                while (hintIterator.hasNext()) {
                    int codePoint = hintIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int offset = codec.width(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Because + binds tighter than ^, this evaluates keys[i mod n] ^ (i*step +
                    // 2*base) and then adds the codec width value. For example, at position 3 with
                    // step 5 the right-hand operand of the XOR is 15 plus twice the base.
                    hintChars[hintLength] = codec.encode((keys[hintLength % keys.length] ^ hintLength * hintStep + (hintBase + hintBase)) + offset);
                    hintLength++;
                }
                // Stored because it names two members in a row: the Rule set and then the
                // matcher-protection integer.
                String hintKey = new String(hintChars, 0, hintLength);
                out.name(hintKey);
                if (value.keys() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.statusListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Rule.class));
                        this.statusListAdapter = adapter;
                    }
                    adapter.write(out, value.keys());
                }
                out.name(hintKey);
                if (value.matcherProtection() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    adapter.write(out, value.matcherProtection());
                }
                // A single mask is used; the position varies the result through XOR rather than
                // through a step.
                short transportsMask = (short) (RandomGenerator.seedInt() ^ 0x13ee);
                int[] transportsChars = new int[14];
                CodePointIterator transportsIterator = new CodePointIterator("");
                int transportsLength = 0;
                while (transportsIterator.hasNext()) {
                    int codePoint = transportsIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Computes width minus (mask XOR position). At position 0 this subtracts the
                    // plain mask; at position 1 the mask's lowest bit is flipped before
                    // subtracting.
                    transportsChars[transportsLength] = codec.encode(codec.width(codePoint) - (transportsMask ^ transportsLength));
                    transportsLength++;
                }
                // Reused for two members: the Route set and, right after it, the attachment-hint
                // integer.
                String transportsKey = new String(transportsChars, 0, transportsLength);
                out.name(transportsKey);
                if (value.flagSet() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.flagSetAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Route.class));
                        this.flagSetAdapter = adapter;
                    }
                    adapter.write(out, value.flagSet());
                }
                out.name(transportsKey);
                if (value.attachmentHint() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    adapter.write(out, value.attachmentHint());
                }
                // Again shared by two members: the Filter set and then the tcDisplay integer.
                String verificationKey = FieldNameDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffbd99));
                out.name(verificationKey);
                if (value.supportedSets() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.keySetAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Filter.class));
                        this.keySetAdapter = adapter;
                    }
                    adapter.write(out, value.supportedSets());
                }
                out.name(verificationKey);
                if (value.tcDisplay() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    adapter.write(out, value.tcDisplay());
                }
                out.name(LabelDecoder.decode("", (short) (SaltSource.seed() ^ 0x6fb),
                        (short) (SaltSource.seed() ^ 0x66cc)));
                if (value.algorithms() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.nameListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
                        this.nameListAdapter = adapter;
                    }
                    adapter.write(out, value.algorithms());
                }
                // The mask combines one seed with a constant. The loop below XORs it with the
                // position before adding the width value, i.e. (mask ^ i) + width, which is the
                // reverse order of the subtracting loops.
                short strengthMask = (short) (KeySeed.seed() ^ 0xffffa188);
                int[] strengthChars = new int[16];
                CodePointIterator strengthIterator = new CodePointIterator("");
                int strengthLength = 0;
                while (strengthIterator.hasNext()) {
                    int codePoint = strengthIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // For position 2 this is (mask ^ 2) plus the codec width value for the code
                    // point, and the codec encodes that sum.
                    strengthChars[strengthLength] = codec.encode((strengthMask ^ strengthLength) + codec.width(codePoint));
                    strengthLength++;
                }
                out.name(new String(strengthChars, 0, strengthLength));
                if (value.entries() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.optionListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Metadata.class));
                        this.optionListAdapter = adapter;
                    }
                    adapter.write(out, value.entries());
                }
                out.name(TokenDecoder.decode("",
                        (short) (OffsetSource.seed() ^ 0xffffe9ed), (short) (OffsetSource.seed() ^ 0xffffc8f9)));
                if (value.attestationList() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.itemListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Alias.class));
                        this.itemListAdapter = adapter;
                    }
                    adapter.write(out, value.attestationList());
                }
                // The buffer has four slots, which caps this generated name at four code points.
                short displaysMask = (short) (MaskSource.seed() ^ 0x7f62);
                int[] displaysChars = new int[4];
                CodePointIterator displaysIterator = new CodePointIterator("");
                int displaysLength = 0;
                while (displaysIterator.hasNext()) {
                    int codePoint = displaysIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Rotation takes the mask, the position, the width value and the codec. Only
                    // the returned int is stored, so the codec's encoding is assumed to happen
                    // inside the rotator.
                    displaysChars[displaysLength] = CharRotator.rotate(displaysMask, displaysLength, codec.width(codePoint), codec);
                    displaysLength++;
                }
                out.name(new String(displaysChars, 0, displaysLength));
                if (value.exts() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.tagListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ClientSettings.class));
                        this.tagListAdapter = adapter;
                    }
                    adapter.write(out, value.exts());
                }
                // Mask and step come from the same seed source, as with the upv name, but with
                // different constants, so the two names vary independently.
                short guidMask = (short) (ShiftSource.seed() ^ 0x4dad);
                short guidStep = (short) (ShiftSource.seed() ^ 0x33f2);
                int[] guidChars = new int[16];
                CodePointIterator guidIterator = new CodePointIterator("");
                int guidLength = 0;
                while (guidIterator.hasNext()) {
                    int codePoint = guidIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Precedence makes this width - ((i * step) ^ mask). The multiplication
                    // happens before the XOR, and the whole XOR result is subtracted.
                    guidChars[guidLength] = codec.encode(codec.width(codePoint) - (guidLength * guidStep ^ guidMask));
                    guidLength++;
                }
                out.name(new String(guidChars, 0, guidLength));
                if (value.rawUserVerification() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.levelAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(FlagSet.class);
                        this.levelAdapter = adapter;
                    }
                    adapter.write(out, value.rawUserVerification());
                }
                // The key-table entry for each position is XORed with the mask plus the position,
                // because + binds tighter than ^.
                short identifiersMask = (short) (KeySeed.seed() ^ 0xffffa54c);
                int[] identifiersChars = new int[20];
                CodePointIterator identifiersIterator = new CodePointIterator("");
                int identifiersLength = 0;
                while (identifiersIterator.hasNext()) {
                    int codePoint = identifiersIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int offset = codec.width(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Computes width - (keys[i mod n] ^ (mask + i)). The modulo wraps the key
                    // table so that names longer than the table reuse its entries from the start.
                    identifiersChars[identifiersLength] = codec.encode(offset - (keys[identifiersLength % keys.length] ^ identifiersMask + identifiersLength));
                    identifiersLength++;
                }
                out.name(new String(identifiersChars, 0, identifiersLength));
                if (value.rawAuthenticatorVersion() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    adapter.write(out, value.rawAuthenticatorVersion());
                }
                // Closes the object only after all members have been written; an IOException
                // thrown part way through leaves the writer inside an unfinished object.
                out.endObject();
                return null;
            }
            // Read path, reached when the selector is 1. A top-level JSON null is consumed and
            // returns null instead of a builder result.
            JsonReader in = (JsonReader) args[0];
            if (in.peek() == nullToken) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Values are collected in a builder and the instance is created only after the closing
            // brace. Members that are absent or null leave the builder's own defaults in place.
            RequestBuilder25 metadataBuilder = AuthenticatorMetadata.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                // Null member values are consumed and skipped before any name matching, so an
                // explicit null and a missing member have the same effect.
                if (in.peek() == nullToken) {
                    in.nextNull();
                    continue;
                }
                // The hash picks a switch case quickly; each case then checks the full name with
                // equals, so two different names sharing a hash do not read the wrong field.
                int hashCode = name.hashCode();
                // These four names are rebuilt for every member read. The switch uses them for the
                // integer fields and the chain after it uses them for the set fields.
                String transportsKey = PropertyDecoder.decode("",
                        (short) (SaltSource.seed() ^ 0x5a8e), (short) (SaltSource.seed() ^ 0x574b));
                String verificationKey = NameDecoder.decode("", (short) (MaskSource.seed() ^ 0x77d1),
                        (short) (MaskSource.seed() ^ 0x4462));
                String displayKey = KeyNameDecoder.decode("", (short) (OffsetSource.seed() ^ 0xffffea77),
                        (short) (OffsetSource.seed() ^ 0xffffa868));
                short hintMask = (short) (RandomGenerator.seedInt() ^ 0x1c54);
                int[] hintChars = new int[17];
                CodePointIterator hintIterator = new CodePointIterator("");
                int hintLength = 0;
                while (hintIterator.hasNext()) {
                    int codePoint = hintIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Same shape as the write side's width - (mask ^ position) transform, but with
                    // its own mask, so equality with the written name depends on both seeds.
                    hintChars[hintLength] = codec.encode(codec.width(codePoint) - (hintMask ^ hintLength));
                    hintLength++;
                }
                String hintKey = new String(hintChars, 0, hintLength);
                // A case that matches reads the value and continues with the next member. A case
                // whose name check fails breaks out to the if chain below, which tries the
                // remaining names.
                switch (hashCode) {
                    case -2113242013:
                        if (name.equals(AttributeDecoder.decode("", (short) (ShiftSource.seed() ^ 0x5df7),
                                (short) (ShiftSource.seed() ^ 0x5c29)))) {
                            TypeAdapter adapter = this.configListAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(TypeToken.getParameterized(List.class, StringValue2.class));
                                this.configListAdapter = adapter;
                            }
                            metadataBuilder.setUserList((List) adapter.read(in));
                            continue;
                        }
                        break;
                    case -1134695431:
                        if (name.equals(MemberDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x73c3)))) {
                            TypeAdapter adapter = this.stringListAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                this.stringListAdapter = adapter;
                            }
                            metadataBuilder.setHintStrings((List) adapter.read(in));
                            continue;
                        }
                        break;
                    // The braces give this case's loop variables their own scope. The break at the
                    // end keeps control from falling into the next case when the name does not
                    // match.
                    case 2986299:
                        {
                            short aaidMask = (short) (SaltSource.seed() ^ 0xf8d);
                            short aaidStep = (short) (SaltSource.seed() ^ 0x1a9e);
                            int[] aaidChars = new int[4];
                            CodePointIterator aaidIterator = new CodePointIterator("");
                            int aaidLength = 0;
                            while (aaidIterator.hasNext()) {
                                int codePoint = aaidIterator.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                aaidChars[aaidLength] = codec.encode((aaidLength * aaidStep ^ aaidMask) + codec.width(codePoint));
                                aaidLength++;
                            }
                            // Compares the generated code points with the member name directly
                            // from the int buffer, without first building a String.
                            if (CodePointMatcher.matches(aaidChars, 0, aaidLength, name)) {
                                TypeAdapter adapter = this.ruleListAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ValuePair.class));
                                    this.ruleListAdapter = adapter;
                                }
                                metadataBuilder.setChallengeList((List) adapter.read(in));
                                continue;
                            }
                            break;
                        }
                    case 3127922:
                        if (name.equals(EntryDecoder.decode("", (short) (SaltSource.seed() ^ 0x69a1)))) {
                            TypeAdapter adapter = this.tagListAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ClientSettings.class));
                                this.tagListAdapter = adapter;
                            }
                            metadataBuilder.setTransportList((List) adapter.read(in));
                            continue;
                        }
                        break;
                    case 531784266:
                        // The same variable also selects the Route set in the chain below. Because
                        // a switch match continues the loop, a name handled here never reaches
                        // that chain branch.
                        if (name.equals(transportsKey)) {
                            TypeAdapter adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            metadataBuilder.setHintFlags((Integer) adapter.read(in));
                            continue;
                        }
                        break;
                    case 569661267:
                        if (name.equals(verificationKey)) {
                            TypeAdapter adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            metadataBuilder.setTimeout((Integer) adapter.read(in));
                            continue;
                        }
                        break;
                    case 743926424:
                        if (name.equals(displayKey)) {
                            TypeAdapter adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            metadataBuilder.setCountValue((Integer) adapter.read(in));
                            continue;
                        }
                        break;
                    case 794241451:
                        if (name.equals(hintKey)) {
                            TypeAdapter adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            metadataBuilder.setFlags((Integer) adapter.read(in));
                            continue;
                        }
                        break;
                    case 2036710790:
                        if (name.equals(LabelDecoder.decode("",
                                (short) (KeySeed.seed() ^ 0xffff99d6), (short) (KeySeed.seed() ^ 0xffff952b)))) {
                            TypeAdapter adapter = this.levelAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(FlagSet.class);
                                this.levelAdapter = adapter;
                            }
                            metadataBuilder.setAuthenticatorSelection((FlagSet) adapter.read(in));
                            continue;
                        }
                        break;
                    case 2065729509:
                        if (name.equals(FieldNameDecoder.decode("",
                                (short) (ShiftSource.seed() ^ 0x2d6d)))) {
                            TypeAdapter adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            metadataBuilder.setAttachmentFlags((Integer) adapter.read(in));
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                // Fallback chain for names the switch did not consume, checked in order; the first
                // name that matches wins.
                if (displayKey.equals(name)) {
                    TypeAdapter adapter = this.enumSetAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Host.class));
                        this.enumSetAdapter = adapter;
                    }
                    metadataBuilder.setAllowSet((Set) adapter.read(in));
                } else if (hintKey.equals(name)) {
                    TypeAdapter adapter = this.statusListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Rule.class));
                        this.statusListAdapter = adapter;
                    }
                    metadataBuilder.setExtensionSet((Set) adapter.read(in));
                } else if (transportsKey.equals(name)) {
                    TypeAdapter adapter = this.flagSetAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Route.class));
                        this.flagSetAdapter = adapter;
                    }
                    metadataBuilder.setCredentialSet((Set) adapter.read(in));
                } else if (verificationKey.equals(name)) {
                    TypeAdapter adapter = this.keySetAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(Set.class, Filter.class));
                        this.keySetAdapter = adapter;
                    }
                    metadataBuilder.setHintSet((Set) adapter.read(in));
                } else if (TagDecoder.decode("",
                        (short) (OffsetSource.seed() ^ 0xffffe5dc)).equals(name)) {
                    TypeAdapter adapter = this.nameListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
                        this.nameListAdapter = adapter;
                    }
                    metadataBuilder.setExtensionList((List) adapter.read(in));
                } else if (SymbolDecoder.decode("",
                        (short) (ShiftSource.seed() ^ 0xc8b)).equals(name)) {
                    TypeAdapter adapter = this.optionListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Metadata.class));
                        this.optionListAdapter = adapter;
                    }
                    metadataBuilder.setPubKeyParams((List) adapter.read(in));
                } else if (WordDecoder.decode("",
                        (short) (SeedSource.nextInt3() ^ 0xffffb23b)).equals(name)) {
                    TypeAdapter adapter = this.itemListAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Alias.class));
                        this.itemListAdapter = adapter;
                    }
                    metadataBuilder.setRelyingParty((List) adapter.read(in));
                } else {
                    in.skipValue();
                }
            }
            // Requires the reader to be at the closing brace. Every member value has been consumed
            // by an adapter or by skipValue, so nothing is left over.
            in.endObject();
            return metadataBuilder.build();
        }

        /**
         * Runs through dispatch like read and write; whatever the reduced selector yields is cast
         * to String, so a selector with no matching branch makes toString return null.
         */
        @Override
        public final String toString() {
            try {
                return (String) dispatch(22834);
            } catch (IOException e) {
                // toString cannot declare checked exceptions, so an IOException raised inside
                // dispatch is rethrown unchecked with the original as its cause.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
