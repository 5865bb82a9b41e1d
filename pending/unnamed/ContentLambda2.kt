/*
 * A composable body that, when the composer asks it to run, calls ue1.a with cl.b_3.a(true) and a
 * ProvidedContentLambda built from the theme and navigator; otherwise it skips to the end of its
 * group.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class ContentLambda2(
    private val theme: AppTheme,
    private val navigator: AppNavigator
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            ue1.a(cl.b_3.a(true), composableLambda(composer, 1022273628, true, ProvidedContentLambda(theme, navigator)), composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
