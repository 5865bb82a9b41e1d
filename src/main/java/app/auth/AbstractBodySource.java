/*
 * Base for responses whose body a subclass supplies as a raw string. body wraps getRawBody in an
 * Optional, so a null raw body comes back empty.
 */
package app.auth;

import java.util.Optional;

public abstract class AbstractBodySource implements HttpResponse2 {

    public static Object staticDispatch(int selector, Object... args) {
        // Only remainder 3 builds a SessionBuilder5; every other selector returns null.
        if (selector % (DispatchKey.value() ^ 0x512bda34) != 3) {
            return null;
        }
        return new SessionBuilder5();
    }

    public static RequestConfig create() {
        return new SessionBuilder5();
    }

    @Override
    public Optional<String> body() {
        return OptionalOfNullable5.wrap(getRawBody());
    }

    public abstract Object dispatch2(int selector, Object... args);

    public abstract String getRawBody();

}
