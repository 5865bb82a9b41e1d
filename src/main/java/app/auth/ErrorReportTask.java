/*
 * Runnable that carries a PayloadRequest, a field string and a WrappedException3, and hands all
 * three to PayloadRequest.deliverFailure when run. Both run and dispatch go through handle, which
 * acts only when the code's remainder against the DispatchKey-derived modulus is 2295 and
 * otherwise returns null.
 */
package app.auth;

public final class ErrorReportTask
  implements Runnable
{
  public final PayloadRequest source;
  public final String field;
  public final WrappedException3 failure;

  public ErrorReportTask(PayloadRequest source, String field, WrappedException3 failure) {
    this.source = source;
    this.field = field;
    this.failure = failure;
  }

  private Object handle(int code, Object... args) {
    if (code % (DispatchKey.get() ^ 0x512bda34) != 2295) {
      return null;
    }
    PayloadRequest.deliverFailure(this.source, this.field, this.failure);
    return null;
  }

  @Override
  public final void run() {
    handle(22567);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
