package app.auth;

/** Builds a {@link UafResult}: success flag and, for a failure, the exception. */
abstract class UafResultBuilder {
    abstract UafResultBuilder setFlag(boolean success);

    abstract UafResultBuilder withOption(FidoUafException error);

    abstract UafResult build();
}
