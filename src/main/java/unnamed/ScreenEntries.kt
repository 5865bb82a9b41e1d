package unnamed

import android.app.Activity
import android.view.WindowInsetsController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import kotlin.reflect.KClass

/** The route of a screen that ScreenContent hands its back stack entry to. */
interface ScreenRoute : NavRoute

/** The topmost back stack entry whose route is of [route]'s type; throws if there is none. */
fun findEntry(navigator: AppNavigator, route: KClass<out NavRoute>): NavEntry =
    navigator.backStack.lastOrNull { route.isInstance(it.destination) }
        ?: throw IllegalArgumentException("No destination of ${route.simpleName} is on the back stack of $navigator")

/** Dark system bar icons on a light theme, light ones on a dark theme. */
@Composable
fun SystemBarsAppearance(darkTheme: Boolean) {
    val window = (LocalContext.current as? Activity)?.window ?: return
    SideEffect {
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        window.insetsController?.setSystemBarsAppearance(if (darkTheme) 0 else light, light)
    }
}
