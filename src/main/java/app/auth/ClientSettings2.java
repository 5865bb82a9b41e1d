/*
 * Abstract settings that hold several nullable rate values, a retry limit, a reference-data-set
 * limit and a slowdown in nanoseconds. Subclasses supply the raw nullable values, and the public
 * getters wrap each one in an Optional through helper classes. blockSlowdown also converts the
 * nanoseconds into the caller's unit. A builder is obtained through the static create dispatcher.
 */
package app.auth;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public abstract class ClientSettings2 {
    public abstract Double falseRejectRateValue();

    public abstract Integer maxReferenceDataSetsValue();

    public abstract Double equalErrorRateValue();

    public abstract Double falseAcceptAttemptRateValue();

    public abstract Object invoke(int i, Object... objArr);

    public abstract Long slowdownNanos();

    public abstract Double falseAcceptRateValue();

    public abstract Integer maxRetriesValue();

    public Optional<Integer> maxReferenceDataSets() {
        return NullableOptionalWrapper2.wrapNullable(maxReferenceDataSetsValue());
    }

    public Optional<Integer> maxRetries() {
        return OptionalFactory5.wrap(maxRetriesValue());
    }

    public Optional<Long> blockSlowdown(TimeUnit timeUnit) {
        // A null slowdown gives an empty Optional. Otherwise TimeUnit.convert truncates, for
        // example 1,500,000 ns in MILLISECONDS becomes 1.
        Long slowdownNanos = slowdownNanos();
        return slowdownNanos != null ? OptionalOf18.wrapNonNull(timeUnit.convert(slowdownNanos.longValue(), TimeUnit.NANOSECONDS)) : OptionalFactory20.emptyOptional();
    }

    public Optional<Double> eer() {
        return OptionalWrapper19.wrapOptional(equalErrorRateValue());
    }

    public Optional<Double> faar() {
        return NullableOptional11.ofNullable(falseAcceptAttemptRateValue());
    }

    public Optional<Double> far() {
        return NullableOptionalKt.wrapNullable(falseAcceptRateValue());
    }

    public Optional<Double> frr() {
        return OptionalWrap9.wrap(falseRejectRateValue());
    }

    /**
     * The result is null when create's remainder does not select the builder branch.
     */
    public static TimedOption instance() {
        return (TimedOption) create(43456, new Object[0]);
    }

    public static Object create(int i, Object... objArr) {
        // The remainder is taken against EntropySource.nextInt2() XOR a constant. Only the value
        // 16 constructs a MetricsBuilder.
        if (i % (EntropySource.nextInt2() ^ 0x512BDA34) == 16) {
            return new MetricsBuilder();
        }
        return null;
    }
}
