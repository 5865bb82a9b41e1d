/*
 * Abstract error details for a failed request, exposing an optional cause, the server input, a
 * description and an optional HTTP response snapshot. create builds a NetworkErrorImpl from a
 * message and a RequestInfo, deriving the other three fields from that request.
 */
package app.auth;

import java.util.Optional;

import unnamed.RegistrationInput;
import unnamed.ServiceError;

public abstract class NetworkError implements ServiceError.Details, unnamed.SyncEvent {

    @Override
    public abstract Optional<Throwable> cause();

    @Override
    public abstract RegistrationInput server();

    @Override
    public abstract String description();

    @Override
    public abstract Optional<HttpResponseSnapshot> httpError();

    public static NetworkError create(String str, RequestInfo request) {
        // request must be non-null: it is read once for the network error, once for server and
        // once for the HTTP snapshot.
        return new NetworkErrorImpl(str, OptionalWrapper.toOptional(RequestInfo.networkErrorOf(request)), request.server(), HttpResponseSnapshot.fromNetworkError(request));
    }

    public static Object dispatch(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            // args[1] must be a RequestInfo, or the cast throws ClassCastException.
            case 2: return create((String) args[0], (RequestInfo) args[1]);
            default: return null;
        }
    }
}
