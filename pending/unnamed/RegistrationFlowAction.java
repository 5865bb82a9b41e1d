package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.CancellationException;

public final class RegistrationFlowAction implements Action {

    public final RegistrationViewModel2 owner;

    public final boolean allowFallback;

    public final CoordinatorViewModel passcodeHandler;

    public final boolean finishActivity;

    public final Activity activity;

    public final Action nextAction;

    public RegistrationFlowAction(
        RegistrationViewModel2 owner,
        boolean allowFallback,
        CoordinatorViewModel passcodeHandler,
        boolean finishActivity,
        Activity activity,
        Action nextAction) {

        this.owner = owner;
        this.allowFallback = allowFallback;
        this.passcodeHandler = passcodeHandler;
        this.finishActivity = finishActivity;
        this.activity = activity;
        this.nextAction = nextAction;
    }

    /**
     * Cancels the job before the Cancelled state is sent. Any failure becomes a Failed state
     * instead of escaping, except CancellationException, which is rethrown so cancellation still
     * propagates.
     */
    @Override
    public Object run() {
        RegistrationViewModel2 owner = this.owner;
        RegistrationFlow flow = owner.flow;
        try {
            // keeps the catch of the checked FlowException below legal
            if (false) {
                throw (RegistrationFlow.FlowException) null;
            }
            Log.d("REGISTRATION", "User cancelled registration flow");
            flow.job.cancel();
            EventChannel flowEvents = flow.events;
            // reads the shared cancelled state
            RegistrationState.Cancelled cancelled = ((RegistrationState.Cancelled) null).INSTANCE;
            flowEvents.send(null, cancelled);
        } catch (RegistrationFlow.FlowException e) {
            flow.setState(e.mapper.toState(e.reason));
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            AuthException error = ErrorMapper.map(e, ErrorDomain.Registration);
            ErrorReporter.report(e, error, "registration", LogLevel.ERROR);
            flow.setState(new RegistrationState.Failed(error));
        }
        // Reached after success or any handled failure. A rethrown CancellationException skips
        // this and every UI step below.
        flow.complete();
        EventChannel ownerEvents = owner.events;
        ScreenEvent event = new ScreenEvent(0);
        ownerEvents.send(null, event);

        // The passcode prompt is dismissed only when fallback is not allowed.
        if (!this.allowFallback) {
            this.passcodeHandler.dismiss();
        }

        if (this.finishActivity) {
            Activity act = this.activity;
            // A null activity just skips finishing; the next action still runs.
            if (act != null) {
                act.finish();
            }
        }

        // Runs last, after the flow has completed and the activity has been asked to finish.
        this.nextAction.run();

        return Unit.INSTANCE;
    }
}
