package app.auth;

import java.util.Collections;
import java.util.List;

import okhttp3.Protocol;

/** The protocols the SDK's HTTP client speaks: HTTP/1.1. */
final class FactorFactory {
    private FactorFactory() {
    }

    static List<Protocol> supportedFactors() {
        return Collections.singletonList(Protocol.HTTP_1_1);
    }
}
