/*
 * Wires the authentication core's services and runs start-up in a fixed order: schedule the FIDO
 * UAF reset task, replace a security provider with BouncyCastle, check the key store and crypto
 * services, then close the registration handler, check JOSE initialisation and run migrations.
 * Failures in the second group become TrustException; a failed device-id repair afterwards is only
 * logged. The instance also exposes local data, operations and device capabilities to callers.
 */
package app.auth;

import java.io.IOException;
import java.security.Security;
import java.util.Objects;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import unnamed.AuthModule;
import unnamed.ByteMixer;
import unnamed.CoreServices;
import unnamed.DeviceCapabilities;
import unnamed.LocalData;
import unnamed.Operations;
import unnamed.RegistrationOptions;

public class SecurityBootstrap implements CoreServices {

    private final RegistrationHandler initializer;
    private final CryptographyValidator cryptoServices;
    private final Registrar registry;
    private final Operations operations;
    private final LocalData localData;
    private final DeviceCapabilities deviceCapabilities;
    private final JoseOperations sessionManager;
    private final MigrationRunner lifecycle;
    private final FidoUafResetter requestContext;
    private final AuthenticatorOperations deviceIdService;
    private final ResultSource deviceInfo;

    public SecurityBootstrap(RegistrationHandler initializer, CryptographyValidator cryptoServices,
                             Registrar registry, Operations operations, LocalData localData,
                             DeviceCapabilities deviceCapabilities, JoseOperations sessionManager,
                             MigrationRunner lifecycle, FidoUafResetter requestContext,
                             AuthenticatorOperations deviceIdService, ResultSource deviceInfo) {
        // Every dependency must be non-null; a missing one fails construction with
        // NullPointerException rather than later in start.
        this.initializer = Objects.requireNonNull(initializer);
        this.cryptoServices = Objects.requireNonNull(cryptoServices);
        this.registry = Objects.requireNonNull(registry);
        this.operations = Objects.requireNonNull(operations);
        this.localData = Objects.requireNonNull(localData);
        this.deviceCapabilities = Objects.requireNonNull(deviceCapabilities);
        this.sessionManager = Objects.requireNonNull(sessionManager);
        this.lifecycle = Objects.requireNonNull(lifecycle);
        this.requestContext = Objects.requireNonNull(requestContext);
        this.deviceIdService = Objects.requireNonNull(deviceIdService);
        this.deviceInfo = Objects.requireNonNull(deviceInfo);
    }
    
    /**
     * Filled once by the static block below and used as the log tag for both warnings in start.
     */
    private static String TAG = "";

    // Decodes the log tag.
    static {
        // Both keys come from StringSeed; each code point is shifted by (i * s1 ^ s), which is s
        // at position 0. At most 33 code points fit.
        short s = (short) (StringSeed.value() ^ 0x4b6d);
        short s1 = (short) (StringSeed.value() ^ 0x4d31);
        int[] is = new int[33];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            is[i] = mapper.encode(mapper.width(codePoint) - (i * s1 ^ s));
            i++;
        }
        TAG = new String(is, 0, i);
    }

    /**
     * Order matters: the reset task is scheduled before anything can fail, and the crypto checks
     * run only after registerProviders has changed the provider list.
     */
    public void start() throws TrustException {
        registry.schedule(new TaskRunnable3(requestContext));
        registerProviders();
        cryptoServices.checkKeyStore();
        cryptoServices.validateCryptographyServices();
        try {
            initializer.close();
            sessionManager.checkInit();
            lifecycle.run();
        } catch (IOException | CardException ex) {
            StringBuilder builder = new StringBuilder();
            short s = (short) (MessageSeed.value() ^ 0x2bd1);
            int[] is = new int[35];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.width(codePoint);
                short[] masks = MaskTable.MASKS;
                // Because + binds tighter than ^, this is masks[i % length] ^ (2s + i), plus the
                // mapped width; at i = 0 it is masks[0] ^ 2s. The masks repeat once i passes their
                // length.
                is[i] = mapper.encode((masks[i % masks.length] ^ s + s + i) + offset);
                i++;
            }
            String msg = builder.append(new String(is, 0, i)).append(ex).toString();
            throw new TrustException(msg, ex);
        } catch (AuthException2 ex) {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            short s = (short) (LogSeed.value() ^ 0xdb0);
            int[] is = new int[17];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point goes through ByteMixer.mix with the LogSeed-derived key, its
                // position and its mapped width.
                is[i] = mapper.encode(ByteMixer.mix(s, s, s, i, mapper.width(codePoint)));
                i++;
            }
            // The warning is logged before the throw, so the cause is recorded even if the caller
            // discards the TrustException.
            AppLogger.warnWithThrowable(tag, ex, builder.append(new String(is, 0, i)).append(ex).toString());
            // The thrown message uses a separate prefix built from two SecondarySeed keys, not the
            // logged one.
            String msg = StringUtils.decodeTagged("",
                    (short) (SecondarySeed.value() ^ 0x5d67), (short) (SecondarySeed.value() ^ 0xafc)) + ex;
            throw new TrustException(msg, ex);
        }
        try {
            String[] pairs = new String[0];
            int defaultFlags = RegistrationOptions.DEFAULT_FLAGS;
            // The pair array is empty, so the list from ValueListFactory.ofPairs holds no pairs;
            // the device info comes from ResultSource.fromDefault.
            deviceIdService.fixDeviceIdIfNeeded(ValueListFactory.ofPairs(pairs), deviceInfo.fromDefault());
        } catch (Exception ex) {
            Object[] args = new Object[1];
            String tag = TAG;
            args[0] = DialogBuilder.getDecoderString("", (short) (DispatchSeed.value() ^ 0xffff9ce5)) + ex;
            AppLogger.logException(tag, ex, args);
        }
    }
    
    /**
     * Security.addProvider appends at the lowest priority and does nothing when a provider of the
     * same name is already installed.
     */
    private static void registerProviders() {
        // The name removed comes from ConfigurationChecker.decode with a SecondarySeed-derived
        // key.
        Security.removeProvider(ConfigurationChecker.decode("", (short) (SecondarySeed.value() ^ 0x73b6)));
        Security.addProvider(new BouncyCastleProvider());
    }
    

    public DeviceCapabilities deviceCapabilities() {
        return deviceCapabilities;
    }
    
    /**
     * Returns a new BiometricAuth2 on each call, not this bootstrap.
     */
    public static AuthModule getInstance() {
        return new BiometricAuth2();
    }

    @Override
    public LocalData localData() {
        return localData;
    }

    @Override
    public Operations operations() {
        return operations;
    }
}
