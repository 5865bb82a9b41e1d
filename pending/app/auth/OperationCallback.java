package app.auth;

import java.io.IOException;
import java.util.List;

import unnamed.ProcessedMessage;

/**
 * This interface is used to receive the response of an operation
 */
public interface OperationCallback {
    void onOperationFailed(IOException ioe);

    void onOperationSucceeded(List<ProcessedMessage> processedMessages);
}
