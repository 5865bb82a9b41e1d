package app.auth;

import unnamed.KeyEncoding;

/** Builds a {@link BiometricTlvRequest}: {@link BiometricTlvRequest#create()} hands one out. */
public abstract class BiometricTlvRequestBuilder {

    public abstract BiometricTlvRequestBuilder setMethod(KeyEncoding method);

    public abstract BiometricTlvRequestBuilder setTimeout(KeyEncoding timeout);

    public abstract BiometricTlvRequestBuilder setBody(KeyEncoding body);

    public abstract BiometricTlvRequestBuilder setUrl(KeyEncoding url);

    public abstract BiometricTlvRequestBuilder setHeaders(LongPairTlv headers);

    public abstract BiometricTlvRequestBuilder setAuth(TlvEntry auth);

    public abstract BiometricTlvRequest build();

    public abstract Object invoke(int selector, Object... args);
}
