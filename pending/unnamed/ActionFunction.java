/*
 * Runs one of three actions, chosen by the kind fixed at construction, and casts target to a
 * different type for each. Kind 0 may start two coroutines for a CoordinatorViewModel and returns
 * a Screen.HomeScreenMarker. Kind 1 passes a PIN to a PinVerifier. Every other kind tests whether
 * a Collection contains the argument. A target of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int function1Type = kind;
        Object function1Target = target;
        switch (function1Type) {
            case 0:
                {
                    CoordinatorViewModel coordinatorViewModel = (CoordinatorViewModel)function1Target;
                    ((eq4)p1).getClass();
                    // The reset body starts only when resultFlow.c holds a non-null value and
                    // isEnabled is false.
                    if (coordinatorViewModel.resultFlow.c.getValue() != null && !coordinatorViewModel.isEnabled.getValue().booleanValue()) {
                        ResetCoroutine.c(Coroutines.b(coordinatorViewModel), null, null, new ResetCoroutineBody(coordinatorViewModel, null), 3);
                    }
                    // This check is independent of the one above, so a single call can start both
                    // coroutines.
                    if (!((Boolean)((DeviceKeyController)coordinatorViewModel.storage.getValue()).deviceKeyDeferred.c.getValue()).booleanValue()) {
                        ResetCoroutine.c(Coroutines.b(coordinatorViewModel), null, null, new AuthCoroutineBody(coordinatorViewModel, null), 3);
                    }
                    return new Screen.HomeScreenMarker();
                }
            case 1:
                {
                    PinVerifier pinVerifier = (PinVerifier)function1Target;
                    String pin = (String)p1;
                    pin.getClass();
                    // A null pin throws at getClass, before verifyPin is reached.
                    char[] pinChars = pin.toCharArray();
                    pinChars.getClass();
                    pinVerifier.verifyPin(pinChars);
                    return k59.a;
                }
            default:
                // Any kind other than 0 or 1 lands here, negative values included, and the result
                // is boxed to a Boolean.
                return ((Collection)function1Target).contains(p1);
        }
    }
}
