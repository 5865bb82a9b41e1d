/*
 * An abstract builder whose with-methods each return a TimedOption, so calls can chain before
 * build produces a ClientSettings2. Subclasses supply the abstract setters. The concrete ones,
 * such as withSpeed, withDelay and withTimeout, forward through dispatch. There, a fixed call
 * number's remainder modulo a value derived from EntropySource.nextInt2() picks which abstract
 * setter receives the value. A remainder with no case returns null, which those methods return as
 * is.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class TimedOption {
    // Maps an encoded call number onto the member it stands for.
    private Object dispatch(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(method) {
        case 1:
            // Case 1 converts a duration with unit.toNanos, which saturates at Long.MAX_VALUE on
            // overflow. For example, 2 with TimeUnit.SECONDS gives withNanos(2000000000). A null
            // duration passes null through without reading unit.
            Long duration = (Long)args[0];
            TimeUnit unit = (TimeUnit)args[1];
            TimedOption result = duration == null ? this.withNanos((Long)null) : this.withNanos(unit.toNanos(duration));
            return result;
        case 4:
            // Cases 4 to 7, 14 and 15 forward their single argument, null included, to the
            // matching abstract setter unchanged.
            Double scale = (Double)args[0];
            return this.withScale(scale);
        case 5:
            Double offset = (Double)args[0];
            return this.withOffset(offset);
        case 6:
            Double weight = (Double)args[0];
            return this.withWeight(weight);
        case 7:
            Double ratio = (Double)args[0];
            return this.withRatio(ratio);
        case 14:
            Integer index = (Integer)args[0];
            return this.withIndex(index);
        case 15:
            Integer count = (Integer)args[0];
            return this.withCount(count);
        default:
            return null;
        }
    }

    public abstract TimedOption withWeight(Double weight);

    public abstract TimedOption withOffset(Double offset);

    public abstract TimedOption withScale(Double scale);

    public TimedOption withSpeed(Double value) {
        return (TimedOption)this.dispatch(72404, value);
    }

    public abstract ClientSettings2 build();

    public TimedOption withDelay(Double value) {
        return (TimedOption)this.dispatch(263542, value);
    }

    public abstract TimedOption withRatio(Double ratio);

    public TimedOption withRate(Double value) {
        return (TimedOption)this.dispatch(254853, value);
    }

    public abstract TimedOption withIndex(Integer index);

    public TimedOption withBatch(Integer value) {
        return (TimedOption)this.dispatch(237487, value);
    }

    public TimedOption withFactor(Double value) {
        return (TimedOption)this.dispatch(136119, value);
    }

    public Object dispatch2(int invokeNo, Object... args) {
        return this.dispatch(invokeNo, args);
    }

    public TimedOption withTimeout(Long duration, TimeUnit unit) {
        // Passes duration and unit in this order. A null unit with a non-null duration throws
        // NullPointerException at toNanos.
        return (TimedOption)this.dispatch(240369, duration, unit);
    }

    public abstract TimedOption withCount(Integer count);

    public TimedOption withLimit(Integer value) {
        return (TimedOption)this.dispatch(37662, value);
    }

    public abstract TimedOption withNanos(Long nanos);
}
