/*
 * Composable content lambda that provides the given ContentScope through ContentScopeLocal around
 * a remembered ScreenContent built from the key and content.
 */
package unnamed

class GestureContentLambda(@JvmField val content: Modifier2) : Function4<Any?, Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    val scope = p1 as ContentScope
    val key = p2 as ViewModelKey
    val composer = p3 as UiComposer
    (p4 as Number).toInt()
    LocalProvider.provide(
      ContentScopeLocal.local.provides(scope),
      ComposableLambdas.remember(849334377, ScreenContent(key, content), composer), composer, 48
    )
  }
}
