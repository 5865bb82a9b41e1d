package app.auth;

/** The value base of KeyValueRecord: the client error fields, as ClientErrorInfo holds them. */
abstract class BaseClientErrorInfo extends ClientErrorInfo {
    BaseClientErrorInfo(Integer clientErrorCode, String clientErrorMessage, Integer asmStatusCode, String deviceId) {
        super(clientErrorCode, clientErrorMessage, asmStatusCode, deviceId);
    }
}
