package unnamed;

import java.util.Set;

import app.auth.AuthSession;

/**
 * The device information as the SDK keeps it (AuthSession): the device's id and name, its push
 * token and the accounts registered from it. builder() makes one to give to a registration.
 */
public interface NevisDeviceInformation extends RequestContext {
    @Override
    Set<? extends RequestContext.IdUsernamePair> idUsernamePairs();

    static RequestContext.Builder builder() {
        return AuthSession.builder();
    }
}
