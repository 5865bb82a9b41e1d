package unnamed

import android.content.Context

/**
 * Registers [componentCallbacks] with the application context and returns an [hh] for them.
 */
class ComponentCallbacksRegistrar(
    val context: Context,
    val componentCallbacks: jh,
) : ArityLambda<Any?>(arity = 1), Function1<of2, Any?> {
    override fun invoke(
        p1: of2,
    ): Any? {
        val applicationContext: Context = context.applicationContext

        // Registered on the application context rather than context; the returned hh receives
        // both.
        applicationContext.registerComponentCallbacks(componentCallbacks)

        return hh(context, componentCallbacks)
    }
}
