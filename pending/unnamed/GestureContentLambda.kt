/*
 * Composable content lambda that provides the given ContentScope through ContentScopeLocal around
 * a remembered ScreenContent built from the key and content.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class GestureContentLambda(@JvmField val content: ComposableLambda) : Function4<Any?, Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    val scope = p1 as ContentScope
    val key = p2 as ViewModelKey
    val composer = p3 as Composer
    (p4 as Number).toInt()
    LocalProvider.provide(
      ContentScopeLocal.local.provides(scope),
      composableLambda(composer, 849334377, true, ScreenContent(key, content)), composer, 48
    )
  }
}
