/*
 * Models a parsed Android key attestation record: two version numbers with their security levels,
 * issuer and signature certificate encodings, software- and hardware-enforced authorization lists,
 * and the attested public key. fromCertificateChain walks a certificate list from its last element
 * back to its first and reads one extension. It unwraps that extension with parseExtension and
 * builds a KeyBundle through parseKeyDescription. toAsn1Structure goes the other way, writing the
 * eight fields back as an ASN.1 sequence in the order the parser reads them. The static helpers
 * share one dispatch switch, whose case is the remainder of the selector by a modulus from
 * EntropySource.
 */
package app.auth;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;

import unnamed.KeyEncoding;
import unnamed.AsnReader;
import unnamed.CharDecoder;
import unnamed.AsnInteger;
import unnamed.OctetStringValue;
import unnamed.SequenceValue;
import unnamed.AsnOctetString;
import unnamed.AsnSequence;
import unnamed.AsnEncodable;
import unnamed.AsnEnumerated;

public abstract class KeyAttestation {
    /**
     * Tag used for every warning and debug message in this class; the static initializer decodes
     * it once.
     */
    private static String logTag = "";

    public abstract KeyDescription getHardwareEnforced();

    public abstract KeyEncoding getIssuerCertificate();

    public abstract PublicKey getPublicKey();

    public abstract RegistrationType getAttestationSecurityLevel();

    public abstract int getAttestationVersion();

    public abstract KeyDescription getSoftwareEnforced();

    public abstract KeyEncoding getSignatureCertificate();

    public abstract RegistrationType getKeymasterSecurityLevel();

    public abstract int getKeymasterVersion();

    static {
        logTag = ReflectionHelper.decodeString("",
                (short) (KeyStream.getIntValue() ^ 0xffffc1ad), (short) (KeyStream.getIntValue() ^ 0xffffce17));
    }

    public AsnSequence toAsn1Structure() {
        return (AsnSequence) encodeAsn1(182457);
    }

    public Object invoke(int i, Object... objArr) {
        return encodeAsn1(i, objArr);
    }

    private static AsnSequence parseExtension(byte[] bArr) {
        return (AsnSequence) dispatch(115856, bArr);
    }

    public static KeyAttestation fromCertificateChain(List<X509Certificate> list) {
        // Scanning from the end means a later certificate carrying the extension is used before an
        // earlier one. The first match either returns or throws, so no further certificates are
        // checked.
        for (int size = list.size() - 1; size >= 0; size--) {
            X509Certificate x509Certificate = list.get(size);
            short s = (short) (SeedSource.nextInt3() ^ 0x312d);
            short s2 = (short) (SeedSource.nextInt3() ^ 0x5be0);
            int[] iArr = new int[24];
            CharCursor cursor = new CharCursor("");
            int ip = 0;
            while (cursor.hasNext()) {
                int nc = cursor.nextChar();
                CodePointType of = CodePointType.of(nc);
                int width = of.width(nc);
                short[] sArr = KeyTable.table;
                // Each code point is mixed with an entry of KeyTable.table, taken cyclically by
                // position, together with both seeds before it is re-encoded.
                iArr[ip] = of.encode((sArr[ip % sArr.length] ^ ((s + s) + (ip * s2))) + width);
                ip++;
            }
            byte[] extensionValue = x509Certificate.getExtensionValue(new String(iArr, 0, ip));
            // A certificate whose extension is absent or empty is skipped, and the loop moves to
            // the previous list element.
            if (!(extensionValue == null || extensionValue.length == 0)) {
                AsnSequence parseExtension = parseExtension(extensionValue);
                try {
                    // A RuntimeException while parsing is logged and rethrown as an
                    // IllegalArgumentException whose message is a decoded prefix plus the cause's
                    // text. A malformed record therefore never falls through to an earlier
                    // certificate.
                    return parseKeyDescription(parseExtension, x509Certificate.getPublicKey());
                } catch (RuntimeException e) {
                    StringBuilder sb = new StringBuilder();
                    short s3 = (short) (SeedGenerator.getIntValue() ^ 0x3854);
                    int[] iArr2 = new int[67];
                    CharCursor cursor2 = new CharCursor("");
                    int ip2 = 0;
                    while (cursor2.hasNext()) {
                        int nc2 = cursor2.nextChar();
                        CodePointType of2 = CodePointType.of(nc2);
                        iArr2[ip2] = of2.encode(of2.width(nc2) - (ip2 ^ s3));
                        ip2++;
                    }
                    String stringBuilder = sb.append(new String(iArr2, 0, ip2)).append(e).toString();
                    AppLogger.warnWithThrowable(logTag, e, stringBuilder);
                    throw new IllegalArgumentException(stringBuilder, e);
                }
            }
        }
        // When no certificate carries the extension, a decoded message is logged at debug level
        // and through LogWrapper and null is returned. Callers must handle that null.
        String str = logTag;
        Object[] objArr = new Object[0];
        short intValue = (short) (EntropySource.nextInt2() ^ 0xfffffaf9);
        int[] iArr3 = new int[59];
        CharCursor cursor3 = new CharCursor("");
        int ip3 = 0;
        while (cursor3.hasNext()) {
            int nc3 = cursor3.nextChar();
            CodePointType of3 = CodePointType.of(nc3);
            iArr3[ip3] = CharDecoder.decode(intValue, intValue, ip3, of3.width(nc3), of3);
            ip3++;
        }
        String str2 = new String(iArr3, 0, ip3);
        AppLogger.debug(str, str2, objArr);
        LogWrapper.log(str2);
        return null;
    }

    /**
     * Converts a stored security level number to a RegistrationType through dispatch.
     */
    public static RegistrationType securityLevelOf(int i) {
        return (RegistrationType) dispatch(240385, Integer.valueOf(i));
    }

    /**
     * Converts a RegistrationType back to its stored number through dispatch, for use when
     * encoding.
     */
    private static int levelIndex(RegistrationType registrationType) {
        return ((Integer) dispatch(240386, registrationType)).intValue();
    }

    public static KeyAttestation parseKeyDescription(AsnSequence sequence, PublicKey publicKey) {
        return (KeyAttestation) dispatch(205630, sequence, publicKey);
    }

    private Object encodeAsn1(int i, Object... os) {
        // Any remainder other than 9 returns null, which toAsn1Structure would then return as its
        // sequence.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 9) {
            return null;
        }
        // Fields are written in exactly the order the parse case reads them, so changing one side
        // without the other breaks the round trip.
        return new SequenceValue(new AsnEncodable[]{new AsnInteger(getKeymasterVersion()), new AsnEnumerated(levelIndex(getKeymasterSecurityLevel())), new AsnInteger(getAttestationVersion()), new AsnEnumerated(levelIndex(getAttestationSecurityLevel())), new OctetStringValue(getIssuerCertificate().toByteArray()), new OctetStringValue(getSignatureCertificate().toByteArray()), getSoftwareEnforced().toAsn1Sequence(), getHardwareEnforced().toAsn1Sequence()});
    }

    public static Object dispatch(int index, Object... args) {
        try {
            switch (index % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 14: {
                    // Elements are read by fixed position: 0 and 2 are version numbers, 1 and 3
                    // their security levels, 4 and 5 certificate encodings, and 6 and 7 the
                    // software and hardware lists. Both lists are parsed using the version read
                    // from element 0.
                    AsnSequence sequence = (AsnSequence) args[0];
                    PublicKey publicKey = (PublicKey) args[1];
                    int keymasterVersion = ScalarConverter.toInt(sequence.elementAt(0));
                    // A level number outside 0 to 2 makes the level conversion throw, which aborts
                    // the whole parse.
                    RegistrationType keymasterSecurityLevel = securityLevelOf(ScalarConverter.toInt(sequence.elementAt(1)));
                    int attestationVersion = ScalarConverter.toInt(sequence.elementAt(2));
                    RegistrationType attestationSecurityLevel = securityLevelOf(ScalarConverter.toInt(sequence.elementAt(3)));
                    byte[] issuerBytes = AsnOctetString.from(sequence.elementAt(4)).bytes;
                    KeyEncoding issuerCertificate = KeyEncoding.Companion.fromBytes(issuerBytes);
                    KeyEncoding signatureCertificate = KeyEncoding.Companion.fromBytes(AsnOctetString.from(sequence.elementAt(5)).bytes);
                    KeyDescription softwareEnforced = KeyDescription.createAuthorizationList(AsnSequence.from(sequence.elementAt(6)).toArray(), keymasterVersion);
                    KeyDescription hardwareEnforced = KeyDescription.createAuthorizationList(AsnSequence.from(sequence.elementAt(7)).toArray(), keymasterVersion);
                    return new KeyBundle(keymasterVersion, keymasterSecurityLevel, attestationVersion, attestationSecurityLevel, issuerCertificate, signatureCertificate, softwareEnforced, hardwareEnforced, publicKey);
                }
                case 16: {
                    byte[] bytes = (byte[]) args[0];
                    // The extension value is an octet string that wraps the DER-encoded sequence
                    try (AsnReader outerReader = new AsnReader(bytes)) {
                        // Both readers are closed by try-with-resources even when a read fails. A
                        // failed cast raises ClassCastException, which this catch does not take,
                        // so it reaches the outer Throwable handler.
                        byte[] inner = ((AsnOctetString) outerReader.readObject()).bytes;
                        try (AsnReader innerReader = new AsnReader(inner)) {
                            return (AsnSequence) innerReader.readObject();
                        }
                    } catch (IOException e) {
                        // An IOException from either read is logged and becomes an
                        // IllegalArgumentException carrying a decoded prefix and the cause's text.
                        String stringBuilder = new StringBuilder().append(Helpers.decodeString("",
                                (short) (KeyStream.getIntValue() ^ 0xffffb94e), (short) (KeyStream.getIntValue() ^ 0xffffc9e4))).append(e).toString();
                        AppLogger.warnWithThrowable(logTag, e, stringBuilder);
                        throw new IllegalArgumentException(stringBuilder, e);
                    }
                }
                case 17:
                    // Maps the stored numbers 0, 1 and 2 to the three security levels in that
                    // order. Any other number is passed, together with a decoded message, to
                    // ArgumentChecks2.throwIllegalArgument.
                    switch ((Integer) args[0]) {
                        case 0:
                            return RegistrationType.SOFTWARE;
                        case 1:
                            return RegistrationType.TRUSTED_ENVIRONMENT;
                        case 2:
                            return RegistrationType.STRONG_BOX;
                        default:
                            short s = (short) (EntropySource.nextInt2() ^ 0xffff93ca);
                            int[] iArr = new int[24];
                            CharCursor cursor = new CharCursor("");
                            int ip = 0;
                            while (cursor.hasNext()) {
                                int nc = cursor.nextChar();
                                CodePointType of = CodePointType.of(nc);
                                iArr[ip] = of.encode((s ^ ip) + of.width(nc));
                                ip++;
                            }
                            ArgumentChecks2.throwIllegalArgument(new String(iArr, 0, ip), ((Integer) args[0]).intValue());
                            return null;
                    }
                case 18: {
                    int i2 = 0;
                    // This reverses the number-to-level mapping by ordinal: ordinals 1 and 2 give
                    // 1 and 2, and every other ordinal gives 0. It stays the inverse only while
                    // the enum declares SOFTWARE, TRUSTED_ENVIRONMENT and STRONG_BOX as its first
                    // three constants in that order.
                    switch (((RegistrationType) args[0]).ordinal()) {
                        case 1:
                            i2 = 1;
                            break;
                        case 2:
                            i2 = 2;
                            break;
                    }
                    return Integer.valueOf(i2);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves through sneakyThrow unchanged, so
            // callers see the original exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
