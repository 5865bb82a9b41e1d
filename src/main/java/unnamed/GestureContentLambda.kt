/*
 * Composable content lambda that provides the given AnimatedContentScope through LocalVisibilityScope
 * around a composable lambda that shows the content for the entry.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class GestureContentLambda(@JvmField val content: ComposableLambda) : Function4<Any?, Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    val scope = p1 as AnimatedContentScope
    val key = p2 as NavEntry
    val composer = p3 as Composer
    (p4 as Number).toInt()
    // CompositionLocalProvider(LocalVisibilityScope provides scope) { content(key) }, its changed 48 giving the content 6.
    composer.startProvider(LocalVisibilityScope provides scope)
    composableLambda(composer, 849334377, true) { c: Composer, changed: Int ->
      if (c.shouldExecute((changed and 3) != 2, changed and 1)) content.invoke(key, c, 0) else c.skipToGroupEnd()
    }.invoke(composer, 6)
    composer.endProvider()
  }
}
