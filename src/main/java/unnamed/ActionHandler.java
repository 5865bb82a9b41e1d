package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ActionHandler implements Function4 {

    public final AppNavigator controller;

    public ActionHandler(AppNavigator controller) {

        this.controller = controller;
    }

    @Override
    public final Object invoke(Object m, Object m1, Object m2, Object m3) {

        Composer composer = (Composer) m2;

        AppNavigator controller = this.controller;

        boolean changed = composer.changedInstance(controller);

        Object action = composer.rememberedValue();

        // The back action is rebuilt only when the controller check reports a change or the slot
        // holds the empty marker Composer.Empty.
        if (changed || action == Composer.Companion.getEmpty()) {

            action = new BackAction(0, controller);

            composer.updateRememberedValue(action);
        }

        AboutScreenKt.AboutDialog((Function0) action, composer, 0);

        return Unit.INSTANCE;
    }
}
