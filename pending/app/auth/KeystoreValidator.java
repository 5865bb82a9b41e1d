/*
 * Checks whether the keys behind two key providers are held in secure hardware and whether the
 * device is secured, and can call wipe on each provider. Every public entry point passes a fixed
 * code to the private handle method. handle takes that code modulo a value derived at runtime and
 * branches on the remainder. Apart from the static TAG, the branches share only the fields set in
 * the constructor. A key outside secure hardware triggers a FIDO UAF reset, and any failure
 * becomes a wrapped exception or TrustException that handle rethrows unchecked through
 * sneakyThrow.
 */
package app.auth;

import android.security.keystore.KeyInfo;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Collection;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;

public class KeystoreValidator implements CryptographyValidator {

    /**
     * Log tag, filled once by the static initializer from a decoded string and used by the
     * keyguard branch.
     */
    private static String TAG = "";
    private final Collection<KeyProvider> keyEntries;
    private final KeyguardChecker keyStoreChecker;
    private final KeyInfoReader keyInfoProvider;
    private final FidoUafResetter errorHandler;
    private final ApiLevelChecker deviceInfo;

    static {
        // Runs once at class load, so TAG is set before handle logs anything.
        TAG = ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x216c));
    }

    public KeystoreValidator(
            KeyguardChecker keyguardChecker,
            KeyManager keyManager,
            KeyStoreCipher keyStoreCipher,
            KeyInfoReader keyInfoReader,
            FidoUafResetter fidoResetter,
            ApiLevelChecker apiLevelChecker) {
        keyStoreChecker = keyguardChecker;
        // Fixed two-element list, with the key manager first and the cipher second. The check loop
        // and the wipe loop both visit the providers in this order.
        keyEntries = Arrays.asList(keyManager, keyStoreCipher);
        keyInfoProvider = keyInfoReader;
        errorHandler = fidoResetter;
        deviceInfo = apiLevelChecker;
    }

    /**
     * Checks the key's security level on API 31 and later, else the secure-hardware flag.
     */
    private boolean isUsingSecureHardware(KeyInfo keyInfo) {
        if (deviceInfo.isApi31OrLater()) {
            int level = KeyInfoHelper.securityLevelOf(keyInfo);
            // Only levels 1 and 2 are accepted. A key reporting any other level, such as 0, counts
            // as not in secure hardware.
            return level == 2 || level == 1;
        } else {
            return SecureHardwareChecker.isInsideSecureHardware(keyInfo);
        }
    }

    // Dispatches on code modulo a runtime-derived key.
    private Object handle(int code, Object... args) {
        try {
            // The divisor comes from EntropySource at call time, so the branch a given code
            // reaches depends on that value. Java's % keeps the sign of code. A zero divisor
            // throws ArithmeticException, which the outer catch rethrows.
            int selector = code % (EntropySource.nextInt2() ^ 0x512bda34);
            if (selector != 3) {
                // Key check branch. A provider whose key is in secure hardware is skipped. Any
                // other key triggers a FIDO UAF reset and then ends in an exception.
                if (selector == 2635) {
                    for (KeyProvider keyEntry : keyEntries) {
                        Exception e;
                        // The labelled block always leaves e assigned. A lookup failure sets it
                        // and breaks out; otherwise the wrapped exception thrown below sets it.
                        // This is what makes the later e.getCause() check compile.
                        lookup: {
                            try {
                                if (false) {
                                    throw (CardException) null;
                                }
                                // getKey2 or getKeyInfo may throw any of the four caught types.
                                // Those failures skip the reset and go straight to the error
                                // handling after the block.
                                Key key = keyEntry.getKey2();
                                if (isUsingSecureHardware(keyInfoProvider.getKeyInfo(key))) {
                                    continue;
                                }
                                // Reached only for a key outside secure hardware. After the reset,
                                // control falls through to building the failure message.
                                errorHandler.reset();
                            } catch (CardException | NoSuchProviderException | NoSuchAlgorithmException | InvalidKeySpecException caught) {
                                e = caught;
                                break lookup;
                            }
                            short seed = (short) (SeedSource.nextInt3() ^ 0x1a1f);
                            // Holds at most 27 code points, so the decoded text must fit that
                            // size.
                            int[] chars = new int[27];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int cp = iterator.next();
                                CharTable table = CharTable.of(cp);
                                int value = table.toValue(cp);
                                short[] keys = ShortKeys.VALUES;
                                // Since + binds tighter than ^, the cycling key is XORed with seed
                                // + seed + count before value is added. For example, at count 0
                                // with key k and seed s, the result is (k ^ 2s) + value.
                                chars[count] = table.fromValue((keys[count % keys.length] ^ seed + seed + count) + value);
                                count++;
                            }
                            String message = new String(chars, 0, count);
                            // Thrown and caught here so it takes the same error path below.
                            try {
                                if (false) {
                                    throw (CardException) null;
                                }
                                if (false) {
                                    throw (NoSuchProviderException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (InvalidKeySpecException) null;
                                }
                                throw new WrappedException4(message, null);
                            } catch (CardException | NoSuchProviderException | NoSuchAlgorithmException | InvalidKeySpecException caught) {
                                e = caught;
                            }
                        }
                        // A failure caused by UnrecoverableEntryException gets its own wrapped
                        // exception. Every other failure becomes a TrustException below.
                        if (e.getCause() instanceof UnrecoverableEntryException) {
                            short seed = (short) (SeedSource.nextInt3() ^ 0x641b);
                            int[] chars = new int[23];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int cp = iterator.next();
                                CharTable table = CharTable.of(cp);
                                chars[count] = table.fromValue(CharDecoderF.decode(seed, seed, seed, count, table.toValue(cp)));
                                count++;
                            }
                            String message = new String(chars, 0, count);
                            throw new WrappedException5(message, e);
                        }
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (SeedMixer.hashSeed() ^ 0x757b);
                        int[] chars = new int[51];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int cp = iterator.next();
                            CharTable table = CharTable.of(cp);
                            chars[count] = CharDecoderD.decode(seed, count, table.toValue(cp), table);
                            count++;
                        }
                        // The message is the decoded prefix followed by the caught exception's
                        // toString, and e is kept as the cause.
                        String message = builder.append(new String(chars, 0, count)).append(e).toString();
                        throw new TrustException(message, e);
                    }
                    // Reached only when every provider passed the hardware check without throwing.
                    // The method then re-enters handle through revalidate.
                    revalidate();
                    return null;
                }
                // Keyguard branch. When the device is secure it logs at verbose level and returns;
                // otherwise it logs an error and throws.
                if (selector == 2891) {
                    if (keyStoreChecker.isDeviceSecure()) {
                        AppLogger.verbose(KeystoreValidator.TAG,
                                ReflectionRunner.decode("",
                                (short) (SeedGenerator.getIntValue() ^ 0x393a)));
                        return null;
                    }
                    String tag = KeystoreValidator.TAG;
                    Object[] logArgs = new Object[0];
                    String message = SystemUtil2.decodeText("",
                            (short) (EntropySource.nextInt2() ^ 0xffffc00a), (short) (EntropySource.nextInt2() ^ 0xffffdedb));
                    AppLogger.error(tag, message, logArgs);
                    // The same decoded text serves as both the error log line and the exception
                    // message.
                    throw new WrappedException3(message, null);
                }
            } else {
                // Remainder 3 calls wipe on each provider in list order.
                for (KeyProvider keyEntry : keyEntries) {
                    keyEntry.wipe();
                }
            }
            // The wipe branch and any remainder not matched above return null.
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged, so callers can receive checked
            // exceptions without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private void revalidate() {
        // Re-enters handle with its own code. The key check branch calls this once all keys pass.
        handle(60819);
    }

    @Override
    public void validateCryptographyServices() {
        // Forwards a fixed code. Which branch handles it depends on the runtime divisor.
        handle(263275);
    }

    public Object dispatch(int code, Object... args) {
        // Exposes handle for any code. No branch reads args.
        return handle(code, args);
    }

    @Override
    public void checkKeyStore() {
        // Forwards a fixed code. Which branch handles it depends on the runtime divisor.
        handle(26059);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
