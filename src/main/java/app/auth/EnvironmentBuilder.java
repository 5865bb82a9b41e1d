package app.auth;

/** Builds an Environment (a NamedCredential) from the values DeviceRequestBuilder takes, in their order. */
final class EnvironmentBuilder extends DeviceRequestBuilder {
    private String username;
    private Alias credentials;
    private String deviceName;
    private String token;

    @Override
    public DeviceRequestBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    @Override
    public DeviceRequestBuilder setCredentials(Alias credentials) {
        this.credentials = credentials;
        return this;
    }

    @Override
    public DeviceRequestBuilder setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    @Override
    public DeviceRequestBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public Environment build() {
        return new NamedCredential(username, deviceName, token, credentials, null);
    }
}
