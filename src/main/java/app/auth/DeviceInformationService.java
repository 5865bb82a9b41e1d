/*
 * Contract for registering, changing, deleting and updating device information on a server.
 * Storing a registration and reading the device key throw RegistrationException. The other
 * operations report through success handlers, error consumers or completion listeners.
 */
package app.auth;

import java.net.URI;
import java.util.function.Consumer;

import unnamed.OperationError;
import unnamed.RequestContext;
import unnamed.RegistrationOptions;
import unnamed.RetryPolicy;

public interface DeviceInformationService {
    void storeDeviceInformationRegistrationWithId(String deviceId, String localId, URI registerUri, RequestContext context)
            throws RegistrationException;

    void modifyRegistrationRequestWithKeyMaterial(IntegrityResponse response, RequestContext session, String localId,
                                                  RegistrationOptions options, EntrySource httpSession, Consumer<IntegrityResponse> completeListener,
                                                  Consumer<RegistrationException> resultConsumer);

    void deleteDeviceInformation(String remoteKey, RegistrationOptions options, Runnable successHandler,
                                 Consumer<OperationError> errorListener, EntrySource session);

    void updateDeviceInformation(String localId, String remoteId, RegistrationOptions options, RetryPolicy device, Runnable
            successHandler, Consumer<OperationError> errorListener);

    String getDeviceKey() throws RegistrationException;
}
