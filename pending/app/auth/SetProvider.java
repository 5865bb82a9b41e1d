/*
 * Produces a Set of BiometricSupport from nine injected providers. The static of and combine both
 * go through create. One branch of create builds a SetProvider around the providers. Another calls
 * ElementFactory.createElementSet with resolved instances and checks the result with
 * ProvisionChecks.requireProvided. An instance's get and getSet go through buildSet, whose value
 * branch resolves eight providers with get() and passes the KeySource provider as a LazyValue
 * instead of resolving it.
 */
package app.auth;

import java.util.Objects;
import java.util.Set;

import unnamed.InstanceProvider;
import unnamed.LazyValue;
import unnamed.ProviderBackedLazy;
import unnamed.ProvisionChecks;
import unnamed.ValueSupplierApi;

public final class SetProvider implements ValueSupplierApi {
    /**
     * Providers are stored as given without null checks; only the KeySource provider is
     * null-checked, when it is wrapped in buildSet.
     */
    private final InstanceProvider<LockoutPolicy> contextProvider;

    private final InstanceProvider<RetryPolicyImpl2> optionalProvider;

    private final InstanceProvider<FingerprintAuthenticator> clockProvider;

    private final InstanceProvider<BiometricAuthenticator> settingsProvider;

    private final InstanceProvider<FingerprintAuthenticator2> storeProvider;

    private final InstanceProvider<TimeoutProvider> logProvider;

    private final InstanceProvider<KeySource> dependencyProvider;

    private final InstanceProvider<Registrar> configProvider;

    private final InstanceProvider<Dispatcher> listenerProvider;

    /**
     * Private; of hands the providers to create in this parameter order.
     */
    private SetProvider(InstanceProvider<LockoutPolicy> contextProvider, InstanceProvider<RetryPolicyImpl2> optionalProvider, InstanceProvider<FingerprintAuthenticator> clockProvider, InstanceProvider<BiometricAuthenticator> settingsProvider, InstanceProvider<FingerprintAuthenticator2> storeProvider, InstanceProvider<TimeoutProvider> logProvider, InstanceProvider<KeySource> dependencyProvider, InstanceProvider<Registrar> configProvider, InstanceProvider<Dispatcher> listenerProvider) {
        this.contextProvider = contextProvider;
        this.optionalProvider = optionalProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.logProvider = logProvider;
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Remainder 764 re-enters through getSet, and any unmatched remainder yields null; ink is not
     * read.
     */
    private Object buildSet(int caseVal, Object... ink) {
        final int uncasedVal = caseVal % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (uncasedVal) {
            case 1:
                // Reuse the provider when it is already lazy, otherwise wrap it.
                return this.combine(this.contextProvider.get(), this.optionalProvider.get(), this.clockProvider.get(), this.settingsProvider.get(), this.storeProvider.get(), this.logProvider.get(), this.dependencyProvider instanceof LazyValue ? (LazyValue<KeySource>) this.dependencyProvider : new ProviderBackedLazy<KeySource>(Objects.requireNonNull(this.dependencyProvider)), this.configProvider.get(), this.listenerProvider.get());
            case 764:
                return this.getSet();

        }
        return null;
    }

    /**
     * Forwards the nine dependencies to create in order and casts the result to a Set; a null
     * result passes through.
     */
    public static Set<BiometricSupport> combine(LockoutPolicy lockoutPolicy, RetryPolicyImpl2 retryPolicy, FingerprintAuthenticator fingerprintAuthenticator, BiometricAuthenticator biometricAuthenticator, FingerprintAuthenticator2 fingerprintAuthenticator2, TimeoutProvider timeoutProvider, LazyValue<KeySource> keySource, Registrar registrar, Dispatcher dispatcher) {
        return (Set) create(237476, lockoutPolicy, retryPolicy, fingerprintAuthenticator, biometricAuthenticator, fingerprintAuthenticator2, timeoutProvider, keySource, registrar, dispatcher);
    }

    /**
     * holder must carry at least nine values in parameter order. Each branch casts by position, so
     * a reordered array throws ClassCastException, and unmatched remainders return null.
     */
    public static Object create(int tag2, Object... holder) {
        final int tag1 = tag2 % (EntropySource.nextInt2() ^ 0x512bda34);
        Object load;
        switch (tag1) {
            case 3: {
                return new SetProvider((InstanceProvider<LockoutPolicy>)holder[0], (InstanceProvider<RetryPolicyImpl2>)holder[1], (InstanceProvider<FingerprintAuthenticator>)holder[2], (InstanceProvider<BiometricAuthenticator>)holder[3], (InstanceProvider<FingerprintAuthenticator2>)holder[4], (InstanceProvider<TimeoutProvider>)holder[5], (InstanceProvider<KeySource>)holder[6], (InstanceProvider<Registrar>)holder[7], (InstanceProvider<Dispatcher>)holder[8]);
            }
            case 4: {
                final Set<BiometricSupport> set = ElementFactory.createElementSet((LockoutPolicy)holder[0], (RetryPolicyImpl2)holder[1], (FingerprintAuthenticator)holder[2], (BiometricAuthenticator)holder[3], (FingerprintAuthenticator2)holder[4], (TimeoutProvider)holder[5], (LazyValue<KeySource>)holder[6], (Registrar)holder[7], (Dispatcher)holder[8]);
                // Checks the factory result before returning it; the behaviour on a missing set is
                // up to ProvisionChecks.
                ProvisionChecks.requireProvided(set);
                return set;
            }
            default: {
                load = null;
                return load;
            }
        }
    }

    public static SetProvider of(InstanceProvider<LockoutPolicy> contextProvider, InstanceProvider<RetryPolicyImpl2> optionalProvider, InstanceProvider<FingerprintAuthenticator> clockProvider, InstanceProvider<BiometricAuthenticator> settingsProvider, InstanceProvider<FingerprintAuthenticator2> storeProvider, InstanceProvider<TimeoutProvider> logProvider, InstanceProvider<KeySource> dependencyProvider, InstanceProvider<Registrar> configProvider, InstanceProvider<Dispatcher> listenerProvider) {
        return (SetProvider) create(225891, contextProvider, optionalProvider, clockProvider, settingsProvider, storeProvider, logProvider, dependencyProvider, configProvider, listenerProvider);
    }

    @Override
    public Object get() {
        return this.buildSet(215068);
    }

    public Object dispatch(int caseVal, Object... ink) {
        return this.buildSet(caseVal, ink);
    }

    /**
     * Unchecked cast of buildSet's result; null from an unmatched selector comes back as null.
     */
    public Set<BiometricSupport> getSet() {
        return (Set<BiometricSupport>) this.buildSet(60817);
    }
}
