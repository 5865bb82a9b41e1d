/*
 * Manages signing key pairs held in key stores chosen per KeyType2: it checks, deletes, reads,
 * signs with and generates them. Each public method passes an operation code and its arguments to
 * dispatch or dispatchStatic, which reduce the code modulo a value derived from DispatchKey and
 * run the matching switch case. Several cases reach KeyStore, KeyPairGenerator or Certificate
 * methods through reflection. They unwrap InvocationTargetException so that the target's own
 * exception is caught by the surrounding handler. Key generation runs under a static lock and
 * skips aliases that already exist. For key types reporting Java fallback, it writes the private
 * key to the store with a self-signed certificate built from ASN.1 parts.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import io.sentry.android.core.g1;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import unnamed.AlgorithmId;
import unnamed.AsnElement;
import unnamed.AsnInteger;
import unnamed.AsnPrimitive;
import unnamed.AsnSequence;
import unnamed.AsnSet;
import unnamed.AsnTime;
import unnamed.AttributeLookup;
import unnamed.ByteMixer;
import unnamed.CertSigner;
import unnamed.CertificateBuildException;
import unnamed.CertificateBuilder;
import unnamed.CertificateFields;
import unnamed.CertificateHolder;
import unnamed.CharDecoderE;
import unnamed.DigestEngine;
import unnamed.DigestProvider;
import unnamed.DigestSigner;
import unnamed.DigestTable;
import unnamed.DistinguishedName;
import unnamed.EcSignerFactory;
import unnamed.EncodingFailure;
import unnamed.ErrorText;
import unnamed.ExtensionList;
import unnamed.HashOids;
import unnamed.KeyParameters;
import unnamed.KeySigner;
import unnamed.NameBuilder;
import unnamed.NameNormalizer;
import unnamed.NameParser;
import unnamed.NameStyle;
import unnamed.NullValue;
import unnamed.ObjectId;
import unnamed.ParameterStructure;
import unnamed.PrivateKeyDecoder;
import unnamed.ProviderFailure;
import unnamed.PublicKeyInfo;
import unnamed.RsaSignerFactory;
import unnamed.SequenceWrapper;
import unnamed.SignatureAlgorithmTable;
import unnamed.SignatureOids;
import unnamed.SignerFactory;
import unnamed.SigningEngine;
import unnamed.Tokenizer;
import unnamed.TypeValuePair;
import unnamed.ValueEncoder;
import unnamed.VariantOids;

/**
 * Creates, looks up and removes keys in the key stores supplied by {@link KeyStoreProvider}.
 */
public class KeyStoreManager
{
    /**
     * Supplies the KeyStore for a given KeyType2. Every case that reads, writes or deletes entries
     * asks it for the store at call time, so no store reference is kept between calls.
     */
    private final KeyStoreProvider keyStoreSource;
    /**
     * Receives registerType calls for several classes just before a deletion and before each fresh
     * key pair generation. The calls repeat on every attempt, not once per instance.
     */
    private final Registrar classRegistry;
    /**
     * Consulted only by createParameterSpecBuilder, to decide whether the mask generation function
     * setting is applied to the builder.
     */
    private final ApiLevelChecker deviceInfo;

    /**
     * The parameter order differs from the field order: the registrar comes last here but is
     * declared second among the fields.
     */
    public KeyStoreManager(KeyStoreProvider keyStoreSource, ApiLevelChecker deviceInfo, Registrar registrar)
    {
        this.keyStoreSource = keyStoreSource;
        this.deviceInfo = deviceInfo;
        this.classRegistry = registrar;
    }

    /**
     * The dispatch result is unboxed from Boolean, so a null result would throw
     * NullPointerException here rather than return false.
     */
    public boolean containsAlias(String alias, KeyType2 keyType)
    {
        return (Boolean) dispatch(104264, alias, keyType);
    }

    /**
     * Any failure reaches the caller as an unchecked throw, because dispatch rethrows every
     * Throwable through sneakyThrow even though this method declares none.
     */
    public void deleteKey(String alias, KeyType2 keyType)
    {
        dispatch(104258, alias, keyType);
    }

    /**
     * The dispatch result is only cast, so a null from dispatch is returned as null without any
     * check.
     */
    public PrivateKey getPrivateKey(String alias, KeyType2 keyType)
    {
        return (PrivateKey) dispatch(46341, alias, keyType);
    }

    /**
     * The dispatch result is cast without checking, so a null result passes through to the caller
     * unchanged.
     */
    public PublicKey getPublicKey(String alias, KeyType2 keyType)
    {
        return (PublicKey) dispatch(231686, alias, keyType);
    }

    /**
     * The returned Signature has already been initialised for signing with the stored private key,
     * so callers go straight to update and sign.
     */
    public Signature createSignature(String alias, String algorithm, KeyType2 keyType)
    {
        return (Signature) dispatch(173767, alias, algorithm, keyType);
    }

    /**
     * Static because it needs no instance state. The case that chooses parameter specs calls it
     * for SOFTWARE key types; for those, the result is an RSA spec from the key size or an EC spec
     * with a fixed curve name.
     */
    private static AlgorithmParameterSpec getKeyParameterSpec(BaseSignatureSpec alias)
    {
        return (AlgorithmParameterSpec) dispatchStatic(260653, alias);
    }

    /**
     * The generation case calls this to get the spec it hands to the reflectively invoked
     * generator method. SOFTWARE key types get a plain RSA or EC spec, and all other types get a
     * KeyGenParameterSpec.
     */
    public AlgorithmParameterSpec getAlgorithmParameterSpec(String alias, BaseSignatureSpec alias2)
    {
        return (AlgorithmParameterSpec) dispatch(60820, alias, alias2);
    }

    /**
     * Starts from a KeyGenParameterSpec.Builder for the alias and the spec's purposes, sets the
     * key size, then adds either EC curve parameters or signature paddings. It then sets digests,
     * and on newer platforms a mask generation setting. The builder is returned unbuilt so that
     * callers can add further options first.
     */
    public KeyGenParameterSpec.Builder createParameterSpecBuilder(String alias, BaseSignatureSpec baseSpec) {
        KeyGenParameterSpec.Builder kAlgorithm = KeySizeBuilder.withKeySize(
                new KeyGenParameterSpec.Builder(alias, baseSpec.getPurposes()),
                baseSpec.getKeySize());

        // EC keys get only curve parameters here. Any other value of getDigest takes the padding
        // branch, so RSA is the implied alternative.
        if (baseSpec.getDigest().equals(AlgorithmName.EC)) {
            KeyGenBuilder.setAlgorithmParameterSpec(kAlgorithm,
                    new ECGenParameterSpec(ReflectUtil2.decode("", (short) (MessageKey.value() ^ 0xffffd1e0))));
        } else {
            // unwrapOrThrow fails at once, through the ActiveSupplier, when signaturePaddings has
            // no value. A spec missing its padding therefore stops before any key generation
            // starts.
            KeyGenSpecHelper.setSignaturePaddings(kAlgorithm, new String[]{
                    (String) OptionalUnwrapper21.unwrapOrThrow(baseSpec.signaturePaddings(), new ActiveSupplier())});
        }

        // Digests are set in both branches, taken from getPaddingsArray as the spec names it.
        KeyGenDigests.setDigests(kAlgorithm, baseSpec.getPaddingsArray());

        // MgfSpecSetter is called only when deviceInfo reports API 35 or later; on older devices
        // the isPssEnabled flag is ignored.
        if (deviceInfo.isApi35OrLater()) {
            MgfSpecSetter.setMaskGenerationFunctionParameterSpec(kAlgorithm, baseSpec.isPssEnabled());
        }

        return kAlgorithm;
    }

    /**
     * Adds two settings on top of createParameterSpecBuilder: it passes false to both
     * KeyGenSpecBuilders.setUserAuthenticationRequired and StrongBoxConfigurer.withStrongBox. Only
     * then is the builder turned into the final spec.
     */
    private KeyGenParameterSpec getKeyGenParameterSpecForAndroidKeyStore(String alias, BaseSignatureSpec alias2)
    {
        KeyGenParameterSpec.Builder builder = KeyGenSpecBuilders.setUserAuthenticationRequired(
                createParameterSpecBuilder(alias, alias2), false);
        StrongBoxConfigurer.withStrongBox(builder, false);
        return KeyGenSpecBuilder2.build(builder);
    }

    /**
     * True means a new pair was generated for the alias. False means the alias already existed,
     * and in that case the existing key is left untouched.
     */
    public boolean generateKeyPair(String alias, BaseSignatureSpec spec) {
        return (Boolean) dispatch(130323, alias, spec);
    }

    /**
     * Exposes dispatch with any code. A code whose remainder matches no case returns null instead
     * of throwing.
     */
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    /**
     * Routes an operation code to its implementation.
     */
    private Object dispatch(int code, Object... args) {
        // The outer handler catches every Throwable from any case, checked or not. It rethrows the
        // same object through sneakyThrow, so callers see the original exception type even though
        // dispatch declares none.
        try {
            // Java's % keeps the sign of the dividend, so the positive codes used in this class
            // give a non-negative index. A divisor of zero would raise ArithmeticException, which
            // the outer catch rethrows.
            int index = code % (DispatchKey.value() ^ 0x512bda34);
            switch (index) {
            // Takes an alias and key type, logs the alias, then invokes a one-argument key store
            // method found by reflection with the alias as its argument. It returns null.
            case 2: {
                Object[] invokeArgs = new Object[1];
                Object[] logArgs = new Object[1];
                // The alias goes into logArgs for the verbose log call and later into invokeArgs
                // for the reflective call; the two arrays are separate.
                String alias = (String) (logArgs[0] = (String) args[0]);
                KeyType2 keyType = (KeyType2) args[1];
                try {
                    classRegistry.registerType(DefaultProvider.class);
                    String tag = logTag;
                    String message = MethodNameTable.decode("", (short) (MessageKey.value() ^ 0xffffd53b));
                    invokeArgs[0] = alias;
                    AppLogger.verbose(tag, message, logArgs);
                    // The store is fetched before the reflective lookup, so a failure to obtain it
                    // surfaces before any class or method name is resolved.
                    KeyStore store = keyStoreSource.getKeyStore(keyType);
                    Class<?> storeClass = Class.forName(
                            FieldNameDecoderC.decode("", (short) (ClassKey.value() ^ 0xffffedd3)));
                    Class<?>[] parameterTypes = new Class[1];
                    parameterTypes[0] = Class.forName(NetworkUtil.decode("",
                            (short) (ParameterKey.value() ^ 0x4f1b), (short) (ParameterKey.value() ^ 0x6ad7)));
                    String methodName = MemberNameDecoder.decode("",
                            (short) (TagKey.value() ^ 0xfffff29e), (short) (TagKey.value() ^ 0xffff909d));
                    // getMethod finds only public methods, including inherited ones. A name or
                    // parameter type that does not match throws NoSuchMethodException, which
                    // escapes through the outer catch rather than becoming a CardException.
                    Method method = storeClass.getMethod(methodName, parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(store, invokeArgs);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (KeyStoreException e) {
                    AppLogger.warnWithThrowable(logTag, e);
                    throw new CardException(Command.KEY_DELETION_FAILED, e);
                }
            }
            // Generates a key pair for an alias unless one already exists, logs how long
            // generation took and, for fallback key types, stores the pair. It returns whether a
            // pair was generated.
            case 3: {
                String alias = (String) args[0];
                BaseSignatureSpec spec = (BaseSignatureSpec) args[1];
                boolean generated;
                try {
                    // lock is static, so the existence check and generation cannot interleave
                    // across instances in one process. Without it, two threads could both see the
                    // alias missing and both generate.
                    synchronized (lock) {
                        if (containsAlias(alias, spec.getMgf())) {
                            generated = false;
                        } else {
                            // Taken before generation starts. The log message later reports the
                            // elapsed milliseconds; for example, a start at 1000 and an end at
                            // 1250 logs 250.
                            long currentTimeMillis = System.currentTimeMillis();
                            classRegistry.registerType(ReflectiveJob.class);
                            classRegistry.registerType(FailureResultProvider.class);
                            classRegistry.registerType(NoopProvider.class);
                            classRegistry.registerType(NoOpHandler.class);
                            // dispatchStatic builds the generator from the spec's algorithm name
                            // and the key type's provider name, so a missing algorithm or provider
                            // raises one of the exceptions caught below.
                            KeyPairGenerator keyPairGenerator = createKeyPairGenerator(spec);
                            AlgorithmParameterSpec algorithmParameterSpec = getAlgorithmParameterSpec(alias, spec);
                            Class<?> generatorClass = Class.forName(ClassNameDecoder.decode("",
                                    (short) (ParameterKey.value() ^ 0x7dc7), (short) (ParameterKey.value() ^ 0x7d99)));

                            short typeKey = (short) (ClassKey.value() ^ 0xffffbe02);
                            short typeStep = (short) (ClassKey.value() ^ 0xffffa4e2);
                            // The fixed capacity means the built parameter type name must fit in
                            // 41 code points; a longer source would throw
                            // ArrayIndexOutOfBoundsException.
                            int[] typeCodes = new int[41];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.width(codePoint);
                                short[] table = CipherTable.KEYS;
                                typeCodes[typeLength] = codec.encode(
                                        (table[typeLength % table.length] ^ typeLength * typeStep + (typeKey + typeKey))
                                                + decoded);
                                typeLength++;
                            }
                            Class<?>[] parameterTypes = {Class.forName(new String(typeCodes, 0, typeLength))};
                            Object[] initArgs = {algorithmParameterSpec};

                            short nameKey = (short) (AliasKey.value() ^ 0x6793);
                            int[] nameCodes = new int[10];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                nameCodes[nameLength] = codec.encode(codec.width(codePoint) - (nameKey ^ nameLength));
                                nameLength++;
                            }
                            // The generator is initialised reflectively with the single parameter
                            // spec from getAlgorithmParameterSpec. This must happen before the
                            // no-argument call below produces the pair.
                            Method initMethod = generatorClass.getMethod(new String(nameCodes, 0, nameLength),
                                    parameterTypes);
                            try {
                                initMethod.setAccessible(true);
                                initMethod.invoke(keyPairGenerator, initArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }

                            // A no-argument method, found by name on a class resolved at run time,
                            // is invoked on the same generator, and its result is cast to KeyPair.
                            Method generateMethod = Class.forName(TypeNameDecoder.decode("",
                                    (short) (LookupKey.value() ^ 0x5a9)))
                                    .getMethod(InvokeNameDecoder.decode("",
                                            (short) (AliasKey.value() ^ 0x12cd), (short) (AliasKey.value() ^ 0x1638)),
                                            null);
                            Object result;
                            try {
                                generateMethod.setAccessible(true);
                                result = generateMethod.invoke(keyPairGenerator, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            KeyPair kpr = (KeyPair) result;
                            // The pair is written to the store explicitly, through storeKeyEntry,
                            // only when the key type reports Java fallback. For other key types,
                            // this code does not store the generated pair.
                            if (spec.getMgf().isJavaFallback()) {
                                storeKeyEntry(kpr, alias, spec);
                            }

                            String tag = logTag;
                            StringBuilder builder = new StringBuilder();
                            short prefixKey = (short) (ClassKey.value() ^ 0xffffec5d);
                            int[] prefixCodes = new int[22];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                prefixCodes[prefixLength] = codec.encode((prefixKey ^ prefixLength) + codec.width(codePoint));
                                prefixLength++;
                            }
                            // The message is built as a prefix, the alias, a separator, the
                            // elapsed milliseconds, then a suffix, each text part produced at run
                            // time.
                            StringBuilder message = builder.append(new String(prefixCodes, 0, prefixLength)).append(alias)
                                    .append(ReflectionHelper2.decodeString("",
                                            (short) (DispatchKey.value() ^ 0xffffcd9c),
                                            (short) (DispatchKey.value() ^ 0xffff895b)))
                                    .append(System.currentTimeMillis() - currentTimeMillis);
                            short suffixKey = (short) (ClassKey.value() ^ 0xffff940d);
                            int[] suffixCodes = new int[4];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                suffixCodes[suffixLength] = CharDecoderE.decode(suffixKey, suffixLength,
                                        codec.width(codePoint), codec);
                                suffixLength++;
                            }
                            AppLogger.verbose(tag, message.append(new String(suffixCodes, 0, suffixLength)).toString());
                            generated = true;
                        }
                    }
                } catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException e) {
                    AppLogger.warnWithThrowable(logTag, e);
                    throw new CardException(Command.KEY_STORAGE_FAILED, e);
                }
                return generated;
            }
            // Picks the parameter spec. SOFTWARE key types get a static RSA or EC spec, and all
            // others get a KeyGenParameterSpec built for the alias with user authentication and
            // StrongBox both set false.
            case 4: {
                String alias = (String) args[0];
                BaseSignatureSpec alias2 = (BaseSignatureSpec) args[1];
                if (KeyType2.SOFTWARE.equals(alias2.getMgf())) {
                    return getKeyParameterSpec(alias2);
                }
                return getKeyGenParameterSpecForAndroidKeyStore(alias, alias2);
            }
            // Reads the key stored under the alias, using the password that the key type gives for
            // that alias, and casts the result to PrivateKey.
            case 5: {
                String alias = (String) args[0];
                KeyType2 keyType = (KeyType2) args[1];
                try {
                    return (PrivateKey) keyStoreSource.getKeyStore(keyType).getKey(alias, keyType.getPassword(alias));
                } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException ex2) {
                    AppLogger.warnWithThrowable(logTag, ex2);
                    throw new CardException(Command.KEY_RETRIEVAL_FAILED, ex2);
                }
            }
            // Looks up the certificate stored under the alias through a reflective one-argument
            // call. It then calls a no-argument method on a certificate class to get the
            // PublicKey.
            case 6: {
                String alias = (String) args[0];
                KeyType2 keyType = (KeyType2) args[1];
                try {
                    KeyStore store = keyStoreSource.getKeyStore(keyType);
                    Class<?> storeClass = Class.forName(StringDecoderD.decode("",
                            (short) (LookupKey.value() ^ 0x5963), (short) (LookupKey.value() ^ 0xc09)));

                    short typeKey = (short) (ParameterKey.value() ^ 0x40db);
                    // The parameter type name must fit in 16 code points, or the loop throws
                    // ArrayIndexOutOfBoundsException.
                    int[] typeCodes = new int[16];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.width(codePoint);
                        short[] table = CipherTable.KEYS;
                        typeCodes[typeLength] = codec.encode(decoded - (table[typeLength % table.length] ^ typeKey + typeLength));
                        typeLength++;
                    }
                    Class<?>[] parameterTypes = new Class[1];
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] invokeArgs = new Object[]{alias};
                    String methodName = CipherTextDecoder.decode("", (short) (DispatchKey.value() ^ 0xfffffe5d));
                    Method method = storeClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(store, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The first reflective result is cast to Certificate, so a method returning
                    // another type would fail here with ClassCastException, which is not mapped to
                    // a CardException.
                    Certificate certificate = (Certificate) result;

                    short classKey = (short) (AliasKey.value() ^ 0x2a84);
                    int[] classCodes = new int[30];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classCodes[classLength] = codec.encode(
                                ByteMixer.mix(classKey, classKey, classKey, classLength, codec.width(codePoint)));
                        classLength++;
                    }
                    // The class used for the second lookup is resolved separately from the store
                    // class, from a name of at most 30 code points.
                    Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));

                    short nameKey = (short) (LookupKey.value() ^ 0x4f8e);
                    short nameStep = (short) (LookupKey.value() ^ 0x5324);
                    int[] nameCodes = new int[12];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.width(codePoint);
                        short[] table = CipherTable.KEYS;
                        nameCodes[nameLength] = codec.encode(
                                decoded - (table[nameLength % table.length] ^ nameLength * nameStep + nameKey));
                        nameLength++;
                    }
                    Method keyMethod = certificateClass.getMethod(new String(nameCodes, 0, nameLength), null);
                    Object publicKey;
                    try {
                        keyMethod.setAccessible(true);
                        publicKey = keyMethod.invoke(certificate, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (PublicKey) publicKey;
                } catch (KeyStoreException ex2) {
                    AppLogger.warnWithThrowable(logTag, ex2);
                    throw new CardException(Command.KEY_RETRIEVAL_FAILED, ex2);
                }
            }
            // Creates a Signature for the named algorithm and initialises it for signing with the
            // alias's private key from the key type's store.
            case 7: {
                String alias = (String) args[0];
                String algorithm = (String) args[1];
                KeyType2 keyType = (KeyType2) args[2];
                try {
                    Signature instance = Signature.getInstance(algorithm);
                    instance.initSign((PrivateKey) keyStoreSource.getKeyStore(keyType).getKey(alias, keyType.getPassword(alias)));
                    return instance;
                } catch (GeneralSecurityException ex2) {
                    AppLogger.warnWithThrowable(logTag, ex2);
                    throw new CardException(Command.SIGNATURE_INIT_FAILED, ex2);
                }
            }
            // Invokes a one-argument key store method with the alias and returns its result as
            // Boolean. KeyStoreException maps to KEY_LOOKUP_FAILED.
            case 8: {
                Object[] invokeArgs = {(String) args[0]};
                KeyType2 keyType = (KeyType2) args[1];
                try {
                    KeyStore store = keyStoreSource.getKeyStore(keyType);
                    Class<?> storeClass = Class.forName(ReflectUtil2.decode("", (short) (ClassKey.value() ^ 0xffff8ea7)));
                    Class<?>[] parameterTypes = new Class[1];
                    parameterTypes[0] = Class.forName(
                            MethodNameTable.decode("", (short) (DispatchKey.value() ^ 0xffffe086)));
                    String methodName = FieldNameDecoderC.decode("", (short) (ClassKey.value() ^ 0xffffe520));
                    Method method = storeClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(store, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (Boolean) result;
                } catch (KeyStoreException ex2) {
                    AppLogger.warnWithThrowable(logTag, ex2);
                    throw new CardException(Command.KEY_LOOKUP_FAILED, ex2);
                }
            }
            // Builds a self-signed X.509 certificate for the pair. It resolves signature and
            // digest identifiers from the spec's algorithm name, builds a signer from the private
            // key and parses a distinguished name. It then sets a validity of 100 years from now,
            // signs, and re-parses the encoding into an X509Certificate.
            case 12: {
                KeyPair kpr = (KeyPair) args[0];
                BaseSignatureSpec spec = (BaseSignatureSpec) args[1];
                String signatureAlgorithm = spec.getSignatureAlgorithm();
                // The signature algorithm name is normalised before lookup. A name missing from
                // the table skips the whole block and ends at the g1.b call near the end of this
                // case.
                String lookupName = NameNormalizer.normalize(signatureAlgorithm);
                ObjectId signatureOid = SignatureAlgorithmTable.oids.get(lookupName);
                if (signatureOid != null) {
                    AlgorithmId signatureId;
                    // Algorithms listed as having no parameters get a bare identifier. Others take
                    // parameters from the table, and NullValue when the table has none for the
                    // name.
                    if (SignatureAlgorithmTable.withoutParameters.contains(signatureOid)) {
                        signatureId = new AlgorithmId(signatureOid);
                    } else {
                        AsnElement parameters = SignatureAlgorithmTable.parameters.get(lookupName);
                        AsnElement effectiveParameters = parameters == null ? NullValue.instance : parameters;
                        signatureId = new AlgorithmId(signatureOid, effectiveParameters);
                    }
                    AsnPrimitive algorithm = signatureId.algorithm;
                    AlgorithmId digestId;
                    // For algorithms in specialOids, the digest is fixed rather than looked up.
                    // VariantOids.secondary gets the extended output hash with length 512, and
                    // every other special algorithm gets HashOids.standard.
                    if (DigestTable.specialOids.contains(algorithm)) {
                        if (!algorithm.sameAs(VariantOids.secondary)) {
                            ObjectId standardDigest = HashOids.standard;
                            digestId = new AlgorithmId(standardDigest);
                        } else {
                            ObjectId extendedDigest = HashOids.extendedOutput;
                            AsnInteger outputLength = AsnInteger.valueOf(512);
                            digestId = new AlgorithmId(extendedDigest, outputLength);
                        }
                    } else {
                        ObjectId digestOid;
                        // A parameterized signature algorithm carries its own hash identifier
                        // inside its parameters, so the digest comes from there instead of from
                        // digestOids.
                        if (algorithm.sameAs(SignatureOids.parameterized)) {
                            digestOid = ParameterStructure.getInstance(signatureId.parameters).hashAlgorithm.algorithm;
                        } else {
                            digestOid = DigestTable.digestOids.get(algorithm);
                        }
                        // A signature algorithm with no known digest leaves digestId null, and
                        // that null is passed on to the signer factory.
                        if (digestOid == null) {
                            digestId = null;
                        } else {
                            // A prebuilt digest identifier is preferred when the table has one;
                            // otherwise a bare identifier is made from the OID.
                            AlgorithmId knownDigest = DigestTable.digestIds.get(digestOid);
                            digestId = knownDigest == null ? new AlgorithmId(digestOid) : knownDigest;
                        }
                    }

                    // The private key's encoding is decoded into signing parameters. The public
                    // key's encoding is parsed into the subject public key info that goes into the
                    // certificate.
                    KeyParameters privateParameters = PrivateKeyDecoder.decode(kpr.getPrivate().getEncoded());
                    PublicKeyInfo publicKeyInfo = PublicKeyInfo.getInstance(kpr.getPublic().getEncoded());
                    CertSigner certSigner;
                    // getDigest is compared with AlgorithmName.RSA. Every other value, EC
                    // included, takes the digest-then-sign branch with a separate DigestEngine.
                    if (AlgorithmName.RSA.equals(spec.getDigest())) {
                        RsaSignerFactory rsaFactory = new RsaSignerFactory(signatureId, digestId);
                        KeySigner keySigner = rsaFactory.createSigner(signatureId, digestId);
                        keySigner.init(true, privateParameters);
                        certSigner = new CertSigner(rsaFactory, keySigner);
                    } else {
                        SignerFactory signerFactory = new EcSignerFactory(signatureId, digestId);
                        DigestEngine digest = ((DigestProvider) signerFactory.digestProvider).get(digestId);
                        SigningEngine engine = new SigningEngine();
                        DigestSigner digestSigner = new DigestSigner(engine, digest);
                        digestSigner.init(true, privateParameters);
                        certSigner = new CertSigner(signerFactory, digestSigner);
                    }

                    Calendar instance = Calendar.getInstance();
                    // Field 1 is Calendar.YEAR, so the calendar ends up 100 years after now; that
                    // moment becomes notAfter.
                    instance.add(1, 100);

                    short nameKey = (short) (AliasKey.value() ^ 0x4836);
                    // The name text is built into an array of 41 code points; a longer name would
                    // throw ArrayIndexOutOfBoundsException.
                    int[] nameCodes = new int[41];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.width(codePoint);
                        short[] table = CipherTable.KEYS;
                        nameCodes[nameLength] = codec.encode(decoded - (table[nameLength % table.length] ^ nameKey + nameLength));
                        nameLength++;
                    }
                    String nameText = new String(nameCodes, 0, nameLength);

                    NameStyle style = DistinguishedName.DEFAULT_STYLE;
                    NameBuilder nameBuilder = new NameBuilder();
                    nameBuilder.rdns = new Vector<>();
                    nameBuilder.style = style;

                    // Splits the name into relative names at unquoted, unescaped commas.
                    int position = nameText.length() < 1 ? 0 : -1;
                    // Each pass takes the text from position+1 up to the next separating comma.
                    // For "A=1,B=2", position starts at -1, the first pass yields "A=1" and stops
                    // at index 3, and the second yields "B=2" and stops at 7. The third finds
                    // position equal to the length, gets null, and ends the loop.
                    while (true) {
                        int length = nameText.length();
                        int end;
                        String rdnText;
                        if (position < length) {
                            int start = position + 1;
                            int current = position;
                            boolean escaped = false;
                            boolean quoted = false;
                            while (true) {
                                end = current + 1;
                                if (end < length) {
                                    char charAt = nameText.charAt(end);
                                    if (escaped) {
                                        escaped = false;
                                    } else if (charAt == '"') {
                                        quoted = !quoted;
                                    } else if (!quoted) {
                                        if (charAt == '\\') {
                                            escaped = true;
                                        } else if (charAt == ',') {
                                            break;
                                        }
                                    }
                                    current = end;
                                    continue;
                                }
                                // Text ending inside quotes or after a lone backslash is rejected.
                                // The case returns null, so no certificate is produced.
                                if (escaped || quoted) {
                                    g1.b("");
                                    return null;
                                }
                                break;
                            }
                            rdnText = nameText.substring(start, end);
                        } else {
                            end = position;
                            rdnText = null;
                        }
                        if (rdnText == null) {
                            break;
                        }
                        // 43 is the code of '+', which joins several type-value pairs into one
                        // multi-valued relative name.
                        if (rdnText.indexOf(43) >= 0) {
                            Tokenizer tokenizer = new Tokenizer(rdnText, '+');
                            String part = tokenizer.nextToken();
                            if (part == null) {
                                g1.b("");
                                return null;
                            }
                            // When the first '+' token already spans the whole relative name, it
                            // is added as a single-valued name just like text without '+'.
                            if (tokenizer.index < rdnText.length()) {
                                Vector oids = new Vector<>();
                                Vector values = new Vector<>();
                                AttributeLookup lookup = nameBuilder.style;
                                while (true) {
                                    // Splits each part into type and value at the first unquoted, unescaped '='.
                                    int partPosition = part.length() < 1 ? 0 : -1;
                                    int partLength = part.length();
                                    String type;
                                    if (partPosition < partLength) {
                                        int start = partPosition + 1;
                                        int current = partPosition;
                                        boolean escaped = false;
                                        boolean quoted = false;
                                        int stop;
                                        while (true) {
                                            stop = current + 1;
                                            if (stop < partLength) {
                                                char charAt = part.charAt(stop);
                                                if (escaped) {
                                                    escaped = false;
                                                } else if (charAt == '"') {
                                                    quoted = !quoted;
                                                } else if (!quoted) {
                                                    if (charAt == '\\') {
                                                        escaped = true;
                                                    } else if (charAt == '=') {
                                                        break;
                                                    }
                                                }
                                                current = stop;
                                                continue;
                                            }
                                            if (escaped || quoted) {
                                                g1.b("");
                                                return null;
                                            }
                                            break;
                                        }
                                        type = part.substring(start, stop);
                                        partPosition = stop;
                                    } else {
                                        type = null;
                                    }
                                    // A part without an unquoted '=' leaves partPosition at the
                                    // end of the part, and the whole case returns null.
                                    if (type == null || partPosition >= part.length()) {
                                        g1.b("");
                                        return null;
                                    }
                                    int valueEnd = part.length();
                                    String value;
                                    if (partPosition >= valueEnd) {
                                        value = null;
                                    } else {
                                        // Steps past the '=' so that the value excludes it. The
                                        // type was trimmed before lookup but the value is not
                                        // trimmed; it is only unescaped.
                                        partPosition++;
                                        value = part.substring(partPosition, valueEnd);
                                    }
                                    ObjectId oid = lookup.lookupOid(type.trim());
                                    String unescaped = NameParser.unescape(value);
                                    oids.addElement(oid);
                                    values.addElement(unescaped);
                                    part = tokenizer.nextToken();
                                    // Once the tokens run out, the collected OIDs and values are
                                    // encoded pairwise by the style. They go into one AsnSet, so
                                    // all of them form a single relative name.
                                    if (part == null) {
                                        int oidCount = oids.size();
                                        ObjectId[] oidArray = new ObjectId[oidCount];
                                        for (int i = 0; i != oidCount; i++) {
                                            oidArray[i] = (ObjectId) oids.elementAt(i);
                                        }
                                        int valueCount = values.size();
                                        String[] valueArray = new String[valueCount];
                                        for (int i = 0; i != valueCount; i++) {
                                            valueArray[i] = (String) values.elementAt(i);
                                        }
                                        AsnElement[] encodedValues = new AsnElement[valueCount];
                                        for (int i = 0; i != valueCount; i++) {
                                            ValueEncoder encoder = nameBuilder.style;
                                            ObjectId valueOid = oidArray[i];
                                            encodedValues[i] = encoder.encode(valueArray[i], valueOid);
                                        }
                                        TypeValuePair[] pairs = new TypeValuePair[oidCount];
                                        for (int i = 0; i != oidCount; i++) {
                                            ObjectId pairOid = oidArray[i];
                                            AsnElement pairValue = encodedValues[i];
                                            pairs[i] = new TypeValuePair(pairOid, pairValue);
                                        }
                                        Vector rdnList = nameBuilder.rdns;
                                        SequenceWrapper rdn = new SequenceWrapper();
                                        rdn.elements = new AsnSet(pairs);
                                        rdnList.addElement(rdn);
                                        break;
                                    }
                                }
                            } else {
                                NameParser.addRdn(nameBuilder, part);
                            }
                        } else {
                            NameParser.addRdn(nameBuilder, rdnText);
                        }
                        position = end;
                    }

                    // Copies the Vector into an array in order, so the relative names keep the
                    // order they had in the text.
                    Vector rdnList = nameBuilder.rdns;
                    int size = rdnList.size();
                    SequenceWrapper[] rdns = new SequenceWrapper[size];
                    for (int i = 0; i != size; i++) {
                        rdns[i] = (SequenceWrapper) rdnList.elementAt(i);
                    }
                    DistinguishedName distinguishedName = new DistinguishedName();
                    distinguishedName.style = style;
                    // The clone gives the DistinguishedName its own array, separate from the local
                    // one.
                    SequenceWrapper[] rdnCopy = distinguishedName.rdns = rdns.clone();
                    distinguishedName.sequence = new AsnSequence(rdnCopy);
                    distinguishedName.style = style;

                    Date date = new Date();
                    Date time = instance.getTime();
                    // The serial number is the current time in milliseconds, so two certificates
                    // made in the same millisecond share it.
                    String serialText = Long.toString(System.currentTimeMillis());
                    BigInteger serialNumber = new BigInteger(serialText);
                    Locale locale = Locale.ENGLISH;
                    AsnTime notBefore = new AsnTime(date);
                    AsnTime notAfter = new AsnTime(time);
                    CertificateBuilder certificateBuilder = new CertificateBuilder();
                    CertificateFields fields = new CertificateFields();
                    certificateBuilder.fields = fields;
                    fields.serialNumber = new AsnInteger(serialNumber);
                    fields.issuer = distinguishedName;
                    fields.notBefore = notBefore;
                    fields.notAfter = notAfter;
                    // Issuer and subject are the same name, which with signing by the pair's own
                    // private key makes the certificate self-signed.
                    fields.subject = distinguishedName;
                    fields.publicKeyInfo = publicKeyInfo;
                    certificateBuilder.extensions = new ExtensionList();
                    // build signs the fields with certSigner, using the signature and digest
                    // identifiers chosen above.
                    CertificateHolder holder = certificateBuilder.build(certSigner);
                    String provider = CipherTextDecoder.decode("", (short) (TagKey.value() ^ 0xfffffc0e));
                    try {
                        // Declares the checked exception handled below.
                        if (false) {
                            throw (IOException) null;
                        }
                        // The signed structure is encoded and parsed back through a
                        // CertificateFactory from the named provider, giving a standard
                        // X509Certificate.
                        CertificateFactory certificateFactory = CertificateFactory.getInstance("", provider);
                        byte[] encoded = holder.structure.getEncoded();
                        return (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(encoded));
                    } catch (IOException e) {
                        // IOException is wrapped in EncodingFailure with the original kept in
                        // wrapped; NoSuchProviderException likewise becomes ProviderFailure.
                        String message = ErrorText.describe(e, new StringBuilder(""));
                        EncodingFailure failure = new EncodingFailure(message);
                        failure.wrapped = e;
                        throw failure;
                    } catch (NoSuchProviderException e) {
                        String message = "" + e.getMessage();
                        ProviderFailure failure = new ProviderFailure(message);
                        failure.wrapped = e;
                        throw failure;
                    }
                }
                // Reached only when the signature algorithm name has no OID. The name goes to g1.b
                // and the case returns null.
                g1.b("".concat(signatureAlgorithm));
                return null;
            }
            // Stores the pair's private key under the alias with a one-element chain holding a new
            // self-signed certificate. The password comes from the spec's key type.
            case 17: {
                KeyPair kpr = (KeyPair) args[0];
                String alias = (String) args[1];
                BaseSignatureSpec spec = (BaseSignatureSpec) args[2];
                try {
                    // Declare the checked exceptions handled below.
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (CertificateBuildException) null;
                    }
                    // getMgf chooses both the store and the password, so the entry lands in the
                    // same store that the existence check queries for that spec.
                    keyStoreSource.getKeyStore(spec.getMgf())
                            .setKeyEntry(alias, kpr.getPrivate(), spec.getMgf().getPassword(alias),
                                    new Certificate[]{createCertificate(kpr, spec)});
                    return null;
                } catch (KeyStoreException | CertificateException | IOException | CertificateBuildException e) {
                    AppLogger.warnWithThrowable(logTag, e);
                    throw new CardException(Command.KEY_STORAGE_FAILED, e);
                }
            }
            // Remainders with no case return null, which the casting wrappers pass through or fail
            // on when unboxing.
            default:
                return null;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(th);
        }
    }

    /**
     * Passes the pair, alias and spec to dispatch; generation calls it only for key types
     * reporting Java fallback.
     */
    private void storeKeyEntry(KeyPair kpr, String alias, BaseSignatureSpec spec) {
        dispatch(185361, kpr, alias, spec);
    }

    /**
     * Static route to a KeyPairGenerator for the spec's algorithm name and its key type's
     * provider.
     */
    private static KeyPairGenerator createKeyPairGenerator(BaseSignatureSpec spec) {
        return (KeyPairGenerator) dispatchStatic(17391, spec);
    }

    /**
     * The result can be null when the spec's signature algorithm is unknown or the name text is
     * malformed.
     */
    private X509Certificate createCertificate(KeyPair kpr, BaseSignatureSpec spec) {
        return (X509Certificate) dispatch(115852, kpr, spec);
    }

    private static IllegalStateException newIllegalState() {
        return (IllegalStateException) dispatchStatic(231696);
    }

    /**
     * Uses the same divisor as dispatch. Code 9 builds an exception through newIllegalState, 15 a
     * generator, 16 an IllegalStateException with a fixed message and 13 a key parameter spec; any
     * other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... op) {
        try {
            int switchArg = i % (DispatchKey.value() ^ 0x512bda34);
            // newIllegalState itself calls dispatchStatic with another code, so this result
            // depends on where that code lands.
            if (switchArg == 9) {
                return newIllegalState();
            }
            if (switchArg == 15) {
                BaseSignatureSpec spec = (BaseSignatureSpec) op[0];
                return KeyPairGenerator.getInstance(spec.getDigest().getName(), spec.getMgf().getProviderName());
            }
            if (switchArg == 16) {
                return new IllegalStateException(MessageDecoder.decode("",
                        (short) (DispatchKey.value() ^ 0xffffba0b), (short) (DispatchKey.value() ^ 0xffffc59e)));
            }
            if (switchArg != 13) {
                return null;
            }
            BaseSignatureSpec spec2 = (BaseSignatureSpec) op[0];
            if (spec2.getDigest().equals(AlgorithmName.RSA)) {
                // F4 is the public exponent 65537; the modulus size comes from the spec's key
                // size.
                return new RSAKeyGenParameterSpec(spec2.getKeySize(), RSAKeyGenParameterSpec.F4);
            }
            // Any non-RSA algorithm gets the same fixed curve name, whatever the key size.
            return new ECGenParameterSpec(SpecNameDecoder.decode("", (short) (ParameterKey.value() ^ 0x5724)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static IllegalStateException illegalState() {
        return (IllegalStateException) dispatchStatic(150601);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables are rethrown
     * without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Not final because the static initializer assigns it twice; the logging calls in dispatch
     * read it.
     */
    private static String logTag;
    private static final String defaultAlias;
    private static final Object lock;

    static {
        logTag = "";
        short key = (short) (TagKey.value() ^ 0xffffd30d);
        // The tag is built from at most 27 code points, or initialisation throws
        // ArrayIndexOutOfBoundsException.
        int[] codes = new int[27];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = CharDecoderE.decode(key, count, codec.width(codePoint), codec);
            count++;
        }
        logTag = new String(codes, 0, count);
        defaultAlias = StringDecoderD.decode("",
                (short) (AliasKey.value() ^ 0x284d), (short) (AliasKey.value() ^ 0x6d56));
        // A single monitor shared by every instance, so key generation is serialised process-wide.
        lock = new Object();
    }
}
