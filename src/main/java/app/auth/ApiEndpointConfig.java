/*
 * Holds the endpoint configuration for an authentication client: a base URL, several resource
 * paths, two timeouts and a lock-screen flag, all read through abstract accessors that a subclass
 * implements. The static initializer fills the string constants once at class load by running a
 * keyed character transform over source strings. The public static helpers forward to
 * dispatchStatic with fixed numeric selectors. dispatchStatic reduces each selector by a remainder
 * computed at run time, then either joins a path onto a URI or returns a builder pre-filled with
 * paths and timeouts. Each helper casts the Object result, so the case a selector reaches must
 * return the matching type.
 */
package app.auth;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Optional;

import unnamed.ProjectInfo;
import unnamed.ServerConfig;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.EndpointConfig;

/**
 * Abstract, so the values come from a subclass's accessor implementations, while the static
 * constants and helpers are shared by every subclass.
 */
public abstract class ApiEndpointConfig implements EndpointConfig {
    /** The builder of the full configuration (base URL, each path, timeouts), as ConfigBuilder10 implements it. */
    public interface Builder {
    }

    /**
     * Assigned at its declaration, so it is a compile-time constant, unlike the fields below; case
     * 11 of dispatchStatic passes it to setNetworkTimeoutInSeconds.
     */
    static final long DEFAULT_TIMEOUT_SECONDS = 60L;
    /**
     * These static finals have no initializer, so the static block must assign each one exactly
     * once on every path through it, or the class does not compile.
     */
    private static final String API_PATH_PREFIX;
    static final String DEVICE_RESOURCE_PATH;
    static final String REGISTRATION_REQUEST_PATH;
    static final String REGISTRATION_RESPONSE_PATH;
    static final String AUTHENTICATION_REQUEST_PATH;
    static final String AUTHENTICATION_RESPONSE_PATH;
    static final String DISPATCH_TARGET_PATH;
    static final String SECONDARY_PATH;
    static final String LOCK_SCREEN_CHECK_FLAVOR;
    static final String REQUEST_PATH_PREFIX;
    static final String RESPONSE_PATH_PREFIX;
    static final String APP_PATH_PREFIX;
    static final String SETTINGS_PATH;
    static final String ROOT_PATH;
    static final String CONFIG_PATH;
    static final String CONFIG_SUFFIX;
    /**
     * Set to 240 at the very end of the static block rather than here, so it is not a compile-time
     * constant; case 11 passes it to setUserInteractionTimeoutInSeconds.
     */
    static final long USER_INTERACTION_TIMEOUT_SECONDS;

    static {
        // Runs once, when the class is initialized. Each key XORs a seed() result with a literal,
        // and the (short) cast keeps only the low 16 bits; for example, an int whose low half is
        // 0x8000 becomes -32768. Each key makes its own seed() call, so each key reflects that
        // call's return value.
        API_PATH_PREFIX = MaskedStringDecoder.decode("", (short) (MaskSeedSource.seed() ^ 0xffffd722), (short) (MaskSeedSource.seed() ^ 0xffffd2da));
        short key = (short) (ShortMaskSource.seed() ^ 0x46af);
        int[] buffer = new int[32];
        // Walks the source string's code points. For each one, CharCodec.of picks a codec, width
        // gives the number fed into the key mix, and encode turns the mixed number back into a
        // code point stored at the current index. A source with more code points than the buffer's
        // length throws ArrayIndexOutOfBoundsException, which here surfaces as
        // ExceptionInInitializerError.
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            // Since + binds tighter than ^, this is keys[count % keys.length] ^ (key + key +
            // count), plus value; with table entry 5, key 3 and count 2 it gives 5 ^ 8 = 13, plus
            // value. The modulo cycles through KeyTable.KEYS, so a source longer than the table
            // reuses its entries.
            buffer[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + value);
            count++;
        }
        // new String(int[], int, int) reads the first count entries as code points, so unused
        // capacity is ignored, and it throws IllegalArgumentException if any mixed value is not a
        // valid code point.
        DEVICE_RESOURCE_PATH = new String(buffer, 0, count);
        short key1 = (short) (StringKeySeed.seed() ^ 0xffffcaf1);
        int[] buffer1 = new int[40];
        CodePointIterator iterator1 = new CodePointIterator("");
        int count1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The per-character arithmetic is left to CharDecoderF.mix, which gets the same key in
            // three positions plus the index and the value; encode still runs here.
            buffer1[count1] = codec.encode(CharDecoderF.mix(key1, key1, key1, count1, codec.width(codePoint)));
            count1++;
        }
        REGISTRATION_REQUEST_PATH = new String(buffer1, 0, count1);
        // Single-call decoders keep the whole loop inside the decoder; only the key arguments are
        // supplied here.
        REGISTRATION_RESPONSE_PATH = SeededStringDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffff9baf));
        short key2 = (short) (PairMaskSource.seed() ^ 0x3736);
        short key3 = (short) (PairMaskSource.seed() ^ 0x4227);
        int[] buffer2 = new int[34];
        CodePointIterator iterator2 = new CodePointIterator("");
        int count2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // decodeCharWithOffset receives the codec and returns the finished code point, so this
            // loop has no encode call of its own.
            buffer2[count2] = CharDecoder.decodeCharWithOffset(key2, count2, codec.width(codePoint), key3, codec);
            count2++;
        }
        AUTHENTICATION_REQUEST_PATH = new String(buffer2, 0, count2);
        AUTHENTICATION_RESPONSE_PATH = KeyedStringDecoder.decode("",
                (short) (MaskSeedSource.seed() ^ 0xfffff225), (short) (MaskSeedSource.seed() ^ 0xffff9741));
        short key4 = (short) (ShortMaskSource.seed() ^ 0x129d);
        short key5 = (short) (ShortMaskSource.seed() ^ 0x37c8);
        int[] buffer3 = new int[42];
        CodePointIterator iterator3 = new CodePointIterator("");
        int count3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.of(codePoint);
            buffer3[count3] = CharDecoder.decodeChar(key4, count3, codec.width(codePoint), key5, codec);
            count3++;
        }
        DISPATCH_TARGET_PATH = new String(buffer3, 0, count3);
        SECONDARY_PATH = SaltedStringDecoder.decode("",
                (short) (MaskSeedSource.seed() ^ 0xffff89c1), (short) (MaskSeedSource.seed() ^ 0xffffbf63));
        short key6 = (short) (ByteMaskSource.seed() ^ 0xa6);
        int[] buffer4 = new int[13];
        CodePointIterator iterator4 = new CodePointIterator("");
        int count4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The value minus (key6 ^ count4); since key6 ^ i differs for each index, the same
            // input value at two positions yields two different outputs.
            buffer4[count4] = codec.encode(codec.width(codePoint) - (key6 ^ count4));
            count4++;
        }
        LOCK_SCREEN_CHECK_FLAVOR = new String(buffer4, 0, count4);
        REQUEST_PATH_PREFIX = ShiftStringDecoder.decode("", (short) (SingleKeySeed.seed() ^ 0x24f3));
        short key7 = (short) (MaskSeedSource.seed() ^ 0xffffb8a9);
        short key8 = (short) (MaskSeedSource.seed() ^ 0xffff95aa);
        int[] buffer5 = new int[30];
        CodePointIterator iterator5 = new CodePointIterator("");
        int count5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.of(codePoint);
            buffer5[count5] = DescribedApi.decodeChar(key7, count5, codec.width(codePoint), key8, codec);
            count5++;
        }
        RESPONSE_PATH_PREFIX = new String(buffer5, 0, count5);
        APP_PATH_PREFIX = OffsetStringDecoder.decode("", (short) (MaskSeedSource.seed() ^ 0xffffbf27));
        short key9 = (short) (ConstantProvider.nextInt2() ^ 0xffffef4c);
        short key10 = (short) (ConstantProvider.nextInt2() ^ 0xffffdb98);
        int[] buffer6 = new int[9];
        CodePointIterator iterator6 = new CodePointIterator("");
        int count6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This is (count6 * key10) ^ key9, plus value; at index 0 the product is 0, so the
            // first entry uses key9 alone: key9 4 and value 100 give 104.
            buffer6[count6] = codec.encode((count6 * key10 ^ key9) + codec.width(codePoint));
            count6++;
        }
        SETTINGS_PATH = new String(buffer6, 0, count6);
        short key11 = (short) (ByteMaskSource.seed() ^ 0x3427);
        int[] buffer7 = new int[32];
        CodePointIterator iterator7 = new CodePointIterator("");
        int count7 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.next();
            CharCodec codec = CharCodec.of(codePoint);
            buffer7[count7] = CharDecoderE.decodeChar(key11, count7, codec.width(codePoint), codec);
            count7++;
        }
        ROOT_PATH = new String(buffer7, 0, count7);
        CONFIG_PATH = RotatingStringDecoder.decode("", (short) (MaskSeedSource.seed() ^ 0xffffecf0),
                (short) (MaskSeedSource.seed() ^ 0xffffd2f8));
        CONFIG_SUFFIX = IndexedStringDecoder.decode("",
                (short) (ShortMaskSource.seed() ^ 0x24aa));
        // Assigned last, and nothing earlier in the block reads it.
        USER_INTERACTION_TIMEOUT_SECONDS = 240L;
    }

    /**
     * Each static helper forwards a fixed selector and casts the result: the default case returns
     * null, which casts without error, while a case returning another type throws
     * ClassCastException at the cast.
     */
    public static URI appendDefaultPath(URI baseUrl) {
        return (URI) dispatchStatic(153497, baseUrl);
    }

    /**
     * Passes both arguments through args. A case that reads args[1] relies on callers like this
     * one supplying it.
     */
    public static URI appendPath(URI baseUrl, String path) {
        return (URI) dispatchStatic(52138, baseUrl, path);
    }

    public static ConfigBuilder10 newRequestBuilder() {
        // Takes no arguments, so the case this selector reaches must not read args, or it throws
        // ArrayIndexOutOfBoundsException.
        return (ConfigBuilder10) dispatchStatic(26075);
    }

    public static ServerConfig.Builder newConfigBuilder() {
        return (ServerConfig.Builder) dispatchStatic(37655);
    }

    // Routes each static entry point to its case by the remainder of the selector.
    public static Object dispatchStatic(int selector, Object... args) {
        // Java's % takes the sign of the dividend, so every selector passed in this class, being
        // positive, gives a remainder of zero or more whatever the divisor's sign. A divisor that
        // evaluates to zero throws ArithmeticException.
        switch (selector % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 6:
                {
                    // Case 6 gets its starting builder from newRequestBuilder, which re-enters
                    // dispatchStatic with another selector; that selector must not reduce to case
                    // 6 as well, or the recursion ends in StackOverflowError.
                    ConfigBuilder10 builder = newRequestBuilder();
                    short key = (short) (ShortMaskSource.seed() ^ 0x454d);
                    int[] buffer = new int[13];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        buffer[count] = FlagMixerE.decodeChar(key, key, count, codec.width(codePoint), codec);
                        count++;
                    }
                    // Each setter is chained on the value returned by the previous one, and the
                    // later steps continue from these returned builders rather than the first one.
                    ConfigBuilder10 builder2 = builder.setAuthenticationRequestPath(new String(buffer, 0, count))
                            .setAuthenticationResponsePath(MixedStringDecoder.decode("",
                            (short) (ShortMaskSource.seed() ^ 0x2154)))
                            .setDeregistrationPath(MaskedStringDecoder.decode("",
                            (short) (ShortMaskSource.seed() ^ 0x31c4), (short) (ShortMaskSource.seed() ^ 0x4df2)));
                    short key1 = (short) (MaskSeedSource.seed() ^ 0xffff95e0);
                    int[] buffer1 = new int[19];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int count1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] keys = KeyTable.KEYS;
                        buffer1[count1] = codec.encode((keys[count1 % keys.length] ^ key1 + key1 + count1) + value);
                        count1++;
                    }
                    ConfigBuilder10 builder3 = builder2.setDeviceResourcePath(new String(buffer1, 0, count1));
                    short key2 = (short) (ByteMaskSource.seed() ^ 0x5c78);
                    int[] buffer2 = new int[34];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        buffer2[count2] = codec.encode(CharDecoderF.mix(key2, key2, key2, count2, codec.width(codePoint)));
                        count2++;
                    }
                    ConfigBuilder10 builder4 = builder3.setDispatchTargetPath(new String(buffer2, 0, count2))
                            .setRegistrationRequestPath(SeededStringDecoder.decode("",
                            (short) (ByteMaskSource.seed() ^ 0x1834)));
                    short key3 = (short) (OffsetMaskSource.seed() ^ 0xffffdc4b);
                    short key4 = (short) (OffsetMaskSource.seed() ^ 0xffffa7ab);
                    int[] buffer3 = new int[32];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        buffer3[count3] = CharDecoder.decodeCharWithOffset(key3, count3, codec.width(codePoint), key4, codec);
                        count3++;
                    }
                    ConfigBuilder10 builder5 = builder4.setRegistrationResponsePath(new String(buffer3, 0, count3));
                    // The fully populated builder is wrapped with null as the second constructor
                    // argument.
                    return new AttestationRequestBuilder(builder5, null);
                }
            case 7:
                {
                    ConfigBuilder10 builder = newRequestBuilder();
                    // Same wrapper as case 6, but around a builder with no paths set here.
                    return new AttestationRequestBuilder(builder, null);
                }
            case 8:
                // Reads args[0] as a URI, so a missing argument throws
                // ArrayIndexOutOfBoundsException and a non-URI one throws ClassCastException.
                return appendPath((URI) args[0],
                        KeyedStringDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffeeaf),
                        (short) (ConstantProvider.nextInt2() ^ 0xffffd894)));
            case 9:
                {
                    URI baseUrl = (URI) args[0];
                    short key = (short) (PairMaskSource.seed() ^ 0x3891);
                    short key1 = (short) (PairMaskSource.seed() ^ 0x6146);
                    int[] buffer = new int[15];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        buffer[count] = CharDecoder.decodeChar(key, count, codec.width(codePoint), key1, codec);
                        count++;
                    }
                    return appendPath(baseUrl, new String(buffer, 0, count));
                }
            case 10:
                {
                    URI baseUrl = (URI) args[0];
                    String path = (String) args[1];
                    short key1 = (short) (MaskSeedSource.seed() ^ 0xffffec7f);
                    short key2 = (short) (MaskSeedSource.seed() ^ 0xffffc646);
                    // With a one-slot buffer the separator holds at most one code point, which is
                    // what lets substring(1) below drop exactly the separator when it is one
                    // UTF-16 char.
                    int[] buffer = new int[1];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Precedence makes this keys[count % keys.length] ^ (count * key2 + (key1
                        // + key1)), plus value; at count 0 it reduces to keys[0] ^ (2 * key1).
                        buffer[count] = codec.encode((keys[count % keys.length] ^ count * key2 + (key1 + key1)) + value);
                        count++;
                    }
                    String separator = new String(buffer, 0, count);
                    // toString on a null baseUrl throws NullPointerException before any joining.
                    String base = baseUrl.toString();
                    // Joins base and path with exactly one separator between them.
                    try {
                        // With S as the separator: base "aS" and path "Sb" give "aSb" through
                        // substring; "aS" and "b" give "aSb"; "a" and "Sb" give "aSb"; "a" and "b"
                        // get S inserted. A null path throws NullPointerException at startsWith on
                        // either branch.
                        if (base.endsWith(separator)) {
                            if (path.startsWith(separator)) {
                                String joined = base + path.substring(1);
                                return new URI(joined);
                            }
                            String joined = base + path;
                            return new URI(joined);
                        }
                        if (path.startsWith(separator)) {
                            String joined = base + path;
                            return new URI(joined);
                        }
                        String joined = base + separator + path;
                        return new URI(joined);
                    } catch (URISyntaxException ex) {
                        // Builds the message text for the failure report with the same per-index
                        // subtraction mix used for the lock-screen constant.
                        short key5 = (short) (ShortMaskSource.seed() ^ 0x7779);
                        int[] buffer1 = new int[18];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int count1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            buffer1[count1] = codec.encode(codec.width(codePoint) - (key5 ^ count1));
                            count1++;
                        }
                        // The URISyntaxException is passed along with the message, so the original
                        // parse error stays available.
                        ErrorThrower.failWith(new String(buffer1, 0, count1), ex);
                        // Reached only if failWith returns normally; the caller then gets null
                        // instead of a URI.
                        return null;
                    }
                }
            case 11:
                {
                    // Case 11 starts from a new RegistrationConfigBuilder rather than
                    // newRequestBuilder, turns off the debug-flavor lock-screen check, and returns
                    // the builder itself instead of wrapping it as cases 6 and 7 do.
                    ConfigBuilder10 builder = new RegistrationConfigBuilder().setEnforceLockScreenCheckInDebugFlavor(false);
                    short key = (short) (ByteMaskSource.seed() ^ 0x3315);
                    int[] buffer = new int[32];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        buffer[count] = CharDecoder.decodeCharSeeded(key, key, count, codec.width(codePoint), codec);
                        count++;
                    }
                    ConfigBuilder10 builder2 = builder.setAuthenticationRequestPath(new String(buffer, 0, count));
                    short key1 = (short) (OffsetMaskSource.seed() ^ 0xffffbcaa);
                    short key2 = (short) (OffsetMaskSource.seed() ^ 0xffff9e50);
                    int[] buffer1 = new int[24];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int count1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        buffer1[count1] = DescribedApi.decodeChar(key1, count1, codec.width(codePoint), key2, codec);
                        count1++;
                    }
                    ConfigBuilder10 builder3 = builder2.setAuthenticationResponsePath(new String(buffer1, 0, count1));
                    short key3 = (short) (PairMaskSource.seed() ^ 0x1e72);
                    int[] buffer2 = new int[32];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // This is (key3 ^ count2) + value, with the parentheses fixing the order.
                        buffer2[count2] = codec.encode((key3 ^ count2) + codec.width(codePoint));
                        count2++;
                    }
                    ConfigBuilder10 builder4 = builder3.setDeregistrationPath(new String(buffer2, 0, count2))
                            .setDeviceResourcePath(ScrambledStringDecoder.decode("", (short) (PairMaskSource.seed() ^ 0x31ee),
                            (short) (PairMaskSource.seed() ^ 0xede)))
                            .setDispatchTargetPath(XorStringDecoder.decode("",
                            (short) (ShortMaskSource.seed() ^ 0x7643)));
                    short key4 = (short) (ShortMaskSource.seed() ^ 0x688b);
                    short key5 = (short) (ShortMaskSource.seed() ^ 0x1c29);
                    int[] buffer3 = new int[30];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Precedence gives value - ((count3 * key5) ^ key4).
                        buffer3[count3] = codec.encode(codec.width(codePoint) - (count3 * key5 ^ key4));
                        count3++;
                    }
                    ConfigBuilder10 builder5 = builder4.setRegistrationRequestPath(new String(buffer3, 0, count3));
                    short key6 = (short) (ByteMaskSource.seed() ^ 0x2214);
                    int[] buffer4 = new int[22];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int count4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Precedence gives value - (keys[count4 % keys.length] ^ (key6 + count4)).
                        buffer4[count4] = codec.encode(value - (keys[count4 % keys.length] ^ key6 + count4));
                        count4++;
                    }
                    // The final setters apply the two timeouts, so this case's result carries 240
                    // for user interaction and 60 for the network.
                    return builder5.setRegistrationResponsePath(new String(buffer4, 0, count4))
                            .setUserInteractionTimeoutInSeconds(USER_INTERACTION_TIMEOUT_SECONDS)
                            .setNetworkTimeoutInSeconds(DEFAULT_TIMEOUT_SECONDS);
                }
            // Remainders without a case yield null, which every helper's cast lets through.
            default:
                return null;
        }
    }

    /**
     * Takes only a base URI, so its case must read just args[0].
     */
    public static URI appendSecondaryPath(URI baseUrl) {
        return (URI) dispatchStatic(124536, baseUrl);
    }

    /**
     * No arguments are passed, so the selected case must not touch args.
     */
    public static ServerConfig.Options newOptionsBuilder() {
        return (ServerConfig.Options) dispatchStatic(275126);
    }

    /**
     * The value comes entirely from the subclass's attestationSource; this method only passes it
     * to NullableOptional9.ofNullable to produce the Optional return type.
     */
    @Override
    public Optional<ProjectInfo> appAttestation() {
        return NullableOptional9.ofNullable(attestationSource());
    }

    @Override
    public abstract String authenticationRequestPath();

    @Override
    public abstract String authenticationResponsePath();

    @Override
    public abstract URI baseUrl();

    @Override
    public abstract String deregistrationRequestPath();

    @Override
    public abstract String deviceResourcePath();

    @Override
    public abstract String dispatchTargetResourcePath();

    /**
     * Case 11 of dispatchStatic sets the builder value of the same name to false.
     */
    @Override
    public abstract boolean enforceLockScreenCheckInDebugFlavor();

    @Override
    public abstract long networkTimeoutInSeconds();

    @Override
    public abstract String registrationRequestPath();

    @Override
    public abstract String registrationResponsePath();

    @Override
    public abstract long userInteractionTimeoutInSeconds();

    /**
     * Takes the same selector-plus-arguments form as dispatchStatic, but for instances; subclasses
     * decide the meaning of each selector.
     */
    public abstract Object invoke(int selector, Object... args);

    /**
     * The only value appAttestation reads, so what it returns decides that method's result.
     */
    public abstract ProjectInfo attestationSource();
}
