/*
 * Reports the configured user-interaction timeout in whatever TimeUnit the caller asks for.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

import unnamed.ServerConfig;

public class TimeoutProvider {
    private final ServerConfig config;

    public TimeoutProvider(ServerConfig config) {
        this.config = config;
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // TimeUnit.convert truncates when converting to coarser units and saturates at the
                // Long limits for finer ones: 90 seconds gives 90000 in MILLISECONDS and 1 in
                // MINUTES.
                return Long.valueOf(((TimeUnit) _params[0]).convert(this.config.userInteractionTimeoutInSeconds(), TimeUnit.SECONDS));
            default:
                return null;
        }
    }

    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }

    public long getTimeoutIn(TimeUnit unit) {
        // The config is asked again on every call rather than cached here.
        return ((Long) dispatch(269329, unit)).longValue();
    }
}
