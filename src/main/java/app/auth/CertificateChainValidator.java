/*
 * Checks an X.509 certificate chain against allowed root certificates using PKIX path validation
 * at a fixed date, with revocation checking off. On success validateCertificateChain returns
 * normally. On any GeneralSecurityException it logs the failure and throws a ContextException
 * carrying a message, the failure, and whether the chain's last certificate is itself one of the
 * allowed anchors. The algorithm and provider names for CertPathValidator.getInstance, and the
 * message and log texts, are decoded at run time one code point at a time.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.ChainValidationResult;

class CertificateChainValidator {
    /**
     * The date which will be used for validation of the certificate chain.
     */
    private final Date date;

    /**
     * Instantiates a new CertificateChainValidator by using the current date.
     */
    public CertificateChainValidator() {
        // The date is taken once at construction, so a long-lived validator keeps checking chains
        // against the moment it was created, not the time of each call.
        this(new Date());
    }

    /**
     * Instantiates a new CertificateChainValidator with the given date.
     */
    public CertificateChainValidator(final Date date) {
        this.date = date;
    }

    private static TrustAnchor toTrustAnchor(final X509Certificate certificate) {
        return (TrustAnchor) dispatchTrustAnchor(52133, certificate);
    }



    public static Object dispatchTrustAnchor(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 2:
                return toTrustAnchor((X509Certificate) args[0]);
            case 5:
                // A null name-constraints argument means paths from this anchor are not limited by
                // any name constraints.
                return new TrustAnchor((X509Certificate) args[0], null);
            default:
                // Codes that reduce to no case give null, which toTrustAnchor and trustAnchorOf
                // then return as is.
                return null;
        }
    }

    /**
     * Converts an X509Certificate into a TrustAnchor.
     */
    public static TrustAnchor trustAnchorOf(final X509Certificate certificate) {
        return (TrustAnchor) dispatchTrustAnchor(214306, certificate);
    }

    public Object dispatch(int code, Object... args) {
        throw null;
    }

    /**
     * Validates the given certificate chain.
     */
    public void validateCertificateChain(final List<X509Certificate> chain, final Collection<X509Certificate> allowedTrustAnchors) throws ContextException {
        final CertPath certPath;
        final GeneralSecurityException failure;
        try {
            // Create the certificate path from the chain
            certPath = KeyAttestationValidator.certificateFactory().generateCertPath(chain);

            // Compute the trust anchors from the allowed certificates
            final Set<TrustAnchor> trustAnchors = (Set)
                    StreamCollectors.collectStream(
                            StreamMapper6.mapStream(
                                    CollectionStreams.toStream(allowedTrustAnchors), new CertificateMapper()),
                            ToSetCollectors.toSetCollector());

            // Create the certification path parameters from the trust anchor
            final PKIXParameters params = new PKIXParameters(trustAnchors);

            // Disable revocation
            params.setRevocationEnabled(false);

            // Set the validation date
            params.setDate(this.date);

            // Obtain the certificate path validator
            final short algorithmKey = (short) (MersenneTwister.nextInt() ^ 0xffffd2c2);
            // The decoded algorithm name is built from the cursor's code points, each combined
            // with algorithmKey and its position; the array holds at most 4 code points.
            final int[] algorithmChars = new int[4];
            final CharCursor algorithmCursor = new CharCursor("");
            int algorithmLength = 0;
            while (algorithmCursor.hasNext()) {
                final int current = algorithmCursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                algorithmChars[algorithmLength] = CharDecoderD.decode(algorithmKey, algorithmLength, type.width(current), type);
                ++algorithmLength;
            }

            // Only the filled prefix of the array becomes the name.
            final String algorithm = new String(algorithmChars, 0, algorithmLength);
            final short providerKey = (short) (SeedSource.nextInt3() ^ 0x4fa8);
            final short providerFactor = (short) (SeedSource.nextInt3() ^ 0x6602);
            // The provider name is decoded the same way with a key and factor pair, into room for
            // at most 2 code points.
            final int[] providerChars = new int[2];
            final CharCursor providerCursor = new CharCursor("");
            int providerLength = 0;
            while (providerCursor.hasNext()) {
                final int current = providerCursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                providerChars[providerLength] =
                        CharDecoder.decodeAlt(providerKey, providerLength, type.width(current), providerFactor, type);
                ++providerLength;
            }

            final String provider = new String(providerChars, 0, providerLength);
            // An unknown algorithm or provider raises a GeneralSecurityException subtype, so it
            // ends in the same failure path as a chain that does not validate.
            final CertPathValidator certPathValidator =
                    CertPathValidator.getInstance(algorithm, provider);

            // Validate the certification path
            certPathValidator.validate(certPath, params);
            // Returning here skips all logging and the thrown exception, so success is signalled
            // only by normal return.
            return;
        } catch (final GeneralSecurityException exception) {
            // The failure is kept for use after the try block; exceptions other than
            // GeneralSecurityException are not caught and propagate unchanged.
            failure = exception;
        }

        final StringBuilder messageBuilder = new StringBuilder();
        final short messageKey = (short) (MersenneTwister.nextInt() ^ 0xffffe3ce);
        final short messageFactor = (short) (MersenneTwister.nextInt() ^ 0xffff84aa);
        // The message prefix is decoded into room for at most 60 code points.
        final int[] messageChars = new int[60];
        final CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            final int current = messageCursor.nextChar();
            final CodePointType type = CodePointType.of(current);
            messageChars[messageLength] = CharDecoderA.decode(messageKey, messageLength, type.width(current), messageFactor, type);
            ++messageLength;
        }

        // The final message is the decoded prefix followed by the failure's string form.
        final StringBuilder message =
                messageBuilder.append(new String(messageChars, 0, messageLength)).append(failure);
        final String tag = KeyAttestationValidator.getLogTag();
        final short logKey = (short) (SeedGenerator.getIntValue() ^ 0x5d2e);
        final short logFactor = (short) (SeedGenerator.getIntValue() ^ 0x192a);
        // The log text is decoded into room for at most 36 code points.
        final int[] logChars = new int[36];
        final CharCursor logCursor = new CharCursor("");
        int logLength = 0;
        while (logCursor.hasNext()) {
            final int current = logCursor.nextChar();
            final CodePointType type = CodePointType.of(current);
            logChars[logLength] = CharDecoder.decodeKeyed(logKey, logLength, type.width(current), logFactor, type);
            ++logLength;
        }

        // The failure is logged under KeyAttestationValidator's tag before the exception is
        // thrown, so every failed validation leaves a log entry.
        AppLogger.logException(tag, failure, new String(logChars, 0, logLength), failure);
        // TRUSTED only when the last certificate of the chain equals one of the allowed anchors;
        // an empty chain makes chain.get throw IndexOutOfBoundsException here instead.
        final ChainValidationResult status = allowedTrustAnchors.contains(chain.get(chain.size() - 1)) ? ChainValidationResult.TRUSTED : ChainValidationResult.UNTRUSTED;
        // Callers receive the message, the trust status and the original failure together in one
        // exception.
        throw new ContextException(message.toString(), status, failure);
    }
}
