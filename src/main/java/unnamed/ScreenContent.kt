/*
 * Styles the system bars for the dark-theme setting, then gives content the owner's ScreenRoute
 * entry and the owner.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ScreenContent(
  owner: AppNavigator,
  content: @Composable (NavEntry, AppNavigator) -> Unit
) {
  val darkTheme = isSystemInDarkTheme()
  SystemBarsAppearance(darkTheme)
  // Looked up again only when owner changes.
  val entry = remember(owner) { findEntry(owner, ScreenRoute::class) }
  content(entry, owner)
}
