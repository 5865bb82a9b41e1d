package unnamed;

import java.net.URI;
import java.util.Optional;

/**
 * The SDK's server configuration: the base URL, the paths of each service below it, the timeouts
 * and the optional app attestation project.
 */
public interface ServerConfig {
    URI baseUrl();

    String registrationRequestPath();

    String registrationResponsePath();

    String authenticationRequestPath();

    String authenticationResponsePath();

    String deregistrationRequestPath();

    String deviceResourcePath();

    String dispatchTargetResourcePath();

    long networkTimeoutInSeconds();

    long userInteractionTimeoutInSeconds();

    Optional<ProjectInfo> appAttestation();

    /** Builds a configuration from a host name and the default paths. */
    interface Builder {
        Builder hostname(String hostname);

        Builder networkTimeoutInSeconds(long value);

        Builder userInteractionTimeoutInSeconds(long value);

        Builder appAttestation(ProjectInfo project);

        ServerConfig build();
    }

    interface Options {
    }
}
