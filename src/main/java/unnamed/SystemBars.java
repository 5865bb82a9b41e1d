package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** The system bars' theme for lowered composables (Kotlin code cannot call a composable directly). */
public final class SystemBars {
    private SystemBars() {
    }

    /** isSystemInDarkTheme(): whether the configuration asks for the dark theme. */
    public static boolean isSystemInDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** SystemBarsAppearance(darkTheme): light or dark system bar icons. */
    public static void appearance(boolean darkTheme, Composer composer, int changed) {
        ScreenEntriesKt.SystemBarsAppearance(darkTheme, composer, changed);
    }
}
