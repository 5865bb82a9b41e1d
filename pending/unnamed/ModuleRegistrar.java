/*
 * Registers a singleton definition of uw7 in the given module under qualifier vf7.e, with uw7$a as
 * the definition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModuleRegistrar implements Function1 {
    @Override
    public final Object invoke(Object module) {
        r75 koinModule = (r75) module;
        // getClass throws NullPointerException when module is null, before any definition is
        // built.
        koinModule.getClass();
        uw7$a definition = new uw7$a();
        ed8 qualifier = vf7.e;
        w.b(new cc0<>(qualifier, zt6.a(uw7.class), definition, jg4.Singleton), koinModule);
        return k59.a;
    }
}
