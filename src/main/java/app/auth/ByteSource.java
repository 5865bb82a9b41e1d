package app.auth;

/** The variant of a stored hash as HashParamsBuilder.secret takes it (a HashVariant); the builder only keeps it. */
public interface ByteSource {
}
