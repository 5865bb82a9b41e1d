/*
 * Abstract factory that exposes five verifier and PIN-callback components through abstract
 * getters, plus a generic invoke entry point. createFactory returns a new ConfigBuilder31, typed
 * as NodeTransformer.
 */
package app.auth;

import unnamed.PasswordUserVerifier;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.FingerprintUserVerifier;
import unnamed.PinVerificationCallback;
import unnamed.BiometricUserVerifier;

public abstract class ComponentFactory {

    /**
     * Creates a new factory instance.
     *
     * @return A new factory instance.
     */
    public static NodeTransformer createFactory() {
        return new ConfigBuilder31();
    }

    public abstract PasswordUserVerifier getCache();

    public abstract PinVerificationCallback getScheduler();

    public abstract DevicePasscodeUserVerifier getMetrics();

    public abstract FingerprintUserVerifier getNotifier();

    public abstract BiometricUserVerifier getStore();

    /**
     * Dispatches on an integer selector with variadic arguments; subclasses decide which selectors
     * exist and what each returns.
     */
    public abstract Object invoke(int selector, Object... args);
}
