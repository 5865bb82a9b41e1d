/*
 * Base for credential sources: subclasses supply the payload string, content type, redeem data and
 * version, and data() is derived from getPayload through NullableOptions2.
 */
package app.auth;

import java.util.Optional;

import unnamed.PayloadType;
import unnamed.CredentialSource;
import unnamed.RedeemPayload;

public abstract class BaseCredential implements CredentialSource {
    /**
     * When the selector's remainder reaches case 3, a new AuthRequestBuilder3 is created on each
     * call; any other remainder gives null.
     */
    public static Object createDefault(int raw, Object... args) {
        switch (raw %(ConstantProvider.nextInt2() ^ 0x512bda34)) {
        case 3:{
            return new AuthRequestBuilder3();
        }
        }
        return null;
    }

    public static ConfigBuilder33 defaultInstance() {
        return (ConfigBuilder33) createDefault(147699);
    }

    @Override
    public abstract PayloadType contentType();

    public abstract Object dispatch(int raw, Object... args);

    @Override
    public Optional<String> data() {
        return NullableOptions2.ofNullable(this.getPayload());
    }

    public abstract String getPayload();

    @Override
    public abstract RedeemPayload redeemData();

    @Override
    public abstract String version();
}
