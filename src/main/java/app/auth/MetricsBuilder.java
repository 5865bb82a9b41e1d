/*
 * Fluent builder for a ClientSettings2 measurement set: each with-method stores one value and
 * returns this, and build passes the stored values to a new Measurements. The method names map to
 * fields as written, for example withWeight sets scaleX, withCount sets width and withNanos sets
 * timestamp.
 */
package app.auth;

final class MetricsBuilder extends TimedOption {
    private Long timestamp;

    private Integer width;

    private Integer height;

    private Double offsetX;

    private Double offsetY;

    private Double scaleX;

    private Double scaleY;

    public MetricsBuilder() {}

    @Override
    public TimedOption withWeight(final Double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    @Override
    public TimedOption withOffset(final Double offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    @Override
    public TimedOption withCount(final Integer width) {
        this.width = width;
        return this;
    }

    @Override
    public TimedOption withIndex(final Integer height) {
        this.height = height;
        return this;
    }

    @Override
    public TimedOption withScale(final Double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    @Override
    public TimedOption withRatio(final Double offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    @Override
    public TimedOption withNanos(final Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public ClientSettings2 build() {
        // No field is required, so any value never set reaches Measurements as null, and the last
        // argument is always null.
        return new Measurements(offsetX, scaleX, scaleY, offsetY, width, height, timestamp, null);
    }

}
