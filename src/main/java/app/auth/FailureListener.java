/*
 * Passes a Play services task failure to IntegrityTokenFetcher.reportErrorWithDetails, together
 * with the fetcher, result reference and latch supplied at construction. It goes through a
 * dispatch whose branch depends on the code's remainder against a runtime value.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class FailureListener implements OnFailureListener {
  public final IntegrityTokenFetcher owner;
  /**
   * The result reference and latch are only passed on; this class never reads or changes them
   * itself.
   */
  public final AtomicReference result;
  public final CountDownLatch latch;

  public FailureListener(IntegrityTokenFetcher param1, AtomicReference param2, CountDownLatch param3) {
    this.owner = param1;
    this.result = param2;
    this.latch = param3;
  }
  private Object dispatch(int i,Object... opArgs) {
    Object ret=null;
    switch (i%(EntropySource.nextInt2()^0x512bda34)) {
      case 1832: {
          // args[0] must be the Exception given to onFailure.
          IntegrityTokenFetcher.reportErrorWithDetails(owner,result,latch,(Exception)opArgs[0]);
          break;
        }
      default: break;}return ret;}

  @Override
  public final void onFailure(Exception e) {
    dispatch(187176,e);
  }
  public Object invoke(int i,Object... opArgs) {
      return dispatch(i,opArgs);
    }

}
