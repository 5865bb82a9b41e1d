package unnamed;

/**
 * Hands out one builder per SDK operation; each builder runs its operation once on execute().
 */
public interface Operations extends OperationFactory {
    Authentication authentication();

    Deregistration deregistration();

    DeviceInformationChange deviceInformationChange();

    DeviceInformationCheck deviceInformationCheck();

    DeviceInformationSync deviceInformationSync();

    @Override
    OutOfBandOperation outOfBandOperation();

    ResponseBuilder outOfBandPayloadDecode();

    PinChange pinChange();
}
