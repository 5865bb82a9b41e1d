package unnamed;

import java.util.function.Consumer;

/**
 * Each method returns a ResponseBuilder, so the success, error and JSON settings can be chained.
 */
public interface ResponseBuilder extends CallBuilder {

  ResponseBuilder onSuccess(Consumer<SuccessResult> successHandler);

  ResponseBuilder onError(Consumer<ErrorResult> errorHandler);

  public ResponseBuilder json(String string);
}
