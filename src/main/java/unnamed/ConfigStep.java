package unnamed;

import app.auth.ApiEndpointConfig;

/** The steps of the SDK's full configuration builder (base URL, each path, timeouts, lock-screen check). */
public interface ConfigStep {
    /** One step of that builder: each setter hands the builder back. */
    interface Step extends ApiEndpointConfig.Builder {
    }
}
