package app.auth;

public abstract class RequestBuilder35 {
    public abstract RequestBuilder35 withRoute(FlagDecoder flagDecoder);

    public abstract RequestBuilder35 withBody(Transformer transformer);

    public abstract Object invoke(int id, Object ... args);

    public abstract RequestBuilder35 withHandler(AuthenticatorRegistry authenticatorRegistry);

    public abstract RequestBuilder35 withFooter(Base64Codec base64Codec);

    public abstract RequestBuilder35 withCookie(CommandResponseConverter2 converter);

    public abstract AuthCommandProcessor build();

    public abstract RequestBuilder35 withStatus(StringFormatter stringFormatter);

    public abstract RequestBuilder35 withTimeout(RegistrationRecordStore recordStore);

    public abstract RequestBuilder35 withHeader(CommandBuilder3 commandBuilder);
}
