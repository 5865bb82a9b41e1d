/*
 * Implements Executable through one dispatch method. One branch runs TaskRunner4.runPendingTasks
 * and then InstallHelper.install; another returns AuthState.DEFAULT_STATE.
 */
package app.auth;

public class DefaultProvider8 implements Executable {

  @Override
  public void performExecute() {
    dispatch(211404);
  }
  @Override
  public AuthState getConfig()
  {
    return (AuthState)dispatch(25985);
  }
  private Object dispatch(int a,Object... b){
    Object ret = null;
    // The case is a remainder against a runtime value; any other remainder does nothing, and
    // getConfig then returns null.
    switch (a%(EntropySource.nextInt2()^0x512bda34)) {
      case 2892: {
          TaskRunner4.runPendingTasks();
          InstallHelper.install();
          break;
        }
      case 2817: {
          ret = AuthState.DEFAULT_STATE;
          break;
        }
      default: break;
    }
    return ret;
  }
  public Object invoke(int a, Object... b){
    return dispatch(a,b);
  }
}
