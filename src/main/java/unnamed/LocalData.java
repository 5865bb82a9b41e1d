package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * What the SDK keeps on the device: the registered accounts, the authenticators with their
 * registrations, and the device information.
 */
public interface LocalData extends AuthenticatorStore, DeviceInfoProvider {
    List<Content> accounts();

    List<AuthenticatorPolicy> authenticators();

    @Override
    Optional<NevisDeviceInformation> deviceInformation();

    /** Removes the user's credentials from the device only, without telling the server. */
    void deleteAuthenticator(String username);
}
