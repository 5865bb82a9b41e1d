package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The runtime's effects for lowered composables (Kotlin code cannot call a composable directly). */
public final class Effects {
    private Effects() {
    }

    /**
     * LaunchedEffect(key, block): runs block (a suspend CoroutineScope.() -> Unit) in the composition's
     * scope, again when key changes.
     */
    @SuppressWarnings("unchecked")
    public static void launched(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) block, composer, 0);
    }

    /** BackHandler(enabled, onBack): onBack (a () -> Unit) takes the back press while enabled. */
    @SuppressWarnings("unchecked")
    public static void back(boolean enabled, Object onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, 0, 0);
    }

    /**
     * DisposableEffect(key, effect): runs effect (a DisposableEffectScope -> DisposableEffectResult)
     * on entering the composition, and its onDispose on leaving it or when key changes.
     */
    @SuppressWarnings("unchecked")
    public static void disposable(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key,
                (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    /** rememberCoroutineScope(): a scope cancelled when this call leaves the composition. */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }
}
