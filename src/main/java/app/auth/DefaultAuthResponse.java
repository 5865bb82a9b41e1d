package app.auth;

import java.util.List;
import java.util.Objects;

import unnamed.Request;

/** The value an {@link AuthRequestBuilder} builds: an authenticator (ASM) response. */
final class DefaultAuthResponse extends AuthResponse {
    private final Request status;
    private final List<ClientSettings> clientSettings;
    private final Marker2 responseData;
    private final String failureMessage;
    private final AttestationInfo commandResult;

    DefaultAuthResponse(Request status, List<ClientSettings> clientSettings, Marker2 responseData,
                        String failureMessage, AttestationInfo commandResult, SyntheticAccessor accessor) {
        this.status = status;
        this.clientSettings = clientSettings;
        this.responseData = responseData;
        this.failureMessage = failureMessage;
        this.commandResult = commandResult;
    }

    @Override
    public Request getSession() {
        return status;
    }

    @Override
    public AttestationInfo getAuthenticatorCommand() {
        return commandResult;
    }

    @Override
    public List<ClientSettings> getClientSettings() {
        return clientSettings;
    }

    @Override
    public String getFailureMessage() {
        return failureMessage;
    }

    @Override
    public Marker2 getResponseData() {
        return responseData;
    }

    @Override
    public Object dispatch2(int selector, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthResponse)) {
            return false;
        }
        AuthResponse that = (AuthResponse) o;
        return status.equals(that.getSession()) && clientSettings.equals(that.getClientSettings())
                && Objects.equals(responseData, that.getResponseData())
                && Objects.equals(failureMessage, that.getFailureMessage())
                && Objects.equals(commandResult, that.getAuthenticatorCommand());
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, clientSettings, responseData, failureMessage, commandResult);
    }

    @Override
    public String toString() {
        return "AuthResponse{status=" + status + ", clientSettings=" + clientSettings + ", responseData="
                + responseData + ", failureMessage=" + failureMessage + ", commandResult=" + commandResult + "}";
    }
}
