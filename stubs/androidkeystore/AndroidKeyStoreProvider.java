// Stands in for the Android KeyStore JCA provider ("AndroidKeyStore", android.security.keystore2),
// which Robolectric does not have. Keys are software keys kept in this process; the stand-in plays a
// device whose keystore runs in a trusted environment (TEE) without StrongBox: KeyInfo reports
// security level TRUSTED_ENVIRONMENT, a StrongBox-backed spec fails with StrongBoxUnavailableException,
// and a key generated with an attestation challenge gets a certificate chain whose leaf carries the
// Android key attestation extension (1.3.6.1.4.1.11129.2.1.17), signed by a per-process attestation
// root. Install it before the app starts: AndroidKeyStoreProvider.install().
package androidkeystore;

import android.app.ActivityThread;
import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The key attestation extension of Android. */
    public static final String ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17";

    /** KeyMint security level of the stand-in: TRUSTED_ENVIRONMENT. */
    static final int SECURITY_LEVEL = KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT;

    /** The keystore's entries, by alias (one keystore per process, as one per app on a device). */
    static final Map<String, Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

    private static KeyPair attestationRoot;
    private static X509Certificate attestationRootCertificate;

    static final class Entry {
        final Key key;
        final Certificate[] chain;
        final KeyGenParameterSpec spec;
        final Date created = new Date();

        Entry(Key key, Certificate[] chain, KeyGenParameterSpec spec) {
            this.key = key;
            this.chain = chain;
            this.spec = spec;
        }
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Software stand-in for the Android KeyStore");
        String self = AndroidKeyStoreProvider.class.getName();
        put("KeyStore." + NAME, self + "$KeyStoreImpl");
        put("KeyPairGenerator.EC", self + "$EcKeyPairGenerator");
        put("KeyPairGenerator.RSA", self + "$RsaKeyPairGenerator");
        put("KeyGenerator.AES", self + "$AesKeyGenerator");
        put("KeyGenerator.HmacSHA256", self + "$HmacKeyGenerator");
        put("KeyFactory.EC", self + "$EcKeyFactory");
        put("KeyFactory.RSA", self + "$RsaKeyFactory");
        put("SecretKeyFactory.AES", self + "$SecretKeyInfoFactory");
        put("SecretKeyFactory.HmacSHA256", self + "$SecretKeyInfoFactory");
    }

    /**
     * Registers the provider (after the platform's own providers, as on a device). The provider list
     * is JVM-wide: one left by another class loader (another Robolectric sandbox) is replaced.
     */
    public static synchronized void install() {
        Provider registered = Security.getProvider(NAME);
        if (registered != null && registered.getClass() == AndroidKeyStoreProvider.class) {
            return;
        }
        if (registered != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    static Entry findByKey(Key key) {
        synchronized (ENTRIES) {
            for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                if (e.getValue().key.equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    static String aliasOf(Entry entry) {
        synchronized (ENTRIES) {
            for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                if (e.getValue() == entry) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    // ---- KeyStore ----

    public static final class KeyStoreImpl extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.chain == null ? null : entry.chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.chain == null || entry.chain.length == 0 ? null : entry.chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new Entry(key, chain == null ? null : chain.clone(), null));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported because key encoding is unknown");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Entry(null, new Certificate[] {cert}, null));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                    Certificate[] chain = e.getValue().chain;
                    if (chain != null && chain.length > 0 && chain[0].equals(cert)) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }
    }

    // ---- key pairs ----

    abstract static class KeyPairGeneratorBase extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        KeyPairGeneratorBase(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException(KeyGenParameterSpec.class.getName() + " required to initialize this KeyPairGenerator");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: " + params
                        + ". Supported: " + KeyGenParameterSpec.class.getName());
            }
            KeyGenParameterSpec keySpec = (KeyGenParameterSpec) params;
            // Like the platform's generator, refuse digests and signature paddings it does not know.
            if (keySpec.isDigestsSpecified() && digests(keySpec.getDigests()).size() != keySpec.getDigests().length) {
                throw new InvalidAlgorithmParameterException("Unsupported digest: " + String.join(", ", keySpec.getDigests()));
            }
            for (String padding : keySpec.getSignaturePaddings()) {
                if (!KeyProperties.SIGNATURE_PADDING_RSA_PKCS1.equalsIgnoreCase(padding)
                        && !KeyProperties.SIGNATURE_PADDING_RSA_PSS.equalsIgnoreCase(padding)) {
                    throw new InvalidAlgorithmParameterException("Unsupported signature padding scheme: " + padding);
                }
            }
            spec = keySpec;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            if (spec.isStrongBoxBacked()) {
                throw new StrongBoxUnavailableException("Failed to generate key pair.");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                AlgorithmParameterSpec parameters = spec.getAlgorithmParameterSpec();
                if (parameters != null) {
                    generator.initialize(parameters);
                } else if ("EC".equals(algorithm)) {
                    generator.initialize(spec.getKeySize() > 0 ? new ECGenParameterSpec(curveOf(spec.getKeySize()))
                            : new ECGenParameterSpec("secp256r1"));
                } else {
                    generator.initialize(new RSAKeyGenParameterSpec(spec.getKeySize() > 0 ? spec.getKeySize() : 2048,
                            RSAKeyGenParameterSpec.F4));
                }
                KeyPair pair = generator.generateKeyPair();
                Certificate[] chain = spec.getAttestationChallenge() != null
                        ? attestedChain(pair, spec) : new Certificate[] {selfSigned(pair, spec)};
                ENTRIES.put(spec.getKeystoreAlias(), new Entry(pair.getPrivate(), chain, spec));
                return pair;
            } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                throw new java.security.ProviderException("Failed to generate key pair", e);
            }
        }
    }

    private static String curveOf(int keySize) {
        switch (keySize) {
            case 224: return "secp224r1";
            case 384: return "secp384r1";
            case 521: return "secp521r1";
            default: return "secp256r1";
        }
    }

    public static final class EcKeyPairGenerator extends KeyPairGeneratorBase {
        public EcKeyPairGenerator() {
            super("EC");
        }
    }

    public static final class RsaKeyPairGenerator extends KeyPairGeneratorBase {
        public RsaKeyPairGenerator() {
            super("RSA");
        }
    }

    // ---- certificates ----

    private static X509Certificate sign(V3TBSCertificateGenerator tbsGenerator, PrivateKey signingKey)
            throws java.security.GeneralSecurityException, java.io.IOException {
        boolean ec = "EC".equals(signingKey.getAlgorithm());
        AlgorithmIdentifier algorithm = ec ? new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
                : new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        tbsGenerator.setSignature(algorithm);
        TBSCertificate tbs = tbsGenerator.generateTBSCertificate();
        Signature signature = Signature.getInstance(ec ? "SHA256withECDSA" : "SHA256withRSA");
        signature.initSign(signingKey);
        signature.update(tbs.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(tbs);
        v.add(algorithm);
        v.add(new DERBitString(signature.sign()));
        byte[] der = new DERSequence(v).getEncoded(ASN1Encoding.DER);
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static V3TBSCertificateGenerator tbs(BigInteger serial, X500Name issuer, X500Name subject,
                                                 Date notBefore, Date notAfter, PublicKey key) {
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(new ASN1Integer(serial));
        generator.setIssuer(issuer);
        generator.setSubject(subject);
        generator.setStartDate(new Time(notBefore));
        generator.setEndDate(new Time(notAfter));
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.getEncoded()));
        return generator;
    }

    private static X500Name subjectOf(KeyGenParameterSpec spec) {
        return X500Name.getInstance(spec.getCertificateSubject().getEncoded());
    }

    private static X509Certificate selfSigned(KeyPair pair, KeyGenParameterSpec spec)
            throws java.security.GeneralSecurityException, java.io.IOException {
        X500Name subject = subjectOf(spec);
        return sign(tbs(spec.getCertificateSerialNumber(), subject, subject, spec.getCertificateNotBefore(),
                spec.getCertificateNotAfter(), pair.getPublic()), pair.getPrivate());
    }

    private static synchronized X509Certificate attestationRoot()
            throws java.security.GeneralSecurityException, java.io.IOException {
        if (attestationRootCertificate == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            attestationRoot = generator.generateKeyPair();
            X500Name name = new X500Name("CN=Android Keystore Stand-in Attestation Root");
            long now = System.currentTimeMillis();
            attestationRootCertificate = sign(tbs(BigInteger.ONE, name, name, new Date(now - 86_400_000L),
                    new Date(now + 20L * 365 * 86_400_000L), attestationRoot.getPublic()), attestationRoot.getPrivate());
        }
        return attestationRootCertificate;
    }

    private static Certificate[] attestedChain(KeyPair pair, KeyGenParameterSpec spec)
            throws java.security.GeneralSecurityException, java.io.IOException {
        X509Certificate root = attestationRoot();
        V3TBSCertificateGenerator generator = tbs(spec.getCertificateSerialNumber(),
                X500Name.getInstance(root.getSubjectX500Principal().getEncoded()), subjectOf(spec),
                spec.getCertificateNotBefore(), spec.getCertificateNotAfter(), pair.getPublic());
        Extension attestation = new Extension(new ASN1ObjectIdentifier(ATTESTATION_OID), false,
                new DEROctetString(keyDescription(pair, spec)));
        generator.setExtensions(new Extensions(attestation));
        return new Certificate[] {sign(generator, attestationRoot.getPrivate()), root};
    }

    /** The KeyDescription of the attestation extension (KeyMint 3.0 schema). */
    private static byte[] keyDescription(KeyPair pair, KeyGenParameterSpec spec) throws java.io.IOException {
        ASN1EncodableVector software = new ASN1EncodableVector();
        software.add(tagged(701, new ASN1Integer(System.currentTimeMillis())));
        byte[] applicationId = applicationId();
        if (applicationId != null) {
            software.add(tagged(709, new DEROctetString(applicationId)));
        }

        ASN1EncodableVector hardware = new ASN1EncodableVector();
        hardware.add(tagged(1, integerSet(purposes(spec.getPurposes()))));
        boolean ec = "EC".equals(pair.getPublic().getAlgorithm());
        hardware.add(tagged(2, new ASN1Integer(ec ? 3 : 1)));
        int keySize = ec ? ((java.security.interfaces.ECPublicKey) pair.getPublic()).getParams().getCurve().getField().getFieldSize()
                : ((java.security.interfaces.RSAPublicKey) pair.getPublic()).getModulus().bitLength();
        hardware.add(tagged(3, new ASN1Integer(keySize)));
        if (spec.isDigestsSpecified()) {
            hardware.add(tagged(5, integerSet(digests(spec.getDigests()))));
        }
        if (ec) {
            hardware.add(tagged(10, new ASN1Integer(keySize == 224 ? 0 : keySize == 384 ? 2 : keySize == 521 ? 3 : 1)));
        }
        if (!spec.isUserAuthenticationRequired()) {
            hardware.add(tagged(503, DERNull.INSTANCE));
        }
        hardware.add(tagged(702, new ASN1Integer(0)));
        byte[] bootKey = new byte[32];
        byte[] bootHash = new byte[32];
        hardware.add(tagged(704, new DERSequence(new ASN1Encodable[] {
                new DEROctetString(bootKey), ASN1Boolean.TRUE, new ASN1Enumerated(0), new DEROctetString(bootHash)})));
        hardware.add(tagged(705, new ASN1Integer(150000)));
        hardware.add(tagged(706, new ASN1Integer(202412)));

        ASN1EncodableVector description = new ASN1EncodableVector();
        description.add(new ASN1Integer(300));
        description.add(new ASN1Enumerated(SECURITY_LEVEL));
        description.add(new ASN1Integer(300));
        description.add(new ASN1Enumerated(SECURITY_LEVEL));
        description.add(new DEROctetString(spec.getAttestationChallenge()));
        description.add(new DEROctetString(new byte[0]));
        description.add(new DERSequence(software));
        description.add(new DERSequence(hardware));
        return new DERSequence(description).getEncoded(ASN1Encoding.DER);
    }

    /** AttestationApplicationId: the package's name and version, and its signing certificates' SHA-256. */
    private static byte[] applicationId() throws java.io.IOException {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return null;
        }
        long version = 0;
        List<ASN1Encodable> digests = new ArrayList<>();
        try {
            android.content.pm.PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            version = info.getLongVersionCode();
            if (info.signatures != null) {
                for (android.content.pm.Signature s : info.signatures) {
                    digests.add(new DEROctetString(java.security.MessageDigest.getInstance("SHA-256").digest(s.toByteArray())));
                }
            }
        } catch (Exception e) {
            // the package is unknown: name only
        }
        DERSequence packageInfo = new DERSequence(new ASN1Encodable[] {
                new DEROctetString(application.getPackageName().getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                new ASN1Integer(version)});
        return new DERSequence(new ASN1Encodable[] {new DERSet(packageInfo),
                new DERSet(digests.toArray(new ASN1Encodable[0]))}).getEncoded(ASN1Encoding.DER);
    }

    private static DERTaggedObject tagged(int tag, ASN1Encodable value) {
        return new DERTaggedObject(true, tag, value);
    }

    private static DERSet integerSet(List<Integer> values) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (int value : values) {
            v.add(new ASN1Integer(value));
        }
        return new DERSet(v);
    }

    /** KeyProperties purposes to KeyMint KeyPurpose values. */
    private static List<Integer> purposes(int purposes) {
        List<Integer> out = new ArrayList<>();
        int[][] map = {{KeyProperties.PURPOSE_ENCRYPT, 0}, {KeyProperties.PURPOSE_DECRYPT, 1},
                {KeyProperties.PURPOSE_SIGN, 2}, {KeyProperties.PURPOSE_VERIFY, 3},
                {KeyProperties.PURPOSE_WRAP_KEY, 5}, {KeyProperties.PURPOSE_AGREE_KEY, 6},
                {KeyProperties.PURPOSE_ATTEST_KEY, 7}};
        for (int[] m : map) {
            if ((purposes & m[0]) != 0) {
                out.add(m[1]);
            }
        }
        return out;
    }

    /** KeyProperties digests to KeyMint Digest values. */
    private static List<Integer> digests(String[] digests) {
        List<Integer> out = new ArrayList<>();
        String[] names = {KeyProperties.DIGEST_NONE, KeyProperties.DIGEST_MD5, KeyProperties.DIGEST_SHA1,
                KeyProperties.DIGEST_SHA224, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384,
                KeyProperties.DIGEST_SHA512};
        for (String digest : digests) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equalsIgnoreCase(digest)) {
                    out.add(i);
                }
            }
        }
        return out;
    }

    // ---- secret keys ----

    abstract static class SecretKeyGeneratorBase extends KeyGeneratorSpi {
        private final String algorithm;
        private final int defaultSize;
        private KeyGenParameterSpec spec;

        SecretKeyGeneratorBase(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.defaultSize = defaultSize;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a " + KeyGenParameterSpec.class.getName());
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Cannot initialize without a "
                        + KeyGenParameterSpec.class.getName() + " parameter");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a " + KeyGenParameterSpec.class.getName());
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            if (spec.isStrongBoxBacked()) {
                throw new StrongBoxUnavailableException("Failed to generate key.");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm);
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : defaultSize);
                SecretKey key = new SecretKeySpec(generator.generateKey().getEncoded(), algorithm);
                ENTRIES.put(spec.getKeystoreAlias(), new Entry(key, null, spec));
                return key;
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new java.security.ProviderException(e);
            }
        }
    }

    public static final class AesKeyGenerator extends SecretKeyGeneratorBase {
        public AesKeyGenerator() {
            super("AES", 128);
        }
    }

    public static final class HmacKeyGenerator extends SecretKeyGeneratorBase {
        public HmacKeyGenerator() {
            super("HmacSHA256", 256);
        }
    }

    // ---- key information ----

    static KeyInfo keyInfo(Key key) throws InvalidKeySpecException {
        Entry entry = findByKey(key);
        if (entry == null) {
            throw new InvalidKeySpecException("Key is not an AndroidKeyStore key");
        }
        KeyGenParameterSpec spec = entry.spec;
        int keySize;
        if (key instanceof java.security.interfaces.ECKey) {
            keySize = ((java.security.interfaces.ECKey) key).getParams().getCurve().getField().getFieldSize();
        } else if (key instanceof java.security.interfaces.RSAKey) {
            keySize = ((java.security.interfaces.RSAKey) key).getModulus().bitLength();
        } else {
            keySize = key.getEncoded() == null ? 0 : key.getEncoded().length * 8;
        }
        boolean userAuth = spec != null && spec.isUserAuthenticationRequired();
        return new KeyInfo(aliasOf(entry), true, KeyProperties.ORIGIN_GENERATED, keySize,
                spec == null ? null : spec.getKeyValidityStart(),
                spec == null ? null : spec.getKeyValidityForConsumptionEnd(),
                spec == null ? null : spec.getKeyValidityForOriginationEnd(),
                spec == null ? 0 : spec.getPurposes(),
                spec == null ? new String[0] : spec.getEncryptionPaddings(),
                spec == null ? new String[0] : spec.getSignaturePaddings(),
                spec == null || !spec.isDigestsSpecified() ? new String[0] : spec.getDigests(),
                spec == null ? new String[0] : spec.getBlockModes(),
                userAuth,
                spec == null ? 0 : spec.getUserAuthenticationValidityDurationSeconds(),
                spec == null ? 0 : spec.getUserAuthenticationType(),
                userAuth,
                spec != null && spec.isUserAuthenticationValidWhileOnBody(),
                spec != null && spec.isUserPresenceRequired(),
                spec != null && spec.isInvalidatedByBiometricEnrollment(),
                spec != null && spec.isUserConfirmationRequired(),
                spec != null && spec.isUnlockedDeviceRequired(),
                SECURITY_LEVEL,
                KeyProperties.UNRESTRICTED_USAGE_COUNT);
    }

    abstract static class KeyFactoryBase extends KeyFactorySpi {
        private final String algorithm;

        KeyFactoryBase(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
            try {
                return KeyFactory.getInstance(algorithm).generatePublic(keySpec);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new InvalidKeySpecException(e);
            }
        }

        @Override
        protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("To generate a key pair in Android Keystore, use KeyPairGenerator"
                    + " initialized with " + KeyGenParameterSpec.class.getName());
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpecClass) throws InvalidKeySpecException {
            if (KeyInfo.class.equals(keySpecClass)) {
                return (T) keyInfo(key);
            }
            try {
                return KeyFactory.getInstance(algorithm).getKeySpec(key, keySpecClass);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new InvalidKeySpecException(e);
            }
        }

        @Override
        protected Key engineTranslateKey(Key key) throws InvalidKeyException {
            if (findByKey(key) == null && !(key instanceof PublicKey)) {
                throw new InvalidKeyException("To import a key into Android Keystore, use KeyStore.setEntry");
            }
            return key;
        }
    }

    public static final class EcKeyFactory extends KeyFactoryBase {
        public EcKeyFactory() {
            super("EC");
        }
    }

    public static final class RsaKeyFactory extends KeyFactoryBase {
        public RsaKeyFactory() {
            super("RSA");
        }
    }

    public static final class SecretKeyInfoFactory extends SecretKeyFactorySpi {
        @Override
        protected SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("To generate secret key in Android Keystore, use KeyGenerator"
                    + " initialized with " + KeyGenParameterSpec.class.getName());
        }

        @Override
        protected KeySpec engineGetKeySpec(SecretKey key, Class<?> keySpecClass) throws InvalidKeySpecException {
            if (KeyInfo.class.equals(keySpecClass)) {
                return keyInfo(key);
            }
            throw new InvalidKeySpecException("Unsupported key spec: " + keySpecClass);
        }

        @Override
        protected SecretKey engineTranslateKey(SecretKey key) throws InvalidKeyException {
            if (findByKey(key) == null) {
                throw new InvalidKeyException("To import a secret key into Android Keystore, use KeyStore.setEntry");
            }
            return key;
        }
    }
}
