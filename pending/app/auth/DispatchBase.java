package app.auth;

public abstract class DispatchBase extends OperationResult<BaseError2> {

  @Override
  public Object invoke(int methodOrdinal, Object... args) {
    return super.invoke(methodOrdinal, args);
  }
}
