package app.auth;

import java.io.IOException;

/**
 * Provider interface that supplies an exception.
 */
public interface ExceptionProvider extends RequestInfo {
    /**
     * Returns the stored exception.
     *
     * @return  the exception
     */
    IOException getFailure();
}
