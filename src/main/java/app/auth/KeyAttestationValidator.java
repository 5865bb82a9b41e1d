/*
 * Runs one hardware key-attestation check and reports the verdict to two callbacks. execute
 * requires both onSuccess and onError callbacks to be set, then hands a task to the TaskExecutor.
 * syncExecute loads the certificate list from the KeyManager, parses it into a KeyAttestation, and
 * validates the chain against either a pinned root public key or the bundled root certificates.
 * Unless the chain already failed or disableCrlCheck was called, a revocation list is requested
 * from the AttestationCache as a future, and checkCrlAndNotify later compares each certificate
 * serial with it. buildSuccessResult then checks root of trust, attestation version, security
 * level and application id, and every outcome or error reaches the callbacks through runnables
 * posted to the Dispatcher's main thread, with the public static bridges letting those task
 * classes reach the private members.
 */
package app.auth;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.AttestationCheck;
import unnamed.AttestationOutcome;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;
import unnamed.KeyEncoding;
import unnamed.KeyErrors;
import unnamed.RevocationList;
import unnamed.SecurityLevel;
import unnamed.SecurityStatus;
import unnamed.StringDecoderG;
import unnamed.ChainValidationResult;

/**
 * Per-run settings (both callbacks and the CRL flag) are instance fields read during the run, so
 * onSuccess, onError and disableCrlCheck must be called before execute; the static fields hold the
 * log tag and root material built once when the class loads.
 */
public class KeyAttestationValidator implements AttestationCheck {
    /**
     * Bundled root certificates in the text form KeyEncoding.decode reads; the static initializer
     * fills it with one entry, and loadTrustedCertificates parses it whenever the chain's root key
     * is not pinned.
     */
    private static final List<String> attestationCertificates;

    /**
     * Encoded root public keys that are pinned; when the chain root's key bytes equal one of
     * these, validateChain uses that root certificate itself as the only trust anchor. The static
     * initializer gives it one entry.
     */
    private static final List<String> trustedKeys;

    /**
     * Tag passed to every AppLogger call; it is assigned in the static initializer before any
     * instance can exist.
     */
    private static String logTag = "";

    /**
     * Supplies the revocation list as a future, completed later through FutureUtils.whenComplete.
     */
    private final AttestationCache certificateSource;
    private final TaskExecutor executor;
    private final CertificateChainValidator chainValidator;
    /**
     * Every callback delivery is wrapped in a runnable and posted through runOnMainThread, so the
     * callbacks run on the main thread rather than on the executor's thread.
     */
    private final Dispatcher uiExecutor;
    /**
     * Provides the certificate chain; validateChain treats its last element as the root.
     */
    private final KeyManager certificateLoader;
    /**
     * Turns the raw certificate list into the KeyAttestation whose fields buildSuccessResult
     * checks; a RuntimeException it throws is reported through the error callback.
     */
    private final Function<List<X509Certificate>, KeyAttestation> attestationParser;
    /**
     * True by default; disableCrlCheck clears it, and only syncExecute reads it, deciding whether
     * the revocation list is fetched.
     */
    private boolean crlCheckEnabled = true;
    /**
     * Null until onSuccess is called; execute rejects a null value, and deliverSuccess reads the
     * field at delivery time.
     */
    private Consumer<AttestationOutcome> successCallback;
    /**
     * Shared by every failure path (loader, parser, chain, CRL fetch); null until onError, and
     * execute rejects null.
     */
    private Consumer<Object> errorCallback;

    /**
     * Production constructor: builds its own CertificateChainValidator and uses ListMapper as the
     * parser.
     */
    public KeyAttestationValidator(AttestationCache certificateSource,
                                   KeyManager certificateLoader,
                                   TaskExecutor executor,
                                   Dispatcher uiExecutor) {
        // Each dependency is checked at construction, so a null fails here with
        // NullPointerException rather than later on a worker thread.
        this.certificateSource = Objects.requireNonNull(
                certificateSource
        );
        this.certificateLoader = Objects.requireNonNull(
                certificateLoader
        );
        this.executor = Objects.requireNonNull(
                executor
        );
        this.uiExecutor = Objects.requireNonNull(
                uiExecutor
        );
        this.chainValidator = new CertificateChainValidator();
        this.attestationParser = new ListMapper();
    }

    /**
     * Constructor that lets the caller supply the chain validator and the parser, for example to
     * substitute them in tests.
     */
    public KeyAttestationValidator(AttestationCache certificateSource,
                                   KeyManager certificateLoader,
                                   TaskExecutor executor,
                                   Dispatcher uiExecutor,
                                   CertificateChainValidator chainValidator,
                                   Function<List<X509Certificate>, KeyAttestation> attestationParser) {
        this.certificateSource = Objects.requireNonNull(
                certificateSource
        );
        this.certificateLoader = Objects.requireNonNull(
                certificateLoader
        );
        this.executor = Objects.requireNonNull(
                executor
        );
        this.uiExecutor = Objects.requireNonNull(
                uiExecutor
        );
        this.chainValidator = Objects.requireNonNull(
                chainValidator
        );
        // The supplied parser is null-checked first and then passed through
        // FunctionCast.asFunction before being stored.
        this.attestationParser = FunctionCast.asFunction(
                Objects.requireNonNull(
                        attestationParser
                )
        );
    }

    /**
     * Throws on the first certificate, in list order, whose serial matches a revocation entry;
     * returning normally means no certificate is listed. An empty certificate list or an empty
     * entry list therefore passes.
     */
    private static void validateCrl(final List<X509Certificate> certificates,
                                    final RevocationList crl) throws ContextException {
        for (X509Certificate certificate : certificates) {
            // Serial as lower-case hexadecimal with no leading zeros, e.g. serial 43794 becomes
            // "ab12", so entries must use that form to match.
            final String serialNumber = certificate
                    .getSerialNumber()
                    .toString(16)
                    .toLowerCase();

            // Streams the revocation entries, keeps those the StringMatchPredicate built from this
            // serial accepts, and takes the first; the Optional is raw, hence the cast below.
            final Optional entry = StreamSearch.findFirst(
                    StreamFilters.filterStream(
                            CollectionStreams.toStream(crl.entries()),
                            new StringMatchPredicate(serialNumber)
                    )
            );

            if (OptionalChecks.isPresent(entry)) {
                // The matched entry supplies the description, reason and comment that go into the
                // message.
                final ResultInfo entryValue = (ResultInfo) OptionalGetter.get(entry);
                final StringBuilder errorMessageBuilder = new StringBuilder();
                errorMessageBuilder.append(
                        ReflectionHelper3.decodeString(
                                "",
                                (short) (KeyProviderE.value() ^ 0x6aba),
                                (short) (KeyProviderE.value() ^ 0x53a1)
                ));
                errorMessageBuilder.append(serialNumber);
                errorMessageBuilder.append(
                        ClassNameLookupB.decodeLiteral(
                                "",
                                (short) (KeyProviderB.value() ^ 0xffffcd22)
                ));
                errorMessageBuilder.append(entryValue.getDescription());
                errorMessageBuilder.append(
                        ReflectionUtils3.shiftChars(
                                "",
                                (short) (KeyStream.getIntValue() ^ 0x1938),
                                (short) (KeyStream.getIntValue() ^ 0x148a)
                ));
                // An absent reason becomes an empty string, so the message is still built when the
                // entry carries no reason.
                errorMessageBuilder.append(
                        OptionalFallback8.orElse(
                                entryValue.reason(),
                                ""
                        )
                );
                errorMessageBuilder.append(
                        ChunkReader.decodeText(
                                "",
                                (short) (KeyStream.getIntValue() ^ 0x2770)
                ));
                // Same fallback for the comment, which is cast to String after the lookup.
                errorMessageBuilder.append(
                        (String) OptionalValues6.valueOrDefault(
                                entryValue.comment(),
                                ""
                        )
                );
                errorMessageBuilder.append(
                        StringDecoderD.decodeString(
                                "",
                                (short) (KeyProviderB.value() ^ 0xffffbac5)
                ));

                // The CERTIFICATE_REVOKED code marks this as a revocation; checkCrlAndNotify
                // catches it and folds it into the outcome instead of the error callback.
                throw new ContextException(
                        errorMessageBuilder.toString(),
                        ChainValidationResult.CERTIFICATE_REVOKED,
                        null
                );
            }
        }
    }

    /**
     * Three checks on the hardware-enforced root of trust, each throwing a LookupException:
     * missing root of trust, boot state not VERIFIED, then bootloader not locked. Only the
     * hardware-enforced list is consulted, so a root of trust present only in the
     * software-enforced list counts as missing.
     */
    private static void validateTeeEnforcedRootOfTrust(final KeyAttestation attestation)
            throws LookupException {
        // Absent root of trust maps to null so the first check can report it with its own message.
        final RootOfTrust rootOfTrust = (RootOfTrust) OptionalOrElse43.orElse(
                attestation
                        .getHardwareEnforced()
                        .rootOfTrust(),
                null
        );
        if (rootOfTrust == null) {
            short key = (short) (KeyStream.getIntValue() ^ 0x5957);
            short step = (short) (KeyStream.getIntValue() ^ 0x137f);
            int[] codePoints = new int[36];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] keys = KeyTable.keys;
                codePoints[length] = codec.encode(
                        (keys[length % keys.length] ^ length * step + (key + key)) + value);
                length++;
            }
            throw newAttestationException(new String(codePoints, 0, length));
        }
        // Reached only with a non-null root of trust, so reading rootOfTrust.state() below cannot
        // hit a null.
        if (!isVerifiedBootStateValid(attestation)) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (KeyProviderB.value() ^ 0xffff8a12);
            short step = (short) (KeyProviderB.value() ^ 0xffffa1c6);
            int[] codePoints = new int[52];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = CharDecoderA.decode(key, length, codec.width(codePoint), step, codec);
                length++;
            }
            // The actual boot state is appended so the log and error show which state was seen.
            StringBuilder messageBuilder = builder.append(new String(codePoints, 0, length))
                    .append(rootOfTrust.state());
            short suffixKey = (short) (KeyProviderB.value() ^ 0xffffdd22);
            short suffixStep = (short) (KeyProviderB.value() ^ 0xfffff309);
            int[] suffixCodePoints = new int[1];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                suffixCodePoints[suffixLength] = CharDecoder.decode(suffixKey, suffixLength,
                        codec.width(codePoint), suffixStep, codec);
                suffixLength++;
            }
            // KeyErrors.appendChars adds the trailing text to the builder that already holds the
            // prefix and the state.
            throw newAttestationException(
                    KeyErrors.appendChars(suffixCodePoints, 0, suffixLength, messageBuilder)
            );
        }
        // Runs only after the boot state passed, so a device failing both checks reports the boot
        // state first.
        if (!isDeviceBootloaderLocked(attestation)) {
            short key = (short) (KeyProviderB.value() ^ 0xffff9480);
            short step = (short) (KeyProviderB.value() ^ 0xffffa31b);
            int[] codePoints = new int[41];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = CharDecoder.decodeAlternate(key, length, codec.width(codePoint), step, codec);
                length++;
            }
            throw newAttestationException(new String(codePoints, 0, length));
        }
    }

    /**
     * True only when a hardware-enforced root of trust exists and its state is exactly VERIFIED;
     * any other state, or no root of trust, gives false.
     */
    private static boolean isVerifiedBootStateValid(final KeyAttestation attestation) {
        final RootOfTrust rootOfTrust = (RootOfTrust) OptionalFallback12.orElseValue(
                attestation
                        .getHardwareEnforced()
                        .rootOfTrust(),
                null
        );
        return rootOfTrust != null && rootOfTrust.state() == VerifiedBootState.VERIFIED;
    }

    /**
     * True only when a hardware-enforced root of trust exists and its hasFlag() is true; used both
     * inside validation and by the public helpers.
     */
    private static boolean isDeviceBootloaderLocked(final KeyAttestation attestation) {
        final RootOfTrust rootOfTrust = (RootOfTrust) RootOfTrustLookup.orElse(
                attestation
                        .getHardwareEnforced()
                        .rootOfTrust(),
                null
        );
        return rootOfTrust != null && rootOfTrust.hasFlag();
    }

    /**
     * Passes for attestation version 2 and above: 2 or 4 return at once, while 1 or 0 throws with
     * that number inside the message.
     */
    private void validateOsVersion(final int attestationVersion) throws LookupException {
        if (attestationVersion >= 2) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        short key = (short) (EntropySource.nextInt2() ^ 0xfffffece);
        short step = (short) (EntropySource.nextInt2() ^ 0xffff86aa);
        int[] codePoints = new int[46];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[length] = codec.encode(value
                    - (keys[length % keys.length] ^ length * step + key));
            length++;
        }
        // The rejected version number sits between the message prefix and its suffix.
        throw newAttestationException(builder.append(new String(codePoints, 0, length))
                .append(attestationVersion)
                .append(ReflectionUtils2.decodeString(
                        "",
                        (short) (SeedMixer.hashSeed() ^ 0x6aed)
                )).toString());
    }

    /**
     * Only STRONG_BOX and TRUSTED_ENVIRONMENT pass; any other level, null included since it equals
     * neither, throws.
     */
    private void checkRegistrationType(final RegistrationType attestationSecurityLevel)
            throws LookupException {
        if (attestationSecurityLevel != RegistrationType.STRONG_BOX
                && attestationSecurityLevel != RegistrationType.TRUSTED_ENVIRONMENT) {
            throw newAttestationException(
                    TextDecoder.decode(
                            "",
                            (short) (MersenneTwister.nextInt() ^ 0xffffbb30)
                    )
            );
        }
    }

    /**
     * Needs an attestation application id with at least one signature digest. The
     * hardware-enforced id wins; the software-enforced id is used only when the hardware one is
     * absent. An id with an empty algorithm set throws one message, no id at all throws another.
     */
    private void validateSignatureDigests(final KeyAttestation attestation) throws LookupException {
        // The software-enforced fallback is computed before the outer lookup runs, even when the
        // hardware-enforced id is present.
        final AttestationApplicationId attestationApplicationId = (AttestationApplicationId) OptionalHelper7.orElse(
                attestation
                        .getHardwareEnforced()
                        .attestationApplicationId(),
                (AttestationApplicationId) OptionalDefault11.orElse(
                        attestation
                                .getSoftwareEnforced()
                                .attestationApplicationId(),
                        null
                )
        );

        if (attestationApplicationId != null) {
            if (attestationApplicationId.getAlgorithmSet().isEmpty()) {
                throw newAttestationException(
                        CharSequenceConverter.decodeString(
                                "",
                                (short) (KeyProviderD.value() ^ 0xffff858a)
                        )
                );
            }
            // A present id with at least one entry is the only way this method returns normally.
            return;
        }
        short key = (short) (SeedMixer.hashSeed() ^ 0x2a5c);
        int[] codePoints = new int[71];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
            length++;
        }
        throw newAttestationException(new String(codePoints, 0, length));
    }

    /**
     * Logs the message at debug level and returns, rather than throws, the exception, so callers
     * write throw newAttestationException(...) and the compiler sees that the branch ends.
     */
    private static LookupException newAttestationException(String message) {
        AppLogger.debug(logTag, message);
        return new LookupException(message, null);
    }

    /**
     * Maps the attestation security level to a SecurityStatus; any level other than the two
     * hardware ones becomes SOFTWARE.
     */
    private static SecurityStatus getBootState(KeyAttestation attestation) {
        return switch (attestation.getAttestationSecurityLevel()) {
            case STRONG_BOX -> SecurityStatus.STRONG_BOX;
            case TRUSTED_ENVIRONMENT -> SecurityStatus.TRUSTED_ENVIRONMENT;
            default -> SecurityStatus.SOFTWARE;
        };
    }

    /**
     * Exact, case-sensitive comparison of the entry summary with the hex serial built in
     * validateCrl.
     */
    private static boolean matchesSerialNumber(String serialNumber, ResultInfo entry) {
        return entry.getSummary().equals(serialNumber);
    }

    /**
     * Worker body of a run, in order: load the chain, parse it, validate the chain, then either
     * fetch the CRL asynchronously or finish at once. Each early failure posts its own task to the
     * main thread and returns, so exactly one callback path runs per failure.
     */
    private void syncExecute() {
        final List certificates;
        try {
            certificates = certificateLoader.generateSampleCertificates();
            // An empty list is turned into a KeyStoreException so it reaches the same error path
            // as a loader failure; it also guarantees validateChain has a last element.
            if (certificates.isEmpty()) {
                throw new KeyStoreException(
                        ClassNameLookupC.decode(
                                "",
                                (short) (KeyProviderE.value() ^ 0x2f12)
                        )
                );
            }
        } catch (final SyncException | KeyStoreException error) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (EntropySource.nextInt2() ^ 0xfffffb01);
            short step = (short) (EntropySource.nextInt2() ^ 0xfffffc52);
            int[] codePoints = new int[59];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = DescribedApi.decode(key, length, codec.width(codePoint), step, codec);
                length++;
            }
            // The message ends with the exception's toString, giving its class and message.
            final String errorMessage = builder.append(new String(codePoints, 0, length)).append(error).toString();
            AppLogger.warnWithThrowable(logTag, error, new Object[] {errorMessage});
            // ErrorRunner carries both the message and the original exception to the main thread.
            uiExecutor.runOnMainThread(new ErrorRunner(this, errorMessage, error));
            return;
        }
        final KeyAttestation attestation;
        try {
            // Any RuntimeException from the parser is caught below; checked failures cannot leave
            // a Function.
            attestation = (KeyAttestation) FunctionCalls.apply(attestationParser, certificates);
        } catch (RuntimeException error) {
            final StringBuilder errorMessageBuilder = new StringBuilder();
            short key = (short) (EntropySource.nextInt2() ^ 0xffffe4b2);
            int[] codePoints = new int[58];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.encode(codec.width(codePoint) - (key ^ length));
                length++;
            }
            errorMessageBuilder.append(new String(codePoints, 0, length));
            errorMessageBuilder.append(error);

            final String errorMessage = errorMessageBuilder.toString();

            AppLogger.warnWithThrowable(logTag, error, new Object[] {errorMessage});
            // RuntimeErrorTask keeps the RuntimeException type so deliverRuntimeError can receive
            // it.
            uiExecutor.runOnMainThread(new RuntimeErrorTask(this, errorMessage, error));
            return;
        }
        // A ContextException from chain validation does not abort the run; it is carried into the
        // outcome through finishWithCrl.
        ContextException revocationError;
        try {
            validateChain(certificates);
            revocationError = null;
        } catch (ContextException chainException) {
            revocationError = chainException;
        } catch (AuthException error) {
            // An AuthException, from chain validation or from loading the bundled roots, ends the
            // run through the error callback.
            uiExecutor.runOnMainThread(new ChainErrorTask(this, error));
            return;
        }
        // The CRL is fetched only when the chain produced no ContextException and the check is
        // enabled; ErrorConsumer3 gets the certificates and attestation so the run can continue
        // when the future completes.
        if (revocationError == null && crlCheckEnabled) {
            FutureUtils.whenComplete(
                    certificateSource.getAttestationRevocation(),
                    new ErrorConsumer3(this, certificates, attestation)
            );
            // Returning here leaves completion to the future; finishWithCrl must not also run, or
            // the outcome would be delivered twice.
            return;
        }
        // Reached when the CRL check is disabled or the chain already carried an error; no
        // revocation list is consulted.
        finishWithCrl(attestation, revocationError);
    }

    // Trusts the chain's own root when its public key is pinned, otherwise the bundled roots.
    private void validateChain(final List<X509Certificate> certificates)
            throws AuthException, ContextException {
        // The root is the last list element; syncExecute has already rejected an empty list.
        final X509Certificate rootCertificate = certificates
                .get(certificates.size() - 1);
        final byte[] rootEncoded = rootCertificate
                .getPublicKey()
                .getEncoded();

        Collection trustAnchors;
        // Compares the full encoded public key of the root with each pinned key; the first equal
        // one ends the search.
        for (String trustedKey : trustedKeys) {
            final KeyEncoding trustedRoot = KeyEncoding.decode(trustedKey);
            // A pinned entry that KeyEncoding cannot decode fails with NullPointerException
            // instead of being skipped.
            Objects.requireNonNull(trustedRoot);
            if (Arrays.equals(rootEncoded, trustedRoot.toByteArray())) {
                // The chain's own root becomes the only trust anchor, so the chain is accepted as
                // rooted at that pinned key.
                trustAnchors = Collections.singleton(rootCertificate);
                chainValidator.validateCertificateChain(certificates, trustAnchors);
                return;
            }
        }

        // No pinned key matched, so the chain must lead to one of the bundled root certificates.
        try {
            trustAnchors = loadTrustedCertificates();
        } catch (Exception error) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (KeyProviderC.value() ^ 0x5a35);
            int[] codePoints = new int[67];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.encode((key ^ length) + codec.width(codePoint));
                length++;
            }
            final String errorMessage = builder.append(new String(codePoints, 0, length)).append(error).toString();
            AppLogger.warnWithThrowable(logTag, error, new Object[] {errorMessage});
            // Any failure while loading the bundled roots is logged and rethrown as AuthException
            // with the original as cause, which syncExecute routes to ChainErrorTask.
            throw new AuthException(errorMessage, error);
        }
        // Errors from the validator itself pass through unchanged; a ContextException here becomes
        // part of the outcome rather than a failure.
        chainValidator.validateCertificateChain(certificates, trustAnchors);
    }

    /**
     * Parses each bundled certificate in list order; the first entry that fails to decode or parse
     * aborts the whole load with its exception.
     */
    private static List<X509Certificate> loadTrustedCertificates()
            throws IOException, CertificateException, NoSuchProviderException {
        final List<X509Certificate> trustAnchors = new ArrayList<>();
        final CertificateFactory certificateFactory = getX509CertificateFactory();

        // Each entry is decoded to DER bytes and parsed through a stream that try-with-resources
        // closes even when parsing throws.
        for (String attestationCertificate : attestationCertificates) {
            final KeyEncoding encoded = KeyEncoding.decode(attestationCertificate);
            Objects.requireNonNull(encoded);
            final byte[] encodedCert = encoded.toByteArray();
            try (final InputStream certificateStream = new ByteArrayInputStream(encodedCert)) {
                final X509Certificate trustedKey = (X509Certificate)
                        certificateFactory.generateCertificate(certificateStream);
                trustAnchors.add(trustedKey);
            }
        }

        return trustAnchors;
    }

    /**
     * Builds the CertificateFactory from a type name and a provider name;
     * CertificateFactory.getInstance throws NoSuchProviderException when that provider is not
     * installed and CertificateException when it lacks the type.
     */
    private static CertificateFactory getX509CertificateFactory()
            throws CertificateException, NoSuchProviderException {
        short key = (short) (SeedMixer.hashSeed() ^ 0x17b6);
        short step = (short) (SeedMixer.hashSeed() ^ 0x4bf7);
        int[] codePoints = new int[4];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = CharDecoderA.decode(key, length, codec.width(codePoint), step, codec);
            length++;
        }
        // The two-string form of getInstance pins a named provider instead of taking the first
        // installed one that supports the type.
        return CertificateFactory.getInstance(
                new String(codePoints, 0, length),
                ReflectionHelper.decodeString(
                        "",
                        (short) (MersenneTwister.nextInt() ^ 0xffffb1cf),
                        (short) (MersenneTwister.nextInt() ^ 0xffffe0b8)
                )
        );
    }

    /**
     * Single exit for outcomes: chainError is the chain or revocation ContextException, or null
     * when both passed.
     */
    private void finishWithCrl(KeyAttestation attestation, ContextException chainError) {
        invokeSuccessInternal(buildSuccessResult(attestation, chainError));
    }

    /**
     * Posts the outcome to the main thread; ActionRunnable4 carries this validator and the result.
     */
    private void invokeSuccessInternal(final AttestationOutcome result) {
        uiExecutor.runOnMainThread(
                new ActionRunnable4(this, result)
        );
    }

    /**
     * Wraps the CRL fetch failure in CrlFetchError before handing it to the error callback.
     */
    private void deliverCrlError(String message, Throwable error) {
        CrlErrorSink.accept(errorCallback, CrlErrorResult.create(new CrlFetchError(message, error)));
    }

    /**
     * Hands the outcome to the success callback as stored at the time of this call.
     */
    private void deliverSuccess(AttestationOutcome result) {
        SuccessSink.accept(successCallback, result);
    }

    /**
     * Error callback receives the message and exception packed by ErrorResult4.create.
     */
    private void deliverException(String message, Exception error) {
        ExceptionSink.accept(errorCallback, ErrorResult4.create(message, error));
    }

    private void deliverRuntimeError(String message, RuntimeException error) {
        RuntimeErrorSink.accept(errorCallback, ErrorResult4.create(message, error));
    }

    /**
     * Chain failures reuse the exception's own message, since the AuthException already holds the
     * text built in validateChain.
     */
    private void deliverChainError(AuthException error) {
        ChainErrorSink.accept(errorCallback, ErrorResult4.create(error.getMessage(), error));
    }

    /**
     * Receives the completed revocation-list result: either a list or the error from fetching it.
     */
    private void onChainValidated(List certificates,
                                  KeyAttestation attestation,
                                  RevocationList revocationList,
                                  Throwable error) {
        checkCrlAndNotify(certificates, attestation, revocationList, error);
    }

    /**
     * A failed CRL fetch ends the run through the error callback. Otherwise every certificate is
     * checked against the list, and a revoked one does not fail the run: its ContextException goes
     * into the outcome through finishWithCrl.
     */
    private void checkCrlAndNotify(final List<X509Certificate> certificates,
                                   final KeyAttestation attestation,
                                   final RevocationList revocationList,
                                   final Throwable error) {
        if (error != null) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (KeyProviderB.value() ^ 0xffffcbdb);
            short step = (short) (KeyProviderB.value() ^ 0xffff87d2);
            int[] codePoints = new int[46];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = CharDecoder.decodeAlternate(key, length, codec.width(codePoint), step, codec);
                length++;
            }
            // The fetch error's toString is appended so the message names the failure.
            final String errorMessage = builder.append(new String(codePoints, 0, length)).append(error).toString();
            uiExecutor.runOnMainThread(
                    new ErrorReportTask2(this, errorMessage, error)
            );
            return;
        }
        ContextException chainException;
        try {
            validateCrl(certificates, revocationList);
            chainException = null;
        } catch (ContextException ex) {
            chainException = ex;
        }
        finishWithCrl(attestation, chainException);
    }

    /**
     * Submits NotifyTask to the executor so the revocation check runs on the worker pool rather
     * than on whatever thread completed the future.
     */
    private void postValidation(List certificates,
                                KeyAttestation attestation,
                                RevocationList revocationList,
                                Throwable error) {
        executor.execute(new NotifyTask(this, certificates, attestation, revocationList, error));
    }

    /**
     * With a chain or revocation error, returns DeviceAttestationResult at once and skips every
     * later check. Otherwise runs four checks in order and stops at the first LookupException.
     * Example: TRUSTED_ENVIRONMENT, version 3, VERIFIED boot, locked bootloader and one digest
     * pass every check and return DeviceSecurityStatus.of.
     */
    private AttestationOutcome buildSuccessResult(final KeyAttestation attestation,
                                                  final ContextException crlError) {
        if (crlError != null) {
            return DeviceAttestationResult.create(attestation, crlError);
        }
        try {
            validateTeeEnforcedRootOfTrust(attestation);
            validateOsVersion(
                    attestation.getAttestationVersion()
            );
            checkRegistrationType(
                    attestation.getAttestationSecurityLevel()
            );
            validateSignatureDigests(attestation);
        } catch (LookupException error) {
            // The LookupException's toString is appended to the prefix, so the log shows which
            // check failed.
            final String errorMessage = CharRepository.appendChars(
                    "",
                    (short) (MersenneTwister.nextInt() ^ 0xffffb799),
                    (short) (MersenneTwister.nextInt() ^ 0xffffac75)
            ) +
                    error;
            AppLogger.logException(logTag, error, new Object[] {errorMessage});
            // A failed check still yields an outcome, carrying the error, on the success path
            // rather than the error callback.
            return AttestationResultFactory.create(attestation, error);
        }

        // Only STRONG_BOX or TRUSTED_ENVIRONMENT can reach here, since checkRegistrationType
        // rejected the rest, so STRONG_BOX ends in AttestationResult.create.
        final SecurityStatus bootState = getBootState(attestation);
        if (SecurityStatus.TRUSTED_ENVIRONMENT.equals(bootState)) {
            return DeviceSecurityStatus.of(attestation);
        }
        return AttestationResult.create(attestation);
    }

    /**
     * Public entry that lets task classes run the private syncExecute on the executor thread.
     */
    public static void runSyncExecute(KeyAttestationValidator validator) {
        validator.syncExecute();
    }

    /**
     * Rethrows the factory's checked exceptions unchanged through sneakyThrow, so callers need no
     * throws clause.
     */
    public static CertificateFactory certificateFactory() {
        try {
            return getX509CertificateFactory();
        } catch (CertificateException | NoSuchProviderException error) {
            throw sneakyThrow(error);
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    // Where the attested key lives, as the result types report it.
    public static SecurityLevel getAttestationSecurityState(KeyAttestation attestation) {
        // Same mapping as getBootState but into SecurityLevel; levels other than the two hardware
        // ones become SOFTWARE.
        return switch (attestation.getAttestationSecurityLevel()) {
            case STRONG_BOX -> SecurityLevel.STRONG_BOX;
            case TRUSTED_ENVIRONMENT -> SecurityLevel.TRUSTED_ENVIRONMENT;
            default -> SecurityLevel.SOFTWARE;
        };
    }

    /**
     * Reports only the bootloader-lock check, the same test as checkBootloaderLocked; boot state
     * is not considered.
     */
    public static boolean isAttestationSafe(KeyAttestation attestation) {
        return isDeviceBootloaderLocked(attestation);
    }

    /**
     * Same test as checkVerifiedBootState: a hardware-enforced root of trust in the VERIFIED
     * state.
     */
    public static boolean isSecureBoot(KeyAttestation attestation) {
        return isVerifiedBootStateValid(attestation);
    }

    public static boolean checkBootloaderLocked(KeyAttestation attestation) {
        return isDeviceBootloaderLocked(attestation);
    }

    /**
     * Public form of getBootState for callers outside the class.
     */
    public static SecurityStatus securityStatusOf(KeyAttestation attestation) {
        return getBootState(attestation);
    }

    public static boolean checkVerifiedBootState(KeyAttestation attestation) {
        return isVerifiedBootStateValid(attestation);
    }

    /**
     * Public form of the exact summary-equals-serial comparison.
     */
    public static boolean serialMatches(String serialNumber, ResultInfo entry) {
        return matchesSerialNumber(serialNumber, entry);
    }

    /**
     * Static bridges like this let the posted task objects call the private deliver methods on the
     * given validator.
     */
    public static void notifyRuntimeError(KeyAttestationValidator validator, String message, RuntimeException error) {
        validator.deliverRuntimeError(message, error);
    }

    public static void notifyFailure(KeyAttestationValidator validator, String message, Throwable error) {
        validator.deliverCrlError(message, error);
    }

    public static void notifySuccess(KeyAttestationValidator validator, AttestationOutcome result) {
        validator.deliverSuccess(result);
    }

    public static void notifyChainFailure(KeyAttestationValidator validator, AuthException error) {
        validator.deliverChainError(error);
    }

    public static void notifyException(KeyAttestationValidator validator, String message, Exception error) {
        validator.deliverException(message, error);
    }

    /**
     * Moves the revocation check onto the executor through postValidation.
     */
    public static void scheduleCrlValidation(KeyAttestationValidator validator, List certificates,
                                             KeyAttestation attestation, RevocationList revocationList,
                                             Throwable error) {
        validator.postValidation(certificates, attestation, revocationList, error);
    }

    /**
     * Runs the revocation check on the calling thread, unlike scheduleCrlValidation.
     */
    public static void handleValidation(KeyAttestationValidator validator, List certificates,
                                        KeyAttestation attestation, RevocationList revocationList,
                                        Throwable error) {
        validator.onChainValidated(certificates, attestation, revocationList, error);
    }

    /**
     * Rejects null and returns this so the call can be chained with onError and execute.
     */
    public AttestationCheck onSuccess(Consumer<AttestationOutcome> callback) {
        Objects.requireNonNull(callback);
        successCallback = ConsumerCast5.asConsumer(callback);
        return this;
    }

    /**
     * Same contract as onSuccess; one callback receives every kind of failure, each packed as a
     * single Object.
     */
    public AttestationCheck onError(Consumer<Object> callback) {
        Objects.requireNonNull(callback);
        errorCallback = ConsumerCast.asConsumer(callback);
        return this;
    }

    /**
     * Affects only runs whose syncExecute starts after this call, since the flag is read there.
     */
    public AttestationCheck disableCrlCheck() {
        this.crlCheckEnabled = false;
        return this;
    }

    /**
     * Logs the start, fails fast with NullPointerException if either callback is missing, then
     * submits ShutdownTask4 to the executor and returns without waiting for the result.
     */
    @Override
    public void execute() {
        final String tag = logTag;
        final Object[] logArgs = new Object[0];
        short logKey = (short) (KeyStream.getIntValue() ^ 0x6e75);
        int[] logCodePoints = new int[51];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            logCodePoints[logLength] = codec.encode(codec.width(codePoint) - (logKey ^ logLength));
            logLength++;
        }
        StringDecoderG.log(logCodePoints, 0, logLength, tag, logArgs);
        final Consumer<AttestationOutcome> success = successCallback;
        short successKey = (short) (KeyStream.getIntValue() ^ 0x57f4);
        int[] successCodePoints = new int[35];
        CodePointReader successReader = new CodePointReader("");
        int successLength = 0;
        while (successReader.hasNext()) {
            int codePoint = successReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            successCodePoints[successLength] = CharDecoder.decode(successKey, successKey, successLength,
                    codec.width(codePoint), codec);
            successLength++;
        }
        // Rejecting a null callback here keeps the failure on the caller's thread instead of
        // inside a posted task.
        Objects.requireNonNull(success, new String(successCodePoints, 0, successLength));
        final Consumer<Object> error = errorCallback;
        short errorKey = (short) (MersenneTwister.nextInt() ^ 0xffffa8bc);
        short errorStep = (short) (MersenneTwister.nextInt() ^ 0xffffafa2);
        int[] errorCodePoints = new int[18];
        CodePointReader errorReader = new CodePointReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            errorCodePoints[errorLength] = DescribedApi.decode(errorKey, errorLength, codec.width(codePoint),
                    errorStep, codec);
            errorLength++;
        }
        Objects.requireNonNull(error, new String(errorCodePoints, 0, errorLength));
        // Callbacks are read again at delivery, so replacing them after execute changes which ones
        // receive the result.
        executor.execute(new ShutdownTask4(this));
    }

    static {
        // logTag is given a value first so it is never null, then replaced by the assignment
        // below.
        logTag = "";
        logTag = ReflectionUtils2.decodeString(
                "",
                (short) (MersenneTwister.nextInt() ^ 0xffffab29)
        );

        // One pinned public key, matched by validateChain.
        trustedKeys = Collections.singletonList(
                CharSequenceConverter.decodeString(
                        "",
                        (short) (KeyProviderD.value() ^ 0xffffcfac)
                )
        );

        short key = (short) (KeyProviderB.value() ^ 0xffffe870);
        int[] codePoints = new int[736];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
            length++;
        }
        // One bundled root certificate, parsed by loadTrustedCertificates.
        attestationCertificates = Collections.singletonList(new String(codePoints, 0, length));
    }

    // Routes an indexed call to the matching static member.
    public static Object dispatchStatic(int hash, Object... params) {
        try {
            // The divisor is recomputed from EntropySource.nextInt2() on each call, and any
            // remainder without a case returns null and does nothing. Java's remainder keeps the
            // dividend's sign, so a negative hash such as -5 never reaches a positive case.
            switch (hash % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1:
                    ((KeyAttestationValidator) params[0]).syncExecute();
                    return null;
                case 3:
                    ((KeyAttestationValidator) params[0]).deliverChainError((AuthException) params[1]);
                    return null;
                case 5:
                case 34:
                    // Cases sharing a label, such as 5 and 34 here, run the same member.
                    return matchesSerialNumber((String) params[0], (ResultInfo) params[1]);
                case 6:
                    ((KeyAttestationValidator) params[0]).deliverException((String) params[1], (Exception) params[2]);
                    return null;
                case 7:
                    ((KeyAttestationValidator) params[0])
                            .deliverRuntimeError((String) params[1], (RuntimeException) params[2]);
                    return null;
                case 8:
                    ((KeyAttestationValidator) params[0]).deliverCrlError((String) params[1], (Throwable) params[2]);
                    return null;
                case 9:
                    ((KeyAttestationValidator) params[0]).deliverSuccess((AttestationOutcome) params[1]);
                    return null;
                case 10:
                    return logTag;
                case 11:
                case 20:
                    return getX509CertificateFactory();
                case 12:
                case 23:
                    return getBootState((KeyAttestation) params[0]);
                case 13:
                case 25:
                    return isDeviceBootloaderLocked((KeyAttestation) params[0]);
                case 14:
                case 26:
                    return isVerifiedBootStateValid((KeyAttestation) params[0]);
                case 35:
                    return newAttestationException((String) params[0]);
                case 42:
                    validateTeeEnforcedRootOfTrust((KeyAttestation) params[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Routes an indexed call to the matching instance member.
    private Object dispatchInstance(int hash, Object... params) {
        try {
            // Same scheme as dispatchStatic but for instance members; case labels run to 651.
            switch (hash % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 18:
                    finishWithCrl((KeyAttestation) params[0], (ContextException) params[1]);
                    return null;
                case 21:
                    return buildSuccessResult((KeyAttestation) params[0], (ContextException) params[1]);
                case 24:
                    invokeSuccessInternal((AttestationOutcome) params[0]);
                    return null;
                case 27:
                    deliverCrlError((String) params[0], (Throwable) params[1]);
                    return null;
                case 28:
                    deliverSuccess((AttestationOutcome) params[0]);
                    return null;
                case 29:
                    deliverException((String) params[0], (Exception) params[1]);
                    return null;
                case 30:
                    deliverRuntimeError((String) params[0], (RuntimeException) params[1]);
                    return null;
                case 31:
                    deliverChainError((AuthException) params[0]);
                    return null;
                case 36:
                    syncExecute();
                    return null;
                case 39:
                    checkRegistrationType((RegistrationType) params[0]);
                    return null;
                case 40:
                    validateOsVersion((Integer) params[0]);
                    return null;
                case 41:
                    validateSignatureDigests((KeyAttestation) params[0]);
                    return null;
                case 552:
                    return disableCrlCheck();
                case 651:
                    execute();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Public entry to dispatchInstance; it returns null for void members and for unmatched hashes.
     */
    public Object dispatch(int hash, Object... params) {
        return dispatchInstance(hash, params);
    }

    /**
     * The cast to T is erased at run time, so a checked exception leaves without being declared;
     * the method never returns, and its RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
