/*
 * Abstract fluent builder: each setter returns a builder for chaining, and build yields an
 * EmptyListHolder. The base URL is taken as a String and the authenticators as a List of
 * BiometricPromptInfo.
 */
package app.auth;

import java.util.List;

public abstract class RegistrationSettingsBuilder {
    public abstract RegistrationSettingsBuilder setDeviceResourcePath(String deviceResourcePath);
    public abstract RegistrationSettingsBuilder setBaseUrl(String baseUrl);
    public abstract RegistrationSettingsBuilder setAuthenticators(List<BiometricPromptInfo> authenticators);
    public abstract RegistrationSettingsBuilder setAllowedOrigins(List<String> allowedOrigins);
    public abstract EmptyListHolder build();
    /** No operation of this builder is dispatched by selector. */
    public Object invoke(int dispatch, Object... dispatch_args) {
        return null;
    }
}
