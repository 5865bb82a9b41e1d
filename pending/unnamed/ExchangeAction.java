/*
 * Callback that takes an Account, moves the owner's AuthenticationManager one step further in a
 * Loading state and hands the account to the manager's state listener; any failure other than
 * cancellation ends the flow in an irrecoverable error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ExchangeAction implements Function1 {
  public final AuthenticationHost owner;

  public ExchangeAction(AuthenticationHost owner) {
    this.owner = owner;
  }

  @Override
  public final Object handle(Object obj) {
    Account account = (Account) obj;

    AuthenticationManager manager = this.owner.manager;

    try {
      // advance the progress by a fixed step and show the loading state
      double p = ((AuthState) manager.stateFlow.getValue()).getProgress() + 0.05;
      // The step is added with no upper bound, so a current progress of 0.40 yields 0.45.
      manager.setState(new AuthState.Loading(p, null, manager.flowType));
      manager.stateListener.accept(account);
      Unit unit = Unit.INSTANCE;

    } catch (CancellationException e) {
      // Rethrown so that cancellation propagates instead of becoming an error state.
      throw e;
    } catch (Throwable e) {
      AuthException exception = ErrorMapper.map(e, ErrorDomain.Other);
      manager.reportError(e, exception);
      manager.setState(new AuthState.IrrecoverableError(exception, manager.flowType));
    }

    return Unit.INSTANCE;
  }
}
