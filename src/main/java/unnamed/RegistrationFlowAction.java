/*
 * Runs when the user cancels registration: it cancels the repository's job, posts a cancelled
 * event and records any failure as a state on the repository. Unless cancellation escapes, it then
 * completes the flow, posts a screen event to the view model, resets the passcode handler when
 * fallback is off, finishes the activity if asked, and finally invokes the next action.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import kotlin.Unit;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;

public final class RegistrationFlowAction implements Function0 {

    public final RegistrationViewModel owner;

    public final boolean allowFallback;

    public final CoordinatorViewModel passcodeHandler;

    public final boolean finishActivity;

    public final Activity activity;

    public final Function0 nextAction;

    public RegistrationFlowAction(
        RegistrationViewModel owner,
        boolean allowFallback,
        CoordinatorViewModel passcodeHandler,
        boolean finishActivity,
        Activity activity,
        Function0 nextAction) {

        this.owner = owner;
        this.allowFallback = allowFallback;
        this.passcodeHandler = passcodeHandler;
        this.finishActivity = finishActivity;
        this.activity = activity;
        this.nextAction = nextAction;
    }

    @Override
    public Object invoke() {
        RegistrationViewModel owner = this.owner;
        RegistrationRepository flow = owner.repository;
        try {
            // keeps the catch of the checked RegistrationFlowException below legal
            if (false) {
                throw (RegistrationFlowException) null;
            }
            Log.d("REGISTRATION", "User cancelled registration flow");
            // The job is cancelled with no cause, and this happens before the event is posted.
            flow.job.cancel(null);
            EventChannel flowEvents = flow.events;
            // reads the shared cancelled state
            RegistrationState.Cancelled cancelled = ((RegistrationState.Cancelled) null).INSTANCE;
            flowEvents.post(cancelled);
        } catch (RegistrationFlowException e) {
            // The new state is built from the exception's own state and error rather than from a
            // generic Error.
            flow.setState(e.getState().error(e.getError()));
        } catch (CancellationException e) {
            // Rethrowing skips every step below, including complete and nextAction.
            throw e;
        } catch (Throwable e) {
            AuthException error = ErrorMapper.map(e, ErrorDomain.Registration);
            ErrorReporter.report(e, error, "registration", LogLevel.ERROR);
            flow.setState(new RegistrationState.Error(error));
        }
        flow.complete();
        EventChannel ownerEvents = owner.events;
        ScreenEvent event = new ScreenEvent(0);
        ownerEvents.post(event);

        if (!this.allowFallback) {
            this.passcodeHandler.reset();
        }

        // A null activity is tolerated, and finishing is simply skipped.
        if (this.finishActivity) {
            Activity act = this.activity;
            if (act != null) {
                act.finish();
            }
        }

        // Runs last, after the activity has been asked to finish.
        this.nextAction.invoke();

        return Unit.INSTANCE;
    }
}
