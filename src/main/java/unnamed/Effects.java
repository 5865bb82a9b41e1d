package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The runtime's effects for lowered composables (Kotlin code cannot call a composable directly). */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope, again when key changes. */
    public static void launched(Composer composer,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** rememberCoroutineScope(): a scope cancelled when this call leaves the composition. */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }
}
