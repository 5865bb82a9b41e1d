/*
 * Decides whether an authenticator metadata record fits a token's capabilities and policy, and
 * builds predicates that apply that decision. Each private matcher compares one metadata list or
 * optional against the matching TokenInfo value, and returns false on mismatch. On every mismatch
 * it writes a verbose log entry under the shared logTag, giving both sides. An empty metadata list
 * or an absent optional counts as no restriction, except for key ids. The factory methods wrap the
 * token or key ids in predicate objects, matchesKeyIdsPolicy nests them into one predicate, and
 * the public check methods expose each private matcher unchanged.
 */
package app.auth;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;

public class AttestationPolicyFilter implements PredicateFactory {
    /**
     * Set once in the static initializer, then passed as the tag to every LogWriter.verbose call
     * in this class, so it has to be ready before any matcher can log.
     */
    private static String logTag;

    /**
     * Package-visible label built in the static initializer with the same per-character loop that
     * the matchers use for their log text.
     */
    static final String decodedLabel;

    static {
        // logTag comes from FieldNameDecoderC.decodeText, using a key derived from
        // ConstantsC.nextInt.
        logTag = FieldNameDecoderC.decodeText("", (short) (ConstantsC.nextInt() ^ 0xffff9db7));
        // Both keys are formed by XORing BitConstants.getIntValue with fixed masks and then
        // narrowing to short, so only the low 16 bits take part.
        short key = (short) (BitConstants.getIntValue() ^ 0x541f);
        short key2 = (short) (BitConstants.getIntValue() ^ 0x3b7a);
        // Fixed capacity of 60 code points; a longer stream would make the loop throw
        // ArrayIndexOutOfBoundsException.
        int[] chars = new int[60];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            CodePointType type = CodePointType.of(code);
            // Each output value depends on both keys, the current position and the code point's
            // width, so the same input character gives different results at different positions.
            chars[length] = CharDecoder.decodeChar(key, length, type.width(code), key2, type);
            length++;
        }
        // Only the first length entries are turned into the String; any unused tail of the buffer
        // is ignored.
        decodedLabel = new String(chars, 0, length);
    }

    /**
     * Wraps metadata.exts() and tests it with ExtensionIdPredicate through
     * NullSafeUtils.notNullAnd. matchesAaid uses the result to decide whether the token must also
     * list Alias.EXTENSION_ID.
     */
    private static boolean containsKeyAttestationPolicyExtensionId(final AuthenticatorMetadata metadata) {
        return NullSafeUtils.notNullAnd(AttestationPolicyExtensionUtils.wrap(metadata.exts()), new ExtensionIdPredicate());
    }

    /**
     * Factory methods like this one bind the token (or the key id set) into a fresh predicate
     * object on each call. They keep no state, so the same token can be wrapped any number of
     * times.
     */
    public static Predicate<AuthenticatorMetadata> createAaidPredicate(final TokenInfo token) {
        return new ActionPredicate(token);
    }
    public static Predicate<AuthenticatorMetadata> createVendorIdPredicate(final TokenInfo token) {
        return new CredentialFilter(token);
    }
    /**
     * The only factory keyed on the allowed key id set rather than on the token.
     */
    public static Predicate<AuthenticatorMetadata> createKeyIdPredicate(final Set<String> allowedKeyIds) {
        return new SetMembershipPredicate(allowedKeyIds);
    }
    public static Predicate<AuthenticatorMetadata> createAttachmentHintPredicate(final TokenInfo token) {
        return new ResponseFilter(token);
    }
    public static Predicate<AuthenticatorMetadata> createUserVerificationPredicate(final TokenInfo token) {
        return new TypeFilter(token);
    }
    public static Predicate<AuthenticatorMetadata> createKeyProtectionPredicate(final TokenInfo token) {
        return new ValidationPredicate(token);
    }
    public static Predicate<AuthenticatorMetadata> createMatcherProtectionPredicate(final TokenInfo token) {
        return new MatchPredicate(token);
    }
    public static Predicate<AuthenticatorMetadata> createTcDisplayPredicate(final TokenInfo token) {
        return new FilterPredicate3(token);
    }
    public static Predicate<AuthenticatorMetadata> createAuthenticationAlgorithmsPredicate(final TokenInfo token) {
        return new DevicePredicate(token);
    }
    /**
     * The only instance factory, because it hands this filter to FilterPredicate together with the
     * token. checkAttestationTypes likewise needs a filter instance to reach
     * matchesAttestationTypes.
     */
    public Predicate<AuthenticatorMetadata> createAttestationTypesPredicate(final TokenInfo token) {
        return (Predicate) new FilterPredicate(this, token);
    }
    public static Predicate<AuthenticatorMetadata> createAssertionSchemesPredicate(final TokenInfo token) {
        return new CertificateFilter(token);
    }
    public static Predicate<AuthenticatorMetadata> createAuthenticatorVersionPredicate(final TokenInfo token) {
        return new PredicateAdapter2(token);
    }

    /**
     * Implements PredicateFactory by returning a ResultFilter that holds this filter, the token
     * and the allowed key ids. checkKeyIdsPolicy takes the same three inputs.
     */
    @Override
    public Predicate<AuthenticatorMetadata> create(final TokenInfo token, final Set<String> allowedKeyIds) {
        return new ResultFilter(this, token, allowedKeyIds);
    }

    /**
     * Nests twelve predicates through the combiner helpers, innermost first: aaid and vendor id,
     * then key ids, attachment hints, user verification, key protection, matcher protection, TC
     * display, authentication algorithms, assertion schemes, attestation types and authenticator
     * version. It then tests the result once against the metadata. Each call builds fresh
     * predicate objects.
     */
    private boolean matchesKeyIdsPolicy(final TokenInfo token, final Set<String> allowedKeyIds, final AuthenticatorMetadata metadata) {
        return PredicateTestKt.test(PredicateAnd.and(PredicateAnd3.and(PredicateCombiner3.and(PredicateCombiner2.invoke(PredicateUtil.and(PredicateAnd2.and(Predicates2.and(Predicates.and(PredicateUtils.and(PredicateAndAlt.and(PredicateCombiner.and(createAaidPredicate(token), createVendorIdPredicate(token)), createKeyIdPredicate(allowedKeyIds)), createAttachmentHintPredicate(token)), createUserVerificationPredicate(token)), createKeyProtectionPredicate(token)), createMatcherProtectionPredicate(token)), createTcDisplayPredicate(token)), createAuthenticationAlgorithmsPredicate(token)), createAssertionSchemesPredicate(token)), createAttestationTypesPredicate(token)), createAuthenticatorVersionPredicate(token)), metadata);
    }

    /**
     * Plain membership test of one algorithm in the token's authentication algorithms; it does not
     * log.
     */
    private static boolean supportsAuthenticationAlgorithm(final TokenInfo token, final Category algorithm) {
        return token.getAuthenticationAlgorithms().contains(algorithm);
    }

    /**
     * Empty metadata algorithms pass without looking at the token. Otherwise it fails only when
     * MatchHelper.noneMatch finds no metadata algorithm accepted by a ValuePredicate bound to the
     * token.
     */
    private static boolean matchesAuthenticationAlgorithms(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.algorithms().isEmpty()
                && MatchHelper.noneMatch(metadata.algorithms(), new ValuePredicate(token))) {
            result = false;
        }
        // The failure log joins the message text, the token's algorithms, a separator and the
        // metadata algorithms, so both sides show up in one line.
        if (!result) {
            short key = (short) (ConstantSource.seedInt() ^ 0x5e95);
            int[] chars = new int[25];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = CharDecoderE.decodeChar(key, length, type.width(code), type);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + token.getAuthenticationAlgorithms() + ClassNameDecoderC.shiftChars("", (short) (ConstantsC.nextInt() ^ 0xffff848d), (short) (ConstantsC.nextInt() ^ 0xffff96f8)) + metadata.algorithms());
        }
        return result;
    }

    /**
     * Example: metadata version 3 against token version 2 fails because 3 <= 2 is false. Metadata
     * version 2 or an empty Optional passes.
     */
    private static boolean matchesAuthenticatorVersion(final TokenInfo token, final AuthenticatorMetadata metadata) {
        final Optional<Integer> optionalVersion = metadata.authenticatorVersion();
        // Presence is tested first so that the unboxing to int runs only when a value exists; the
        // short-circuit also skips the log block.
        if (!OptionalTest.isPresent(optionalVersion) || ((Integer) OptionalValue.m(optionalVersion)).intValue() <= token.getVersion()) {
            return true;
        }
        short key = (short) (SeedSource.nextInt3() ^ 0x325b);
        int[] chars = new int[22];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            CodePointType type = CodePointType.of(code);
            int width = type.width(code);
            short[] keys = CharKeyTable.KEYS;
            // Each character is shifted by its width minus a key-table entry chosen by position
            // modulo the table length, combined with key plus position.
            chars[length] = type.encode(width - (keys[length % keys.length] ^ key + length));
            length++;
        }
        // Logs the token version and the whole Optional, not the unwrapped value.
        LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + token.getVersion() + ProbeUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffffaaa)) + optionalVersion);
        return false;
    }

    /**
     * An absent userVerification in the metadata passes. A present one is handed to
     * matchUserVerification along with the token's nested verification lists.
     */
    private static boolean matchesUserVerification(final TokenInfo token, final AuthenticatorMetadata metadata) {
        final Optional<FlagSet> userVer = metadata.userVerification();
        int n;
        if (OptionalChecks.isPresent(userVer)) {
            // Stores the outcome as 1 or 0 and turns it back into a boolean at the next step.
            n = ((matchUserVerification((FlagSet) OptionalGet2.get(userVer), token.getUserVerification())) ? 1 : 0);
        }
        else {
            n = 1;
        }
        final boolean result = n != 0;
        if (!result) {
            // The message includes FlagSet.tryConvert of the token's lists, so the logged value is
            // an Optional that can be empty when conversion fails.
            final StringBuilder builder = new StringBuilder()
                    .append(StringUtilF.decodeString("", (short) (SeedProvider.value() ^ 0xffff84e2), (short) (SeedProvider.value() ^ 0xffff8fd1)))
                    .append(FlagSet.tryConvert(token.getUserVerification()));
            short key = (short) (SeedSource.nextInt3() ^ 0x6b83);
            int[] chars = new int[52];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = type.encode(type.width(code) - (key ^ length));
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, builder.append(new String(chars, 0, length)).append(OptionalGetter3.getValue(userVer)).toString());
        }
        return result;
    }

    /**
     * Converts the token's nested lists into a FlagSet first. If conversion yields nothing, it
     * logs the required set and the raw lists and returns false without comparing.
     */
    private static boolean matchUserVerification(final FlagSet required, final List<List<AccuracyDescriptors>> actual) {
        final Optional<FlagSet> flagSet = FlagSet.tryConvert(actual);
        if (!OptionalPresence38.isPresent(flagSet)) {
            short key = (short) (SeedProvider.value() ^ 0xffffd152);
            int[] chars = new int[34];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = CharDecoderE.decodeChar(key, length, type.width(code), type);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + required + ClassNameDecoderC.shiftChars("", (short) (ConstantSource.seedInt() ^ 0x482a), (short) (ConstantSource.seedInt() ^ 0x4455)) + actual);
            return false;
        }
        final FlagSet actualFlags = (FlagSet) OptionalGet3.getOptional(flagSet);
        // Exact equality passes at once. Otherwise both sides must be non-nullable and
        // FlagSet.areEquivalent must accept them, so a nullable set on either side passes only
        // through exact equality.
        return required.equals(actualFlags) || (!required.isNullable() && !actualFlags.isNullable() && FlagSet.areEquivalent(required, actualFlags));
    }

    /**
     * Example: attestationSet {A, B} with token key protection {A} passes, while {A, C} fails
     * because C is missing. An empty attestationSet passes any token.
     */
    private static boolean matchesKeyProtection(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.attestationSet().isEmpty() && !metadata.attestationSet().containsAll(token.getKeyProtection())) {
            result = false;
        }
        if (!result) {
            short key = (short) (ConstantsC.nextInt() ^ 0xffffa0a1);
            int[] chars = new int[29];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                int width = type.width(code);
                short[] keys = CharKeyTable.KEYS;
                // Each character is the key-table entry, XORed with twice the key plus the
                // position, added to the code point width.
                chars[length] = type.encode((keys[length % keys.length] ^ key + key + length) + width);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + token.getKeyProtection() + KeyNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffb378)) + metadata.attestationSet());
        }
        return result;
    }

    /**
     * Same containsAll rule as key protection, but applied to metadata.keys() and the token's
     * matcher protection.
     */
    private static boolean matchesMatcherProtection(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.keys().isEmpty() && !metadata.keys().containsAll(token.getMatcherProtection())) {
            result = false;
        }
        if (!result) {
            final StringBuilder builder = new StringBuilder();
            short key = (short) (ConstantsC.nextInt() ^ 0xffffb4f6);
            int[] chars = new int[33];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = CharDecoderD.decodeChar(key, length, type.width(code), type);
                length++;
            }
            // The message is built in two decoded pieces, each followed by one side of the
            // comparison: the token value first, then metadata.keys().
            final StringBuilder prefix = builder.append(new String(chars, 0, length)).append(token.getMatcherProtection());
            short key2 = (short) (SeedSource.nextInt3() ^ 0x37bf);
            short key3 = (short) (SeedSource.nextInt3() ^ 0x1491);
            int[] chars2 = new int[52];
            CharStream stream2 = new CharStream("");
            int length2 = 0;
            while (stream2.hasNext()) {
                int code = stream2.nextChar();
                CodePointType type = CodePointType.of(code);
                chars2[length2] = CharDecoder.decodeChar(key2, length2, type.width(code), key3, type);
                length2++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, prefix.append(new String(chars2, 0, length2)).append(metadata.keys()).toString());
        }
        return result;
    }

    /**
     * Requires every TC display value of the token to appear in supportedSets, unless
     * supportedSets is empty.
     */
    private static boolean matchesTcDisplay(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.supportedSets().isEmpty() && !metadata.supportedSets().containsAll(token.getTcDisplay())) {
            result = false;
        }
        if (!result) {
            final StringBuilder builder = new StringBuilder()
                    .append(NameDecoder2.decodeString("", (short) (ConstantPool.nextInt() ^ 0x259), (short) (ConstantPool.nextInt() ^ 0x2daf)))
                    .append(token.getTcDisplay());
            short key = (short) (ConstantSource.seedInt() ^ 0x5a2d);
            short key2 = (short) (ConstantSource.seedInt() ^ 0x55e1);
            int[] chars = new int[43];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = CharDecoder.decodeCharWithKeys(key, length, type.width(code), key2, type);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, builder.append(new String(chars, 0, length)).append(metadata.supportedSets()).toString());
        }
        return result;
    }

    /**
     * Unlike the set matchers, this one checks a single token assertion scheme with contains
     * against metadata.entries(). matchesKeyIds reads the same entries list.
     */
    static boolean matchesAssertionSchemes(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.entries().isEmpty() && !metadata.entries().contains(token.getAssertionScheme())) {
            result = false;
        }
        if (!result) {
            short key = (short) (ConstantPool.nextInt() ^ 0x7d7c);
            int[] chars = new int[31];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                // The same key is passed twice as both seeds of decodeCharWithSeed.
                chars[length] = CharDecoder.decodeCharWithSeed(key, key, length, type.width(code), type);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + token.getAssertionScheme() + MethodNameTable.decode("", (short) (BitConstants.getIntValue() ^ 0x575d), (short) (BitConstants.getIntValue() ^ 0x3a87)) + metadata.entries());
        }
        return result;
    }

    /**
     * Example: flagSet {internal} with token hints {internal, external} fails because external is
     * missing; token hints {internal} pass.
     */
    private static boolean matchesAttachmentHints(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.flagSet().isEmpty() && !metadata.flagSet().containsAll(token.getAttachmentHints())) {
            result = false;
        }
        if (!result) {
            final StringBuilder builder = new StringBuilder();
            short key = (short) (ConstantSource.seedInt() ^ 0x5af2);
            int[] chars = new int[30];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = type.encode((key ^ length) + type.width(code));
                length++;
            }
            final StringBuilder prefix = builder.append(new String(chars, 0, length)).append(token.getAttachmentHints());
            short key2 = (short) (ConstantSource.seedInt() ^ 0x6bb2);
            short key3 = (short) (ConstantSource.seedInt() ^ 0xac6);
            int[] chars2 = new int[49];
            CharStream stream2 = new CharStream("");
            int length2 = 0;
            while (stream2.hasNext()) {
                int code = stream2.nextChar();
                CodePointType type = CodePointType.of(code);
                // The position is multiplied by key3 and XORed with key2 before the width is
                // added, so the offset changes from one character to the next.
                chars2[length2] = type.encode((length2 * key3 ^ key2) + type.width(code));
                length2++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, prefix.append(new String(chars2, 0, length2)).append(metadata.flagSet()).toString());
        }
        return result;
    }

    /**
     * Compares only metadata.attestationList() against the token's attestation types; all other
     * fields are ignored.
     */
    private boolean matchesAttestationTypes(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return supportsAttestationTypes(token, metadata.attestationList());
    }

    /**
     * Compares a decoded name with attestType.getName() through String.equals, so a null name
     * simply gives false.
     */
    private static boolean isSupportedAttestationType(final ClientSettings attestType) {
        return NameDecoder2.decodeString("", (short) (BitConstants.getIntValue() ^ 0x5103), (short) (BitConstants.getIntValue() ^ 0x31d5)).equals(attestType.getName());
    }

    // Without requested key ids, only metadata that lists none matches.
    private static boolean matchesKeyIds(final Set<String> extKeyIds, final AuthenticatorMetadata metadata) {
        // Example: with no requested ids, metadata entries {k1} fail and empty entries pass.
        if (extKeyIds.isEmpty()) {
            return metadata.entries().isEmpty();
        }
        // Example: ids {k1} against entries {k2} logs k1 and the entries, then returns false.
        // Empty entries let every id through, because the test inside the loop is never true.
        for (final String keyId : extKeyIds) {
            if (!metadata.entries().isEmpty() && !metadata.entries().contains(keyId)) {
                LogWriter.verbose(AttestationPolicyFilter.logTag, LabelDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7e9a)) + keyId + MessageDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x286a), (short) (SeedSource.nextInt3() ^ 0x2e1e)) + metadata.entries());
                return false;
            }
        }
        return true;
    }

    /**
     * Runs three stages: list membership of the token AAID, an extension requirement checked only
     * if the first stage passed, and a shared failure log.
     */
    private static boolean matchesAaid(final TokenInfo token, final AuthenticatorMetadata metadata) {
        boolean result = true;
        if (!metadata.aaidList().isEmpty() && !metadata.aaidList().contains(token.getAaid())) {
            result = false;
        }
        // Metadata that carries the extension id fails unless the token's attestation types
        // include Alias.EXTENSION_ID. This writes its own log entry before the shared one below,
        // so such a failure logs twice.
        if (result && containsKeyAttestationPolicyExtensionId(metadata) && !token.getAttestationTypes().contains(Alias.EXTENSION_ID)) {
            short key = (short) (ConstantSource.seedInt() ^ 0x93b);
            short key2 = (short) (ConstantSource.seedInt() ^ 0x1444);
            int[] chars = new int[97];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                chars[length] = CharDecoder.decodeCharWithKeys(key, length, type.width(code), key2, type);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length));
            result = false;
        }
        // Logs the token AAID with the metadata AAID list for either kind of failure.
        if (!result) {
            short key = (short) (ConstantSource.seedInt() ^ 0x6912);
            short key2 = (short) (ConstantSource.seedInt() ^ 0x77ee);
            int[] chars = new int[19];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int code = stream.nextChar();
                CodePointType type = CodePointType.of(code);
                int width = type.width(code);
                short[] keys = CharKeyTable.KEYS;
                chars[length] = type.encode((keys[length % keys.length] ^ length * key2 + (key + key)) + width);
                length++;
            }
            LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + token.getAaid() + FilterIndexer.decodeField("", (short) (ConstantPool.nextInt() ^ 0x715c)) + metadata.aaidList());
        }
        return result;
    }

    /**
     * Compares the left part of the token AAID with metadata.vendorIds(). An empty vendor list
     * accepts any token.
     */
    private static boolean matchesVendorId(final TokenInfo token, final AuthenticatorMetadata metadata) {
        final StringValue2 cert = token.getAaid().getLeft();
        if (metadata.vendorIds().isEmpty() || metadata.vendorIds().contains(cert)) {
            return true;
        }
        final StringBuilder builder = new StringBuilder()
                .append(ClassNameLookupC.decode("", (short) (BitConstants.getIntValue() ^ 0x1c3c)))
                .append(cert);
        short key = (short) (RandomSource.nextInt() ^ 0xffffaf49);
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffdaba);
        int[] chars = new int[44];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            CodePointType type = CodePointType.of(code);
            chars[length] = DescribedApi.decodeChar(key, length, type.width(code), key2, type);
            length++;
        }
        // The log lists the compared left value and the full vendor id list.
        LogWriter.verbose(AttestationPolicyFilter.logTag, builder.append(new String(chars, 0, length)).append(metadata.vendorIds()).toString());
        return false;
    }

    // Passes when the list is empty or at least one listed type is supported.
    private boolean supportsAttestationTypes(final TokenInfo token, final List<Alias> extension) {
        // The token's types are read before the empty check but used only by the loop and the
        // failure log.
        final Set<Alias> flags = token.getAttestationTypes();
        if (extension.isEmpty()) {
            return true;
        }
        // Returns at the first listed type the token supports. Example: list [X, Y] with token
        // types {Y} passes on the second element.
        for (final Alias flag : extension) {
            if (flags.contains(flag)) {
                return true;
            }
        }
        short key = (short) (ConstantPool.nextInt() ^ 0x3200);
        int[] chars = new int[27];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            CodePointType type = CodePointType.of(code);
            chars[length] = type.encode((key ^ length) + type.width(code));
            length++;
        }
        // Reached only when the list is non-empty and none of its types match; it logs the token
        // set and the metadata list.
        LogWriter.verbose(AttestationPolicyFilter.logTag, new String(chars, 0, length) + flags + ClassNameDecoderB.decodeString("", (short) (SeedProvider.value() ^ 0xffffd726), (short) (SeedProvider.value() ^ 0xffffd6a7)) + extension);
        return false;
    }

    /**
     * This and the following static check methods each call one private matcher unchanged, so its
     * logging and result apply as they are.
     */
    public static boolean checkAssertionSchemes(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesAssertionSchemes(token, metadata);
    }

    public static boolean checkTcDisplay(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesTcDisplay(token, metadata);
    }

    public static boolean checkAaid(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesAaid(token, metadata);
    }

    public static boolean checkAttachmentHints(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesAttachmentHints(token, metadata);
    }

    public static boolean checkKeyIds(final Set<String> extKeyIds, final AuthenticatorMetadata metadata) {
        return matchesKeyIds(extKeyIds, metadata);
    }

    /**
     * Exposes the name test against ClientSettings and needs no token or metadata.
     */
    public static boolean checkSupportedAttestationType(final ClientSettings attestType) {
        return isSupportedAttestationType(attestType);
    }

    public static boolean checkUserVerification(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesUserVerification(token, metadata);
    }

    public static boolean checkAuthenticatorVersion(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesAuthenticatorVersion(token, metadata);
    }

    /**
     * Needs a filter instance because the attestation type matcher is an instance method.
     */
    public static boolean checkAttestationTypes(final AttestationPolicyFilter filter, final TokenInfo token, final AuthenticatorMetadata metadata) {
        return filter.matchesAttestationTypes(token, metadata);
    }

    public static boolean checkVendorId(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesVendorId(token, metadata);
    }

    public static boolean checkAuthenticationAlgorithms(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesAuthenticationAlgorithms(token, metadata);
    }

    public static boolean checkKeyProtection(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesKeyProtection(token, metadata);
    }

    /**
     * Runs the full nested predicate chain of matchesKeyIdsPolicy on the given filter, so every
     * individual matcher's failure log can appear.
     */
    public static boolean checkKeyIdsPolicy(final AttestationPolicyFilter filter, final TokenInfo token, final Set<String> allowedKeyIds, final AuthenticatorMetadata metadata) {
        return filter.matchesKeyIdsPolicy(token, allowedKeyIds, metadata);
    }

    public static boolean checkMatcherProtection(final TokenInfo token, final AuthenticatorMetadata metadata) {
        return matchesMatcherProtection(token, metadata);
    }

    /**
     * Delegates to the membership test for a single algorithm, which does not log.
     */
    public static boolean checkAuthenticationAlgorithm(final TokenInfo token, final Category algorithm) {
        return supportsAuthenticationAlgorithm(token, algorithm);
    }
}
