package app.auth;

public abstract class CommandConfigBuilder {

    /**
     * configure the registration record store
     *
     * @return the builder
     */
    public abstract CommandConfigBuilder withRegistry(RegistrationRecordStore registry);

    /**
     * configure the {@link KeyCommandBuilder} instance
     *
     * @param sessionManager a {@link KeyCommandBuilder}
     * @return the builder.
     */
    public abstract CommandConfigBuilder withSessionStore(KeyCommandBuilder sessionManager);

    /**
     * configure the {@link ResponseConverter} instance
     *
     * @return {@link CommandConfigBuilder}.
     */
    public abstract CommandConfigBuilder withConverter(ResponseConverter converter);

    /**
     * configure the transformer that builds responses from authenticator command responses.
     *
     * @param responseBuilder the transformer for authenticator responses.
     * @return the builder.
     */
    public abstract CommandConfigBuilder withResponseBuilder(Transformer responseBuilder);


    /**
     * configure the decoder of flags for an authenticator type
     *
     * @param repo the flag decoder
     * @return the builder
     */
    public abstract CommandConfigBuilder withAuthenticatorRegistry(FlagDecoder repo);

    /**
     * configure the authenticator information
     *
     * @param authenticatorInfo - {@link AuthenticatorRegistry} instance
     * @return the builder
     */
    public abstract CommandConfigBuilder withAuthenticatorInfo(AuthenticatorRegistry authenticatorInfo);


    /**
     * configure the formatter applied to registration records.
     *
     * @param formatter the formatter instance
     * @return the builder
     */
    public abstract CommandConfigBuilder withFormatter(StringFormatter formatter);


    /**
     * build the {@link AbstractUafCommandProcessor} instance.
     * @return An instance of {@link AbstractUafCommandProcessor}
     */
    public abstract AbstractUafCommandProcessor build();

    /**
     * higher order dispatch function for CommandConfigBuilder.
     *
     * @param selector request selector.
     * @param params   parameter array
     * @return the result for the selector.
     */
    public abstract Object invoke(int selector, Object... params);
}
