package unnamed;

public final class ActionHandler implements ld3 {

    public final gf5 controller;

    public ActionHandler(gf5 controller) {

        this.controller = controller;
    }

    @Override
    public final Object o(Object m, Object m1, Object m2, Object m3) {

        fd1 composer = (fd1) m2;

        gf5 controller = this.controller;

        boolean changed = composer.k(controller);

        Object action = composer.f();

        // The back action is rebuilt only when the controller check reports a change or the slot
        // holds the empty marker fd1.a.a.
        if (changed || action == fd1.a.a) {

            action = new BackAction(0, controller);

            composer.E(action);
        }

        DestinationScreenKt.DestinationScreen((tc3) action, composer, 0);

        return k59.a;
    }
}
