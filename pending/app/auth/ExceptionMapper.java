package app.auth;

import unnamed.FailureReport;

public class ExceptionMapper {

  private ExceptionMapper() {}

  public static FailureReport wrap(RegistrationException ex) {
    Object e = ex;
    String m = ex.getMessage();
    if (e instanceof HttpException) {
      return HttpFailure2.create(m, (HttpException)e);
    }
    else if (e instanceof DispatchException) {
      return NetworkErrorInfo2.create(m, ((DispatchException) e).getError(), ex);
    }
    else if (e instanceof WrappedException) {
      return FailureInfo7.create(m, ex);
    }
    else if (e instanceof KeyedError) {
      return ErrorInfo3.create(m, (KeyedError)e);
    }
    else if (e instanceof TokenedError) {
      return HttpFailure4.create(m, (TokenedError)e);
    }
    else {
      return Failure6.create(m, ex);
    }
  }
}
