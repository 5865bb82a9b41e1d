/*
 * Adds description, server-info and error-code setters over OperationResult's withMessage and
 * withConfig, and passes both invoke and dispatchInvoke straight to the parent's invoke.
 */
package app.auth;

public abstract class DispatchBase extends OperationResult<BaseError2> {

  @Override
  public Object invoke(int methodOrdinal, Object... args) {
    return super.invoke(methodOrdinal, args);
  }

  public OperationResult<BaseError2> setDescription(String description) {
    return withMessage(description);
  }

  public OperationResult<BaseError2> setServerInfo(unnamed.Config serverInfo) {
    return withConfig(serverInfo);
  }

  /**
   * Casts the setServerInfo result, so a withConfig result that is not a DispatchBase throws
   * ClassCastException.
   */
  public DispatchBase setErrorCode(unnamed.Config errorCode) {
    return (DispatchBase) setServerInfo(errorCode);
  }

  public Object dispatchInvoke(int methodOrdinal, Object... args) {
    return super.invoke(methodOrdinal, args);
  }
}
