package app.auth;

import java.io.IOException;
import java.util.List;

import unnamed.CookieEntry;

/**
 * This interface is used to receive the response of an operation
 */
public interface OperationCallback {
    void onOperationFailed(IOException ioe);

    void onOperationSucceeded(List<CookieEntry> processedMessages);
}
