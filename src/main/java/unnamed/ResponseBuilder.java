/*
 * Extends CallBuilder with chainable setters for success and error consumers and a JSON string,
 * each returning the builder.
 */
package unnamed;

import java.util.function.Consumer;

public interface ResponseBuilder extends CallBuilder {

  ResponseBuilder onSuccess(Consumer<SuccessResponse> successHandler);

  ResponseBuilder onError(Consumer<ErrorResponse> errorHandler);

  public ResponseBuilder json(String string);
}
