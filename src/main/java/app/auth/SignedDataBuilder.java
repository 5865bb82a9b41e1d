/*
 * Builds the TLV structures of FIDO authentication and attestation responses and signs their
 * serialized bytes. signChallenge builds signed data with createSignedData, which calls
 * buildOptions, then serializes it and signs it with KeyManager.signData. signResponse builds a
 * request with buildRequest and serializes it. A PASSWORD alias gets a bare signature from
 * buildSignature; any other alias also gets the certificate chain from the Android key store via
 * loadCertificateChain. Both public methods register types with the Registrar before signing, and
 * dispatch maps reduced selectors onto every one of these methods.
 */
package app.auth;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.KeyEncoding;

public class SignedDataBuilder
    implements AttestationSigner {

    /**
     * Does all signing and public key lookup; each signature in this class comes from its
     * signData.
     */
    private final KeyManager specResolver;

    /**
     * Turns the nonce into the string alias used for both public key and certificate lookup.
     */
    private final Base64Codec encoder;

    /**
     * Supplies the salt bytes that createSignedData puts into the transform slot.
     */
    private final Argon2Hasher nonceSource;

    private final KeyStoreProvider keyStoreLoader;

    private final Registrar registry;

    public SignedDataBuilder(KeyManager specResolver,
                             Base64Codec encoder,
                             Argon2Hasher nonceSource,
                             KeyStoreProvider keyStoreLoader,
                             Registrar registrar) {

        this.specResolver = specResolver;
        this.encoder = encoder;
        this.nonceSource = nonceSource;
        this.keyStoreLoader = keyStoreLoader;
        this.registry = registrar;
    }

    /**
     * Returns the signed-data structure together with its signature, so a verifier can rebuild the
     * exact bytes that were signed.
     */
    @Override
    public TlvRecord2 signChallenge(
        BiometricSupport keyStoreInfo,
        AuthenticationResponse command,
        boolean withTransaction,
        Signature signature,
        byte[] nonce,
        Category category) throws CardException, FidoException, CommandException {

        // Built first because its TLV bytes are exactly what gets signed; anything added to
        // signedData afterwards would not be covered by the signature.
        TlvCodec signedData = createSignedData(
            keyStoreInfo,
            command,
            withTransaction,
            nonce,
            category);

        // Registers the types needed before signing
        registry.registerType(ReflectiveChecker.class);
        registry.registerType(SignatureProbe.class);
        registry.registerType(ConstantStateHolder.class);
        registry.registerType(EmptyTask.class);

        // The signed bytes and the returned signedData come from the same object, which keeps them
        // consistent.
        byte[] rawData = signedData.toTlv().toBytes();

        byte[] signatureOrError = specResolver.signData(
            signature,
            rawData);

        return TlvRecord2.create(
            signedData,
            KeyEncoding.Factory.fromBytes(signatureOrError));
    }

    /**
     * Builds the attestation statement. The request TLV is always included; the signature form
     * depends on the request's key info alias.
     */
    @Override
    public AttestationStatement signResponse(
        BiometricSupport keyStoreInfo,
        AppRequest request,
        Signature signature,
        byte[] nonce,
        Key2 attestationResult,
        Category category) throws CardException, FidoException {

        // The alias is read up front so the branch below follows the request's key info, not the
        // key store data.
        Alias infoTag = request.keyInfo();

        // Registers the types needed before signing
        registry.registerType(ResponseSignerHook.class);
        registry.registerType(ResponseRequestHook.class);
        registry.registerType(ResponseFormatHook.class);
        registry.registerType(ResponseChainHook.class);

        // Built after the registrations; its serialized bytes are what both branches sign.
        BiometricTlvRequest tlvRequest = buildRequest(
            keyStoreInfo,
            request,
            nonce,
            attestationResult,
            category);

        byte[] rawData = tlvRequest.toTlv().toBytes();

        AttestationResultBuilder result
            = AttestationStatement.getBuilder()
              .withRequest(tlvRequest);

        // Reference comparison is enough for an enum constant. PASSWORD gets a bare signature; any
        // other alias gets a signature plus the X.509 chain.
        if (infoTag == Alias.PASSWORD) {

            TlvValue attestFormat = buildSignature(
                signature,
                rawData);

            result.withAttestationFormat(attestFormat);

        } else {

            TlvMessage2 authData = loadCertificateChain(
                signature,
                rawData,
                nonce);

            result.withAuthenticatorData(authData);
        }

        return result.build();
    }

    /**
     * Builds the request TLV from the AAID bytes, an entry made of version, attestation result and
     * category, the request challenge, the nonce, the last-updated and timeout values, and the
     * public key.
     */
    private BiometricTlvRequest buildRequest(
        BiometricSupport keyStoreInfo,
        AppRequest request,
        byte[] nonce,
        Key2 attestationResult,
        Category category)
        throws CardException, FidoException {

        TokenInfo keyStore = keyStoreInfo.getKeyStore();

        // The AAID is turned into text and encoded as UTF-8 so its byte form does not depend on
        // the platform charset.
        byte[] jsonSerializedData = keyStore
            .getAaid()
            .toString()
            .getBytes(StandardCharsets.UTF_8);

        TlvEntry entry = TlvEntry
            .newInstance()
            .setMaxRetries(keyStore.getVersion())
            .setTimeout(attestationResult)
            .setRetryPolicy(category)
            .setTimeout(attestationResult)
            .build();

        KeyEncoding el = request.challenge();

        LongPairTlv longPair = LongPairTlv
            .newBuilder()
            .withBackoff(keyStoreInfo.getLastUpdated())
            .withTimeout(keyStoreInfo.getTimeout())
            .build();

        // Uses the same encoded nonce as loadCertificateChain, so the public key and the
        // certificate chain point to the same key store entry.
        byte[] pk = specResolver.getPublicKeyBytes(
            encoder.encode(nonce),
            attestationResult);

        return BiometricTlvRequest
            .create()
                .setTimeout(KeyEncoding.Factory.fromBytes(jsonSerializedData))
                .setAuth(entry)
                .setUrl(el)
                .setMethod(KeyEncoding.Factory.fromBytes(nonce))
                .setHeaders(longPair)
                .setBody(KeyEncoding.Factory.fromBytes(pk))
            .build();
    }

    /**
     * Signs the raw bytes and wraps the signature as a TlvValue; no certificates are attached.
     */
    private TlvValue buildSignature(
        Signature signature,
        byte[] rawData)
        throws CardException, FidoException {

        byte[] signatureOrError = specResolver.signData(
            signature,
            rawData);

        return TlvValue.fromElement(
            KeyEncoding.Factory.fromBytes(signatureOrError));
    }

    /**
     * The encoded nonce is the key store alias. If getCertificateChain returns null, the chain is
     * left empty instead of failing, and the signature is still produced. A CardException is
     * rethrown unchanged; any other exception inside the try is wrapped as a CardException with
     * UNKNOWN_ERROR.
     */
    private TlvMessage2 loadCertificateChain(
        Signature signature,
        byte[] rawData,
        byte[] nonce)
        throws CardException, FidoException {

        String keyHandle = encoder.encode(nonce);

        try {

            KeyStore keyStore = keyStoreLoader
                .getKeyStore(KeyType2.ANDROID_KEY_STORE);

            List<byte[]> x5c = new ArrayList<>();

            Certificate[] certificates = keyStore
                .getCertificateChain(keyHandle);

            if (certificates != null) {
                for (Certificate certificate : certificates) {
                    x5c.add(certificate.getEncoded());
                }
            }

            byte[] signatureOrError = specResolver.signData(
                signature,
                rawData);

            return TlvMessage2.create(
                KeyEncoding.Factory.fromBytes(signatureOrError),
                x5c);

        } catch (CardException e) {
            throw e;
        } catch (Exception e) {
            throw new CardException(Command.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Builds the signed data from the AAID bytes, the options record, fresh salt bytes, the
     * command's key handle, the transaction hash (or empty bytes), the nonce and the last-updated
     * value.
     */
    private TlvCodec createSignedData(
        BiometricSupport keyStoreInfo,
        AuthenticationResponse command,
        boolean withTransaction,
        byte[] nonce,
        Category category
    ) throws CardException, FidoException {

        TokenInfo keyStoreData = keyStoreInfo.getKeyStore();

        byte[] keyStore = keyStoreData
            .getAaid()
            .toString()
            .getBytes(StandardCharsets.UTF_8);

        TlvRecord options = buildOptions(
            keyStoreInfo,
            withTransaction,
            category);

        byte[] nonceB = nonceSource.generateSalt();

        KeyEncoding keyHandle = command.keyHandleValue();

        // Stays an empty array when there is no transaction, so the listener slot is always set,
        // just with no bytes.
        byte[] finalData = new byte[0];

        // With a transaction, the command's content hash is required; an empty Optional is passed
        // to OptionalThrower2.orElseThrow together with a WhateverException.
        if (withTransaction) {
            Optional<KeyEncoding> finalChallenge = command.transactionContentHash();
            finalData = ((KeyEncoding) OptionalThrower2.orElseThrow(
                finalChallenge, new WhateverException()))
                .getBytes();
        }

        TlvLong lastUpdated = TlvLong.fromLong(
            keyStoreInfo.getLastUpdated());

        return TlvCodec.codecFactory()
            .setFilter(KeyEncoding.Factory.fromBytes(keyStore))
            .setOptions(options)
            .setTransform(KeyEncoding.Factory.fromBytes(nonceB))
            .setCallback(keyHandle)
            .setListener(KeyEncoding.Factory.fromBytes(finalData))
            .setHandler(KeyEncoding.Factory.fromBytes(nonce))
            .setSource(lastUpdated)
            .build();
    }

    /**
     * Puts the key store version as the limit and the category as the order. The filter is
     * TRANSACTION_VERIFIED when withTransaction is true and USER_VERIFIED otherwise.
     */
    private TlvRecord buildOptions(
        BiometricSupport keyStoreInfo,
        boolean withTransaction,
        Category category
    ) throws CardException, FidoException {

        TokenInfo keyStore = keyStoreInfo.getKeyStore();

        int keyCode = keyStore.getVersion();

        return TlvRecord
            .defaultInstance()
            .withLimit(keyCode)
            .withOrder(category)
            .withFilter(withTransaction ? Cipher2.TRANSACTION_VERIFIED : Cipher2.USER_VERIFIED)
            .build();
    }

    /**
     * Returns whatever dispatchStatic yields for its fixed selector; that is null when the
     * remainder is neither 1 nor 8.
     */
    public static IllegalStateException createIllegalState() {

        return (IllegalStateException) dispatchStatic(40545);
    }

    /**
     * Builds a new exception each call, with the message text from MethodNameTable.
     */
    private static IllegalStateException illegalState() {

        return new IllegalStateException(
            MethodNameTable.decodeString("", (short)(0xFFFF6DA6 ^ SeedGenerator.getIntValue())));
    }

    /**
     * Remainders 1 and 8 both produce a fresh IllegalStateException; any other remainder returns
     * null.
     */
    public static Object dispatchStatic(int n, Object... objectArray) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 1:
                return illegalState();
            case 8:
                return illegalState();
        }
        return null;
    }

    /**
     * The arguments must match the chosen method's parameters in order and type, or the casts
     * throw ClassCastException. A null Boolean argument throws NullPointerException when it is
     * unboxed.
     */
    public Object dispatch(int n, Object... objectArray) throws CardException, FidoException, CommandException {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 3:
                return buildOptions((BiometricSupport)objectArray[0], (Boolean)objectArray[1],
                    (Category)objectArray[2]);
            case 4:
                return loadCertificateChain((Signature)objectArray[0], (byte[])objectArray[1],
                    (byte[])objectArray[2]);
            case 5:
                return buildSignature((Signature)objectArray[0], (byte[])objectArray[1]);
            case 6:
                return buildRequest((BiometricSupport)objectArray[0], (AppRequest)objectArray[1],
                    (byte[])objectArray[2], (Key2)objectArray[3], (Category)objectArray[4]);
            case 7:
                return createSignedData((BiometricSupport)objectArray[0], (AuthenticationResponse)objectArray[1],
                    (Boolean)objectArray[2], (byte[])objectArray[3], (Category)objectArray[4]);
            case 2806:
                return signChallenge((BiometricSupport)objectArray[0], (AuthenticationResponse)objectArray[1],
                    (Boolean)objectArray[2], (Signature)objectArray[3], (byte[])objectArray[4],
                    (Category)objectArray[5]);
            case 2846:
                return signResponse((BiometricSupport)objectArray[0], (AppRequest)objectArray[1],
                    (Signature)objectArray[2], (byte[])objectArray[3], (Key2)objectArray[4],
                    (Category)objectArray[5]);
        }
        return null;
    }
}
