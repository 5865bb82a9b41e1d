package app.auth;

import java.net.URI;
import java.util.function.Consumer;

import unnamed.DeviceDetails;
import unnamed.DeviceResult;
import unnamed.RequestContext;
import unnamed.RegistrationOptions;

public interface DeviceInformationService {
    void storeDeviceInformationRegistrationWithId(String deviceId, String localId, URI registerUri, RequestContext context);

    void modifyRegistrationRequestWithKeyMaterial(IntegrityResponse response, RequestContext session, String localId,
                                                  RegistrationOptions options, EntrySource httpSession, Consumer<IntegrityResponse> completeListener,
                                                  Consumer<OperationException> resultConsumer);

    void deleteDeviceInformation(String remoteKey, RegistrationOptions options, Runnable successHandler,
                                 Consumer<DeviceResult> errorListener, EntrySource session);

    void updateDeviceInformation(String localId, String remoteId, RegistrationOptions options, DeviceDetails device, Runnable
            successHandler, Consumer<DeviceResult> errorListener);

    String getDeviceKey();
}
