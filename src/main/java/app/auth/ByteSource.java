package app.auth;

/** Where a hash's secret comes from (HashParamsBuilder.secret); the builder only keeps it. */
public interface ByteSource {
}
