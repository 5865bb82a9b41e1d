package app.auth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CodeMixer;
import unnamed.CodeScrambler;
import unnamed.CodeShifter;
import app.auth.Dispatcher;

public abstract class ElementFactory {
    private static final Set<Key2> primaryKinds;
    private static final Set<Category> secondaryKinds;
    private static final Set<Alias> tertiaryKinds;

    static {
        primaryKinds = new LinkedHashSet<Key2>(Arrays.asList(Key2.PRIMARY, Key2.SECONDARY));
        secondaryKinds = new LinkedHashSet<Category>(Arrays.asList(Category.MAIN, Category.EXTRA));
        tertiaryKinds = new LinkedHashSet<Alias>(Arrays.asList(Alias.DEFAULT, Alias.FALLBACK));
    }

    private static TokenInfo createFirstBuilder() {
        return (TokenInfo) invokeStatic(182456);
    }

    private static TokenInfo createSecondBuilder() {
        return (TokenInfo) invokeStatic(196937);
    }

    private static TokenInfo createThirdBuilder() {
        return (TokenInfo) invokeStatic(23174);
    }

    private static TokenInfo createFourthBuilder() {
        return (TokenInfo) invokeStatic(153493);
    }

    private static TokenInfo createFifthBuilder() {
        return (TokenInfo) invokeStatic(214311);
    }

    private static List<List<AccuracyDescriptors>> buildGroups(FlagType... metadataGroups) {
        AccuracyDescriptors descriptors = AccuracyDescriptors.factory()
                .withTypes(
                        FlagSet.ofTypes(
                                new HashSet<>(Arrays.asList(metadataGroups))
                        )
                )
                .build();
        return Collections.singletonList(Collections.singletonList(descriptors));
    }

    public static LockoutPolicy createElement(
            CredentialValidator credentialValidator,
            ProtectionMigration protectionMigration,
            Argon2Hasher hasher,
            ApiLevelBuilder apiLevelBuilder,
            Registrar registrar,
            ServerUrlResolver serverUrlResolver
    ) {
        return (LockoutPolicy) invokeStatic(278032, credentialValidator, protectionMigration, hasher,
                apiLevelBuilder, registrar, serverUrlResolver);
    }

    public static Set<BiometricSupport> createAuthenticators(
            LockoutPolicy lockoutPolicy,
            RetryPolicyImpl2 retryPolicy,
            FingerprintAuthenticator fingerprintAuth,
            BiometricAuthenticator biometricAuth,
            FingerprintAuthenticator2 authLegacy,
            TimeoutProvider timeoutProvider,
            unnamed.InstanceProvider<KeySource> keySourceProvider,
            Registrar registrar,
            Dispatcher next) {
        return (Set<BiometricSupport>) invokeStatic(185357, lockoutPolicy, retryPolicy, fingerprintAuth,
                biometricAuth, authLegacy, timeoutProvider, keySourceProvider, registrar, next);
    }

    public static Transformer createHelper(Registrar registrar) {
        return (Transformer) invokeStatic(220110, registrar);
    }

    public static RetryPolicyImpl2 createPanel(
            CredentialValidator2 credentialValidator2,
            SimpleTask simpleTask,
            Argon2Hasher hasher,
            ApiLevelBuilder apiLevelBuilder,
            Registrar registrar,
            ServerUrlResolver serverUrlResolver
    ) {
        return (RetryPolicyImpl2) invokeStatic(173775, credentialValidator2, simpleTask, hasher, apiLevelBuilder,
                registrar, serverUrlResolver);
    }

    public static ErrorHandler2 newFactory() {
        return (ErrorHandler2) invokeStatic(98476);
    }

    public static SignedDataBuilder createView(KeyManager keyManager,
                                               Base64Codec base64Codec,
                                               Argon2Hasher hasher,
                                               KeyStoreProvider keyStoreProvider,
                                               Registrar registrar) {
        return (SignedDataBuilder) invokeStatic(251963, keyManager, base64Codec, hasher, keyStoreProvider, registrar);
    }

    // Routes each call by id to its implementation; embedded texts are decoded one code point at a time.
    public static Object invokeStatic(int id, Object... args) {
        switch (id % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 5: {
                ConfigBuilder25 builder = TokenInfo.builder()
                        .locale(ValuePair.parse(StringCipher.decode("", (short) (MaskProvider.value() ^ 0x346),
                                (short) (MaskProvider.value() ^ 0x219d))))
                        .description(TextCipher.decode("",
                                (short) (ConstantProvider.nextInt2() ^ 0xfffff02d),
                                (short) (ConstantProvider.nextInt2() ^ 0xffff9a2e)))
                        .timeout(1)
                        .policy(Options.DEFAULT)
                        .options(Collections.singleton(ShortPairAdapter.INSTANCE))
                        .config(Metadata.DEFAULT)
                        .capabilities(secondaryKinds)
                        .rules(primaryKinds)
                        .filters(tertiaryKinds)
                        .sections(buildGroups(FlagType.FINGERPRINT, FlagType.FACEPRINT,
                                FlagType.EYEPRINT, FlagType.VOICEPRINT, FlagType.HANDPRINT))
                        .events(Collections.singleton(Host.PRIMARY))
                        .scopes(Collections.singleton(Rule.FIRST))
                        .listeners(Collections.singleton(Route.DEFAULT))
                        .cacheEnabled(false)
                        .tokens(Collections.singleton(Filter.DEFAULT))
                        .authRequest(AuthState2.DEFAULT);
                List empty = Collections.EMPTY_LIST;
                return builder.labels(empty).enabled(false).logging(false).routes(empty).entries(empty)
                        .accountName("").items(empty).build();
            }
            case 6: {
                ConfigBuilder25 builder = TokenInfo.builder()
                        .locale(ValuePair.parse(LabelCipher.decode("",
                                (short) (SeedProvider.value() ^ 0x6323), (short) (SeedProvider.value() ^ 0x71ae))))
                        .description(NameCipher.decode("",
                                (short) (SeedProvider.value() ^ 0x9ff), (short) (SeedProvider.value() ^ 0x79e8)))
                        .timeout(1)
                        .policy(Options.DEFAULT)
                        .options(Collections.singleton(ShortPairAdapter.INSTANCE))
                        .config(Metadata.DEFAULT)
                        .capabilities(secondaryKinds)
                        .rules(primaryKinds)
                        .filters(tertiaryKinds)
                        .sections(buildGroups(FlagType.PASSCODE, FlagType.PATTERN))
                        .events(Collections.singleton(Host.PRIMARY))
                        .scopes(Collections.singleton(Rule.FIRST))
                        .listeners(Collections.singleton(Route.DEFAULT))
                        .cacheEnabled(false)
                        .tokens(Collections.singleton(Filter.DEFAULT))
                        .authRequest(AuthState2.DEFAULT);
                List empty = Collections.EMPTY_LIST;
                return builder.labels(empty).enabled(false).logging(false).routes(empty).entries(empty)
                        .accountName("").items(empty).build();
            }
            case 7: {
                ConfigBuilder25 builder = TokenInfo.builder();
                short localeKey = (short) (OffsetProvider.value() ^ 0x1b85);
                int[] localeCodes = new int[9];
                CodePointReader localeReader = new CodePointReader("");
                int localeLength = 0;
                while (localeReader.hasNext()) {
                    int codePoint = localeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    localeCodes[localeLength] = codec.encode(codec.width(codePoint) - (localeKey ^ localeLength));
                    localeLength++;
                }
                ConfigBuilder25 withLocale = builder.locale(ValuePair.parse(new String(localeCodes, 0, localeLength)));
                short descriptionKey = (short) (ShiftProvider.value() ^ 0xffff91db);
                int[] descriptionCodes = new int[61];
                CodePointReader descriptionReader = new CodePointReader("");
                int descriptionLength = 0;
                while (descriptionReader.hasNext()) {
                    int codePoint = descriptionReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    descriptionCodes[descriptionLength] = CodeMixer.apply(descriptionKey, descriptionKey,
                            descriptionLength, codec.width(codePoint), codec);
                    descriptionLength++;
                }
                ConfigBuilder25 configured = withLocale.description(new String(descriptionCodes, 0, descriptionLength))
                        .timeout(1)
                        .policy(Options.DEFAULT)
                        .options(Collections.singleton(ShortPairAdapter.INSTANCE))
                        .config(Metadata.DEFAULT)
                        .capabilities(secondaryKinds)
                        .rules(primaryKinds)
                        .filters(tertiaryKinds)
                        .sections(buildGroups(FlagType.FINGERPRINT))
                        .events(Collections.singleton(Host.PRIMARY))
                        .scopes(Collections.singleton(Rule.FIRST))
                        .listeners(Collections.singleton(Route.DEFAULT))
                        .cacheEnabled(false)
                        .tokens(Collections.singleton(Filter.DEFAULT))
                        .authRequest(AuthState2.DEFAULT);
                List empty = Collections.EMPTY_LIST;
                return configured.labels(empty).enabled(false).logging(false).routes(empty).entries(empty)
                        .accountName("").items(empty).build();
            }
            case 8: {
                ConfigBuilder25 builder = TokenInfo.builder();
                short localeKey = (short) (KeyMaskProvider.value() ^ 0xfffffd6c);
                short localeStep = (short) (KeyMaskProvider.value() ^ 0xffffed49);
                int[] localeCodes = new int[9];
                CodePointReader localeReader = new CodePointReader("");
                int localeLength = 0;
                while (localeReader.hasNext()) {
                    int codePoint = localeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    localeCodes[localeLength] = CodeScrambler.apply(localeKey, localeLength, codec.width(codePoint),
                            localeStep, codec);
                    localeLength++;
                }
                ConfigBuilder25 withLocale = builder.locale(ValuePair.parse(new String(localeCodes, 0, localeLength)));
                short descriptionKey = (short) (OffsetProvider.value() ^ 0x4cb1);
                int[] descriptionCodes = new int[58];
                CodePointReader descriptionReader = new CodePointReader("");
                int descriptionLength = 0;
                while (descriptionReader.hasNext()) {
                    int codePoint = descriptionReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    descriptionCodes[descriptionLength] = codec.encode((descriptionKey ^ descriptionLength)
                            + codec.width(codePoint));
                    descriptionLength++;
                }
                ConfigBuilder25 configured = withLocale.description(new String(descriptionCodes, 0, descriptionLength))
                        .timeout(1)
                        .policy(Options.DEFAULT)
                        .options(Collections.singleton(ShortPairAdapter.INSTANCE))
                        .config(Metadata.DEFAULT)
                        .capabilities(secondaryKinds)
                        .rules(primaryKinds)
                        .filters(tertiaryKinds)
                        .sections(buildGroups(FlagType.PASSCODE))
                        .events(Collections.singleton(Host.SECONDARY))
                        .scopes(Collections.singleton(Rule.SECOND))
                        .listeners(Collections.singleton(Route.DEFAULT))
                        .cacheEnabled(false)
                        .tokens(Collections.singleton(Filter.DEFAULT))
                        .authRequest(AuthState2.DEFAULT);
                List empty = Collections.EMPTY_LIST;
                return configured.labels(empty).enabled(false).logging(false).routes(empty).entries(empty)
                        .accountName("").items(empty).build();
            }
            case 9: {
                ConfigBuilder25 builder = TokenInfo.builder();
                short localeKey = (short) (ConstantProvider.nextInt2() ^ 0xffff941c);
                short localeStep = (short) (ConstantProvider.nextInt2() ^ 0xffff8f1e);
                int[] localeCodes = new int[9];
                CodePointReader localeReader = new CodePointReader("");
                int localeLength = 0;
                while (localeReader.hasNext()) {
                    int codePoint = localeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    localeCodes[localeLength] = codec.encode((localeLength * localeStep ^ localeKey)
                            + codec.width(codePoint));
                    localeLength++;
                }
                ConfigBuilder25 withLocale = builder.locale(ValuePair.parse(new String(localeCodes, 0, localeLength)));
                short descriptionKey = (short) (KeyMaskProvider.value() ^ 0xffffd3f2);
                int[] descriptionCodes = new int[53];
                CodePointReader descriptionReader = new CodePointReader("");
                int descriptionLength = 0;
                while (descriptionReader.hasNext()) {
                    int codePoint = descriptionReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    descriptionCodes[descriptionLength] = CodeShifter.apply(descriptionKey, descriptionLength,
                            codec.width(codePoint), codec);
                    descriptionLength++;
                }
                ConfigBuilder25 configured = withLocale.description(new String(descriptionCodes, 0, descriptionLength))
                        .timeout(1)
                        .policy(Options.DEFAULT)
                        .options(Collections.singleton(ShortPairAdapter.INSTANCE))
                        .config(Metadata.DEFAULT)
                        .capabilities(secondaryKinds)
                        .rules(primaryKinds)
                        .filters(tertiaryKinds)
                        .sections(buildGroups(FlagType.PASSCODE))
                        .events(Collections.singleton(Host.SECONDARY))
                        .scopes(Collections.singleton(Rule.SECOND))
                        .listeners(Collections.singleton(Route.DEFAULT))
                        .cacheEnabled(false)
                        .tokens(Collections.singleton(Filter.DEFAULT))
                        .authRequest(AuthState2.DEFAULT);
                List empty = Collections.EMPTY_LIST;
                return configured.labels(empty).enabled(false).logging(false).routes(empty).entries(empty)
                        .accountName("").items(empty).build();
            }
            case 11: {
                KeyManager keyManager = (KeyManager) args[0];
                Base64Codec base64Codec = (Base64Codec) args[1];
                Argon2Hasher hasher = (Argon2Hasher) args[2];
                KeyStoreProvider keyStoreProvider = (KeyStoreProvider) args[3];
                Registrar registrar = (Registrar) args[4];
                return new SignedDataBuilder(keyManager, base64Codec, hasher, keyStoreProvider, registrar);
            }
            case 12:
                return new ErrorHandler2();
            case 13: {
                LockoutPolicy lockoutPolicy = (LockoutPolicy) args[0];
                RetryPolicyImpl2 retryPolicy = (RetryPolicyImpl2) args[1];
                FingerprintAuthenticator fingerprintAuth = (FingerprintAuthenticator) args[2];
                BiometricAuthenticator biometricAuth = (BiometricAuthenticator) args[3];
                FingerprintAuthenticator2 authLegacy = (FingerprintAuthenticator2) args[4];
                TimeoutProvider timeoutProvider = (TimeoutProvider) args[5];
                unnamed.InstanceProvider<KeySource> keySourceProvider = (unnamed.InstanceProvider<KeySource>) args[6];
                Registrar registrar = (Registrar) args[7];
                Dispatcher next = (Dispatcher) args[8];
                return new LinkedHashSet<BiometricSupport>(Arrays.<BiometricSupport>asList(
                        new TaskFactory2(createSecondBuilder(), lockoutPolicy, timeoutProvider,
                                keySourceProvider, registrar, next),
                        new FingerprintUserVerifier(createFifthBuilder(), fingerprintAuth, timeoutProvider,
                                keySourceProvider, registrar, next),
                        new BiometricVerifier(createFourthBuilder(), biometricAuth, timeoutProvider,
                                keySourceProvider, registrar, next),
                        new AuthVerifier(createThirdBuilder(), authLegacy, timeoutProvider, keySourceProvider,
                                registrar, next),
                        new ProtectionRequestFactory(createFirstBuilder(), retryPolicy,
                                timeoutProvider, keySourceProvider, registrar, next)
                ));
            }
            case 14: {
                Registrar registrar = (Registrar) args[0];
                return new StringComposer(registrar);
            }
            case 15: {
                CredentialValidator2 credentialValidator2 = (CredentialValidator2) args[0];
                SimpleTask simpleTask = (SimpleTask) args[1];
                Argon2Hasher hasher = (Argon2Hasher) args[2];
                ApiLevelBuilder apiLevelBuilder = (ApiLevelBuilder) args[3];
                Registrar registrar = (Registrar) args[4];
                ServerUrlResolver serverUrlResolver = (ServerUrlResolver) args[5];
                short key = (short) (SaltProvider.value() ^ 0x60c5);
                short step = (short) (SaltProvider.value() ^ 0x405b);
                int[] codes = new int[9];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.encode(codec.width(codePoint) - (length * step ^ key));
                    length++;
                }
                String kiwiData = new String(codes, 0, length);
                return new RetryPolicyImpl2(credentialValidator2, simpleTask, hasher, apiLevelBuilder, registrar,
                        serverUrlResolver, kiwiData);
            }
            case 16: {
                CredentialValidator credentialValidator = (CredentialValidator) args[0];
                ProtectionMigration protectionMigration = (ProtectionMigration) args[1];
                Argon2Hasher hasher = (Argon2Hasher) args[2];
                ApiLevelBuilder apiLevelBuilder = (ApiLevelBuilder) args[3];
                Registrar registrar = (Registrar) args[4];
                ServerUrlResolver serverUrlResolver = (ServerUrlResolver) args[5];
                short key = (short) (OffsetProvider.value() ^ 0x7e9);
                int[] codes = new int[9];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] keys = CipherTable.KEYS;
                    codes[length] = codec.encode(decoded - (keys[length % keys.length] ^ key + length));
                    length++;
                }
                String kiwiData = new String(codes, 0, length);
                return new LockoutPolicy(credentialValidator, protectionMigration, hasher, apiLevelBuilder, registrar,
                        serverUrlResolver, kiwiData);
            }
            default:
                return null;
        }
    }

    public abstract AuthenticatorRegistry resolveSpec(SortedAuthenticators sortedAuthenticators);

    public abstract AttestationSigner resolveView(SignedDataBuilder signedDataBuilder);

    public abstract Object invoke(int id, Object... args);
}
