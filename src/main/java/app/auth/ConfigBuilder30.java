/*
 * Generic fluent builder base that collects an AuthenticatorSelector, three user verifiers, a
 * RegistrationOptions value and an error consumer. Each setter returns the builder itself as T
 * through Class.cast. The setters and checks pass a selector number to dispatch, whose case is
 * picked by the remainder against a runtime modulus, while onError sets its field directly. The
 * verifier setter cases mark the builder configured, a defaults case fills any verifier still
 * null, and a check case requires factory and errorHandler to be set. Subclasses read the
 * collected values from the protected fields.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.CharDecoder;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.CharDecoderF;
import unnamed.CodePointPrinter;
import unnamed.BiometricUserVerifier;
import unnamed.AuthenticatorSelector;
import unnamed.FingerprintUserVerifier;
import unnamed.RegistrationOptions;

/**
 * T must be the runtime type of the subclass passed to the constructor; otherwise type.cast(this)
 * in the chaining setters throws ClassCastException.
 */
public abstract class ConfigBuilder30<T, E>
{
    protected AuthenticatorSelector factory;
    
    /**
     * Device passcode verifier, set by its setter case or defaulted to CredentialCallbacks by the
     * defaults case.
     */
    protected DevicePasscodeUserVerifier cache;
    
    // Selects the builder step from the remainder of the given number
    private Object dispatch(final int n, final Object... array) {
        // The remainder is taken against EntropySource.nextInt2() ^ 0x512BDA34, computed anew on
        // each call.
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            // Setter cases reject null with Objects.requireNonNull before storing, so a failed
            // call leaves the previous value in place.
            case 1: {
                final AuthenticatorSelector factory = (AuthenticatorSelector)array[0];
                Objects.requireNonNull(factory);
                this.factory = factory;
                return this.type.cast(this);
            }
            case 2: {
                final BiometricUserVerifier reporter = (BiometricUserVerifier)array[0];
                Objects.requireNonNull(reporter);
                this.reporter = reporter;
                // Setting any of the three verifiers marks the builder configured; setting factory
                // or config does not.
                this.configured = true;
                return this.type.cast(this);
            }
            case 3: {
                // Check case: throws NullPointerException if factory is unset, then if
                // errorHandler is unset, each with its own message; it returns null when both are
                // present.
                Objects.requireNonNull(this.factory, NativeLoader.decodeText("", (short)(RandomSource.nextInt() ^ 0xFFFFE154)));
                final Consumer<E> errorHandler = this.errorHandler;
                final short n2 = (short)(SeedCounter.current() ^ 0xFFFFD842);
                final short n3 = (short)(SeedCounter.current() ^ 0xFFFF89B1);
                final int[] array2 = new int[18];
                int n4 = 0;
                final CharCursor charCursor = new CharCursor("");
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointType of = CodePointType.of(nextChar);
                    array2[n4] = CharDecoder.decode(n2, n4, of.width(nextChar), n3, of);
                    ++n4;
                }
                Objects.requireNonNull(errorHandler, new String(array2, 0, n4));
                return null;
            }
            case 4: {
                final DevicePasscodeUserVerifier cache = (DevicePasscodeUserVerifier)array[0];
                Objects.requireNonNull(cache);
                this.cache = cache;
                this.configured = true;
                return this.type.cast(this);
            }
            case 5: {
                final FingerprintUserVerifier provider = (FingerprintUserVerifier)array[0];
                Objects.requireNonNull(provider);
                this.provider = provider;
                this.configured = true;
                return this.type.cast(this);
            }
            // Defaults case: fills only the verifiers that are still null, so values set earlier
            // survive, and it leaves configured unchanged.
            case 6: {
                if (this.provider == null) {
                    this.provider = new FingerprintHandler();
                }
                if (this.reporter == null) {
                    this.reporter = new BiometricAuthCallback();
                }
                if (this.cache == null) {
                    this.cache = new CredentialCallbacks();
                }
                break;
            }
            case 8: {
                final RegistrationOptions config = (RegistrationOptions)array[0];
                Objects.requireNonNull(config);
                this.config = config;
                return this.type.cast(this);
            }
            default: {
                break;
            }
        }
        return null;
    }
    
    public T setFactory(final AuthenticatorSelector factory) {
        return (T)this.dispatch(46337, factory);
    }
    
    /**
     * Target type for Class.cast in the chaining setters.
     */
    private final Class<T> type;
    /**
     * False after construction; it becomes true once any verifier setter case runs.
     */
    protected boolean configured;
    
    public void initDefaults() {
        this.dispatch(124534, new Object[0]);
    }
    
    public void checkProvidedParameters() {
        this.dispatch(278019, new Object[0]);
    }
    
    protected FingerprintUserVerifier provider;
    
    protected Consumer<E> errorHandler;
    
    public T setCache(final DevicePasscodeUserVerifier cache) {
        return (T)this.dispatch(104260, cache);
    }
    
    protected BiometricUserVerifier reporter;
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    protected RegistrationOptions config;
    
    public T setReporter(final BiometricUserVerifier reporter) {
        return (T)this.dispatch(43442, reporter);
    }
    
    /**
     * config starts as ValueListFactory.ofPairs over an empty array, not null.
     */
    public ConfigBuilder30(final Class<T> type) {
        final int flags = RegistrationOptions.DEFAULT_FLAGS;
        this.config = ValueListFactory.ofPairs(new String[0]);
        this.configured = false;
        this.type = type;
    }
    
    public T setConfig(final RegistrationOptions config) {
        return (T)this.dispatch(280920, config);
    }
    
    /**
     * Skips dispatch: checks for null, stores the consumer through ConsumerCast11.cast, and
     * returns this as T.
     */
    public T onError(final Consumer<E> consumer) {
        Objects.requireNonNull(consumer);
        this.errorHandler = ConsumerCast11.cast(consumer);
        return this.type.cast(this);
    }
    
    /**
     * Every branch returns null. The only effect is printing through CodePointPrinter when the
     * first two flags are true and the third is false: (true, true, false) prints, while (true,
     * true, true) does not.
     */
    public static Object validateFlags(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 34: {
                final boolean b = (boolean)array[0];
                final boolean b2 = (boolean)array[1];
                final boolean b3 = (boolean)array[2];
                if (b && b2 && !b3) {
                    final short n2 = (short)(RandomGenerator.seedInt() ^ 0x375);
                    final int[] array2 = new int[93];
                    int n3 = 0;
                    final CharCursor charCursor = new CharCursor("");
                    while (charCursor.hasNext()) {
                        final int nextChar = charCursor.nextChar();
                        final CodePointType of = CodePointType.of(nextChar);
                        // The array holds up to 93 code points.
                        array2[n3] = of.encode(CharDecoderF.decodeChar(n2, n2, n2, n3, of.width(nextChar)));
                        ++n3;
                    }
                    CodePointPrinter.print(0, n3, array2);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    public T setProvider(final FingerprintUserVerifier provider) {
        return (T)this.dispatch(60821, provider);
    }
    
    /**
     * Passes the three flags in order to validateFlags with a fixed selector.
     */
    public static void checkFlags(final boolean b, final boolean b2, final boolean b3) {
        ConfigBuilder30.validateFlags(286738, b, b2, b3);
    }
}
