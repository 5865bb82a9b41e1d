package unnamed;

/**
 * Hands out one builder per SDK operation; each builder runs its operation once on execute().
 */
public interface Operations {
    Authentication authentication();

    Deregistration deregistration();

    DeviceInformationChange deviceInformationChange();

    DeviceInformationCheck deviceInformationCheck();

    DeviceInformationSync deviceInformationSync();

    OutOfBandOperation outOfBandOperation();

    ResponseBuilder outOfBandPayloadDecode();

    PinChange pinChange();
}
