package app.auth;

/** A pending out-of-band operation as the fetcher collects it; ordered so that each is listed once. */
public interface FallbackOutOfBandOperation extends Comparable {
}
