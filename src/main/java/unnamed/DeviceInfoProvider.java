package unnamed;

import java.util.Optional;

/** Gives the device information that the SDK keeps, if any (LocalData). */
public interface DeviceInfoProvider {
    Optional<? extends RequestContext> deviceInformation();
}
