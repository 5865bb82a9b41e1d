/*
 * Compose effect that ties an onBack callback to whichever back dispatcher the composition
 * provides. BackHandlerEffect takes the navigation-event owner or, failing that, the back-pressed
 * owner. It remembers a combined owner and a callback keyed to the composite key hash. Each
 * composition it records side effects that push the current onBack and enabled values, and it runs
 * a disposable effect and a keyed effect with that callback. When the body is skipped, the restart
 * scope calls the function again with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

class NavigationBackHandler {
    companion object {
        @JvmField
        val instance: NavigationBackHandler = NavigationBackHandler()

        @JvmStatic
        fun BackHandlerEffect(
            enabled: Boolean,
            onBack: Callback0,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.startRestartGroup(-361453782)
            // Bits 0xe hold enabled's state: 4 if it changed, else 2; bits 0x70 hold onBack's
            // state: 32 if it is a new instance, else 16. Example: changed 0 with both unchanged
            // gives 2|16 = 18, and 18 and 0x13 = 18, so the body may be skipped.
            val dirty = changed or (if (restartComposer.changed(enabled)) 4 else 2) or (if (restartComposer.changedInstance(onBack)) 32 else 16)
            // The body runs unless both arguments are unchanged and bit 1 is clear. If enabled
            // changed, 4|16 = 20 and 20 and 0x13 = 16, which is not 18, so the body executes.
            if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val eventDispatcherOwner = EventDispatcherOwnerLocal.current(restartComposer)
                val dispatcherOwner = BackDispatcherOwnerLocal.current(restartComposer)
                // When both owners are present, the navigation-event owner is used.
                val resolvedOwner: Any? = eventDispatcherOwner ?: dispatcherOwner

                if (resolvedOwner == null) {
                    io.sentry.android.core.g1.b(
                        "No NavigationEventDispatcherOwner was provided via " +
                            "LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner " +
                            "was provided via LocalOnBackPressedDispatcherOwner. " +
                            "Please provide one of the two.",
                    )
                    return
                }

                val empty = Composer.Empty
                // The combined owner is built only when the slot is empty, so it keeps the
                // dispatchers seen in the first composition even if the locals change later.
                var navOwnerValue = restartComposer.rememberedValue()
                if (navOwnerValue === empty) {
                    navOwnerValue = CombinedDispatcherOwner(
                        eventDispatcherOwner?.eventDispatcher(),
                        dispatcherOwner?.backDispatcher()
                    )
                    restartComposer.updateRememberedValue(navOwnerValue)
                }
                val navOwner = navOwnerValue as CombinedDispatcherOwner

                val compositeKeyHash = restartComposer.compoundKeyHash

                // Create callback which updates when `compositeKeyHash` updates. This
                // causes predictive back callbacks to be reset when going back from a
                // predictive back gesture into composition.
                val callbackChanged = restartComposer.changed(navOwner) or restartComposer.changed(compositeKeyHash)
                var callbackValue = restartComposer.rememberedValue()
                // callbackChanged uses the non-short-circuit or, so both changed checks store
                // their values in every pass. A new callback is built when either the owner or the
                // key hash differs.
                if (callbackChanged || callbackValue === empty) {
                    val created = BackCallback(o60(compositeKeyHash, resolvedOwner))
                    callbackValue = created
                    created.info = BackCallbackInfo()
                    restartComposer.updateRememberedValue(callbackValue)
                }
                val callback = callbackValue as BackCallback

                restartComposer.startReplaceGroup(-585289004)
                // A dirty value of 32 in bits 0x70 means onBack is a new instance, so the
                // remembered side effect is rebuilt to capture it.
                val sideEffectChanged = ((dirty and 0x70) == 32) or restartComposer.changedInstance(callback)
                var sideEffectValue = restartComposer.rememberedValue()
                if (sideEffectChanged || sideEffectValue === empty) {
                    sideEffectValue = an(1, callback, onBack)
                    restartComposer.updateRememberedValue(sideEffectValue)
                }
                // Runs after every successful composition
                restartComposer.recordSideEffect(sideEffectValue as Callback0)
                // This lambda is not remembered, so every successful composition writes the
                // current enabled value into the callback.
                restartComposer.recordSideEffect { callback.isEnabled = enabled }

                val disposeChanged = restartComposer.changedInstance(callback)
                var disposeValue = restartComposer.rememberedValue()
                if (disposeChanged || disposeValue === empty) {
                    disposeValue = p60(0, callback)
                    restartComposer.updateRememberedValue(disposeValue)
                }
                DisposableEffectApi.disposableEffect(true, callback, null, disposeValue as Callback1<*, *>, restartComposer, 6)

                // The keyed effect is rebuilt when either the combined owner or the callback
                // instance changes.
                val ownerChanged = restartComposer.changedInstance(navOwner) or restartComposer.changedInstance(callback)
                var ownerEffectValue = restartComposer.rememberedValue()
                if (ownerChanged || ownerEffectValue === empty) {
                    ownerEffectValue = q60(navOwner, callback)
                    restartComposer.updateRememberedValue(ownerEffectValue)
                }
                KeyedEffectApi.keyedEffect(navOwner, callback, ownerEffectValue as Callback1<*, *>, restartComposer)
                restartComposer.endReplaceGroup()
            } else {
                // Nothing changed, so the results this group already recorded are kept.
                restartComposer.skipToGroupEnd()
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda reuses the captured arguments and sets bit 1 of changed
                // before updateChangedFlags.
                scope.updateScope { c, _ -> BackHandlerEffect(enabled, onBack, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
            }
        }
    }
}
